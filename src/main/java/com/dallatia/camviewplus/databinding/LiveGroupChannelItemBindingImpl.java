/*
 * Binds one group channel row: it shows the channel name in a TextView and a selected or
 * unselected icon in an ImageView, both read through viewModel.rsGroupChannel, and it forwards
 * icon clicks to the view model's channelSelectClick. Observable sources are registered under
 * local slots 0 to 3, and a change to any of them sets a bit in mDirtyFlags through onFieldChange
 * or setViewModel. executeBindings then takes and clears those bits and refreshes only the views
 * whose masks overlap them. invalidateAll sets bit 0x10, which is part of every mask, to force a
 * full refresh.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;

public class LiveGroupChannelItemBindingImpl extends LiveGroupChannelItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback163;

    /**
     * mapBindings collects 3 views, which the private constructor unpacks: index 0 is the root
     * RelativeLayout, 1 the name TextView and 2 the icon ImageView.
     */
    public LiveGroupChannelItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LiveGroupChannelItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching localFieldId 0 to 3 as used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Tags are cleared once the views have been collected, and setRootTag links the root view
        // back to this binding.
        this.content.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback163 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x10 falls inside every
                // mask in executeBindings, so the next pass rereads all values and attaches the
                // click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is accepted: it is routed to setViewModel and the method returns true. Any
        // other id returns false and changes nothing.
        if (16 == variableId) {
            setViewModel((com.dallatia.camviewplus.live.group.EditGroupChannelItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.live.group.EditGroupChannelItemViewModel ViewModel) {
        // Registering under slot 3 moves the change listener to the new model, or drops it when
        // the model is null, so later notifications reach onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding are notified for id 16 before the rebind that redraws the
        // views with the new model is scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the name observable, 1
        // rsGroupChannel, 2 channelSelect and 3 the view model. Returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRsGroupChannelChannelNameObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRsGroupChannel((com.dallatia.camviewplus.model.data.RSGroupChannel) object, fieldId);
            case 2 :
                return onChangeViewModelRsGroupChannelChannelSelect((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModel((com.dallatia.camviewplus.live.group.EditGroupChannelItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRsGroupChannelChannelNameObservable(android.databinding.ObservableField<java.lang.String> ViewModelRsGroupChannelChannelNameObservable, int fieldId) {
        // In this handler and the three below, only fieldId 0 marks the slot's bit dirty; any
        // other field id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsGroupChannel(com.dallatia.camviewplus.model.data.RSGroupChannel ViewModelRsGroupChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsGroupChannelChannelSelect(android.databinding.ObservableField<java.lang.Boolean> ViewModelRsGroupChannelChannelSelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.dallatia.camviewplus.live.group.EditGroupChannelItemViewModel ViewModel, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRsGroupChannelChannelNameObservableGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelRsGroupChannelChannelSelectGet = false;
        com.dallatia.camviewplus.model.data.RSGroupChannel viewModelRsGroupChannel = null;
        android.databinding.ObservableField<java.lang.String> viewModelRsGroupChannelChannelNameObservable = null;
        com.dallatia.camviewplus.live.group.EditGroupChannelItemViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelRsGroupChannelChannelSelectGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelRsGroupChannelChannelSelect = null;

        // 0x1f covers bits 0 to 4, so any recorded change enters this block. rsGroupChannel is
        // reread every time because a new model or channel object makes the previous one stale.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.rsGroupChannel
                    viewModelRsGroupChannel = viewModel.getRsGroupChannel();
                }
                // Registering slot 1 even with null replaces the listener on any previous channel
                // object.
                updateRegistration(1, viewModelRsGroupChannel);


                // 0x1b is bits 0, 1, 3 and 4, so the name is skipped when only channelSelect
                // changed. For example, dirty 0x4 gives 0x4 & 0x1b = 0, and the text is left
                // alone.
                if ((dirtyFlags & 0x1bL) != 0) {

                        if (viewModelRsGroupChannel != null) {
                            // read viewModel.rsGroupChannel.channelNameObservable
                            viewModelRsGroupChannelChannelNameObservable = viewModelRsGroupChannel.channelNameObservable;
                        }
                        updateRegistration(0, viewModelRsGroupChannelChannelNameObservable);


                        if (viewModelRsGroupChannelChannelNameObservable != null) {
                            // read viewModel.rsGroupChannel.channelNameObservable.get()
                            viewModelRsGroupChannelChannelNameObservableGet = viewModelRsGroupChannelChannelNameObservable.get();
                        }
                }
                // 0x1e is bits 1 to 4, so a change to the name observable alone (0x1) does not
                // reload the icon.
                if ((dirtyFlags & 0x1eL) != 0) {

                        if (viewModelRsGroupChannel != null) {
                            // read viewModel.rsGroupChannel.channelSelect
                            viewModelRsGroupChannelChannelSelect = viewModelRsGroupChannel.channelSelect;
                        }
                        updateRegistration(2, viewModelRsGroupChannelChannelSelect);


                        if (viewModelRsGroupChannelChannelSelect != null) {
                            // read viewModel.rsGroupChannel.channelSelect.get()
                            viewModelRsGroupChannelChannelSelectGet = viewModelRsGroupChannelChannelSelect.get();
                        }
                    // read ViewDataBinding.safeUnbox(viewModel.rsGroupChannel.channelSelect.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelRsGroupChannelChannelSelectGet = ViewDataBinding.safeUnbox(viewModelRsGroupChannelChannelSelectGet);
                    // safeUnbox has turned a null Boolean into false, whether the model, the
                    // channel or the value is missing, so each of those cases shows the unselected
                    // icon. The branch is recorded as flag 6 (0x40) for selected and flag 5 (0x20)
                    // for unselected.
                    if((dirtyFlags & 0x1eL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelRsGroupChannelChannelSelectGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
            }
        }
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelRsGroupChannelChannelSelectGetMboundView2AndroidDrawableIcSelectGroupChannelMboundView2AndroidDrawableIcUnselectGroupChannel = null;
        if((dirtyFlags & 0x1eL) != 0) {

            // Picks ic_select_group_channel when the unboxed value is true and
            // ic_unselect_group_channel otherwise, loading it through the icon view.
            androidxDatabindingViewDataBindingSafeUnboxViewModelRsGroupChannelChannelSelectGetMboundView2AndroidDrawableIcSelectGroupChannelMboundView2AndroidDrawableIcUnselectGroupChannel = ((androidxDatabindingViewDataBindingSafeUnboxViewModelRsGroupChannelChannelSelectGet) ? (getDrawableFromResource(mboundView2, R.drawable.ic_select_group_channel)) : (getDrawableFromResource(mboundView2, R.drawable.ic_unselect_group_channel)));
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // A null name, from a missing model, channel or value, is passed straight to setText.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelRsGroupChannelChannelNameObservableGet);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelRsGroupChannelChannelSelectGetMboundView2AndroidDrawableIcSelectGroupChannelMboundView2AndroidDrawableIcUnselectGroupChannel);
        }
        // The listener does not depend on model data, so it is attached only on a full refresh
        // (bit 0x10).
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback163);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Handles clicks from mCallback163. sourceId is not checked because this binding creates
        // only that one callback. The model is read into a local once, and channelSelectClick runs
        // only when it is non-null, so a click before setViewModel does nothing.
        com.dallatia.camviewplus.live.group.EditGroupChannelItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.channelSelectClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rsGroupChannel.channelNameObservable
        flag 1 (0x2L): viewModel.rsGroupChannel
        flag 2 (0x4L): viewModel.rsGroupChannel.channelSelect
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.rsGroupChannel.channelSelect.get() ? @drawable/ic_select_group_channel : @drawable/ic_unselect_group_channel
        flag 6 (0x40L): viewModel.rsGroupChannel.channelSelect.get() ? @drawable/ic_select_group_channel : @drawable/ic_unselect_group_channel
    flag mapping end*/
}
