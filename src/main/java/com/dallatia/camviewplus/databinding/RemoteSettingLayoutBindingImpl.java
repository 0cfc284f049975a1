/*
 * Concrete binding for the remote settings screen that passes one value from the view model, its
 * alarmInfoRepostiory, down to the included toolbar binding. Setting the view model, or a
 * whole-object change on it, sets a dirty bit and requests a rebind. executeBindings clears the
 * bits under the lock, passes the repository into the toolbar binding when needed, and then always
 * runs the toolbar's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * each also forward to the toolbar binding, so the two bindings refresh together.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceViewModel;

public class RemoteSettingLayoutBindingImpl extends RemoteSettingLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        // The root at index 0 includes toolbar_layout, and its binding goes into slot 1 of the
        // bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {com.dallatia.camviewplus.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler is found by id into slot 2; slot 0 holds the root LinearLayout.
        sViewsWithIds.put(R.id.recycler, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RemoteSettingLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RemoteSettingLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 2 gives observable slot 0 to the view model and slot 1 to the include.
        super(bindingComponent, root, 2
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x5 mask, so the first pass after invalidation always passes
                // the repository down.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the toolbar binding as well means its own views are rebuilt on the next
        // pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while the toolbar binding still has work, even when this binding has none.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged.
        if (10 == variableId) {
            setViewModel((RemoteSettingDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RemoteSettingDeviceViewModel ViewModel) {
        // Slot 0 now watches the new model; any listener on the previous one is dropped.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding uses the same lifecycle owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets bit 0x1 and slot 1 sets bit 0x2, each only for fieldId 0, the whole-object
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RemoteSettingDeviceViewModel) object, fieldId);
            case 1 :
                return onChangeInclude((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(RemoteSettingDeviceViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Swapped under the lock so that changes arriving during the pass are kept for the
            // next one.
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceViewModel viewModel = mViewModel;
        AlarmInfoRepostiory viewModelAlarmInfoRepostiory = null;

        // 0x5 means the model bit or full invalidation. After setViewModel the flags are 0x1, and
        // 0x1 & 0x5 = 1, so the repository is read; the include bit 0x2 alone does not trigger
        // this.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.alarmInfoRepostiory
                    viewModelAlarmInfoRepostiory = viewModel.alarmInfoRepostiory;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null view model passes null to the toolbar binding.
            this.include.setViewModel(viewModelAlarmInfoRepostiory);
        }
        // Runs on every pass, so the toolbar's own pending changes are applied even when no bit is
        // set here.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): include
        flag 2 (0x4L): null
    flag mapping end*/
}
