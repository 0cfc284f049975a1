/*
 * Binds the layout that wraps the scalable time bar in a root FrameLayout. It has no variables and
 * no observed fields, so the dirty flags only record that a first pass is pending. Each
 * executeBindings call clears them without touching any view.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;

/**
 * Root FrameLayout holding the time bar, found by its id. Nothing is bound.
 */
public class LayoutScalabletimebarviewBindingImpl extends LayoutScalabletimebarviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id map gives the time bar view slot 1; the root FrameLayout is found through its tag
        // in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scalabletimebar, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutScalabletimebarviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, one for the tagged root and one for the time bar found by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutScalabletimebarviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's binding tag after lookup, as setRootTag then marks the root as
        // belonging to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // This layout declares no variables, so every id is rejected and false is returned.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll is called again.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
