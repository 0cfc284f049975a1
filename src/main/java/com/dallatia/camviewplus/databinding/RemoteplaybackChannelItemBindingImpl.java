/*
 * Binds one remote playback channel row to a RemotePlaybackChannelItemViewModel. The channel name,
 * text color and background go to tvChannel, an icon resource goes to tvChannelStatus, and clicks
 * and long clicks on rlChannel are forwarded to the model. Six objects are watched in slots 0 to
 * 5: iconResource, the channel's channelNameObservable, the RSChannel itself, textBgResource,
 * textColorResource and the model itself. Through onFieldChange, each sets one bit from 0x1 to
 * 0x20 in mDirtyFlags. invalidateAll sets 0x40, and executeBindings clears the flags and rewrites
 * only the views whose inputs are marked.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.playback.RemotePlaybackChannelItemViewModel;

public class RemoteplaybackChannelItemBindingImpl extends RemoteplaybackChannelItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener, com.dallatia.camviewplus.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Both listeners are created once and call back into this object, so they read mViewModel when
     * fired and keep working after the model is replaced without being set again.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback48;

    public RemoteplaybackChannelItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the LinearLayout root, 1 the ImageView and 2 the
        // TextView. The private constructor passes them to the base class in field order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RemoteplaybackChannelItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 sizes the observable slots, ids 0 to 5, one for each object registered by setViewModel
        // and executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.rlChannel.setTag(null);
        this.tvChannel.setTag(null);
        this.tvChannelStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id passed back to _internalCallbackOnClick or
        // _internalCallbackOnLongClick. Each handler has a single source here, so neither checks
        // it.
        mCallback48 = new com.dallatia.camviewplus.generated.callback.OnLongClickListener(this, 2);
        // This comes after the listeners are created, because the 0x40 bit it sets is what makes
        // executeBindings attach them to rlChannel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing all bits with 0x40 is enough, because every mask in executeBindings
                // includes it, so all views and both listeners are refreshed.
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
        // Variable id 16 is the only one handled and is routed to setViewModel; any other id
        // returns false.
        if (16 == variableId) {
            setViewModel((RemotePlaybackChannelItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RemotePlaybackChannelItemViewModel ViewModel) {
        // The model itself is registered in slot 5, so a change it reports with fieldId 0 sets
        // 0x20 and re-reads every field as if a new model had been set.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of the masks 0x61, 0x66, 0x68 and 0x70, so every displayed value is
            // read again from the new model. It is not part of 0x40, so the click listeners are
            // not set again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids come from the updateRegistration calls: 0 is iconResource, 1
        // channelNameObservable, 2 channel, 3 textBgResource, 4 textColorResource and 5 the model.
        // Each handler sets bit 1 << id only when fieldId is 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconResource((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelChannelChannelNameObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelChannel((com.dallatia.camviewplus.model.data.RSChannel) object, fieldId);
            case 3 :
                return onChangeViewModelTextBgResource((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeViewModelTextColorResource((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModel((RemotePlaybackChannelItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIconResource(android.databinding.ObservableField<java.lang.Integer> ViewModelIconResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannelChannelNameObservable(android.databinding.ObservableField<java.lang.String> ViewModelChannelChannelNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannel(com.dallatia.camviewplus.model.data.RSChannel ViewModelChannel, int fieldId) {
        // A change reported by the RSChannel sets 0x4, which falls under mask 0x66. The channel is
        // then fetched again and its name observable re-registered in slot 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextBgResource(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelTextBgResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColorResource(android.databinding.ObservableField<java.lang.Integer> ViewModelTextColorResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(RemotePlaybackChannelItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock, so a change during this pass sets a new
        // bit and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelIconResourceGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelIconResource = null;
        java.lang.Integer viewModelTextColorResourceGet = null;
        android.graphics.drawable.Drawable viewModelTextBgResourceGet = null;
        int androidDatabindingViewDataBindingSafeUnboxViewModelIconResourceGet = 0;
        int androidDatabindingViewDataBindingSafeUnboxViewModelTextColorResourceGet = 0;
        java.lang.String viewModelChannelChannelNameObservableGet = null;
        RemotePlaybackChannelItemViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Integer> viewModelTextColorResource = null;
        android.databinding.ObservableField<java.lang.String> viewModelChannelChannelNameObservable = null;
        com.dallatia.camviewplus.model.data.RSChannel viewModelChannel = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelTextBgResource = null;

        // Example: with only textColorResource changed, dirtyFlags is 0x10. 0x10 & 0x70 is
        // nonzero, but 0x10 & 0x61, 0x66 and 0x68 are 0, so only the text color is read and
        // applied.
        if ((dirtyFlags & 0x7fL) != 0) {
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.iconResource
                            viewModelIconResource = viewModel.iconResource;
                        }
                        // Re-registering slot 0 on each pass moves the watch to the iconResource
                        // field of whichever model is current.
                        updateRegistration(0, viewModelIconResource);


                        // If the model or field is null, or the field holds null, the Integer
                        // stays null and safeUnbox turns it into 0, so the icon is applied with id
                        // 0.
                        if (viewModelIconResource != null) {
                            // read viewModel.iconResource.get()
                            viewModelIconResourceGet = viewModelIconResource.get();
                        }


                        // read android.databinding.ViewDataBinding.safeUnbox(viewModel.iconResource.get())
                        androidDatabindingViewDataBindingSafeUnboxViewModelIconResourceGet = android.databinding.ViewDataBinding.safeUnbox(viewModelIconResourceGet);
                }
                if ((dirtyFlags & 0x66L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.channel
                            viewModelChannel = viewModel.getChannel();
                        }
                        // The channel is read through getChannel and watched in slot 2, and its
                        // channelNameObservable in slot 1. Replacing the channel reaches this
                        // branch through bit 0x4, and changing its name through bit 0x2.
                        updateRegistration(2, viewModelChannel);


                        if (viewModelChannel != null) {
                            // read viewModel.channel.channelNameObservable
                            viewModelChannelChannelNameObservable = viewModelChannel.channelNameObservable;
                        }
                        updateRegistration(1, viewModelChannelChannelNameObservable);


                        // With no model, channel or name, the text stays null and tvChannel is
                        // given null.
                        if (viewModelChannelChannelNameObservable != null) {
                            // read viewModel.channel.channelNameObservable.get()
                            viewModelChannelChannelNameObservableGet = viewModelChannelChannelNameObservable.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.textBgResource
                            viewModelTextBgResource = viewModel.textBgResource;
                        }
                        updateRegistration(3, viewModelTextBgResource);


                        // A null model or field leaves the Drawable null, which setBackground then
                        // applies to tvChannel.
                        if (viewModelTextBgResource != null) {
                            // read viewModel.textBgResource.get()
                            viewModelTextBgResourceGet = viewModelTextBgResource.get();
                        }
                }


                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.textColorResource
                            viewModelTextColorResource = viewModel.textColorResource;
                        }
                        updateRegistration(4, viewModelTextColorResource);


                        // textColorResource is unboxed the same way, so a null color becomes 0
                        // before LiveChannelItemViewModel.setTextColor receives it.
                        if (viewModelTextColorResource != null) {
                            // read viewModel.textColorResource.get()
                            viewModelTextColorResourceGet = viewModelTextColorResource.get();
                        }


                        // read android.databinding.ViewDataBinding.safeUnbox(viewModel.textColorResource.get())
                        androidDatabindingViewDataBindingSafeUnboxViewModelTextColorResourceGet = android.databinding.ViewDataBinding.safeUnbox(viewModelTextColorResourceGet);
                }
        }
        // Listeners are attached only on 0x40, which in this class comes from invalidateAll. A
        // model change alone does not reattach them, since they read mViewModel when fired.
        if ((dirtyFlags & 0x40L) != 0) {
            this.rlChannel.setOnClickListener(mCallback47);
            this.rlChannel.setOnLongClickListener(mCallback48);
        }
        // Each view update uses the same mask as the read that produced its value, so a default
        // left by a skipped branch is never written.
        if ((dirtyFlags & 0x66L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannel, viewModelChannelChannelNameObservableGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Text color and icon are passed as unboxed ints, together with the target view, to
            // static methods on LiveChannelItemViewModel.
            com.dallatia.camviewplus.live.LiveChannelItemViewModel.setTextColor(this.tvChannel, androidDatabindingViewDataBindingSafeUnboxViewModelTextColorResourceGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvChannel, viewModelTextBgResourceGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            com.dallatia.camviewplus.live.LiveChannelItemViewModel.setImageViewResource(this.tvChannelStatus, androidDatabindingViewDataBindingSafeUnboxViewModelIconResourceGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read once into a local, so the null check and the call act on the same
        // object.
        RemotePlaybackChannelItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model set, the click does nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.channelClicked();
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        RemotePlaybackChannelItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.channelLongClicked(view)
        boolean viewModelChannelLongClickedViewInt0BooleanFalseInt1 = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The long click counts as handled only if channelLongClicked returns true. With no model
        // it returns false, leaving the event unconsumed.
        if (viewModelJavaLangObjectNull) {


            // read viewModel.channelLongClicked(view)
            viewModelChannelLongClickedViewInt0BooleanFalseInt1 = viewModel.channelLongClicked(callbackArg_0);
            return viewModelChannelLongClickedViewInt0BooleanFalseInt1;
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
