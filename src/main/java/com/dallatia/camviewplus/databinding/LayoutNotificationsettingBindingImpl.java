/*
 * Binds one settings row to a NotificationSettingItemViewModel: a device icon, a device name, an
 * alarm-type icon and a push switch. Setting the model, or a change in any watched observable,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits, re-reads only the parts of the model whose mask they hit, and updates only the matching
 * views. Five observables are watched in local slots 0 to 4: the device's connection flag, its
 * push flag, the device object, the model's alarm-setting support flag and the device name. Three
 * nested wrappers forward switch checks, switch touches and icon clicks to the current model.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;

/**
 * Meaning of the mDirtyFlags bits: 0x1 connection flag, 0x2 push flag, 0x4 device object, 0x8
 * alarm-setting support, 0x10 device name, 0x20 model replaced, 0x40 full invalidation. Each view
 * update in executeBindings tests a mask built from these bits.
 */
public class LayoutNotificationsettingBindingImpl extends LayoutNotificationsettingBinding  {

    /**
     * Both are null, so mapBindings gets no included layouts and no id-only views, and the five
     * views are found only through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // cached listener wrappers around the view model
    private OnClickListenerImpl mDataAlarmTypeSettingAndroidViewViewOnClickListener;
    /**
     * The wrappers are created on first need and then reused. A later rebind only repoints them at
     * the current model with setValue, so the views keep the same listener objects.
     */
    private OnCheckedChangeListenerImpl mDataOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnTouchListenerImpl mDataOnSwitchTouchAndroidViewViewOnTouchListener;

