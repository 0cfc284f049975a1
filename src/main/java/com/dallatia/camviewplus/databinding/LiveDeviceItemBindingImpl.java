/*
 * Binds one device row of a list to a LiveDeviceItemViewModel: the device name, a status icon and
 * text color that follow the connection state, an expanded or collapsed icon, and click,
 * long-click and toggle listeners that forward to the view model. Each observable the row reads
 * gets a local slot (0 name, 1 mExpanded, 2 isConnected, 3 rsDevice, 4 viewModel). A change in a
 * slot sets bit 1 << slot in mDirtyFlags, and bit 0x20 means refresh everything. Setters and
 * change callbacks only set bits and request a rebind. executeBindings later consumes the bits and
 * updates only the views whose masks match.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;

/**
 * Implements both callback Listener interfaces so that this one object receives every click and
 * long click from the three listener fields, told apart by source id.
 */
public class LiveDeviceItemBindingImpl extends LiveDeviceItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener, com.dallatia.camviewplus.generated.callback.OnLongClickListener.Listener {

    /**
     * Null because the row has no included layouts; with sViewsWithIds also null, mapBindings
     * finds only the views tagged for binding.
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
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Long-click listener for rlDevice, source id 2.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback5;
    /**
     * Click listener for rlDevice, source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * mapBindings walks the root and fills a five-slot view array, which the private constructor
     * then casts by index.
     */
    public LiveDeviceItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveDeviceItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed here is the number of observable slots used with updateRegistration, not
        // the view count; array slots 4, 1, 0 and 2 become cbDev, ivDeviceStatus, rlDevice and
        // tvDevice in the base class.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once each view is captured, because they served only to locate the
        // views; slot 3, the toggle container, is kept here as mboundView3.
        this.cbDev.setTag(null);
        this.ivDeviceStatus.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rlDevice.setTag(null);
        this.tvDevice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.dallatia.camviewplus.generated.callback.OnLongClickListener(this, 2);
        mCallback4 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Leaves flag 0x20 set, so the first executeBindings fills every view and installs the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is inside every mask in executeBindings, so it
                // alone forces a full refresh and other bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter, a change callback or invalidateAll has not yet
            // been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the viewModel variable; any other id is left alone, and false tells the
        // caller it was not accepted here.
        if (16 == variableId) {
            setViewModel((com.dallatia.camviewplus.live.LiveDeviceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.live.LiveDeviceItemViewModel ViewModel) {
        // Moves listener slot 4 to the new view model before storing it (null just drops it), so
        // notices from the previous model stop marking this row.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every read mask, so a new view model re-reads name, status and expand
            // state; listeners are not reinstalled because the callbacks read mViewModel when
            // fired.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notice by the slot its observable was registered under; an unknown slot
        // reports no change.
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
                return onChangeViewModel((com.dallatia.camviewplus.live.LiveDeviceItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceDeviceNameObservable(android.databinding.ObservableField<java.lang.String> ViewModelRsDeviceDeviceNameObservable, int fieldId) {
        // Only field id 0, the whole-object notice that ObservableField.set sends, marks bit 0x1;
        // the return value tells the caller whether a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMExpanded(android.databinding.ObservableBoolean ViewModelMExpanded, int fieldId) {
        // Bit 0x2 falls only in mask 0x32, so an expand toggle redraws just the cbDev icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceIsConnected(android.databinding.ObservableBoolean ViewModelRsDeviceIsConnected, int fieldId) {
        // Bit 0x4 falls in masks 0x3d and 0x3c but not 0x39, so a connection change recomputes the
        // status icon and text color but leaves the name alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDevice(com.dallatia.camviewplus.model.data.RSDevice ViewModelRsDevice, int fieldId) {
        // Bit 0x8 is in all three rsDevice masks, so a whole-object notice from the device
        // refreshes name, icon and color; non-zero property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dallatia.camviewplus.live.LiveDeviceItemViewModel ViewModel, int fieldId) {
        // Uses the same bit as setViewModel, so a whole-object notice from the view model has the
        // same effect as setting it anew.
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
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelMExpandedGetDrawableCbDevAndroidDrawableIcExpandedIvViewModelIcDeviceExpandedIvViewModelIcDeviceCollapsedCbDevAndroidDrawableIcCollapsed = null;
        java.lang.String viewModelRsDeviceDeviceNameObservableGet = null;
        android.graphics.drawable.Drawable viewModelRsDeviceIsConnectedGetDrawableIvDeviceStatusAndroidDrawableIcDeviceOnlineIvViewModelIcDeviceOnlineIvViewModelIcDeviceOfflineIvDeviceStatusAndroidDrawableIcDeviceOffline = null;
        com.dallatia.camviewplus.model.data.RSDevice viewModelRsDevice = null;
        boolean viewModelRsDeviceIsConnectedGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelRsDeviceDeviceNameObservable = null;
        boolean viewModelMExpandedGet = false;
        int ivDeviceStatusViewModelRsDeviceIsConnectedTvDeviceTextColorAndroidColorItemTextColorAndroidColorItemOfflineTextColor = 0;
        android.databinding.ObservableBoolean viewModelMExpanded = null;
        android.databinding.ObservableBoolean viewModelRsDeviceIsConnected = null;
        // Read once into a local so the whole pass works against one view model.
        com.dallatia.camviewplus.live.LiveDeviceItemViewModel viewModel = mViewModel;

        // 0x3f is the union of bits 0x1 through 0x20; if none is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x32 covers invalidate-all, viewModel and mExpanded.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mExpanded
                        viewModelMExpanded = viewModel.mExpanded;
                    }
                    // Re-registered on each pass so slot 1 follows whichever ObservableBoolean the
                    // current view model holds; with no view model the slot is cleared, the state
                    // reads false and the collapsed icon is chosen.
                    updateRegistration(1, viewModelMExpanded);


                    if (viewModelMExpanded != null) {
                        // read viewModel.mExpanded.get()
                        viewModelMExpandedGet = viewModelMExpanded.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelMExpandedGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.mExpanded.get() ? @drawable/ic_expanded : @drawable/ic_collapsed
                viewModelMExpandedGetDrawableCbDevAndroidDrawableIcExpandedIvViewModelIcDeviceExpandedIvViewModelIcDeviceCollapsedCbDevAndroidDrawableIcCollapsed = getDrawableFromResource(cbDev, viewModelMExpandedGet ? R.drawable.ic_expanded : R.drawable.ic_collapsed);
            }
            // 0x3d is every bit except mExpanded's, since name and status both hang off rsDevice.
            // Example: if only isConnected changed, the flags are 0x4; 0x4 & 0x3d is non-zero, 0x4
            // & 0x39 is zero and 0x4 & 0x3c is non-zero, so the device is re-read and only the
            // status views refresh.
            if ((dirtyFlags & 0x3dL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.rsDevice
                        viewModelRsDevice = viewModel.getRsDevice();
                    }
                    // Slot 3 follows the current device, so notices from a replaced device no
                    // longer reach this row.
                    updateRegistration(3, viewModelRsDevice);


                // 0x39 covers invalidate-all, viewModel, rsDevice and the name observable.
                if ((dirtyFlags & 0x39L) != 0) {

                        if (viewModelRsDevice != null) {
                            // read viewModel.rsDevice.deviceNameObservable
                            viewModelRsDeviceDeviceNameObservable = viewModelRsDevice.deviceNameObservable;
                        }
                        updateRegistration(0, viewModelRsDeviceDeviceNameObservable);


                        // A missing device or name observable leaves the name null, and that null
                        // is still set as the text below.
                        if (viewModelRsDeviceDeviceNameObservable != null) {
                            // read viewModel.rsDevice.deviceNameObservable.get()
                            viewModelRsDeviceDeviceNameObservableGet = viewModelRsDeviceDeviceNameObservable.get();
                        }
                }
                // 0x3c covers invalidate-all, viewModel, rsDevice and isConnected; a missing
                // device reads as disconnected, which gives the offline icon and offline text
                // color.
                if ((dirtyFlags & 0x3cL) != 0) {


                        if (viewModelRsDevice != null) {
                            // read viewModel.rsDevice.isConnected
                            viewModelRsDeviceIsConnected = viewModelRsDevice.isConnected;
                        }
                        updateRegistration(2, viewModelRsDeviceIsConnected);


                        if (viewModelRsDeviceIsConnected != null) {
                            // read viewModel.rsDevice.isConnected.get()
                            viewModelRsDeviceIsConnectedGet = viewModelRsDeviceIsConnected.get();
                        }
                    if((dirtyFlags & 0x3cL) != 0) {
                        if(viewModelRsDeviceIsConnectedGet) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read viewModel.rsDevice.isConnected.get() ? @drawable/ic_device_online : @drawable/ic_device_offline
                    viewModelRsDeviceIsConnectedGetDrawableIvDeviceStatusAndroidDrawableIcDeviceOnlineIvViewModelIcDeviceOnlineIvViewModelIcDeviceOfflineIvDeviceStatusAndroidDrawableIcDeviceOffline = getDrawableFromResource(ivDeviceStatus, viewModelRsDeviceIsConnectedGet ? R.drawable.ic_device_online : R.drawable.ic_device_offline);
                        // read viewModel.rsDevice.isConnected.get() ? @color/item_text_color : @color/item_offline_text_color
                    ivDeviceStatusViewModelRsDeviceIsConnectedTvDeviceTextColorAndroidColorItemTextColorAndroidColorItemOfflineTextColor = getColorFromResource(tvDevice, viewModelRsDeviceIsConnectedGet ? R.color.item_text_color : R.color.item_offline_text_color);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // Views are written only after every value is read, each under the same mask its value
            // was computed under, so a value still at its default is never applied.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cbDev, viewModelMExpandedGetDrawableCbDevAndroidDrawableIcExpandedIvViewModelIcDeviceExpandedIvViewModelIcDeviceCollapsedCbDevAndroidDrawableIcCollapsed);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDeviceStatus, viewModelRsDeviceIsConnectedGetDrawableIvDeviceStatusAndroidDrawableIcDeviceOnlineIvViewModelIcDeviceOnlineIvViewModelIcDeviceOfflineIvDeviceStatusAndroidDrawableIcDeviceOffline);
            // The color int is applied through the static setTextColor of
            // LiveChannelItemViewModel.
            com.dallatia.camviewplus.live.LiveChannelItemViewModel.setTextColor(this.tvDevice, ivDeviceStatusViewModelRsDeviceIsConnectedTvDeviceTextColorAndroidColorItemTextColorAndroidColorItemOfflineTextColor);
        }
        // Listeners are attached only on a full refresh; they never need replacing because they
        // look up the view model when fired.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView3.setOnClickListener(mCallback6);
            this.rlDevice.setOnClickListener(mCallback4);
            this.rlDevice.setOnLongClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevice, viewModelRsDeviceDeviceNameObservableGet);
        }
    }
    /**
     * Click entry for both click listeners; it does nothing while no view model is bound, or for
     * any source id other than 1 or 3.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel
        com.dallatia.camviewplus.live.LiveDeviceItemViewModel mViewModel = this.mViewModel;
        // mViewModel != null
        boolean mViewModelJavaLangObjectNull = false;



        mViewModelJavaLangObjectNull = (mViewModel) != (null);
        if (mViewModelJavaLangObjectNull) {



            // source 1: device row, source 3: expand/collapse toggle
            if (sourceId == 1) {
                mViewModel.onDeviceClicked();
            } else if (sourceId == 3) {
                mViewModel.onDevCheckClicked();
            }
        }
    }
    /**
     * Long-click entry for mCallback5; the source id is not checked because it is the only
     * long-click listener. It returns the view model's answer, or false when none is bound, so the
     * long press is reported as not handled.
     */
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelOnDeviceLongClickedCallbackArg_0 = false;
        // mViewModel
        com.dallatia.camviewplus.live.LiveDeviceItemViewModel mViewModel = this.mViewModel;
        // mViewModel != null
        boolean mViewModelJavaLangObjectNull = false;



        mViewModelJavaLangObjectNull = (mViewModel) != (null);
        if (mViewModelJavaLangObjectNull) {


            viewModelOnDeviceLongClickedCallbackArg_0 = mViewModel.onDeviceLongClicked(callbackArg_0);
        }
        return viewModelOnDeviceLongClickedCallbackArg_0;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
