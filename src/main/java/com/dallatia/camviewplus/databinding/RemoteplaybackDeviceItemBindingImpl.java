/*
 * Keeps one device item view in step with a RemotePlayBackDeviceItemViewModel: the device name
 * text, an online or offline icon and text colour, an expanded or collapsed icon, and forwarding
 * of clicks and long clicks. setViewModel and the observers registered through updateRegistration
 * set bits in the shared mDirtyFlags mask and request a rebind. executeBindings later takes and
 * clears that mask, then refreshes only the views whose inputs are marked. Each observable the
 * bind reads has its own registration slot, and onFieldChange maps that slot back to a dirty bit.
 * Click listeners carry a source id back into the _internalCallback methods, which call whatever
 * view model is current.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;

/**
 * Implements both callback Listener interfaces so the listener objects built in the constructor
 * can hand their source ids back to this instance: ids 1 and 3 arrive as clicks and id 2 as a long
 * click.
 */
public class RemoteplaybackDeviceItemBindingImpl extends RemoteplaybackDeviceItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener, com.dallatia.camviewplus.generated.callback.OnLongClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings gets no included-layout or id-to-index table to work
     * with.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Built once and reused; the number given to each (1, 2, 3) is the source id that picks the
     * branch in the matching _internalCallback method.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnLongClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;

    /**
     * mapBindings walks the root view and fills an array of 5 slots, which the private constructor
     * reads by index.
     */
    public RemoteplaybackDeviceItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass receives bindings[4], [1], [0] and [2] as its ImageView, ImageView,
     * LinearLayout and TextView views, and slot 3 is kept here as mboundView3. The 5 handed to
     * super is the number of observable registration slots, matching cases 0 through 4 in
     * onFieldChange.
     */
    private RemoteplaybackDeviceItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find these views; setRootTag
        // then attaches this binding to the root view.
        this.cbDev.setTag(null);
        this.ivDeviceStatus.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rlChannel.setTag(null);
        this.tvDevice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback56 = new com.dallatia.camviewplus.generated.callback.OnLongClickListener(this, 2);
        mCallback57 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        // invalidateAll overwrites the all-ones start value of mDirtyFlags with 0x20. That bit
        // meets every mask in executeBindings, so the first pass reads all inputs and also
        // attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone already forces every block in
                // executeBindings to run, so any bits set before it are not needed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the mask under the same lock the writers use, so a bit set on another thread
            // is seen; no included bindings are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 16 is taken; any other id returns false and leaves all state untouched.
        boolean variableSet = true;
        // 16: id of the viewModel variable
        if (16 == variableId) {
            setViewModel((com.dallatia.camviewplus.playback.RemotePlayBackDeviceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.playback.RemotePlayBackDeviceItemViewModel ViewModel) {
        // Order matters: slot 4 is re-registered on the new model before the field changes, then
        // bit 0x10 marks every value derived from the model as stale. A null model is allowed, and
        // the next pass then shows the defaults set up in executeBindings.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Announces the variable change to observers of this binding; requestRebind then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 device name, 1 expanded flag, 2
        // connection flag, 3 device, 4 view model. A true return reports that a bit was set and a
        // rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRsDeviceDeviceNameObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMExpanded((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRsDeviceIsConnected((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelRsDevice((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
            case 4 :
                return onChangeViewModel((com.dallatia.camviewplus.playback.RemotePlayBackDeviceItemViewModel) object, fieldId);
        }
        // Slot ids outside 0 to 4 are ignored.
        return false;
    }
    private boolean onChangeViewModelRsDeviceDeviceNameObservable(android.databinding.ObservableField<java.lang.String> ViewModelRsDeviceDeviceNameObservable, int fieldId) {
        // Reacts only to fieldId 0, the whole-object change id; any other field id returns false
        // and sets no bit. The four handlers below follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMExpanded(android.databinding.ObservableBoolean ViewModelMExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceIsConnected(android.databinding.ObservableBoolean ViewModelRsDeviceIsConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDevice(com.dallatia.camviewplus.model.data.RSDevice ViewModelRsDevice, int fieldId) {
        // Bit 0x8 makes executeBindings re-read both the name and the connection state from the
        // device.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dallatia.camviewplus.playback.RemotePlayBackDeviceItemViewModel ViewModel, int fieldId) {
        // Property-specific notifications from the view model (non-zero fieldId) are dropped; only
        // fieldId 0 sets 0x10 and refreshes every derived view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock, so a change that lands while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the view model, its device or an observable is null: null
        // text, the collapsed icon, the offline icon and the offline text colour.
        java.lang.String ViewModelRsDeviceDeviceNameObservableGet = null;
        boolean ViewModelMExpandedIsAndroidDatabindingLibrariesDdmAndroidBRIsExpandedMViewModelGet = false;
        int viewModelIsConnectedAndroidDrawableIcDeviceOnlineAndroidDrawableIcDeviceOfflineAndroidColorItemTextColorAndroidColorItemOfflineTextColorViewModelIsCon = 0;
        android.graphics.drawable.Drawable ViewModelMExpandedIsAndroidDatabindingLibrariesDdmAndroidBRIsExpandedMViewModelGetCbDevAndroidDrawableIcExpandedCbDevAndroidDrawableIcCollapsed = null;
        com.dallatia.camviewplus.playback.RemotePlayBackDeviceItemViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelIsConnectedAndroidDrawableIcDeviceOnlineAndroidDrawableIcDeviceOfflineIvDeviceStatusAndroidDrawableIcDeviceOnlineAndroidDrawableIcDeviceOffline = null;
        boolean viewModelIsConnectedGet = false;
        android.databinding.ObservableBoolean mExpanded = null;
        com.dallatia.camviewplus.model.data.RSDevice rsDevice = null;
        android.databinding.ObservableField<java.lang.String> deviceNameObservable = null;
        android.databinding.ObservableBoolean isConnected = null;

        // 0x3f covers all six input bits. 0x32 is the expanded chain (0x20, 0x10, 0x2), 0x3d every
        // device read, 0x39 the name and 0x3c the connection state. Example: a name change sets
        // only 0x1, so the device and name reads run, the connection block is skipped, and only
        // tvDevice's text is written.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.mExpanded
                            mExpanded = viewModel.mExpanded;
                        }
                // Called even when mExpanded is null, so the listener in slot 1 moves off an old
                // flag object once the model or its flag changes.
                updateRegistration(1, mExpanded);


                if (mExpanded != null) {
                    // read ViewModel.mExpanded.get()
                    ViewModelMExpandedIsAndroidDatabindingLibrariesDdmAndroidBRIsExpandedMViewModelGet = mExpanded.get();
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(ViewModelMExpandedIsAndroidDatabindingLibrariesDdmAndroidBRIsExpandedMViewModelGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read ViewModel.mExpanded.get() ? @drawable/ic_expanded : @drawable/ic_collapsed
                    ViewModelMExpandedIsAndroidDatabindingLibrariesDdmAndroidBRIsExpandedMViewModelGetCbDevAndroidDrawableIcExpandedCbDevAndroidDrawableIcCollapsed = ViewModelMExpandedIsAndroidDatabindingLibrariesDdmAndroidBRIsExpandedMViewModelGet ? getDrawableFromResource(cbDev, R.drawable.ic_expanded) : getDrawableFromResource(cbDev, R.drawable.ic_collapsed);
            }

        if ((dirtyFlags & 0x3dL) != 0) {


                        // The device is read whenever any device-related bit is set, because both
                        // the name block and the connection block use this local.
                        if (viewModel != null) {
                            // read ViewModel.rsDevice
                            rsDevice = viewModel.getRsDevice();
                        }
                // Re-registered on every device read, so slot 3 always follows the device the
                // model currently returns; slots 0 and 2 below do the same for its observables.
                updateRegistration(3, rsDevice);


                if ((dirtyFlags & 0x39L) != 0) {

                            if (rsDevice != null) {
                                // read ViewModel.rsDevice.deviceNameObservable
                                deviceNameObservable = rsDevice.deviceNameObservable;
                            }
                    updateRegistration(0, deviceNameObservable);


                    if (deviceNameObservable != null) {
                        // read ViewModel.rsDevice.deviceNameObservable.get()
                        ViewModelRsDeviceDeviceNameObservableGet = deviceNameObservable.get();
                    }
                }

        // Nested inside the device block because it needs rsDevice from above; 0x3c is a subset of
        // 0x3d, so the nesting never skips a case.
        if ((dirtyFlags & 0x3cL) != 0) {


                        if (rsDevice != null) {
                            // read ViewModel.rsDevice.isConnected
                            isConnected = rsDevice.isConnected;
                        }
                updateRegistration(2, isConnected);


                if (isConnected != null) {
                    // read ViewModel.rsDevice.isConnected.get()
                    viewModelIsConnectedGet = isConnected.get();
                }
                if((dirtyFlags & 0x3cL) != 0) {
                    if(viewModelIsConnectedGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read ViewModel.rsDevice.isConnected.get() ? @drawable/ic_device_online : @drawable/ic_device_offline
                    viewModelIsConnectedAndroidDrawableIcDeviceOnlineAndroidDrawableIcDeviceOfflineIvDeviceStatusAndroidDrawableIcDeviceOnlineAndroidDrawableIcDeviceOffline = viewModelIsConnectedGet ? getDrawableFromResource(ivDeviceStatus, R.drawable.ic_device_online) : getDrawableFromResource(ivDeviceStatus, R.drawable.ic_device_offline);
                    // read ViewModel.rsDevice.isConnected.get() ? @color/item_text_color : @color/item_offline_text_color
                    viewModelIsConnectedAndroidDrawableIcDeviceOnlineAndroidDrawableIcDeviceOfflineAndroidColorItemTextColorAndroidColorItemOfflineTextColorViewModelIsCon = viewModelIsConnectedGet ? getColorFromResource(tvDevice, R.color.item_text_color) : getColorFromResource(tvDevice, R.color.item_offline_text_color);
            }
        }
        }
        // Views are written only after all reads finish, and each write uses the same mask as its
        // read block, so a view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cbDev, ViewModelMExpandedIsAndroidDatabindingLibrariesDdmAndroidBRIsExpandedMViewModelGetCbDevAndroidDrawableIcExpandedCbDevAndroidDrawableIcCollapsed);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDeviceStatus, viewModelIsConnectedAndroidDrawableIcDeviceOnlineAndroidDrawableIcDeviceOfflineIvDeviceStatusAndroidDrawableIcDeviceOnlineAndroidDrawableIcDeviceOffline);
            // The colour int, resolved against tvDevice, is applied through the static
            // LiveChannelItemViewModel.setTextColor.
            com.dallatia.camviewplus.live.LiveChannelItemViewModel.setTextColor(this.tvDevice, viewModelIsConnectedAndroidDrawableIcDeviceOnlineAndroidDrawableIcDeviceOfflineAndroidColorItemTextColorAndroidColorItemOfflineTextColorViewModelIsCon);
        }
        // Listeners are attached only on a pass that carries 0x20, which in the code shown only
        // invalidateAll sets. Swapping the model does not re-attach them, and nothing needs it:
        // the callbacks read mViewModel when a click happens.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView3.setOnClickListener(mCallback57);
            this.rlChannel.setOnClickListener(mCallback55);
            this.rlChannel.setOnLongClickListener(mCallback56);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevice, ViewModelRsDeviceDeviceNameObservableGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull;
        switch(sourceId) {
            case 1: {

                // Copies mViewModel into a local before the null check, so a concurrent
                // setViewModel(null) cannot clear it between check and call; with no model, a
                // click does nothing.
                com.dallatia.camviewplus.playback.RemotePlayBackDeviceItemViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onDeviceClicked()
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDeviceClicked();
                }
                break;
            }
            case 3: {

                com.dallatia.camviewplus.playback.RemotePlayBackDeviceItemViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onDevCheckClicked()
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDevCheckClicked();
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull;
        // sourceId is not checked because id 2 is the only long-click source. With no view model
        // this stays false, so the long click is reported as not handled.
        boolean viewModelOnDeviceLongClickedCallbackArg_0 = false;
        // localize variables for thread safety
            com.dallatia.camviewplus.playback.RemotePlayBackDeviceItemViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel.onDeviceLongClicked(callbackArg_0)
        if (viewModelJavaLangObjectNull) {
            viewModelOnDeviceLongClickedCallbackArg_0 = viewModel.onDeviceLongClicked(callbackArg_0);
        }
        return viewModelOnDeviceLongClickedCallbackArg_0;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rsDevice.deviceNameObservable
        flag 1 (0x2L): viewModel.mExpanded
        flag 2 (0x4L): viewModel.rsDevice.isConnected
        flag 3 (0x8L): viewModel.rsDevice
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.rsDevice.isConnected.get() ? @drawable/ic_device_online : @drawable/ic_device_offline
        flag 7 (0x80L): viewModel.rsDevice.isConnected.get() ? @drawable/ic_device_online : @drawable/ic_device_offline
        flag 8 (0x100L): viewModel.mExpanded.get() ? @drawable/ic_expanded : @drawable/ic_collapsed
        flag 9 (0x200L): viewModel.mExpanded.get() ? @drawable/ic_expanded : @drawable/ic_collapsed
        flag 10 (0x400L): viewModel.rsDevice.isConnected.get() ? @color/item_text_color : @color/item_offline_text_color
        flag 11 (0x800L): viewModel.rsDevice.isConnected.get() ? @color/item_text_color : @color/item_offline_text_color
    flag mapping end*/
}
