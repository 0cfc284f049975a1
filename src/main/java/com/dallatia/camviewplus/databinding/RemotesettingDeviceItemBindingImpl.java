/*
 * Binds one device row, made of a status ImageView, the row LinearLayout and a channel TextView,
 * to a RemoteSettingDeviceItemViewModel and the RSDevice it exposes. Setters and observer
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, re-reads viewModel.getRsDevice(), and re-registers observers on the device,
 * its deviceNameObservable and its isConnected flag. It then writes the name, the status icon and
 * the text colour. Bits 0x1 to 0x8 follow the four observed objects, and 0x10 forces the one-time
 * listener setup. A click on the row goes through mCallback23 to _internalCallbackOnClick, which
 * calls the view model's onDeviceItemClicked.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;

/**
 * Implements OnClickListener.Listener so the row listener created in the constructor can call back
 * into this binding with its source id.
 */
public class RemotesettingDeviceItemBindingImpl extends RemotesettingDeviceItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts and no views found only by id, so both lookup tables are
     * null and mapBindings locates the three views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    /**
     * mapBindings collects the layout's three bound views into an array whose indices the private
     * constructor relies on.
     */
    public RemotesettingDeviceItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RemotesettingDeviceItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 4 reserves observer slots 0 to 3, matching the updateRegistration
        // indices for the name observable, isConnected, rsDevice and the view model. bindings[1]
        // is the status icon, bindings[0] the row and bindings[2] the channel text.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // The tags served only to locate the views; they are cleared now that the views are held
        // in fields.
        this.ivDeviceStatus.setTag(null);
        this.rlChannel.setTag(null);
        this.tvChannel.setTag(null);
        // Stores this binding on the root view so a later bind of the same view can find it.
        setRootTag(root);
        // listeners
        mCallback23 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Starts with only bit 0x10 set. The first executeBindings therefore attaches the click
        // listener, and because every mask below includes 0x10 it also computes the text, icon and
        // colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x10 alone. Since 0x1d, 0x1e and 0x1f all contain
                // 0x10, this still refreshes every bound value on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one-time 0x10, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 maps to the view model. Any other id leaves the binding untouched
        // and returns false, so the caller can tell the variable was not applied.
        if (16 == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceItemViewModel ViewModel) {
        // Registering the view model in observer slot 3 routes its later change notifications to
        // onFieldChange case 3. Passing a different or null model replaces the previous
        // registration.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 alone selects every computation in executeBindings, since it is part of
            // 0x1f, 0x1d and 0x1e.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot given to updateRegistration: 0 is the name observable,
        // 1 isConnected, 2 rsDevice and 3 the view model. Any other slot returns false, meaning no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRsDeviceDeviceNameObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRsDeviceIsConnected((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRsDevice((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
            case 3 :
                return onChangeViewModel((com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceDeviceNameObservable(android.databinding.ObservableField<java.lang.String> ViewModelRsDeviceDeviceNameObservable, int fieldId) {
        // Only a notification with field id 0 dirties the binding; any other id returns false and
        // changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in 0x1d but not in 0x1e. For example, a rename leaves flags at
                    // 0x1, and 0x1 & 0x1e == 0, so only the text is rewritten.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceIsConnected(android.databinding.ObservableBoolean ViewModelRsDeviceIsConnected, int fieldId) {
        // isConnected sets 0x2, which only 0x1e and 0x1f contain. A connection change therefore
        // recomputes the icon and colour but leaves the name text alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDevice(com.dallatia.camviewplus.model.data.RSDevice ViewModelRsDevice, int fieldId) {
        // rsDevice sets 0x4, which is in both 0x1d and 0x1e, so the name, icon and colour are all
        // re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceItemViewModel ViewModel, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRsDeviceDeviceNameObservableGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelRsDeviceDeviceNameObservable = null;
        boolean viewModelRsDeviceIsConnectedGet = false;
        android.graphics.drawable.Drawable viewModelRsDeviceIsConnectedDrawable = null;
        com.dallatia.camviewplus.model.data.RSDevice viewModelRsDevice = null;
        // Reads the view model once, so the whole pass works on a single instance even if
        // setViewModel runs meanwhile.
        com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceItemViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelRsDeviceIsConnected = null;
        int viewModelRsDeviceIsConnectedTextColor = 0;

        // 0x1f covers every input bit. With no bit set, nothing is read and the apply steps below
        // do nothing.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.rsDevice
                    viewModelRsDevice = viewModel.getRsDevice();
                }
                // Re-registering slot 2 on each pass moves the observer to the current RSDevice.
                // When the view model or its device is null, the slot gets null.
                updateRegistration(2, viewModelRsDevice);


                if ((dirtyFlags & 0x1dL) != 0) {



                        if (viewModelRsDevice != null) {
                            // read viewModel.rsDevice.deviceNameObservable
                            viewModelRsDeviceDeviceNameObservable = viewModelRsDevice.deviceNameObservable;
                        }
                        // The name observable is re-fetched and re-registered in slot 0, so a
                        // replaced deviceNameObservable field is observed from now on. A null
                        // observable leaves the text null.
                        updateRegistration(0, viewModelRsDeviceDeviceNameObservable);


                        if (viewModelRsDeviceDeviceNameObservable != null) {
                            // read viewModel.rsDevice.deviceNameObservable.get()
                            viewModelRsDeviceDeviceNameObservableGet = viewModelRsDeviceDeviceNameObservable.get();
                        }
                }
                if ((dirtyFlags & 0x1eL) != 0) {



                        if (viewModelRsDevice != null) {
                            // read viewModel.rsDevice.isConnected
                            viewModelRsDeviceIsConnected = viewModelRsDevice.isConnected;
                        }
                        // isConnected is re-registered in slot 1. A null observable leaves the
                        // flag false, so the row shows the offline icon and the offline text
                        // colour.
                        updateRegistration(1, viewModelRsDeviceIsConnected);


                        if (viewModelRsDeviceIsConnected != null) {
                            // read viewModel.rsDevice.isConnected.get()
                            viewModelRsDeviceIsConnectedGet = viewModelRsDeviceIsConnected.get();
                        }
                    // Records which branch of the two conditional resources was taken, in the bits
                    // the flag mapping lists as 0x20 to 0x100.
                    if((dirtyFlags & 0x1eL) != 0) {
                        if(viewModelRsDeviceIsConnectedGet) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read (viewModel.rsDevice.isConnected.get()) ? (com.dallatia.camviewplus.R.drawable.ic_device_online) : (com.dallatia.camviewplus.R.drawable.ic_device_offline)
                        viewModelRsDeviceIsConnectedDrawable = ((viewModelRsDeviceIsConnectedGet) ? (getDrawableFromResource(ivDeviceStatus, R.drawable.ic_device_online)) : (getDrawableFromResource(ivDeviceStatus, R.drawable.ic_device_offline)));


                        // read (viewModel.rsDevice.isConnected.get()) ? (com.dallatia.camviewplus.R.color.item_text_color) : (com.dallatia.camviewplus.R.color.item_offline_text_color)
                        viewModelRsDeviceIsConnectedTextColor = ((viewModelRsDeviceIsConnectedGet) ? (getColorFromResource(tvChannel, R.color.item_text_color)) : (getColorFromResource(tvChannel, R.color.item_offline_text_color)));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1eL) != 0) {

            // The icon and colour are written only when 0x1e matched, the same condition under
            // which they were computed above.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDeviceStatus, viewModelRsDeviceIsConnectedDrawable);
            // The colour goes through the static LiveChannelItemViewModel.setTextColor as an
            // already resolved colour int, not as a resource id.
            com.dallatia.camviewplus.live.LiveChannelItemViewModel.setTextColor(this.tvChannel, viewModelRsDeviceIsConnectedTextColor);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on a full invalidation (0x10). It reads mViewModel at
            // click time, so a later view-model change needs no re-attachment.
            this.rlChannel.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Runs for 0x1d, so a connection-only change (flags 0x2) skips rewriting the name.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannel, viewModelRsDeviceDeviceNameObservableGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        com.dallatia.camviewplus.remotesetting.RemoteSettingDeviceItemViewModel viewModel = mViewModel;
         boolean viewModelJavaLangObjectNull = false;



        // A null view model makes the click a no-op. sourceId is not checked because the row
        // listener is the only callback here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onDeviceItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rsDevice.deviceNameObservable
        flag 1 (0x2L): viewModel.rsDevice.isConnected
        flag 2 (0x4L): viewModel.rsDevice
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): (viewModel.rsDevice.isConnected.get()) ? (com.dallatia.camviewplus.R.drawable.ic_device_online) : (com.dallatia.camviewplus.R.drawable.ic_device_offline)
        flag 6 (0x40L): (viewModel.rsDevice.isConnected.get()) ? (com.dallatia.camviewplus.R.drawable.ic_device_online) : (com.dallatia.camviewplus.R.drawable.ic_device_offline)
        flag 7 (0x80L): (viewModel.rsDevice.isConnected.get()) ? (com.dallatia.camviewplus.R.color.item_text_color) : (com.dallatia.camviewplus.R.color.item_offline_text_color)
        flag 8 (0x100L): (viewModel.rsDevice.isConnected.get()) ? (com.dallatia.camviewplus.R.color.item_text_color) : (com.dallatia.camviewplus.R.color.item_offline_text_color)
    flag mapping end*/
}
