/*
 * Declares the landscape layout of the face-thumbnail playback screen as a binding. It exposes the
 * laid-out views and the included timebar and tool bindings as final fields, holds the bindable
 * view model and leaves setViewModel to a subclass. Each inflate overload inflates
 * R.layout.activity_facethumbnailsplay_land through DataBindingUtil, and the overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent(). bind attaches to a view that was
 * already inflated from that layout.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.verticalpager.VerticalViewPager;
import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel;

public abstract class ActivityFacethumbnailsplayLandBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout clTimebar;

    @NonNull
    public final TextView facethumbnailsplayDate;

    @NonNull
    public final ConstraintLayout facethumbnailsplayParentview;

    @NonNull
    public final FrameLayout facethumbnailsplayVideoviwer;

    @NonNull
    public final VerticalViewPager facethumbnailsplayViewpager;

    @NonNull
    public final LayoutScalabletimebarviewBinding includeTimebar;

    @NonNull
    public final LayoutFaceplayToolLandBinding landTool;

    @NonNull
    public final LinearLayout llDate;

    /**
     * Written by the subclass's setViewModel and returned by getViewModel. It is null until a
     * model is set.
     */
    @Bindable
    protected FaceThumbnailsPlayViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the concrete subclass
     * tracks. The view references come from the subclass's mapped bindings array.
     */
    protected ActivityFacethumbnailsplayLandBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        FrameLayout clTimebar, TextView facethumbnailsplayDate,
        ConstraintLayout facethumbnailsplayParentview, FrameLayout facethumbnailsplayVideoviwer,
        VerticalViewPager facethumbnailsplayViewpager, LayoutScalabletimebarviewBinding includeTimebar,
        LayoutFaceplayToolLandBinding landTool, LinearLayout llDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTimebar = clTimebar;
        this.facethumbnailsplayDate = facethumbnailsplayDate;
        this.facethumbnailsplayParentview = facethumbnailsplayParentview;
        this.facethumbnailsplayVideoviwer = facethumbnailsplayVideoviwer;
        this.facethumbnailsplayViewpager = facethumbnailsplayViewpager;
        this.includeTimebar = includeTimebar;
        // Registers the include as a child of this binding, so the include's rebind requests go
        // through this binding.
        setContainedBinding(this.includeTimebar);
        this.landTool = landTool;
        // landTool is linked the same way as the timebar include, so both children are rebound
        // through this binding.
        setContainedBinding(this.landTool);
        this.llDate = llDate;
    }

    public abstract void setViewModel(@Nullable FaceThumbnailsPlayViewModel viewModel);

    @Nullable
    public FaceThumbnailsPlayViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFacethumbnailsplayLandBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFacethumbnailsplayLandBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters.
        return (ActivityFacethumbnailsplayLandBinding)DataBindingUtil.<ActivityFacethumbnailsplayLandBinding>inflate(inflater, R.layout.activity_facethumbnailsplay_land, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFacethumbnailsplayLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFacethumbnailsplayLandBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the result is detached and its root layout parameters are
        // not resolved against any container.
        return (ActivityFacethumbnailsplayLandBinding)DataBindingUtil.<ActivityFacethumbnailsplayLandBinding>inflate(inflater, R.layout.activity_facethumbnailsplay_land, null, false, component);
    }

    public static ActivityFacethumbnailsplayLandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFacethumbnailsplayLandBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view was inflated from activity_facethumbnailsplay_land. The layout
        // id tells the base bind which binding class to build.
        return (ActivityFacethumbnailsplayLandBinding)bind(component, view, R.layout.activity_facethumbnailsplay_land);
    }
}
