/*
 * Concrete binding for the face-info-modify layout; it has no bound expressions of its own, so its
 * whole job is keeping the included toolbar binding in step. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the toolbar, and the toolbar is the only
 * observed local field.
 */
package com.dallatia.camviewplus.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceInfoModifyViewModel;

public class ActivityFaceinfomodifyBindingImpl extends ActivityFaceinfomodifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the included toolbar_layout binding at 1, and the id-only
        // recycler at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {com.dallatia.camviewplus.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.faceinfomodify_recycler, 2);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityFaceinfomodifyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFaceinfomodifyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar, which matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this binding's full-refresh bit; once set, hasPendingBindings returns
                // true until the next pass clears it.
                mDirtyFlags = 0x4L;
        }
        faceinfomodifyToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the included toolbar has work it has not yet applied.
        if (faceinfomodifyToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 is the viewModel variable; any other id returns false.
        if (16 == variableId) {
            setViewModel((FaceInfoModifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FaceInfoModifyViewModel ViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        faceinfomodifyToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFaceinfomodifyToolbar((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFaceinfomodifyToolbar(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding FaceinfomodifyToolbar, int fieldId) {
        // A whole-object toolbar change (fieldId 0) sets bit 0x1 and asks for a rebind; other ids
        // are ignored.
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
        // The flags are only cleared here because no view of this layout depends on them; the
        // toolbar is then rebound through its own bindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(faceinfomodifyToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
