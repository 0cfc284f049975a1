/*
 * Keeps a face search result row's three text views in step with the three observable CharSequence
 * fields of a FaceSearchResultItemViewModel. setData and the observable callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock, re-registers on the current observables and writes their values to the views.
 * Every bit falls inside the mask 0x1f, so a change to any one field rewrites all three texts.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds the layout_facesearchresultitem layout to its data.
 */
public class LayoutFacesearchresultitemBindingImpl extends LayoutFacesearchresultitemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Lets mapBindings also find the view with id parent, which has no binding expression of
        // its own, and place it in slot 1 of the bindings array.
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.parent, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the root's views into a five-slot array, which the private constructor casts and
     * hands to the superclass.
     */
    public LayoutFacesearchresultitemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutFacesearchresultitemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, matching the three observables that executeBindings registers
        // in slots 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.tvCenter.setTag(null);
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full pass pending, so the first executeBindings fills every view even if
        // setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x10 alone; both checks in executeBindings use
                // 0x1f, so that one bit refreshes all views.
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
        // Variable id 5 is the only one accepted and goes to setData; other ids return false and
        // leave the binding unchanged.
        if (5 == variableId) {
            setData((com.dallatia.camviewplus.faceintelligence.search.FaceSearchResultItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceSearchResultItemViewModel Data) {
        // The model is stored before bit 0x8 is set, so the requested pass reads it; null is
        // allowed and sends null text to all three views.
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
                // Only field id 0 counts as a change; any other id, or a slot outside 0 to 2,
                // returns false and sets no bit.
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
        // Reading and clearing in one locked step means a change arriving while the views are
        // written sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.faceintelligence.search.FaceSearchResultItemViewModel data = mData;
        // read data.obserTvLeft
        android.databinding.ObservableField<java.lang.CharSequence> obs0 = null;
        java.lang.CharSequence obs0Get = null;
        // read data.obserTvCenter
        android.databinding.ObservableField<java.lang.CharSequence> obs1 = null;
        java.lang.CharSequence obs1Get = null;
        // read data.obserTvRight
        android.databinding.ObservableField<java.lang.CharSequence> obs2 = null;
        java.lang.CharSequence obs2Get = null;
        if ((dirtyFlags & 0x1fL) != 0) {
            if (data != null) {
                obs0 = data.obserTvLeft;
                obs1 = data.obserTvCenter;
                obs2 = data.obserTvRight;
            }
            // updateRegistration moves slot 0 onto the current observable; with no model it gets
            // null, which drops the listener left on the previous model's field.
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
        if ((dirtyFlags & 0x1fL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeft, obs0Get);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCenter, obs1Get);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, obs2Get);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.obserTvLeft
        flag 1 (0x2L): data.obserTvCenter
        flag 2 (0x4L): data.obserTvRight
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
