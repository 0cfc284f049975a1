/*
 * Holds one group's alarm linkage as lists. There are only getters, so values come from a decoded
 * reply, and each getter returns the stored list itself, so edits made through it change the bean.
 */
package com.dallatia.camviewplus.faceintelligence.data.gsonbean;

import java.util.List;

/**
 * Alarm linkage of a group per channel: buzzer, latch time, outputs, push, pictures, e-mail, FTP and cloud.
 */
public class PolicyConfigsBean {
    /**
     * Any of these lists may be null when a reply omits it.
     */
    private List<Integer> ChnBuzzerOpt;
    private List<Integer> LatchTimeOpt;
    /**
     * ChnAlarmOut nests one inner list per outer entry, unlike the flat Integer lists beside it.
     */
    private List<List<Integer>> ChnAlarmOut;
    private List<Integer> Push;
    private List<Integer> SaveImg;
    private List<Integer> ShowThumbnail;
    private List<Integer> SendEmail;
    private List<Integer> UploadToFtp;
    private List<Integer> UploadToCloud;

    public List<Integer> getChnBuzzerOpt() {
        return ChnBuzzerOpt;
    }

    public List<Integer> getLatchTimeOpt() {
        return LatchTimeOpt;
    }

    public List<List<Integer>> getChnAlarmOut() {
        return ChnAlarmOut;
    }

    public List<Integer> getPush() {
        return Push;
    }

    public List<Integer> getSaveImg() {
        return SaveImg;
    }

    public List<Integer> getShowThumbnail() {
        return ShowThumbnail;
    }

    public List<Integer> getSendEmail() {
        return SendEmail;
    }

    public List<Integer> getUploadToFtp() {
        return UploadToFtp;
    }

    public List<Integer> getUploadToCloud() {
        return UploadToCloud;
    }
}
