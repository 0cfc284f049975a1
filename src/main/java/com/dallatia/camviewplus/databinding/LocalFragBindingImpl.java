/*
 * Concrete binding for local_frag: it maps the inflated views into slots, nests the included
 * toolbar_layout binding, and tracks pending work in a bit mask guarded by synchronizing on this
 * object. Invalidation, pending checks and the lifecycle owner are passed on to the toolbar, and
 * executeBindings clears the mask and then runs only the toolbar's bindings, as no view here reads
 * the model.
 */
package com.dallatia.camviewplus.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dallatia.camviewplus.R;

public class LocalFragBindingImpl extends LocalFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: slot 0 is the root, whose include of toolbar_layout lands in slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has only an id, so it is looked up by id into slot 2.
        sViewsWithIds.put(R.id.local_recycler, 2);
    }
    /**
     * Starting at -1 sets every bit, so the binding counts as dirty until the constructor's
     * invalidateAll replaces the mask with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.dallatia.camviewplus.databinding.ToolbarLayoutBinding toolbarLayoutBinding;

    public LocalFragBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LocalFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; onFieldChange sends slot 0 to the model handler.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            );
        this.toolbarLayoutBinding = (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[1];
        setContainedBinding(this.toolbarLayoutBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar must be invalidated too, or it would keep showing its old values.
        toolbarLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the generated id of the localmodel variable; any other id returns false.
        if (7 == variableId) {
            setLocalmodel((com.dallatia.camviewplus.local.LocalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLocalmodel(@Nullable com.dallatia.camviewplus.local.LocalViewModel Localmodel) {
        // Only stores the model: no dirty bit is set and no rebind is requested.
        this.mLocalmodel = Localmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLocalmodel((com.dallatia.camviewplus.local.LocalViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocalmodel(com.dallatia.camviewplus.local.LocalViewModel Localmodel, int fieldId) {
        // Only field id 0, a change to the whole object, sets the model bit.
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
            // Clearing the mask under the lock lets changes that arrive during this pass set fresh
            // bits for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayoutBinding);
    }
    /* flag mapping
        flag 0 (0x1L): localmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
