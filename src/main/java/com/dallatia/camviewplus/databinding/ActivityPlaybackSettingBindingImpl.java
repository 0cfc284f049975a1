/*
 * Builds the playback-setting binding from a three-slot view map and keeps its toolbar in step
 * with it. Dirty state is one long guarded by this object's lock: bit 0x1 marks a toolbar change,
 * bit 0x2 a full rebind. invalidateAll, setLifecycleOwner and hasPendingBindings each also reach
 * the toolbar, so both bindings are flushed and observed together.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Root LinearLayout with the included toolbar and the switch found by its id. A pass only runs
 * the toolbar's bindings.
 */
public class ActivityPlaybackSettingBindingImpl extends ActivityPlaybackSettingBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the include tagged toolbar_layout inside it, slot 2 the view
        // with id switch_sync_play.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {com.dallatia.camviewplus.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.switch_sync_play, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 has every bit set, the same value the other bindings write as 0xffffffffffffffffL; the
     * constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityPlaybackSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPlaybackSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count; its only slot, id 0, belongs to the toolbar, as
        // onFieldChange shows.
        super(bindingComponent, root, 1
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.support.v7.widget.SwitchCompat) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the full-rebind bit stands for all work, so a pending
                // toolbar bit is dropped.
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued in the toolbar counts too, even when this binding's own bits are
        // clear.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variable id is accepted; every call returns false.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding IncludeToolbar, int fieldId) {
        // A toolbar change with property id 0 sets bit 0x1 and returns true, which asks for a
        // rebind; other ids are ignored.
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
        executeBindingsOn(includeToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
