/*
 * Resolves the import row's views from the inflated hierarchy, listens for change events on the
 * current DeviceImportBean, and copies the bean's fields into the check box and text views.
 * setItem and the bean's callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, then refreshes only the views whose masks
 * match. mDirtyFlags is only read or written inside synchronized(this).
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.serverlist.DeviceImportBean;

public class ImportDeviceListItemBindingImpl extends ImportDeviceListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 13 of the bindings array; the views in slots 0 to 6 are
        // located through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.guideline2, 8);
        sViewsWithIds.put(R.id.tv_text_dev_name, 9);
        sViewsWithIds.put(R.id.tv_text_dev_type, 10);
        sViewsWithIds.put(R.id.tv_text_dev_address, 11);
        sViewsWithIds.put(R.id.tv_text_dev_port, 12);
        sViewsWithIds.put(R.id.tv_text_dev_id, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ImportDeviceListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 14 slots, which is the highest index used, 13, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ImportDeviceListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, index 0, for the item. The bindings indices are
        // rearranged into the base constructor's parameter order, so slot 3 becomes tvDevAddress
        // and slot 1 becomes tvDevName.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[6]
            , (Guideline) bindings[7]
            , (Guideline) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            );
        // Binding tags are only needed to locate views during mapBindings; clearing them leaves
        // setTag free for other uses.
        this.checkBox.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDevAddress.setTag(null);
        this.tvDevId.setTag(null);
        this.tvDevName.setTag(null);
        this.tvDevPort.setTag(null);
        this.tvDevType.setTag(null);
        // Stores this binding on the root, so later lookups on the same view find it.
        setRootTag(root);
        // Forces a first binding pass, so the views reflect the initial null item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit: both masks in executeBindings, 0x7 and 0x5, contain
                // it, so every view refreshes.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only one variable id is recognised, the same one setItem reports through
        // notifyPropertyChanged; any other id returns false, so the caller learns the variable
        // does not belong to this layout.
        if (2 == variableId) {
            setItem((DeviceImportBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable DeviceImportBean Item) {
        // Moves the slot-0 listener from the old bean to the new one, so changes on a previously
        // shown bean no longer mark this row dirty; a null item just removes the listener.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 passes both the text mask 0x5 and the check box mask 0x7 in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.dallatia.camviewplus.serverlist.DeviceImportBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.dallatia.camviewplus.serverlist.DeviceImportBean Item, int fieldId) {
        // fieldId 0 signals that any property of the bean may have changed, so it is treated like
        // a new item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 18) {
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
            // Copies and clears the bits in one locked step, so changes that arrive during the
            // pass set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDeviceType = null;
        java.lang.String itemDeviceName = null;
        java.lang.String itemDeviceAddress = null;
        java.lang.String itemDeviceP2PID = null;
        int itemDevicePort = 0;
        java.lang.String itemDevicePortToString = null;
        com.dallatia.camviewplus.serverlist.DeviceImportBean item = mItem;
        boolean itemChecked = false;

        // Example: after setItem, dirtyFlags is 0x1; 0x1 & 0x7 and 0x1 & 0x5 are both non-zero, so
        // every value is read.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves the strings null and the port 0, so the text views are
                // emptied and the port view shows "0".
                if (item != null) {
                    // read item.deviceType
                    itemDeviceType = item.getDeviceType();
                    // read item.deviceName
                    itemDeviceName = item.getDeviceName();
                    // read item.deviceAddress
                    itemDeviceAddress = item.getDeviceAddress();
                    // read item.deviceP2PID
                    itemDeviceP2PID = item.getDeviceP2PID();
                    // read item.devicePort
                    itemDevicePort = item.getDevicePort();
                }


                // read String.valueOf(item.devicePort)
                itemDevicePortToString = java.lang.String.valueOf(itemDevicePort);
            }

                // The checked state is read for any dirty bit, but the text values are read only
                // when bit 0x1 or 0x4 is set.
                if (item != null) {
                    // read item.checked
                    itemChecked = item.isChecked();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter calls setChecked only when the state differs, which avoids redundant
            // check-change callbacks.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemChecked);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // text, so unchanged fields cause no text update.
            TextViewBindingAdapter.setText(this.tvDevAddress, itemDeviceAddress);
            TextViewBindingAdapter.setText(this.tvDevId, itemDeviceP2PID);
            TextViewBindingAdapter.setText(this.tvDevName, itemDeviceName);
            TextViewBindingAdapter.setText(this.tvDevPort, itemDevicePortToString);
            TextViewBindingAdapter.setText(this.tvDevType, itemDeviceType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.devicePort
        flag 2 (0x4L): null
    flag mapping end*/
}
