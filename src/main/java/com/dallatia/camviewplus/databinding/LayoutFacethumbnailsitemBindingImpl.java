/*
 * Shows a face thumbnail bitmap and a check box whose checked state and visibility follow a
 * FaceThumbnailsItemViewModel, and forwards clicks to that model. setData and the observable
 * callbacks set bits in mDirtyFlags. executeBindings snapshots and clears those bits, re-registers
 * on the model's three observables and pushes their values to the views. One listener, mCallback1,
 * is shared by the check box and the row's root layout, and _internalCallbackOnClick routes its
 * clicks to onItemClick on the model bound at that moment.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds the layout_facethumbnailsitem layout to its data.
 */
public class LayoutFacethumbnailsitemBindingImpl extends LayoutFacethumbnailsitemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutFacethumbnailsitemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root LinearLayout, 1 the ImageView and 2 the CheckBox, as
        // the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutFacethumbnailsitemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.facethumbnailsitemCheckbox.setTag(null);
        this.facethumbnailsitemImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // mCallback1 must exist before this call, because the first pass, flagged by 0x10,
        // attaches it to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks a full pass: it is the only bit that re-attaches the click listener,
                // and it also falls inside 0x1f, so every value is re-read.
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
        // Only variable id 5 maps to setData; any other id returns false.
        if (5 == variableId) {
            setData((com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsItemViewModel Data) {
        // A null model is accepted; the next pass then clears the bitmap and unchecks the box.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slots 0, 1 and 2 map to bits 0x1, 0x2 and 0x4; only field id 0 counts, and
                // anything else returns false without a rebind.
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
        // Snapshot and clear under the lock, so a change that arrives mid-pass is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsItemViewModel data = mData;
        // read data.obserBitmap
        android.databinding.ObservableField<android.graphics.Bitmap> obs0 = null;
        android.graphics.Bitmap obs0Get = null;
        // read data.obserCheck
        android.databinding.ObservableField<java.lang.Boolean> obs1 = null;
        java.lang.Boolean obs1Get = null;
        // read data.viewStatus.obserVisiblityCheckBox
        android.databinding.ObservableField<java.lang.Integer> obs2 = null;
        java.lang.Integer obs2Get = null;
        if ((dirtyFlags & 0x1fL) != 0) {
            if (data != null) {
                obs0 = data.obserBitmap;
                obs1 = data.obserCheck;
                // A non-null model must have a non-null viewStatus, as it is read here without a
                // check.
                obs2 = data.viewStatus.obserVisiblityCheckBox;
            }
            // Registration comes before get(), so a change after the read still raises its bit and
            // schedules another pass.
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
        // Plain data changes never set 0x10, so the listener is attached only on the constructor's
        // pass and after an explicit invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.facethumbnailsitemCheckbox.setOnClickListener(mCallback1);
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            this.facethumbnailsitemImage.setImageBitmap(obs0Get);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.facethumbnailsitemCheckbox, android.databinding.ViewDataBinding.safeUnbox(obs1Get));
            // safeUnbox turns a missing visibility into 0 (View.VISIBLE) and a missing check state
            // into false.
            this.facethumbnailsitemCheckbox.setVisibility(android.databinding.ViewDataBinding.safeUnbox(obs2Get));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so a click reaches whichever model is bound then. With
        // no model bound the click does nothing, and only source id 1, the id mCallback1 was built
        // with, calls onItemClick.
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsItemViewModel data = mData;
        if (data == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                data.onItemClick();
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.obserBitmap
        flag 1 (0x2L): data.obserCheck
        flag 2 (0x4L): data.viewStatus.obserVisiblityCheckBox
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
