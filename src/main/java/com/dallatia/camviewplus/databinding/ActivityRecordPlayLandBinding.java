/*
 * Gives typed access to the views of the landscape recording-playback layout and holds the
 * RecordPlayViewModel that drives them. Callers get an instance from one of the static inflate or
 * bind methods; each one resolves the concrete binding for R.layout.activity_record_play_land
 * through DataBindingUtil. The concrete subclass supplies setViewmodel and then keeps the views in
 * step with the model.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.file.RecordPlayViewModel;

public abstract class ActivityRecordPlayLandBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ImageView fast;
    @NonNull
    public final FrameLayout frameRecord;
    @NonNull
    public final LinearLayout llPlayControl;
    @NonNull
    public final RelativeLayout llRecordPlay;
    @NonNull
    public final ImageView nextFrame;
    @NonNull
    public final ImageView playOrPause;
    @NonNull
    public final SeekBar sbPlay;
    @NonNull
    public final ImageView slow;
    @NonNull
    public final TextView tvPlayCurrentTime;
    /**
     * Set only through the subclass's setViewmodel; stays null until a model is assigned, and
     * getViewmodel returns it unchanged.
     */
    @Bindable
    protected RecordPlayViewModel mViewmodel;

    /**
     * Receives the views already located by the subclass and stores them as final fields, so they
     * are fixed for the life of the binding; _localFieldCount is the number of observable slots
     * the subclass tracks.
     */
    protected ActivityRecordPlayLandBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomBar
        , LinearLayout bottomLayout
        , ImageView fast
        , FrameLayout frameRecord
        , LinearLayout llPlayControl
        , RelativeLayout llRecordPlay
        , ImageView nextFrame
        , ImageView playOrPause
        , SeekBar sbPlay
        , ImageView slow
        , TextView tvPlayCurrentTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.bottomLayout = bottomLayout;
        this.fast = fast;
        this.frameRecord = frameRecord;
        this.llPlayControl = llPlayControl;
        this.llRecordPlay = llRecordPlay;
        this.nextFrame = nextFrame;
        this.playOrPause = playOrPause;
        this.sbPlay = sbPlay;
        this.slow = slow;
        this.tvPlayCurrentTime = tvPlayCurrentTime;
    }
    /**
     * Besides storing the model, the implementation must schedule a rebind so the views pick up
     * the new values.
     */
    public abstract void setViewmodel(@Nullable RecordPlayViewModel viewmodel);
    @Nullable
    public RecordPlayViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Delegates to the four-argument overload with the default binding component, so both paths
     * inflate the same layout resource.
     */
    @NonNull
    public static ActivityRecordPlayLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only if DataBindingUtil maps this layout resource to an
     * ActivityRecordPlayLandBinding subclass.
     */
    @NonNull
    public static ActivityRecordPlayLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityRecordPlayLandBinding)android.databinding.DataBindingUtil.<android.databinding.ViewDataBinding>inflate(inflater, R.layout.activity_record_play_land, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, which matches calling the parented form with a null root and
     * attachToRoot false.
     */
    @NonNull
    public static ActivityRecordPlayLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRecordPlayLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityRecordPlayLandBinding)android.databinding.DataBindingUtil.<android.databinding.ViewDataBinding>inflate(inflater, R.layout.activity_record_play_land, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view of this layout instead of inflating a new one, again with the
     * default component.
     */
    public static ActivityRecordPlayLandBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view passed in must be the root of activity_record_play_land, because the resource id is
     * checked when the binding is resolved.
     */
    public static ActivityRecordPlayLandBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityRecordPlayLandBinding)bind(bindingComponent, view, R.layout.activity_record_play_land);
    }
}
