/*
 * Drives the import-device screen from an ImportDeviceModel. setViewModel registers the model in
 * observed slot 0 and marks bit 0x1. Later changes to the model arrive through onFieldChange,
 * which maps a whole-object change to 0x1 and property id 17 to 0x4. executeBindings reads and
 * clears the dirty bits under the lock and recomputes the button state when 0x1, 0x4 or 0x8 is
 * set. On every pass it then runs the toolbar's pending bindings.
 */
package com.dallatia.camviewplus.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.serverlist.ImportDeviceModel;

/**
 * Dirty bits: 0x1 the model, 0x2 the toolbar, 0x4 viewModel.selectCount, 0x8 a full rebind. The
 * import button is enabled while at least one device is selected.
 */
public class ActivityImportDeviceBindingImpl extends ActivityImportDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 0, the root layout, includes toolbar_layout, and its binding is stored in slot 2 of
        // four.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {com.dallatia.camviewplus.R.layout.toolbar_layout});
        // Only the recycler is found by id, into slot 3. The button in slot 1 is picked up through
        // its tag instead, which is why that tag is cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.import_device_recycview, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityImportDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityImportDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed slots: 0 for the view model and 1 for the toolbar binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[2]
            );
        this.btnImportDevice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 and schedules the first pass, so the button state is computed even before a
        // model is set. With no model, selectCount reads as 0 and the button starts disabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside the 0xd mask, so a full invalidate always recomputes the button.
                mDirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 16 is routed to setViewModel, and any other id returns false. A value of the
        // wrong type fails the cast with a ClassCastException.
        if (16 == variableId) {
            setViewModel((ImportDeviceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ImportDeviceModel ViewModel) {
        // Registering slot 0 stops listening to any previous model and starts listening to the new
        // one; passing null only stops listening.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that property 16 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ImportDeviceModel) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Any field id other than 0 and 17 is ignored, so other property changes leave the button as
     * it is.
     */
    private boolean onChangeViewModel(ImportDeviceModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A toolbar change sets only 0x2, which is outside 0xd, so it never touches the button.
     */
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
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
            mDirtyFlags = 0;
        }
        int viewModelSelectCount = 0;
        boolean viewModelSelectCountInt0 = false;
        ImportDeviceModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8: a new model, a selectCount change or a full rebind. For example,
        // selectCount 3 gives true and enables the button, while a count of 0 or a null model
        // gives false.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectCount
                    viewModelSelectCount = viewModel.getSelectCount();
                }

                // read viewModel.selectCount > 0
                viewModelSelectCountInt0 = (viewModelSelectCount) > (0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.btnImportDevice.setEnabled(viewModelSelectCountInt0);
        }
        // This is called on every pass, even when none of this binding's bits were set.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolbarLayout
        flag 2 (0x4L): viewModel.selectCount
        flag 3 (0x8L): null
    flag mapping end*/
}
