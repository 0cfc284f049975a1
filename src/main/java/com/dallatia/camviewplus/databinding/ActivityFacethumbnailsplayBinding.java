/*
 * Declares the binding for the face-thumbnail playback screen. It gives typed, non-null references
 * to the layout's containers and views: pager and timebar containers, two dividers, the playback
 * control images, the date text, a frame for the video, a ViewPager and a time-bar frame. It also
 * holds two nested bindings, the toolbar and a scalable time-bar layout, and a viewModel slot. The
 * constructor stores every reference and registers both nested bindings as children. The static
 * inflate overloads end in DataBindingUtil.inflate with layout activity_facethumbnailsplay, and
 * the bind overloads attach to a view tree that already exists.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * The view fields are final and public, so callers reach the views directly instead of through
 * findViewById.
 */
public abstract class ActivityFacethumbnailsplayBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout clPager;
    @NonNull
    public final android.support.constraint.ConstraintLayout clTimebar;
    @NonNull
    public final android.view.View dividing1;
    @NonNull
    public final android.view.View dividing2;
    @NonNull
    public final android.widget.ImageView facethumbnailsplayAudio;
    @NonNull
    public final android.widget.TextView facethumbnailsplayDate;
    @NonNull
    public final android.widget.ImageView facethumbnailsplayFast;
    @NonNull
    public final android.widget.ImageView facethumbnailsplayFrame;
    /**
     * Despite its name, this is a ConstraintLayout field like clPager and clTimebar, and it is
     * filled from the constructor argument of the same name.
     */
    @NonNull
    public final android.support.constraint.ConstraintLayout facethumbnailsplayParentview;
    @NonNull
    public final android.widget.ImageView facethumbnailsplayPause;
    @NonNull
    public final android.widget.ImageView facethumbnailsplayRecord;
    @NonNull
    public final android.widget.ImageView facethumbnailsplayRewind;
    @NonNull
    public final android.widget.ImageView facethumbnailsplaySnap;
    /**
     * A nested binding for the included toolbar, not a plain view.
     */
    @NonNull
    public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding facethumbnailsplayToolbar;
    /**
     * A FrameLayout container. Only its reference is kept here, and nothing in this class places
     * content in it.
     */
    @NonNull
    public final android.widget.FrameLayout facethumbnailsplayVideoviwer;
    @NonNull
    public final android.support.v4.view.ViewPager facethumbnailsplayViewpager;
    @NonNull
    public final android.widget.FrameLayout flTimebar;
    /**
     * A second nested binding, for the included scalable time-bar layout, alongside the flTimebar
     * frame.
     */
    @NonNull
    public final com.dallatia.camviewplus.databinding.LayoutScalabletimebarviewBinding includeTimebar;
    // variables
    @Bindable
    protected com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel mViewModel;

    /**
     * The long argument list must match, in order, what a subclass passes. localFieldCount sets
     * how many observable registrations the subclass may use.
     */
    protected ActivityFacethumbnailsplayBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.support.constraint.ConstraintLayout clPager
        , android.support.constraint.ConstraintLayout clTimebar
        , android.view.View dividing1
        , android.view.View dividing2
        , android.widget.ImageView facethumbnailsplayAudio
        , android.widget.TextView facethumbnailsplayDate
        , android.widget.ImageView facethumbnailsplayFast
        , android.widget.ImageView facethumbnailsplayFrame
        , android.support.constraint.ConstraintLayout facethumbnailsplayParentview
        , android.widget.ImageView facethumbnailsplayPause
        , android.widget.ImageView facethumbnailsplayRecord
        , android.widget.ImageView facethumbnailsplayRewind
        , android.widget.ImageView facethumbnailsplaySnap
        , com.dallatia.camviewplus.databinding.ToolbarLayoutBinding facethumbnailsplayToolbar
        , android.widget.FrameLayout facethumbnailsplayVideoviwer
        , android.support.v4.view.ViewPager facethumbnailsplayViewpager
        , android.widget.FrameLayout flTimebar
        , com.dallatia.camviewplus.databinding.LayoutScalabletimebarviewBinding includeTimebar
    ) {
        // The base class is set up first, before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.clPager = clPager;
        this.clTimebar = clTimebar;
        this.dividing1 = dividing1;
        this.dividing2 = dividing2;
        this.facethumbnailsplayAudio = facethumbnailsplayAudio;
        this.facethumbnailsplayDate = facethumbnailsplayDate;
        this.facethumbnailsplayFast = facethumbnailsplayFast;
        this.facethumbnailsplayFrame = facethumbnailsplayFrame;
        this.facethumbnailsplayParentview = facethumbnailsplayParentview;
        this.facethumbnailsplayPause = facethumbnailsplayPause;
        this.facethumbnailsplayRecord = facethumbnailsplayRecord;
        this.facethumbnailsplayRewind = facethumbnailsplayRewind;
        this.facethumbnailsplaySnap = facethumbnailsplaySnap;
        this.facethumbnailsplayToolbar = facethumbnailsplayToolbar;
        // Registers the toolbar binding as a child of this binding, right after its field is set.
        setContainedBinding(this.facethumbnailsplayToolbar);
        this.facethumbnailsplayVideoviwer = facethumbnailsplayVideoviwer;
        this.facethumbnailsplayViewpager = facethumbnailsplayViewpager;
        this.flTimebar = flTimebar;
        this.includeTimebar = includeTimebar;
        // The time-bar binding is registered the same way, so both nested bindings have this
        // binding as their parent.
        setContainedBinding(this.includeTimebar);
    }
    /**
     * Subclasses supply this setter and must write mViewModel, which getViewModel returns.
     */
    public abstract void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel);
    @Nullable
    public com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }
    @NonNull
    public static ActivityFacethumbnailsplayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when none is given.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFacethumbnailsplayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The new tree is added to root only when attachToRoot is true. Otherwise root only serves
        // as the parent for inflating.
        return android.databinding.DataBindingUtil.<ActivityFacethumbnailsplayBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_facethumbnailsplay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFacethumbnailsplayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFacethumbnailsplayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, leaving the root view for the caller to place.
        return android.databinding.DataBindingUtil.<ActivityFacethumbnailsplayBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_facethumbnailsplay, null, false, bindingComponent);
    }
    public static ActivityFacethumbnailsplayBinding bind(@NonNull android.view.View view) {
        // Uses the default component to bind a view that already exists.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFacethumbnailsplayBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only if the view was inflated from activity_facethumbnailsplay.
        return (ActivityFacethumbnailsplayBinding) bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.activity_facethumbnailsplay);
    }
}
