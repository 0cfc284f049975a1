/*
 * Playback description that adds an end time. Channel, start time, stream type, play index and
 * drag time go to the RemotePlaybackInfo constructor, and the end time is then stored through
 * setmEndTime.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.playback.RemotePlaybackInfo;

public class FacePlaybackInfo extends RemotePlaybackInfo {

    public FacePlaybackInfo(RSChannel mChannel, String startTime, String endTime, RSDefine.StreamType mStreamType, int playIndex, String draggingPlayTime) {
        super(mChannel, startTime, mStreamType, playIndex, draggingPlayTime);
        setmEndTime(endTime);
    }
}
