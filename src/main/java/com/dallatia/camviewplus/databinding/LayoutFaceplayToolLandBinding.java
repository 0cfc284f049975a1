/*
 * Abstract binding base for the landscape face-playback toolbar layout. It holds final references
 * to eight ImageView controls and their ConstraintLayout parent, plus the bindable view model. The
 * static inflate and bind factories all go through DataBindingUtil with layout_faceplay_tool_land,
 * and they use the default binding component when none is given. A concrete subclass supplies
 * setViewModel, which is expected to store the model in mViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel;

public abstract class LayoutFaceplayToolLandBinding extends ViewDataBinding {
    @NonNull
    public final ImageView faceplaythumbnailsThumbnails;
    @NonNull
    public final ImageView facethumbnailsplayAudio;
    @NonNull
    public final ImageView facethumbnailsplayFast;
    @NonNull
    public final ImageView facethumbnailsplayFrame;
    @NonNull
    public final ImageView facethumbnailsplayPause;
    @NonNull
    public final ImageView facethumbnailsplayRecord;
    @NonNull
    public final ImageView facethumbnailsplayRewind;
    @NonNull
    public final ImageView facethumbnailsplaySnap;
    @NonNull
    public final ConstraintLayout toolbarParent;
    /**
     * Null until the subclass's setViewModel stores a model; getViewModel returns this field as it
     * stands.
     */
    @Bindable
    protected FaceThumbnailsPlayViewModel mViewModel; // name  viewModel type com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel
    /**
     * Only stores the view references. localFieldCount goes to the base class, which uses it to
     * size the slots for watched observable fields.
     */
    protected LayoutFaceplayToolLandBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView faceplaythumbnailsThumbnails, ImageView facethumbnailsplayAudio, ImageView facethumbnailsplayFast, ImageView facethumbnailsplayFrame, ImageView facethumbnailsplayPause
        , ImageView facethumbnailsplayRecord, ImageView facethumbnailsplayRewind, ImageView facethumbnailsplaySnap, ConstraintLayout toolbarParent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.faceplaythumbnailsThumbnails = faceplaythumbnailsThumbnails;
        this.facethumbnailsplayAudio = facethumbnailsplayAudio;
        this.facethumbnailsplayFast = facethumbnailsplayFast;
        this.facethumbnailsplayFrame = facethumbnailsplayFrame;
        this.facethumbnailsplayPause = facethumbnailsplayPause;
        this.facethumbnailsplayRecord = facethumbnailsplayRecord;
        this.facethumbnailsplayRewind = facethumbnailsplayRewind;
        this.facethumbnailsplaySnap = facethumbnailsplaySnap;
        this.toolbarParent = toolbarParent;
    }
    /**
     * Implemented by the concrete binding, which both stores the model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable FaceThumbnailsPlayViewModel viewModel);

    @Nullable
    public FaceThumbnailsPlayViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutFaceplayToolLandBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutFaceplayToolLandBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutFaceplayToolLandBinding)android.databinding.DataBindingUtil.<LayoutFaceplayToolLandBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.layout_faceplay_tool_land, null, false, bindingComponent);
    }
    @NonNull
    public static LayoutFaceplayToolLandBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutFaceplayToolLandBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutFaceplayToolLandBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.layout_faceplay_tool_land, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view that has already been inflated from this layout instead of inflating a new one,
     * using the default component.
     */
    public static LayoutFaceplayToolLandBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LayoutFaceplayToolLandBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutFaceplayToolLandBinding)bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.layout_faceplay_tool_land);
    }
}
