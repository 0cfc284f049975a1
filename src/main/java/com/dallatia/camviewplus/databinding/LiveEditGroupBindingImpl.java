/*
 * Concrete binding for live_edit_group that maps four views, one of which hosts the included
 * toolbar layout. It keeps a single view model variable and forwards it to the toolbar binding.
 * Setters and change callbacks set bits in mDirtyFlags and request a rebind, and executeBindings
 * consumes those bits. invalidateAll, hasPendingBindings and setLifecycleOwner each also reach
 * into the included binding so the two stay in step.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.group.EditGroupViewModel;

public class LiveEditGroupBindingImpl extends LiveEditGroupBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four view slots; the LinearLayout in slot 1 holds the groupchannel_toolbar_layout
        // include, and its binding lands in slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"groupchannel_toolbar_layout"},
            new int[] {2},
            new int[] {R.layout.groupchannel_toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The ExpandableListView is found by its id rather than by a binding tag, and it is placed
        // in slot 3.
        sViewsWithIds.put(R.id.recycler, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LiveEditGroupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the view count for mapBindings; the private constructor instead passes 2, the
        // number of observable slots (0 include, 1 viewModel).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LiveEditGroupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.dallatia.camviewplus.databinding.GroupchannelToolbarLayoutBinding) bindings[2]
            , (android.widget.ExpandableListView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Binding tags are cleared once the two containers are captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so a full refresh also redraws the toolbar.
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
        // Work still pending in the toolbar binding counts as pending here.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the view model variable; other ids return false.
        if (16 == variableId) {
            setViewModel((com.dallatia.camviewplus.live.group.EditGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.live.group.EditGroupViewModel ViewModel) {
        // Moves slot 1 to the new model, so only its change notices mark this binding.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar binding follows the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.dallatia.camviewplus.databinding.GroupchannelToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.dallatia.camviewplus.live.group.EditGroupViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.dallatia.camviewplus.databinding.GroupchannelToolbarLayoutBinding Include, int fieldId) {
        // Only whole-object notices (field id 0) from the toolbar binding set bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dallatia.camviewplus.live.group.EditGroupViewModel ViewModel, int fieldId) {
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
        EditGroupViewModel viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Mask 0x6 is viewModel or invalidate-all, so bit 0x1 alone skips this and a toolbar
            // change does not re-send the model. Example: setViewModel sets 0x2, and 0x2 & 0x6 =
            // 0x2, so the toolbar receives the model, passed on as null if none is set.
            this.include.setViewModel(viewModel);
        }
        // Runs on every pass regardless of flags, so the toolbar's own pending changes are applied
        // together with this binding's.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
