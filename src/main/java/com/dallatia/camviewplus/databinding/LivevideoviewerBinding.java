/*
 * Provides typed access to the views of the livevideoviewer layout and holds its
 * LiveVideoViewViewModel variable. The static inflate and bind methods hand layout inflation or an
 * existing view to DataBindingUtil, which returns the concrete subclass. That subclass implements
 * setViewModel and fills mViewModel, which getViewModel returns.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;

public abstract class LivevideoviewerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView channelCastBtn;
    @NonNull
    public final ImageView ivSleep;
    @NonNull
    public final ImageView videoAlert;
    @NonNull
    public final ImageView videoFishEye;
    @NonNull
    public final ImageView videoLight;
    @NonNull
    public final ProgressBar videoProgress;
    @NonNull
    public final ImageView videoPtz;
    @NonNull
    public final ImageView videoRecording;
    @NonNull
    public final ImageView videoResolution;
    @NonNull
    public final ImageView videoStart;
    @NonNull
    public final ImageView videoTalk;
    @NonNull
    public final ImageView videoTalkOn;
    /**
     * Filled by the subclass's setViewModel; it is null until a model is set.
     */
    @Bindable
    protected LiveVideoViewViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks, passed through to
     * ViewDataBinding; the view arguments are stored unchanged in the public final fields.
     */
    protected LivevideoviewerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                     ImageView channelCastBtn, ImageView ivSleep, ImageView videoAlert, ImageView videoFishEye, ImageView videoLight, ProgressBar videoProgress, ImageView videoPtz, ImageView videoRecording, ImageView videoResolution, ImageView videoStart, ImageView videoTalk, ImageView videoTalkOn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelCastBtn = channelCastBtn;
        this.ivSleep = ivSleep;
        this.videoAlert = videoAlert;
        this.videoFishEye = videoFishEye;
        this.videoLight = videoLight;
        this.videoProgress = videoProgress;
        this.videoPtz = videoPtz;
        this.videoRecording = videoRecording;
        this.videoResolution = videoResolution;
        this.videoStart = videoStart;
        this.videoTalk = videoTalk;
        this.videoTalkOn = videoTalkOn;
    }

    /**
     * Implementations are expected to store the model in mViewModel, since getViewModel reads that
     * field.
     */
    public abstract void setViewModel(@Nullable LiveVideoViewViewModel viewModel);

    @Nullable
    public LiveVideoViewViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the process-wide default DataBindingComponent; when attachToRoot is true, the layout is
     * added to root.
     */
    @NonNull
    public static LivevideoviewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LivevideoviewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LivevideoviewerBinding) DataBindingUtil.<LivevideoviewerBinding>inflate(inflater, R.layout.livevideoviewer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LivevideoviewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * hierarchy.
     */
    @NonNull
    public static LivevideoviewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (LivevideoviewerBinding) DataBindingUtil.<LivevideoviewerBinding>inflate(inflater, R.layout.livevideoviewer, null, false, bindingComponent);
    }

    public static LivevideoviewerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from R.layout.livevideoviewer; the cast assumes the view came
     * from that layout.
     */
    public static LivevideoviewerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (LivevideoviewerBinding) bind(bindingComponent, view, R.layout.livevideoviewer);
    }
}
