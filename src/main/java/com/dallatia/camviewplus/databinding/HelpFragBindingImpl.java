/*
 * Wires the help_frag layout to its views: the root LinearLayout, an included toolbar layout with
 * its own binding, and the help recycler. Construction maps the layout into three slots, stores
 * the parts and marks everything dirty. A rebind here only clears the flags and runs the toolbar
 * binding, since no value is written into a view. Invalidation, pending checks and the lifecycle
 * owner are all passed on to the toolbar binding so the two stay in step.
 */
package com.dallatia.camviewplus.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dallatia.camviewplus.R;

public class HelpFragBindingImpl extends HelpFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in the mapped array: 0 is the root, 1 the toolbar binding and 2 the
        // recycler.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Under the root (slot 0), the include tagged toolbar_layout becomes a binding of that
        // layout in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler is located by its id rather than by a binding tag and placed in slot 2.
        sViewsWithIds.put(R.id.help_recycler, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding mboundView1;
    /**
     * -1L has every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public HelpFragBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HelpFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the layout used to locate the root view once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[1];
        // Makes the toolbar binding a child of this one, so it is rebound along with it.
        setContainedBinding(this.mboundView1);
        // Stores this binding on the root so bind(view) can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated too or its
        // views would stay stale.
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
        // Pending work in the toolbar binding counts as pending work here.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable does not belong to this
        // layout.
        if (24 == variableId) {
            setHelpmodel((com.dallatia.camviewplus.help.HelpModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHelpmodel(@Nullable com.dallatia.camviewplus.help.HelpModel Helpmodel) {
        this.mHelpmodel = Helpmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending work now, as part of this pass.
        executeBindingsOn(mboundView1);
    }
    /* flag mapping
        flag 0 (0x1L): helpmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
