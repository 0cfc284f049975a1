/*
 * Binds one device row of a group list to a GroupDeviceItemViewModel. The device name text follows
 * viewModel.rsDevice.deviceNameObservable, and the cbDev icon shows an expanded or a collapsed
 * drawable depending on viewModel.mExpanded. Four observer slots (0 name observable, 1 mExpanded,
 * 2 rsDevice, 3 view model) report changes through onFieldChange into bits of mDirtyFlags, and
 * setViewModel and invalidateAll set bits directly before requesting a rebind. executeBindings
 * takes and clears the bits under the lock, re-reads and re-registers only the chains those bits
 * touch, and writes the matching views. Unlike the channel row, it attaches no click listener.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveChannelItemViewModel;
import com.dallatia.camviewplus.live.group.GroupDeviceItemViewModel;
import com.dallatia.camviewplus.model.data.RSDevice;

public class GroupDeviceItemBindingImpl extends GroupDeviceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public GroupDeviceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // This 4 is the count of tagged views collected by mapBindings; their order in the array
        // decides which cast in the private constructor receives which view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GroupDeviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 4 is the number of observer slots, 0 to 3, used in onFieldChange.
        super(bindingComponent, root, 4
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.cbDev.setTag(null);
        this.ivDeviceStatus.setTag(null);
        this.rlChannel.setTag(null);
        this.tvDevice.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x10 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies inside every mask checked in executeBindings, so it alone forces
                // each view to be written.
                mDirtyFlags = 0x10L;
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
        // 16 is the id of the "viewModel" variable
        if (16 == variableId) {
            setViewModel((GroupDeviceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GroupDeviceItemViewModel ViewModel) {
        // Slot 3 follows the new view model, so its own notifyChange calls set 0x8.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers differ from the channel row: here slot 1 is mExpanded and slot 2 is
        // rsDevice.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRsDeviceDeviceNameObservable((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMExpanded((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRsDevice((RSDevice) object, fieldId);
            case 3 :
                return onChangeViewModel((GroupDeviceItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceDeviceNameObservable(ObservableField<String> ViewModelRsDeviceDeviceNameObservable, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the chain dirty; a single-property
        // change returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMExpanded(ObservableBoolean ViewModelMExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDevice(RSDevice ViewModelRsDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(GroupDeviceItemViewModel ViewModel, int fieldId) {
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
        synchronized(this) {
            // Taking and zeroing the flags under one lock lets changes that arrive mid-pass set
            // new bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelMExpanded = null;
        GroupDeviceItemViewModel viewModel = mViewModel;
        Drawable viewModelMExpandedDrawable = null;
        String viewModelRsDeviceDeviceNameObservableGet = null;
        RSDevice viewModelRsDevice = null;
        ObservableField<String> viewModelRsDeviceDeviceNameObservable = null;
        boolean viewModelMExpandedGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1a covers mExpanded (0x2), viewModel (0x8) or a full refresh (0x10); toggling
            // mExpanded gives 0x2, which hits 0x1a but not 0x1d, so only the cbDev icon is
            // redrawn.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mExpanded
                    viewModelMExpanded = viewModel.mExpanded;
                }
                // Re-registering slot 1 on each pass keeps the listener on whichever mExpanded the
                // current view model holds.
                updateRegistration(1, viewModelMExpanded);


                if (viewModelMExpanded != null) {
                    // read viewModel.mExpanded.get()
                    viewModelMExpandedGet = viewModelMExpanded.get();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelMExpandedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read viewModel.mExpanded.get() ? @drawable/ic_expanded : @drawable/ic_collapsed
                viewModelMExpandedDrawable = viewModelMExpandedGet ? getDrawableFromResource(cbDev, R.drawable.ic_expanded) : getDrawableFromResource(cbDev, R.drawable.ic_collapsed);
            }
            // 0x1d covers the name observable (0x1), rsDevice (0x4), viewModel (0x8) or a full
            // refresh (0x10); replacing rsDevice sets 0x4, so only the name text is re-read.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rsDevice
                        viewModelRsDevice = viewModel.getRsDevice();
                    }
                    updateRegistration(2, viewModelRsDevice);


                    if (viewModelRsDevice != null) {
                        // read viewModel.rsDevice.deviceNameObservable
                        viewModelRsDeviceDeviceNameObservable = viewModelRsDevice.deviceNameObservable;
                    }
                    // Slots 2 and 0 are re-registered in chain order, so a change to the device or
                    // to its name observable reaches this binding.
                    updateRegistration(0, viewModelRsDeviceDeviceNameObservable);


                    // Any null link among viewModel, rsDevice and deviceNameObservable leaves the
                    // text null.
                    if (viewModelRsDeviceDeviceNameObservable != null) {
                        // read viewModel.rsDevice.deviceNameObservable.get()
                        viewModelRsDeviceDeviceNameObservableGet = viewModelRsDeviceDeviceNameObservable.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.cbDev, viewModelMExpandedDrawable);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The status icon and text color are constants, written only on a full refresh after
            // construction or invalidateAll.
            ImageViewBindingAdapter.setImageDrawable(this.ivDeviceStatus, getDrawableFromResource(ivDeviceStatus, R.drawable.ic_device_online));
            LiveChannelItemViewModel.setTextColor(this.tvDevice, getColorFromResource(tvDevice, R.color.item_text_color));
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            TextViewBindingAdapter.setText(this.tvDevice, viewModelRsDeviceDeviceNameObservableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rsDevice.deviceNameObservable
        flag 1 (0x2L): viewModel.mExpanded
        flag 2 (0x4L): viewModel.rsDevice
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.mExpanded ? @drawable/ic_expanded : @drawable/ic_collapsed
        flag 6 (0x40L): viewModel.mExpanded ? @drawable/ic_expanded : @drawable/ic_collapsed
    flag mapping end*/
}
