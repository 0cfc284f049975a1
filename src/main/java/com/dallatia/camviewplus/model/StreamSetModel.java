/*
 * Holds a group of video stream settings as plain int fields and lists, each with a getter and
 * setter and no checks. Int fields start at 0 and list fields at null until set. List entries are
 * wrapped in the nested Item (int) and LongItem (long) types, and toString prints every field,
 * these lists included.
 */
package com.dallatia.camviewplus.model;

import java.util.List;

public class StreamSetModel {

    /**
     * Field names are used as they stand, each paired one to one with a getter and setter.
     */
    private int AMRSwitch;
    private int AudioSwitch;
    private int BitRateMode;
    private int Bitrate;
    /**
     * BitrateRange is the only list of LongItem; the frame-rate and resolution lists hold Item.
     */
    private List<LongItem> BitrateRange;
    private int BitrateType;
    private int CustomBitrate;
    private int Fps;
    /**
     * Each list element wraps one number in an object, so reading a value takes
     * list.get(i).getItem().
     */
    private List<Item> FrameRateMax;
    private List<Item> FrameRateMin;
    private int HaveAudio;
    private int HideEncType;
    private int IFrameInterval;
    private int Num;
    private int ProfileLevel;
    private List<Item> ResolutionHight;
    private List<Item> ResolutionWidth;
    private int ResolutionsetIndex;
    private int SoleResolutionMode;
    private int UseJPEG;
    private int UsedEncType;
    private int VideoEncType;
    private int VideoQuality;
    private int ch;

    public int getAMRSwitch() {
        return AMRSwitch;
    }

    public void setAMRSwitch(int AMRSwitch) {
        this.AMRSwitch = AMRSwitch;
    }

    public int getAudioSwitch() {
        return AudioSwitch;
    }

    public void setAudioSwitch(int AudioSwitch) {
        this.AudioSwitch = AudioSwitch;
    }

    public int getBitRateMode() {
        return BitRateMode;
    }

    public void setBitRateMode(int BitRateMode) {
        this.BitRateMode = BitRateMode;
    }

    public int getBitrate() {
        return Bitrate;
    }

    public void setBitrate(int Bitrate) {
        this.Bitrate = Bitrate;
    }

    /**
     * Returns the stored list itself, not a copy, so changes through it reach this object; every
     * list getter here does the same.
     */
    public List<LongItem> getBitrateRange() {
        return BitrateRange;
    }

    /**
     * Stores the given reference as is; a null argument leaves the field null, which toString
     * prints as null.
     */
    public void setBitrateRange(List<LongItem> BitrateRange) {
        this.BitrateRange = BitrateRange;
    }

    public int getBitrateType() {
        return BitrateType;
    }

    public void setBitrateType(int BitrateType) {
        this.BitrateType = BitrateType;
    }

    public int getCustomBitrate() {
        return CustomBitrate;
    }

    public void setCustomBitrate(int CustomBitrate) {
        this.CustomBitrate = CustomBitrate;
    }

    public int getFps() {
        return Fps;
    }

    public void setFps(int Fps) {
        this.Fps = Fps;
    }

    public List<Item> getFrameRateMax() {
        return FrameRateMax;
    }

    public void setFrameRateMax(List<Item>
                                        FrameRateMax) {
        this.FrameRateMax = FrameRateMax;
    }

    public List<Item> getFrameRateMin() {
        return FrameRateMin;
    }

    public void setFrameRateMin(List<Item>
                                        FrameRateMin) {
        this.FrameRateMin = FrameRateMin;
    }

    public int getHaveAudio() {
        return HaveAudio;
    }

    public void setHaveAudio(int HaveAudio) {
        this.HaveAudio = HaveAudio;
    }

    public int getHideEncType() {
        return HideEncType;
    }

    public void setHideEncType(int HideEncType) {
        this.HideEncType = HideEncType;
    }

    public int getIFrameInterval() {
        return IFrameInterval;
    }

    public void setIFrameInterval(int IFrameInterval) {
        this.IFrameInterval = IFrameInterval;
    }

    public int getNum() {
        return Num;
    }

    public void setNum(int Num) {
        this.Num = Num;
    }

    public int getProfileLevel() {
        return ProfileLevel;
    }

