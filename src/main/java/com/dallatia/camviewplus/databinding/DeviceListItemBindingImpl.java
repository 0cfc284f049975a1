/*
 * Binds one row of a device list. It maps the inflated views once and holds an RSDevice, a
 * DeviceModel and a DeviceItemViewModel. On each rebind it copies the device name, connection
 * text, address, and the connection-dependent colour, preview icon and Google Home visibility into
 * the views. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes those bits and updates just the views whose inputs changed. Text
 * watchers write text back into the device or model, and the click and long-click callbacks
 * forward to the view model along with the current device.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.generated.callback.OnLongClickListener;
import com.dallatia.camviewplus.live.LiveChannelItemViewModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.serverlist.DeviceItemViewModel;

/**
 * Each OnClickListener or OnLongClickListener built in the constructor calls back into this
 * instance with its own source id, which _internalCallbackOnClick and _internalCallbackOnLongClick
 * switch on.
 */
public class DeviceListItemBindingImpl extends DeviceListItemBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get the fixed slots 10 to 13 in the
        // bindings array, after the root at 0 and the bound views at 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_dev_name_text, 10);
        sViewsWithIds.put(R.id.tv_dev_ip_id_text, 11);
        sViewsWithIds.put(R.id.tv_dev_connection_text, 12);
        sViewsWithIds.put(R.id.guideline, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback176;
    @Nullable
    private final View.OnClickListener mCallback177;
    @Nullable
    private final View.OnClickListener mCallback174;
    @Nullable
    private final View.OnClickListener mCallback175;
    @Nullable
    private final View.OnClickListener mCallback172;
    @Nullable
    private final View.OnLongClickListener mCallback173;
    @Nullable
    private final View.OnClickListener mCallback171;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvDevConnectionStatusandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of tvDevConnectionStatus changes and writes it into
        // device.mConnectionState. If mDevice or that field is null, the text is dropped. A
        // changed value notifies slot 3, which marks 0x8 and rebinds the same text.
        @Override
        public void onChange() {
            // Inverse of device.mConnectionState.get()
            //         is device.mConnectionState.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvDevConnectionStatus);
            // device
            RSDevice viewModelDevice = mDevice;
            // device != null
            boolean viewModelDeviceJavaLangObjectNull = false;
            // device.mConnectionState
            ObservableField<String> viewModelDeviceMConnectionState = null;
            // device.mConnectionState != null
            boolean viewModelDeviceMConnectionStateJavaLangObjectNull = false;

            viewModelDeviceJavaLangObjectNull = (viewModelDevice) != (null);
            if (viewModelDeviceJavaLangObjectNull) {

                viewModelDeviceMConnectionState = viewModelDevice.mConnectionState;

                viewModelDeviceMConnectionStateJavaLangObjectNull = (viewModelDeviceMConnectionState) != (null);
                if (viewModelDeviceMConnectionStateJavaLangObjectNull) {

                    viewModelDeviceMConnectionState.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the tvDevIpId text through setAddress. DeviceModel is never passed to
     * updateRegistration, so this write does not by itself schedule a rebind; a null model drops
     * the text.
     */
    private InverseBindingListener tvDevIpIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of deviceModel.address
            //         is deviceModel.setAddress((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvDevIpId);
            // deviceModel
            DeviceModel deviceModel = mDeviceModel;
            // deviceModel != null
            boolean deviceModelJavaLangObjectNull = false;

            deviceModelJavaLangObjectNull = (deviceModel) != (null);
            if (deviceModelJavaLangObjectNull) {

                deviceModel.setAddress(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the name: the text goes into deviceNameObservable, which is watched in slot
     * 0 and marks 0x1.
     */
    private InverseBindingListener tvDevNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of device.deviceNameObservable.get()
            //         is device.deviceNameObservable.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvDevName);
            // device
            RSDevice viewModelDevice = mDevice;
            // device != null
            boolean viewModelDeviceJavaLangObjectNull = false;
            // device.deviceNameObservable
            ObservableField<String> viewModelDeviceDeviceNameObservable = null;
            // device.deviceNameObservable != null
            boolean viewModelDeviceDeviceNameObservableJavaLangObjectNull = false;

            viewModelDeviceJavaLangObjectNull = (viewModelDevice) != (null);
            if (viewModelDeviceJavaLangObjectNull) {

                viewModelDeviceDeviceNameObservable = viewModelDevice.deviceNameObservable;

                viewModelDeviceDeviceNameObservableJavaLangObjectNull = (viewModelDeviceDeviceNameObservable) != (null);
                if (viewModelDeviceDeviceNameObservableJavaLangObjectNull) {

                    viewModelDeviceDeviceNameObservable.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 name field, 0x2 device, 0x4 isConnected, 0x8 connection state, 0x10 deviceModel,
     * 0x20 viewModel, 0x40 full rebind; bits from 0x80 up are set only on executeBindings' local
     * copy. The starting value of -1 (all bits set) is replaced with 0x40 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public DeviceListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills 14 slots from the view tags and
        // sViewsWithIds; the private constructor then casts each slot into its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private DeviceListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding can register (0 name, 1 device, 2
        // isConnected, 3 connection state), matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (FrameLayout) bindings[8]
            , (Guideline) bindings[13]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            );
        // Clears the marker tag that let mapBindings find each bound view; the root gets its own
        // tag from setRootTag.
        this.flGhome.setTag(null);
        this.ivDelete.setTag(null);
        this.ivDeviceQrCode.setTag(null);
        this.ivEdit.setTag(null);
        this.ivGoogleHome.setTag(null);
        this.ivPreview.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDevConnectionStatus.setTag(null);
        this.tvDevIpId.setTag(null);
        this.tvDevName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback176 = new OnClickListener(this, 6);
        // These listeners are attached to views only when executeBindings sees flag 0x40.
        mCallback177 = new OnClickListener(this, 7);
        mCallback174 = new OnClickListener(this, 4);
        mCallback175 = new OnClickListener(this, 5);
        mCallback172 = new OnClickListener(this, 2);
        mCallback173 = new OnLongClickListener(this, 3);
        mCallback171 = new OnClickListener(this, 1);
        // Schedules a first full pass so that listeners, watchers and all texts are set even
        // before any variable is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the flag. 0x40 alone meets every mask tested in
                // executeBindings (0x43, 0x4a, 0x50, 0x46, 0x40), so this one bit refreshes every
                // view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps each numeric variable id to its typed setter. An id this layout does not use
        // returns false, so the caller knows nothing was stored; a value of the wrong type throws
        // ClassCastException.
        if (23 == variableId) {
            setDevice((RSDevice) variable);
        }
        else if (20 == variableId) {
            setDeviceModel((DeviceModel) variable);
        }
        else if (16 == variableId) {
            setViewModel((DeviceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable RSDevice Device) {
        // Watches the new device in slot 1 so that its own change notifications reach
        // onChangeDevice; this replaces the listener on any previous device.
        updateRegistration(1, Device);
        this.mDevice = Device;
        synchronized(this) {
            // 0x2 is part of the name, connection-text and isConnected masks, so a new device
            // refreshes all three groups but not the address.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setDeviceModel(@Nullable DeviceModel DeviceModel) {
        // The model is stored without being registered, so later changes inside it show only after
        // this setter or invalidateAll runs again; 0x10 feeds only the address mask 0x50.
        this.mDeviceModel = DeviceModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DeviceItemViewModel ViewModel) {
        // No mask in executeBindings tests 0x20. The click handlers read mViewModel when a click
        // arrives, so the current view model is used without a rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 1 in setDevice, and 0, 2 and 3 in
        // executeBindings. The result tells the caller whether a rebind is needed; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceDeviceNameObservable((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDevice((RSDevice) object, fieldId);
            case 2 :
                return onChangeDeviceIsConnected((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDeviceMConnectionState((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeviceDeviceNameObservable(ObservableField<String> DeviceDeviceNameObservable, int fieldId) {
        // Only fieldId 0, the all-properties notification that ObservableField.set sends, marks
        // the bit; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDevice(RSDevice Device, int fieldId) {
        // For the device itself only a whole-object notification marks 0x2, so a notification
        // about one property id does not refresh this row.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceIsConnected(ObservableBoolean DeviceIsConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceMConnectionState(ObservableField<String> DeviceMConnectionState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them under the same lock the setters use. A change that
        // arrives while this pass runs then sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String deviceDeviceNameObservableGet = null;
        // Each variable is read once into a local, so one pass works from a consistent set. Each
        // result stays null, false or 0 when its source is missing.
        RSDevice device = mDevice;
        String deviceMConnectionStateGet = null;
        DeviceModel deviceModel = mDeviceModel;
        boolean deviceIsConnectedGet = false;
        String deviceModelAddress = null;
        boolean deviceSupportGoogleHome = false;
        int deviceSupportGoogleHomeVisibility = 0;
        DeviceItemViewModel viewModel = mViewModel;
        ObservableField<String> deviceDeviceNameObservable = null;
        int deviceIsConnectedStatusColor = 0;
        Drawable deviceIsConnectedPreviewDrawable = null;
        ObservableBoolean deviceIsConnected = null;
        ObservableField<String> deviceMConnectionState = null;

        // Example: setDevice leaves 0x2, so this block, the 0x4a block and the 0x46 block run,
        // while the 0x50 address block is skipped.
        if ((dirtyFlags & 0x43L) != 0) {

                if (device != null) {
                    // read device.deviceNameObservable
                    deviceDeviceNameObservable = device.deviceNameObservable;
                }
                // When the device or its field is null, null is registered, which clears slot 0.
                // The old device's name field then stops triggering rebinds, and the name text
                // becomes null.
                updateRegistration(0, deviceDeviceNameObservable);

                if (deviceDeviceNameObservable != null) {
                    // read device.deviceNameObservable.get()
                    deviceDeviceNameObservableGet = deviceDeviceNameObservable.get();
                }
        }
        if ((dirtyFlags & 0x4aL) != 0) {

                if (device != null) {
                    // read device.mConnectionState
                    deviceMConnectionState = device.mConnectionState;
                }
                updateRegistration(3, deviceMConnectionState);

                if (deviceMConnectionState != null) {
                    // read device.mConnectionState.get()
                    deviceMConnectionStateGet = deviceMConnectionState.get();
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {

                if (deviceModel != null) {
                    // read deviceModel.address
                    deviceModelAddress = deviceModel.getAddress();
                }
        }
        // For a connected device the status text gets dev_connection_status_color and the preview
        // gets ic_preview; otherwise they get dev_connection_fail_color and ic_preview_offline.
        // Both resources are resolved through the target view.
        if ((dirtyFlags & 0x46L) != 0) {

                if (device != null) {
                    // read device.isConnected
                    deviceIsConnected = device.isConnected;
                }
                updateRegistration(2, deviceIsConnected);

                if (deviceIsConnected != null) {
                    // read device.isConnected.get()
                    deviceIsConnectedGet = deviceIsConnected.get();
                }

                // These bits record which branch was taken; 0x100, set only when connected,
                // decides below whether isSupportGoogleHome is read.
                if((dirtyFlags & 0x46L) != 0) {
                    if(deviceIsConnectedGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read device.isConnected.get() ? @color/dev_connection_status_color : @color/dev_connection_fail_color
                deviceIsConnectedStatusColor = getColorFromResource(this.tvDevConnectionStatus, ((deviceIsConnectedGet) ? (R.color.dev_connection_status_color) : (R.color.dev_connection_fail_color)));
                // read device.isConnected.get() ? @drawable/ic_preview : @drawable/ic_preview_offline
                deviceIsConnectedPreviewDrawable = getDrawableFromResource(this.ivPreview, ((deviceIsConnectedGet) ? (R.drawable.ic_preview) : (R.drawable.ic_preview_offline)));
        }
        // isSupportGoogleHome is called only when isConnected was true in this pass; for a
        // disconnected device it is never called.
        if ((dirtyFlags & 0x100L) != 0) {

                if (device != null) {
                    // read device.isSupportGoogleHome()
                    deviceSupportGoogleHome = device.isSupportGoogleHome();
                }
        }
        if ((dirtyFlags & 0x46L) != 0) {

                // the Google Home entry is only offered for connected devices
                if (!deviceIsConnectedGet) {
                    deviceSupportGoogleHome = false;
                }

                if((dirtyFlags & 0x46L) != 0) {
                    if(deviceSupportGoogleHome) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // Example: a connected device that supports Google Home makes flGhome VISIBLE; a
                // connected device without support, or any disconnected device, gives GONE, which
                // also takes it out of the layout.
                deviceSupportGoogleHomeVisibility = ((deviceSupportGoogleHome) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x46L) != 0) {

            // All view writes come after the reads. These three views change only under 0x46, so a
            // name-only change (0x1) leaves them untouched.
            this.flGhome.setVisibility(deviceSupportGoogleHomeVisibility);
            LiveChannelItemViewModel.setTextColor(this.tvDevConnectionStatus, deviceIsConnectedStatusColor);
            ImageViewBindingAdapter.setImageDrawable(this.ivPreview, deviceIsConnectedPreviewDrawable);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Only invalidateAll sets 0x40, so click listeners and text watchers are installed
            // once and are not added again on ordinary rebinds.
            this.ivDelete.setOnClickListener(mCallback174);
            this.ivDeviceQrCode.setOnClickListener(mCallback172);
            this.ivDeviceQrCode.setOnLongClickListener(mCallback173);
            this.ivEdit.setOnClickListener(mCallback175);
            this.ivGoogleHome.setOnClickListener(mCallback177);
            this.ivPreview.setOnClickListener(mCallback176);
            // The watcher calls the inverse listener on any text change, including changes made by
            // the setText calls further down in this same pass.
            TextViewBindingAdapter.setTextWatcher(this.tvDevConnectionStatus, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvDevConnectionStatusandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvDevIpId, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvDevIpIdandroidTextAttrChanged);
            this.tvDevName.setOnClickListener(mCallback171);
            TextViewBindingAdapter.setTextWatcher(this.tvDevName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvDevNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            TextViewBindingAdapter.setText(this.tvDevConnectionStatus, deviceMConnectionStateGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            TextViewBindingAdapter.setText(this.tvDevIpId, deviceModelAddress);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            TextViewBindingAdapter.setText(this.tvDevName, deviceDeviceNameObservableGet);
        }
    }
    /**
     * Reads mViewModel and mDevice at click time and forwards the clicked view and device by
     * source id: 1 name text, 2 QR code, 4 delete, 5 edit, 6 preview, 7 Google Home. A null view
     * model makes the click do nothing, and a null device is passed on as null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        DeviceItemViewModel viewModel = mViewModel;
        // device
        RSDevice viewModelDevice = mDevice;

        switch(sourceId) {
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.playVideoDevice(callbackArg_0, device)
                    viewModel.playVideoDevice(callbackArg_0, viewModelDevice);
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.setUpGoogleHome(device)
                    viewModel.setUpGoogleHome(viewModelDevice);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.deleteDevice(callbackArg_0, device)
                    viewModel.deleteDevice(callbackArg_0, viewModelDevice);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.editDevice(callbackArg_0, device)
                    viewModel.editDevice(callbackArg_0, viewModelDevice);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.qrCodeClicked(callbackArg_0, device)
                    viewModel.qrCodeClicked(callbackArg_0, viewModelDevice);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.editDevName(callbackArg_0, device)
                    viewModel.editDevName(callbackArg_0, viewModelDevice);
                }
                break;
            }
        }
    }
    /**
     * Only source id 3, the long click on ivDeviceQrCode, reaches here, so no switch is needed.
     * The view model's result decides whether the event is consumed; with no view model it returns
     * false and the event is not consumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0) {
        // viewModel
        DeviceItemViewModel viewModel = mViewModel;
        // device
        RSDevice viewModelDevice = mDevice;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // viewModel.qrCodeLongClicked(callbackArg_0, device)
            return viewModel.qrCodeLongClicked(callbackArg_0, viewModelDevice);
        }
        return false;
    }
}
