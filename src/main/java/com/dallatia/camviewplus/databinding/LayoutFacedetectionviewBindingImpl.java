/*
 * Binds the face-detection layout to a FaceDetectionViewModel. It shows the model's notice text,
 * notice visibility and light selection state, and sends clicks on the light, photo and switch
 * buttons to the model. Changes reach the views through mDirtyFlags: setViewModel, invalidateAll
 * and onFieldChange set bits under the lock and request a rebind, and executeBindings takes and
 * clears them before re-registering on the current fields and updating the views. The three click
 * listeners are created once in the constructor and attached only on a pass after invalidateAll.
 * Each click reads the current model when it happens.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds the layout_facedetectionview layout to its viewModel.
 */
public class LayoutFacedetectionviewBindingImpl extends LayoutFacedetectionviewBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The SurfaceView has an id but no binding tag, so it is listed here. mapBindings then
        // places it at index 1 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.facedetectionview_surface, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutFacedetectionviewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six views: 0 is the root LinearLayout, 1 is the surface, 2 is the
        // notice, 3 is light, 4 is photo and 5 is change.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutFacedetectionviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots cover the notice text, the notice visibility and the
        // light-selected field.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.view.SurfaceView) bindings[1]
            );
        // Clears the binding tags on the tagged views only. The surface was found by id, so its
        // tag is left unchanged.
        this.facedetectionviewChange.setTag(null);
        this.facedetectionviewLight.setTag(null);
        this.facedetectionviewNotice.setTag(null);
        this.facedetectionviewPhoto.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        // Must come after the listeners are created, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10. That bit is inside the 0x1f mask and is the only one that
                // attaches the click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 16 belongs to the view model, and setViewModel reports the same id. Other
        // ids return false, and a wrong type throws ClassCastException.
        if (16 == variableId) {
            setViewModel((com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks a new model, so the next pass moves all three registrations to its
            // fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets flag 1 << n when fieldId is 0. For example, a change to obserLightSelected
        // in slot 2 sets 0x4. Other ids and unknown slots return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a field change during the
        // pass sets a new bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionViewModel viewModel = mViewModel;
        // read viewModel.viewStatus.obserNoticeText
        android.databinding.ObservableField<java.lang.String> obs0 = null;
        java.lang.String obs0Get = null;
        // read viewModel.viewStatus.obserNoticeVisibility
        android.databinding.ObservableField<java.lang.Integer> obs1 = null;
        java.lang.Integer obs1Get = null;
        // read viewModel.viewStatus.obserLightSelected
        android.databinding.ObservableField<java.lang.Boolean> obs2 = null;
        java.lang.Boolean obs2Get = null;
        // Mask 0x1f covers all five flags, so any change rereads the three fields. With no model
        // each field is null and its slot is unregistered.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (viewModel != null) {
                obs0 = viewModel.viewStatus.obserNoticeText;
                obs1 = viewModel.viewStatus.obserNoticeVisibility;
                obs2 = viewModel.viewStatus.obserLightSelected;
            }
            updateRegistration(0, obs0);
            if (obs0 != null) {
                obs0Get = obs0.get();
            }
            updateRegistration(1, obs1);
            if (obs1 != null) {
                obs1Get = obs1.get();
            }
            updateRegistration(2, obs2);
            if (obs2 != null) {
                obs2Get = obs2.get();
            }
        }
        // Listeners are set only when bit 0x10 is set. setViewModel does not set 0x10, because
        // each click reads mViewModel when it happens.
        if ((dirtyFlags & 0x10L) != 0) {
            this.facedetectionviewLight.setOnClickListener(mCallback1);
            this.facedetectionviewPhoto.setOnClickListener(mCallback2);
            this.facedetectionviewChange.setOnClickListener(mCallback3);
        }
        // safeUnbox makes a null visibility 0 (VISIBLE) and a null Boolean false, so without a
        // model the notice shows with null text and the light is not selected.
        if ((dirtyFlags & 0x1fL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.facedetectionviewNotice, obs0Get);
            this.facedetectionviewNotice.setVisibility(android.databinding.ViewDataBinding.safeUnbox(obs1Get));
            this.facedetectionviewLight.setSelected(android.databinding.ViewDataBinding.safeUnbox(obs2Get));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read when the click happens. A click before setViewModel, or after it is
        // given null, does nothing.
        com.dallatia.camviewplus.customwidget.faceintelligence.facedetection.FaceDetectionViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Source ids 1 to 3 match the listeners created in the constructor. Any other id falls
        // through without a call.
        switch(sourceId) {
            case 1: {
                viewModel.onLight(callbackArg_0);
                break;
            }
            case 2: {
                viewModel.onPhoto(callbackArg_0);
                break;
            }
            case 3: {
                viewModel.onChangeFace(callbackArg_0);
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.viewStatus.obserNoticeText
        flag 1 (0x2L): viewModel.viewStatus.obserNoticeVisibility
        flag 2 (0x4L): viewModel.viewStatus.obserLightSelected
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
