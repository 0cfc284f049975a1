/*
 * Declares the typed handles for the activity_facecamera layout: a text view, a FaceDetectionView
 * and an included toolbar, plus static factories to inflate or bind the layout. The shorter
 * overloads add the default DataBindingComponent and delegate to the full forms. The full forms
 * call DataBindingUtil with this layout id. The constructor stores views found by a subclass and
 * registers the toolbar binding as a child of this one.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the face camera screen: toolbar, camera view and the album entry.
 */
public abstract class ActivityFacecameraBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView facecameraAlbum;
    /**
     * The detection view is a custom widget that is exposed directly, with no expressions bound to
     * it.
     */
    @NonNull
    public final com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionView facecameraDetectionview;
    /**
     * Holds the toolbar's binding, through which its inner views are reached.
     */
    @NonNull
    public final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding facecameraToolbar;

    protected ActivityFacecameraBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView facecameraAlbum
        , com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionView facecameraDetectionview
        , com.dallatia.camviewplus.databinding.ToolbarLayoutBinding facecameraToolbar
    ) {
        // localFieldCount sizes the base class's observed-field table; the subclass passes 1.
        super(bindingComponent, root, localFieldCount);
        this.facecameraAlbum = facecameraAlbum;
        this.facecameraDetectionview = facecameraDetectionview;
        this.facecameraToolbar = facecameraToolbar;
        // Makes this binding the toolbar binding's container, so rebinds here also cover the
        // toolbar.
        setContainedBinding(this.facecameraToolbar);
    }
    @NonNull
    public static ActivityFacecameraBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFacecameraBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root supplies layout parameters and receives the view only if attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityFacecameraBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_facecamera, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFacecameraBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFacecameraBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the root keeps no parent layout parameters and stays unattached.
        return android.databinding.DataBindingUtil.<ActivityFacecameraBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_facecamera, null, false, bindingComponent);
    }
    public static ActivityFacecameraBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityFacecameraBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Resolves against the activity_facecamera layout id; the cast depends on that layout
        // mapping to this type.
        return (ActivityFacecameraBinding) bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.activity_facecamera);
    }
}
