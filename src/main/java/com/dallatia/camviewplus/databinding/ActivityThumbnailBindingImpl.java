/*
 * Binds the thumbnail activity layout and forwards its viewmodel into the included thumbnail
 * layout binding. The constructor maps a two-slot array, keeps the root, then invalidates
 * everything, so the first executeBindings pushes the viewmodel down. Bits in mDirtyFlags change
 * only under this object's lock: 0x1 marks the included binding, 0x2 the viewmodel and 0x4 a full
 * rebind. executeBindings takes a snapshot of the bits and clears them, then pushes the viewmodel
 * and runs the child's bindings.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.playback.thumbnail.ThumbnailViewModel;

/**
 * Root LinearLayout holding the included thumbnail_layout; the viewmodel is handed on to it.
 */
public class ActivityThumbnailBindingImpl extends ActivityThumbnailBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(2);
        // Slot 1 of the mapped array is the included thumbnail_layout. No views are looked up by
        // id.
        sIncludes.setIncludes(0, 
            new String[] {"thumbnail_layout"},
            new int[] {1},
            new int[] {com.dallatia.camviewplus.R.layout.thumbnail_layout});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivityThumbnailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityThumbnailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, index 0, which is the included binding as seen by
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.dallatia.camviewplus.databinding.ThumbnailLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        thumbnailLayout.invalidateAll();
        // Schedules executeBindings. The included layout was already marked dirty just before this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (thumbnailLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewmodel((ThumbnailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ThumbnailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Or-ing keeps any bits set by other changes until the next executeBindings clears
            // them.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the viewmodel property changed, using the same id
        // that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        thumbnailLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeThumbnailLayout((com.dallatia.camviewplus.databinding.ThumbnailLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThumbnailLayout(com.dallatia.camviewplus.databinding.ThumbnailLayoutBinding ThumbnailLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThumbnailViewModel viewmodel = mViewmodel;

        // The mask 0x6 is the viewmodel bit or the full-rebind bit. After setViewmodel (0x2) or
        // invalidateAll (0x4) the viewmodel is pushed down. A change reported only by the included
        // binding (0x1) skips this step.
        if ((dirtyFlags & 0x6L) != 0) {

            this.thumbnailLayout.setViewmodel(viewmodel);
        }
        // Runs the child's pending bindings after the viewmodel has been handed to it, so it binds
        // against the new value in this same pass.
        executeBindingsOn(thumbnailLayout);
    }
    /* flag mapping
        flag 0 (0x1L): thumbnailLayout
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
