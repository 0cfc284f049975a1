/*
 * Turns a snapped-objects search result into view models for two screens: result list rows and a
 * thumbnail pager. Both public methods copy the output of a private builder that returns an empty
 * list for a null manager. Each builder walks the manager's results by index from 0 to getCount
 * minus 1. It formats the start time with the device timezone offset and the app date format, and
 * attaches that result's snapped info as the item's data.
 */
package com.dallatia.camviewplus.faceintelligence.data.datagenerator;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.blankj.utilcode.util.EncodeUtils;
import com.dallatia.camviewplus.faceintelligence.manager.GetSnapedFacesResultManager;
import com.dallatia.camviewplus.faceintelligence.search.FaceSearchResultItemViewModel;
import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;
import com.dallatia.camviewplus.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * font interface shows data
 */

public class GetSnapedObjsItemDataGenerator {

    /**
     * Wraps the builder's output in a fresh ArrayList for the caller.
     */
    public static List<FaceSearchResultItemViewModel> getShowGetSnapedObsData(GetSnapedFacesResultManager resultManager) {
        List<FaceSearchResultItemViewModel> dataList = new ArrayList<>();
        dataList.addAll(showGetSnapedObjsData(resultManager));
        return dataList;
    }

    private static List<FaceSearchResultItemViewModel> showGetSnapedObjsData(GetSnapedFacesResultManager manager) {
        List<FaceSearchResultItemViewModel> dataList = new ArrayList<>();
        if (manager == null) {
            return dataList;
        }
        // The device is looked up once and shared by every row; if it is null, every row gets an
        // empty channel name.
        RSDevice device = FaceIntelligenceUtil.INSTANCE.getDevice();
        // Declared outside the loop, so a row whose channel is not found keeps the name set by an
        // earlier row.
        String channelName = "";
        for (int i = 0; i < manager.getCount(); i++) {
            if (device != null) {
                RSChannel channelByNo = device.getChannelByNo(manager.getChn(i));
                if (channelByNo != null) {
                    channelName = channelByNo.getModel().getChannelName();
                }
            }
            FaceSearchResultItemViewModel<String,String,String> viewModel = new FaceSearchResultItemViewModel<>();
            viewModel.setOberTvLeft(channelName);
            // Start time is in seconds, so it is multiplied by 1000; for example 1,600,000,000 s
            // becomes 1,600,000,000,000 ms before the timezone offset is added.
            String timeStr = TimeUtil.millis2String(manager.getStartTime(i) * 1000L + TimeUtil.getTimezoneOffset(), FaceIntelligenceUtil.INSTANCE.getDateFormat());

            viewModel.setData(manager.getSnapedInfo(i));
            viewModel.setObserTvCenter(timeStr);
            // The right-hand column shows the result's similarity value.
            viewModel.setObserTvRight(manager.getSimilarity(i));

            dataList.add(viewModel);
        }
        return dataList;
    }


    /**
     * Wraps the pager builder's output in a fresh ArrayList for the caller.
     */
    public static List<FaceThumbnailsPagerViewModel> getFaceThumbnailsPagerData(GetSnapedFacesResultManager resultManager) {
        List<FaceThumbnailsPagerViewModel> dataList = new ArrayList<>();
        dataList.addAll(faceThumbnailsSnapedObjsData(resultManager));
        return dataList;
    }


    /**
     * decode the base64 snapshot image (background, else face, else object image) of each result into a bitmap
     *
     * @return thumbnail pager view models
     */
    private static List<FaceThumbnailsPagerViewModel> faceThumbnailsSnapedObjsData(GetSnapedFacesResultManager manager) {
        List<FaceThumbnailsPagerViewModel> dataList = new ArrayList<>();
        if (manager == null) {
            return dataList;
        }
        for (int i = 0; i < manager.getCount(); i++) {

            String timeStr = TimeUtil.millis2String(manager.getStartTime(i) * 1000L + TimeUtil.getTimezoneOffset(), FaceIntelligenceUtil.INSTANCE.getDateFormat());

            String backgroundImage = manager.getBackground(i);
            if (TextUtils.isEmpty(backgroundImage)) {
                backgroundImage = manager.getFaceImage(i);
            }
            if (TextUtils.isEmpty(backgroundImage)) {
                backgroundImage = manager.getObjectImage(i);
            }
            byte[] decoded = EncodeUtils.base64Decode(backgroundImage);
            // BitmapFactory returns null for bytes it cannot decode, so the pager item may hold a
            // null bitmap.
            Bitmap bitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
            FaceThumbnailsPagerViewModel<Object> faceUiModel = new FaceThumbnailsPagerViewModel<>();
            faceUiModel.setData(manager.getSnapedInfo(i));
            faceUiModel.obserTime.set(timeStr);
            faceUiModel.obserBitmap.set(bitmap);
            dataList.add(faceUiModel);
        }
        return dataList;
    }
}
