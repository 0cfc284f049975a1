/*
 * Holds alarm settings as plain values: three int fields and six Integer lists, one list per alarm
 * kind such as motion, PIR, IO, low power, smart detection or video loss. Each getter returns the
 * stored object itself and each setter stores what it is given, with no checks or copying of its
 * own. A list read from here and then changed elsewhere therefore changes this bean too. Nothing
 * sets defaults, so the ints start at zero and the lists start null.
 */
package com.dallatia.camviewplus.notification.gsonbean;

import java.util.List;

public class AlarmTypeBean {
    /**
     * Shares its name with the hddPush field of Level0ItemViewModel, as hddPushSub and intellect
     * do, but nothing here links them.
     */
    private int hddPush;

    private int hddPushSub;// HDD

    private int intellect;// Intellect

    /**
     * Like the other five lists, this is null until its setter runs, so callers must check before
     * iterating.
     */
    private List<Integer> ioAlarm;// IO报警（外部告警）

    private List<Integer> lowPower;// 低电量

    private List<Integer> motionAlarm;// 动态监测

    private List<Integer> pirAlarm;// PIR报警

    private List<Integer> smartAlarm;// 智能侦测

    private List<Integer> videoLoss;// 视频丢失

    public int getHddPush() {
        return hddPush;
    }

    public void setHddPush(int hddPush) {
        this.hddPush = hddPush;
    }

    public int getHddPushSub() {
        return hddPushSub;
    }

    public void setHddPushSub(int hddPushSub) {
        this.hddPushSub = hddPushSub;
    }

    public int getIntellect() {
        return intellect;
    }

    public void setIntellect(int intellect) {
        this.intellect = intellect;
    }

    public List<Integer> getIoAlarm() {
        return ioAlarm;
    }

    public void setIoAlarm(List<Integer> ioAlarm) {
        this.ioAlarm = ioAlarm;
    }

    public List<Integer> getLowPower() {
        return lowPower;
    }

    public void setLowPower(List<Integer> lowPower) {
        this.lowPower = lowPower;
    }

    public List<Integer> getMotionAlarm() {
        return motionAlarm;
    }

    public void setMotionAlarm(List<Integer> motionAlarm) {
        this.motionAlarm = motionAlarm;
    }

    public List<Integer> getPirAlarm() {
        return pirAlarm;
    }

    public void setPirAlarm(List<Integer> pirAlarm) {
        this.pirAlarm = pirAlarm;
    }

    public List<Integer> getSmartAlarm() {
        return smartAlarm;
    }

    public void setSmartAlarm(List<Integer> smartAlarm) {
        this.smartAlarm = smartAlarm;
    }

    public List<Integer> getVideoLoss() {
        return videoLoss;
    }

    public void setVideoLoss(List<Integer> videoLoss) {
        this.videoLoss = videoLoss;
    }

}
