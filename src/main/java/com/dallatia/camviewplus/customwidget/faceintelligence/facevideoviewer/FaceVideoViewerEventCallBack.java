package com.dallatia.camviewplus.customwidget.faceintelligence.facevideoviewer;

import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;

import java.util.List;

/**
 * Events of the face video viewer: the day's recordings are found, and the play time moves.
 */
public interface FaceVideoViewerEventCallBack {
    interface SearchCallback {
        void daySearchOver(List<VideoHourOfDayInfo> datas);
    }

    interface PlayTimeCallback {
        /**
         * Passes the viewer whose play time moved, with that time as text.
         */
        void currentPlayTimeCallback(FaceVideoViewerViewModel faceVideoViewerViewModel, String time);
    }
}
