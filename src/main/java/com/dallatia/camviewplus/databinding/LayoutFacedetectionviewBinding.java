/*
 * Gives typed access to the face-detection preview layout, with its SurfaceView, notice text and
 * three image buttons, and to the bound FaceDetectionViewModel. A subclass supplies the views in
 * its constructor and assigns mViewModel through setViewModel, and getViewModel returns it. The
 * inflate and bind overloads delegate to DataBindingUtil with layout_facedetectionview. The
 * overloads without a component use the default one, and those without a parent inflate detached.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for the camera preview with face detection: the surface, a notice, and the light, photo and switch-camera buttons.
 */
public abstract class LayoutFacedetectionviewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView facedetectionviewChange;
    @NonNull
    public final android.widget.ImageView facedetectionviewLight;
    @NonNull
    public final android.widget.TextView facedetectionviewNotice;
    @NonNull
    public final android.widget.ImageView facedetectionviewPhoto;
    @NonNull
    public final android.view.SurfaceView facedetectionviewSurface;
    // variables
    @Bindable
    protected com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionViewModel mViewModel;

    /**
     * The five views arrive already located in the inflated tree. localFieldCount is the number of
     * observable fields whose listener slots the base class allocates.
     */
    protected LayoutFacedetectionviewBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView facedetectionviewChange
        , android.widget.ImageView facedetectionviewLight
        , android.widget.TextView facedetectionviewNotice
        , android.widget.ImageView facedetectionviewPhoto
        , android.view.SurfaceView facedetectionviewSurface
    ) {
        super(bindingComponent, root, localFieldCount);
        this.facedetectionviewChange = facedetectionviewChange;
        this.facedetectionviewLight = facedetectionviewLight;
        this.facedetectionviewNotice = facedetectionviewNotice;
        this.facedetectionviewPhoto = facedetectionviewPhoto;
        this.facedetectionviewSurface = facedetectionviewSurface;
    }
    /**
     * Implementations store the model, flag it dirty, notify observers and request a rebind. Null
     * is accepted and turns clicks into no-ops.
     */
    public abstract void setViewModel(@Nullable com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionViewModel viewModel);
    @Nullable
    public com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static LayoutFacedetectionviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses R.layout.layout_facedetectionview. attachToRoot decides whether the root view is added
     * to root.
     */
    @NonNull
    public static LayoutFacedetectionviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutFacedetectionviewBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.layout_facedetectionview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutFacedetectionviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached, with a null parent and no attach.
     */
    @NonNull
    public static LayoutFacedetectionviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayoutFacedetectionviewBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.layout_facedetectionview, null, false, bindingComponent);
    }
    public static LayoutFacedetectionviewBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects a view inflated from layout_facedetectionview, because any other layout fails the
     * cast.
     */
    public static LayoutFacedetectionviewBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (LayoutFacedetectionviewBinding) bind(bindingComponent, view, com.dallatia.camviewplus.R.layout.layout_facedetectionview);
    }
}
