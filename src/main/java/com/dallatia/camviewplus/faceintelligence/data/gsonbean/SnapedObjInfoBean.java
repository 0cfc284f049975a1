/*
 * Holds one object snap from a reply. Its id, type, time and channel are read-only, while
 * Background and ObjectImage have setters, so pictures can be set afterwards.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

/**
 * One object snap: id, type, time, channel and its pictures.
 */
public class SnapedObjInfoBean {
    private long UUId;
    private int Type;
    /**
     * StartTime is a long, while search requests send times as strings.
     */
    private long StartTime;
    private int Chn;
    private String Background;
    private String ObjectImage;

    public long getUUId() {
        return UUId;
    }

    public int getType() {
        return Type;
    }

    public long getStartTime() {
        return StartTime;
    }

    public int getChn() {
        return Chn;
    }

    public String getBackground() {
        return Background;
    }

    public void setBackground(String Background) {
        this.Background = Background;
    }

    public String getObjectImage() {
        return ObjectImage;
    }

    public void setObjectImage(String ObjectImage) {
        this.ObjectImage = ObjectImage;
    }
}