    public void setProfileLevel(int ProfileLevel) {
        this.ProfileLevel = ProfileLevel;
    }

    /**
     * Height and width are kept in separate lists; nothing here ties their lengths together.
     */
    public List<Item> getResolutionHight() {
        return ResolutionHight;
    }

    public void setResolutionHight(List<Item>
                                           ResolutionHight) {
        this.ResolutionHight = ResolutionHight;
    }

    public List<Item> getResolutionWidth() {
        return ResolutionWidth;
    }

    public void setResolutionWidth(List<Item>
                                           ResolutionWidth) {
        this.ResolutionWidth = ResolutionWidth;
    }

    public int getResolutionsetIndex() {
        return ResolutionsetIndex;
    }

    public void setResolutionsetIndex(int ResolutionsetIndex) {
        this.ResolutionsetIndex = ResolutionsetIndex;
    }

    public int getSoleResolutionMode() {
        return SoleResolutionMode;
    }

    public void setSoleResolutionMode(int SoleResolutionMode) {
        this.SoleResolutionMode = SoleResolutionMode;
    }

    public int getUseJPEG() {
        return UseJPEG;
    }

    public void setUseJPEG(int UseJPEG) {
        this.UseJPEG = UseJPEG;
    }

    public int getUsedEncType() {
        return UsedEncType;
    }

    public void setUsedEncType(int UsedEncType) {
        this.UsedEncType = UsedEncType;
    }

    public int getVideoEncType() {
        return VideoEncType;
    }

    public void setVideoEncType(int VideoEncType) {
        this.VideoEncType = VideoEncType;
    }

    public int getVideoQuality() {
        return VideoQuality;
    }

    public void setVideoQuality(int VideoQuality) {
        this.VideoQuality = VideoQuality;
    }

    public int getCh() {
        return ch;
    }

    public void setCh(int ch) {
        this.ch = ch;
    }

    /**
     * Wraps one int; with no constructor taking a value, it is filled through setItem after
     * default construction.
     */
    public static class Item {

        private int item;

        public int getItem() {
            return item;
        }

        public void setItem(int item) {
            this.item = item;
        }

        @Override
        public String toString() {
            // Prints as Item{item=N}, e.g. Item{item=25} for 25.
            return "Item{" +
                    "item=" + item +
                    '}';
        }
    }

    /**
     * Same shape as Item but holds a long, so values past the int range fit.
     */
    public static class LongItem {

        private long item;

        public long getItem() {
            return item;
        }

        public void setItem(long item) {
            this.item = item;
        }

        @Override
        public String toString() {
            // Uses the same Item{ prefix as Item, so a LongItem holding 25 prints exactly like an
            // Item holding 25.
            return "Item{" +
                    "item=" + item +
                    '}';
        }
    }

    @Override
    public String toString() {
        // Concatenation calls each list's toString; for an ArrayList of Items holding 25 and 30
        // that part reads [Item{item=25}, Item{item=30}], and a null list prints null.
        return "StreamSetModel{" +
                "AMRSwitch=" + AMRSwitch +
                ", AudioSwitch=" + AudioSwitch +
                ", BitRateMode=" + BitRateMode +
                ", Bitrate=" + Bitrate +
                ", BitrateRange=" + BitrateRange +
                ", BitrateType=" + BitrateType +
                ", CustomBitrate=" + CustomBitrate +
                ", Fps=" + Fps +
                ", FrameRateMax=" + FrameRateMax +
                ", FrameRateMin=" + FrameRateMin +
                ", HaveAudio=" + HaveAudio +
                ", HideEncType=" + HideEncType +
                ", IFrameInterval=" + IFrameInterval +
                ", Num=" + Num +
                ", ProfileLevel=" + ProfileLevel +
                ", ResolutionHight=" + ResolutionHight +
                ", ResolutionWidth=" + ResolutionWidth +
                ", ResolutionsetIndex=" + ResolutionsetIndex +
                ", SoleResolutionMode=" + SoleResolutionMode +
                ", UseJPEG=" + UseJPEG +
                ", UsedEncType=" + UsedEncType +
                ", VideoEncType=" + VideoEncType +
                ", VideoQuality=" + VideoQuality +
                ", ch=" + ch +
                '}';
    }

}
