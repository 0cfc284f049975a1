/*
 * Binds the Wi-Fi setting screen layout to typed view fields and passes binding lifecycle calls on
 * to the included toolbar binding. The constructor maps the inflated view tree into a five-slot
 * array and hands the toolbar, container, button and list to the superclass. It then invalidates
 * everything so that a first rebind is scheduled. Dirty state lives in mDirtyFlags and is guarded
 * by the object's lock. Change callbacks set bits in it, invalidateAll resets it, and
 * executeBindings clears it before re-running the toolbar binding.
 */
package com.dallatia.camviewplus.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.serverlist.carddevice.WifiInfoBean;

public class ActivityWifiSettingBindingImpl extends ActivityWifiSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots hold the root at 0, the container at 1, the included toolbar at 2, and the
        // two id-mapped views at 3 and 4; the include named "toolbar_layout" sits inside the view
        // at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] { com.dallatia.camviewplus.R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Views found by id go into these array indexes, and the private constructor casts them
        // back: the list at 3 and the button at 4.
        sViewsWithIds.put(R.id.ws_wifi_info, 3);
        sViewsWithIds.put(R.id.ws_next_button, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWifiSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWifiSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch, matching the two cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.ListView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers the layout used to identify these views for
        // mapping.
        this.mboundView0.setTag(null);
        this.wifiinfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing leaves only bit 0x4, the flag tied to no variable,
                // which marks a full refresh. The included toolbar keeps its own flags, so it is
                // invalidated separately.
                mDirtyFlags = 0x4L;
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
        // Pending work counts both this binding's flags and the toolbar's, so a caller waiting on
        // hasPendingBindings also waits for the include.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is recognised; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (1 == variableId) {
            setWifiInfobean((WifiInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWifiInfobean(@Nullable WifiInfoBean WifiInfobean) {
        this.mWifiInfobean = WifiInfobean;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so its observed data follows the same
        // lifecycle.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the bean and 1 is the toolbar binding. Each handler reacts only to
        // fieldId 0, meaning the whole object changed, then sets its bit and returns true so a
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeWifiInfobean((WifiInfoBean) object, fieldId);
            case 1 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWifiInfobean(WifiInfoBean WifiInfobean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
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
        // Flags are copied and zeroed under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wifiInfobean
        flag 1 (0x2L): toolbarLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