    /**
     * mapBindings walks the inflated tree and returns an array of 5 views, indexed 0 to 4, which
     * the private constructor unpacks.
     */
    public LayoutNotificationsettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutNotificationsettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 5 is the number of observable slots and matches local field ids 0 to 4 in
        // onFieldChange. Array slot 0, the root ConstraintLayout, is kept in this class.
        super(bindingComponent, root, 5
            , (android.support.v7.widget.SwitchCompat) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags only served to locate these views in mapBindings, so they are cleared once each
        // view is held in a field.
        this.alarmsettingSwitch.setTag(null);
        this.ivAlarmsettingAlarmtypesetting.setTag(null);
        this.ivAlarmsettingDevice.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAlarmsettingDevicename.setTag(null);
        // Stores this binding on the root view so that a later lookup on that view finds it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x40 and schedules the first full
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask executeBindings tests, so the next pass re-reads
                // every observable and refreshes every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending pass, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, the same id setData announces. Any other id returns
        // false, so the caller learns that this layout has no such variable.
        if (5 == variableId) {
            setData((com.dallatia.camviewplus.notification.NotificationSettingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.notification.NotificationSettingItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x20 is also part of every mask, so swapping the model redoes every read and every
            // view update, just as invalidateAll does.
            mDirtyFlags |= 0x20L;
        }
        // Reports the change to observers of this binding before the rebind is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, and each
        // case casts back to the type registered there. A true result makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataRsDeviceIsConnected((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataRsDevicePushOnObservable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataRsDevice((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
            case 3 :
                return onChangeDataObserSupportAlarmSetting((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDataRsDeviceDeviceNameObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a whole-object change such as a set on the observable, marks bit 0x1. Any
     * other id returns false and triggers no rebind.
     */
    private boolean onChangeDataRsDeviceIsConnected(android.databinding.ObservableBoolean Data_rsDevice_isConnected, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which the switch's 0x66 mask picks up.
     */
    private boolean onChangeDataRsDevicePushOnObservable(android.databinding.ObservableField<java.lang.Boolean> Data_rsDevice_pushOnObservable, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * For the device object, only a whole-object notification re-runs the reads below it. Its
     * observable children are watched in their own slots.
     */
    private boolean onChangeDataRsDevice(com.dallatia.camviewplus.model.data.RSDevice Data_rsDevice, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which only the 0x68 visibility branch uses.
     */
    private boolean onChangeDataObserSupportAlarmSetting(android.databinding.ObservableField<java.lang.Boolean> Data_obserSupportAlarmSetting, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which the 0x74 name branch uses.
     */
    private boolean onChangeDataRsDeviceDeviceNameObservable(android.databinding.ObservableField<java.lang.String> Data_rsDevice_deviceNameObservable, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    /**
     * Example: only the push flag changes, so the taken bits are 0x2. The masks 0x77 and 0x66
     * match, so the device and its push flag are re-read and re-registered, and only setChecked on
     * the switch runs. The icon, the name and the alarm-type visibility are left as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null, false or 0. A null model or device therefore ends as a null
        // name, an unchecked and unclickable switch, the offline icon and a GONE alarm-type icon.
        boolean dataRsDevicePushOnObservableAndroidDatabindingAdaptersCompoundButtonBindingAdaptersSetCheckedCompoundButtonInverseBindingAdapterSetChecked = false;
        android.databinding.ObservableBoolean dataRsDeviceIsConnected = null;
        OnCheckedChangeListenerImpl dataOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        int dataObserSupportAlarmSettingViewVISIBLEViewGONE = 0;
        java.lang.String dataRsDeviceDeviceNameObservableGetJavaLangString = null;
        OnClickListenerImpl dataAlarmTypeSettingAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable dataRsDeviceIsConnectedBooleanIvAlarmsettingDeviceAndroidDrawableResolveDrawable = null;
        OnTouchListenerImpl dataOnSwitchTouchAndroidViewViewOnTouchListener = null;
        android.databinding.ObservableField<java.lang.Boolean> dataRsDevicePushOnObservable = null;
        java.lang.Boolean dataRsDevicePushOnObservableGet = null;
        boolean dataObserSupportAlarmSettingViewVISIBLEViewGONEDataObserSupportAlarmSettingBoolean = false;
        android.databinding.ObservableField<java.lang.Boolean> dataObserSupportAlarmSetting = null;
        java.lang.Boolean dataObserSupportAlarmSettingGet = null;
        android.databinding.ObservableField<java.lang.String> dataRsDeviceDeviceNameObservable = null;
        com.dallatia.camviewplus.model.data.RSDevice dataRsDevice = null;
        boolean dataRsDeviceIsConnectedBoolean = false;

        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x60L) != 0) {
                // With no model the listener locals stay null, so this pass removes the switch's
                // touch and check listeners.
                if (mData != null) {

                        if (mDataOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener == null) {
                            mDataOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl();
                        }
                        // setValue points the shared wrapper at the current model and returns it,
                        // or returns null when the model is null.
                        dataOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = mDataOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener.setValue(mData);

                        if (mDataOnSwitchTouchAndroidViewViewOnTouchListener == null) {
                            mDataOnSwitchTouchAndroidViewViewOnTouchListener = new OnTouchListenerImpl();
                        }
                        dataOnSwitchTouchAndroidViewViewOnTouchListener = mDataOnSwitchTouchAndroidViewViewOnTouchListener.setValue(mData);
                }
            }


            // 0x77 is every base bit except 0x8, which is everything that depends on the device
            // object.
            if ((dirtyFlags & 0x77L) != 0) {

                    if (mData != null) {
                        // read data.rsDevice
                        dataRsDevice = mData.rsDevice;
                    }
                        // This runs even when the model is null. Registering null in slot 2 drops
                        // the watch on the previous device, so its changes stop arriving.
                        updateRegistration(2, dataRsDevice);

                // 0x65 means invalidation, a model change, a device change or a connection change.
                if ((dirtyFlags & 0x65L) != 0) {


                    if (dataRsDevice != null) {
                        // read data.rsDevice.isConnected
                        dataRsDeviceIsConnected = dataRsDevice.isConnected;
                    }
                        updateRegistration(0, dataRsDeviceIsConnected);

                    if (dataRsDeviceIsConnected != null) {
                        // read data.rsDevice.isConnected.get()
                        dataRsDeviceIsConnectedBoolean = dataRsDeviceIsConnected.get();
                    }

                        if ((dirtyFlags & 0x65L) != 0) {
                            if(dataRsDeviceIsConnectedBoolean) {
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x800L;
                            }
                        }
                            // read data.rsDevice.isConnected.get() ? R.drawable.ic_device_online : R.drawable.ic_device_offline
                            dataRsDeviceIsConnectedBooleanIvAlarmsettingDeviceAndroidDrawableResolveDrawable = dataRsDeviceIsConnectedBoolean ? getDrawableFromResource(ivAlarmsettingDevice, R.drawable.ic_device_online) : getDrawableFromResource(ivAlarmsettingDevice, R.drawable.ic_device_offline);
                }

                // 0x66 is the push flag's path: the same bits as 0x65, with 0x2 in place of 0x1.
                if ((dirtyFlags & 0x66L) != 0) {


                    if (dataRsDevice != null) {
                        // read data.rsDevice.pushOnObservable
                        dataRsDevicePushOnObservable = dataRsDevice.pushOnObservable;
                    }
                        updateRegistration(1, dataRsDevicePushOnObservable);


                    // A missing observable and a null Boolean both become false through safeUnbox
                    // below.
                    if (dataRsDevicePushOnObservable != null) {
                        // read data.rsDevice.pushOnObservable.get()
                        dataRsDevicePushOnObservableGet = dataRsDevicePushOnObservable.get();
                    }

                        // read android.databinding.ViewDataBinding.safeUnbox(data.rsDevice.pushOnObservable.get())
                        dataRsDevicePushOnObservableAndroidDatabindingAdaptersCompoundButtonBindingAdaptersSetCheckedCompoundButtonInverseBindingAdapterSetChecked = android.databinding.ViewDataBinding.safeUnbox(dataRsDevicePushOnObservableGet);
                }

                // 0x74 adds the name bit 0x10 to the device path. A null device gives a null name
                // and registers null in slot 4.
                if ((dirtyFlags & 0x74L) != 0) {

                        // read data.rsDevice.deviceNameObservable
                        dataRsDeviceDeviceNameObservable = (dataRsDevice != null) ? dataRsDevice.deviceNameObservable : null;
                        updateRegistration(4, dataRsDeviceDeviceNameObservable);
                    if (dataRsDeviceDeviceNameObservable != null) {
                        // read data.rsDevice.deviceNameObservable.get()
                        dataRsDeviceDeviceNameObservableGetJavaLangString = dataRsDeviceDeviceNameObservable.get();
                    }
                }
            }

            // The alarm-setting support flag hangs directly off the model, so its mask 0x68 leaves
            // out the device bits.
            if ((dirtyFlags & 0x68L) != 0) {



                if (mData != null) {
                    // read data.obserSupportAlarmSetting
                    dataObserSupportAlarmSetting = mData.obserSupportAlarmSetting;
                }
                    updateRegistration(3, dataObserSupportAlarmSetting);


                if (dataObserSupportAlarmSetting != null) {
                    // read data.obserSupportAlarmSetting.get()
                    dataObserSupportAlarmSettingGet = dataObserSupportAlarmSetting.get();
                }

                // True shows the alarm-type icon. False or null hides it with GONE, so it takes no
                // layout space.
                if ((dirtyFlags & 0x68L) != 0) {
                        // read android.databinding.ViewDataBinding.safeUnbox(data.obserSupportAlarmSetting.get())
                        dataObserSupportAlarmSettingViewVISIBLEViewGONEDataObserSupportAlarmSettingBoolean = android.databinding.ViewDataBinding.safeUnbox(dataObserSupportAlarmSettingGet);
                    if((dirtyFlags & 0x68L) != 0) {
                        if(dataObserSupportAlarmSettingViewVISIBLEViewGONEDataObserSupportAlarmSettingBoolean) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                        // read android.databinding.ViewDataBinding.safeUnbox(data.obserSupportAlarmSetting.get()) ? View.VISIBLE : View.GONE
                        dataObserSupportAlarmSettingViewVISIBLEViewGONE = (((dataObserSupportAlarmSettingViewVISIBLEViewGONEDataObserSupportAlarmSettingBoolean) ? (View.VISIBLE) : (View.GONE)));
                }
            }
            // The icon's click wrapper is refreshed under the connection mask because below it is
            // applied together with the connected flag in one setOnClick call.
            if ((dirtyFlags & 0x65L) != 0) {
                if (mData != null) {

                        if (mDataAlarmTypeSettingAndroidViewViewOnClickListener == null) {
                            mDataAlarmTypeSettingAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        dataAlarmTypeSettingAndroidViewViewOnClickListener = mDataAlarmTypeSettingAndroidViewViewOnClickListener.setValue(mData);
                }
            }
        }

        if ((dirtyFlags & 0x66L) != 0) {

            // The adapter touches the switch only when the value differs. On the first pass this
            // runs before the check listener is attached below, so the initial state does not
            // reach onSwitchChange. On later passes the listener is already present, and a
            // differing value does reach it.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.alarmsettingSwitch, dataRsDevicePushOnObservableAndroidDatabindingAdaptersCompoundButtonBindingAdaptersSetCheckedCompoundButtonInverseBindingAdapterSetChecked);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            // The switch and the alarm-type icon are clickable only while the device reports
            // connected. setOnClick sets the icon's listener and its clickable state together.
            this.alarmsettingSwitch.setClickable(dataRsDeviceIsConnectedBoolean);
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.ivAlarmsettingAlarmtypesetting, dataAlarmTypeSettingAndroidViewViewOnClickListener, dataRsDeviceIsConnectedBoolean);
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setSrc(this.ivAlarmsettingDevice, dataRsDeviceIsConnectedBooleanIvAlarmsettingDeviceAndroidDrawableResolveDrawable);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The boolean returned by onSwitchTouch decides whether the touch is consumed before
            // the switch handles it.
            this.alarmsettingSwitch.setOnTouchListener(dataOnSwitchTouchAndroidViewViewOnTouchListener);
            // With a null inverse listener the adapter installs only the plain check listener, so
            // nothing here writes the switch state back into pushOnObservable.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.alarmsettingSwitch, dataOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener, (android.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.ivAlarmsettingAlarmtypesetting.setVisibility(dataObserSupportAlarmSettingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x74L) != 0) {

            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setText(this.tvAlarmsettingDevicename, dataRsDeviceDeviceNameObservableGetJavaLangString);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dallatia.camviewplus.notification.NotificationSettingItemViewModel value;
        /**
         * A null model returns null, so executeBindings installs no listener while there is no
         * model.
         */
        public OnClickListenerImpl setValue(com.dallatia.camviewplus.notification.NotificationSettingItemViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.alarmTypeSetting(arg0);
        }
    }
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.dallatia.camviewplus.notification.NotificationSettingItemViewModel value;
        /**
         * Same null rule as the click wrapper.
         */
        public OnCheckedChangeListenerImpl setValue(com.dallatia.camviewplus.notification.NotificationSettingItemViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onSwitchChange(arg0, arg1);
        }
    }
    public static class OnTouchListenerImpl implements android.view.View.OnTouchListener{
        private com.dallatia.camviewplus.notification.NotificationSettingItemViewModel value;
        /**
         * Same null rule as the click wrapper.
         */
        public OnTouchListenerImpl setValue(com.dallatia.camviewplus.notification.NotificationSettingItemViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public boolean onTouch(android.view.View arg0, android.view.MotionEvent arg1) {
            // The model's answer becomes the consumed flag for this touch.
            return this.value.onSwitchTouch(arg0, arg1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
