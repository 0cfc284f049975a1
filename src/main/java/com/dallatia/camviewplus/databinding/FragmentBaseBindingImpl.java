/*
 * Binds the fragment_base layout, which has no variables of its own and no observed fields. Its
 * work is to locate the views, hold the binding of the included toolbar_layout, and forward
 * invalidateAll, pending-binding checks, the lifecycle owner and binding execution to that child.
 * executeBindings only clears its flags and runs the child's pending bindings.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;

public class FragmentBaseBindingImpl extends FragmentBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots. Index 0, the root llRoot, contains one include of toolbar_layout,
        // and that include's binding is placed at bindings[1].
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] { R.layout.toolbar_layout});
        // Views found by id alone: rl_content_part is stored at index 2 and container at index 3,
        // which become the rlContentPart and container fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content_part, 2);
        sViewsWithIds.put(R.id.container, 3);
    }
    // views
    @Nullable
    private final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding mboundView1;
    /**
     * Starts fully set; the constructor's invalidateAll then leaves only 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentBaseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBaseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, because the layout declares nothing to observe.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.llRoot.setTag(null);
        this.mboundView1 = (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[1];
        // Registers the toolbar binding as a child, so executeBindingsOn can run its pending work
        // during this binding's pass.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the child as well, so a full refresh covers the toolbar.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as this binding's pending work, so callers see one
        // combined state.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar receives the same owner, so any lifecycle-aware bindings it has follow the
        // fragment's lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots there are no cases, so a field change never triggers a rebind.
        switch (localFieldId) {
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
        // The dirty snapshot is discarded; the only effect of this pass is running the toolbar's
        // own pending bindings.
        executeBindingsOn(mboundView1);
    }
}
