/*
 * Concrete binding for activity_aiaddfaces. mapBindings fills a four-slot array: slot 0 is the
 * root LinearLayout, slot 1 the included toolbar_layout, and slots 2 and 3 the recycler and the
 * picture, found by id. The layout binds nothing of its own, so any dirty bit only makes
 * executeBindings rebind the included toolbar.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds the activity_aiaddfaces layout.
 */
public class ActivityAiaddfacesBindingImpl extends ActivityAiaddfacesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has four slots. Include index 0 means the toolbar include sits inside the root
        // view, and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {com.dallatia.camviewplus.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.aiaddfaces_recycler, 2);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.aiaddfaces_picture, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAiaddfacesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAiaddfacesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, index 0, which is the observed toolbar binding. The array
        // slots are cast in the order the parent constructor takes them.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with every bit dirty so that the first frame gets a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the catch-all rebind bit. The toolbar is invalidated on its own right
                // after.
                mDirtyFlags = 0x2L;
        }
        aiaddfacesToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (aiaddfacesToolbar.hasPendingBindings()) {
            return true;
        }
        // Pending bindings exist only while this binding or the included toolbar still holds dirty
        // bits.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout declares no variables, so no id is accepted and the result is always false.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        aiaddfacesToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the toolbar) with field id 0 sets bit 0x1 and reports a change.
        // Every other combination is ignored.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during the
            // rebind sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(aiaddfacesToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): aiaddfacesToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
