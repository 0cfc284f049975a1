/*
 * Concrete binding for server_list_frag, where the root LinearLayout holds an included
 * toolbar_layout binding and a RecyclerView found by id. Setting the ServerListViewModel marks bit
 * 0x2 and requests a rebind. executeBindings then hands the view model's alarmInfoRepostiory to
 * the toolbar binding and runs that child's pending bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner are all forwarded to the included toolbar so parent and child stay in
 * step.
 */
package com.dallatia.camviewplus.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;

public class ServerListFragBindingImpl extends ServerListFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: slot 0 is the root LinearLayout, whose toolbar_layout include lands
        // in slot 1, and the RecyclerView is matched by R.id.recycler into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ServerListFragBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ServerListFragBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot (0) is reserved for the included toolbar binding, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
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
                // Bit 0x4 marks a full rebind. It is in the 0x6 mask, so the toolbar's view model
                // is reassigned on the next pass.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated as well; otherwise its own bindings would not be
        // re-applied when executeBindingsOn runs it.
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
        // A pending change inside the toolbar counts as pending here too.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is the view model; any other id returns false.
        if (3 == variableId) {
            setViewmodel((com.dallatia.camviewplus.serverlist.ServerListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.serverlist.ServerListViewModel Viewmodel) {
        // The view model is not registered as an observable, so only a new call to this setter
        // refreshes the toolbar's data.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on to the included toolbar binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is outside the 0x6 mask, so a toolbar change does not reassign its
                    // view model. The toolbar's own pending work still runs through
                    // executeBindingsOn.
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
        com.dallatia.camviewplus.model.data.AlarmInfoRepostiory viewmodelAlarmInfoRepostiory = null;
        com.dallatia.camviewplus.serverlist.ServerListViewModel viewmodel = mViewmodel;

        // 0x6 covers a new view model (0x2) and a full invalidation (0x4). With a null view model,
        // the toolbar receives null.
        if ((dirtyFlags & 0x6L) != 0) {
                if(viewmodel != null) {
                    // read viewmodel.alarmInfoRepostiory
                    viewmodelAlarmInfoRepostiory = viewmodel.alarmInfoRepostiory;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.include.setViewModel(viewmodelAlarmInfoRepostiory);
        }
        // Runs on every pass, whether or not this binding's own bits were set, so the child's
        // pending changes are applied during this pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
