/*
 * Backs one page of a thumbnail pager, holding a page item of any type T plus a time string and a
 * bitmap for binding. onPlay posts an AIPlaybackByTime ActionEvent carrying this page's position
 * on RxBus.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.Bitmap;

import com.dallatia.camviewplus.adapter.pageradapte.BasePagerViewModel;
import com.dallatia.camviewplus.bus.RxBus;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.RSDefine;

public class FaceThumbnailsPagerViewModel<T> extends BasePagerViewModel {
    private static final String TAG = "FaceThumbnailsPagerViewModel";
    private final Context mContext;
    public ObservableField<String> obserTime = new ObservableField<>("");
    public ObservableField<Bitmap> obserBitmap = new ObservableField<>();
    private T data;

    /**
     * Leaves mContext null.
     */
    public FaceThumbnailsPagerViewModel() {
        this(null);
    }

    public FaceThumbnailsPagerViewModel(Context context) {
        mContext = context;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Position comes from the base pager view model.
     */
    public void onPlay() {
        RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.AIPlaybackByTime, getPosition()));
    }
}
