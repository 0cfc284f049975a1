/*
 * Binds one channel row of a group list to a GroupChannelItemViewModel. The name text follows
 * viewModel.channel.channelNameObservable, the cbDev icon follows viewModel.isFavorite, and a
 * click on rlChannel calls the view model's OnFavoriteBtnClick. Four observer slots (0 name
 * observable, 1 channel, 2 isFavorite, 3 view model) report changes through onFieldChange, which
 * sets bits in mDirtyFlags; setViewModel and invalidateAll also set bits and request a rebind.
 * executeBindings then takes and clears those bits under the lock and rewrites only the views
 * whose masks they hit, re-registering each slot as it reads the value. The status icon, text
 * color, background and click listener are fixed values, written only when bit 0x10 is set.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.live.LiveChannelItemViewModel;
import com.dallatia.camviewplus.live.group.GroupChannelItemViewModel;
import com.dallatia.camviewplus.model.data.RSChannel;

public class GroupChannelItemBindingImpl extends GroupChannelItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback130;

    public GroupChannelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 tagged views of the inflated layout into an array; the
        // private constructor below casts each index to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GroupChannelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 4 is the number of observer slots, matching localFieldIds 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clears the binding tags now that each view is held in a field.
        this.cbDev.setTag(null);
        this.ivDeviceStatus.setTag(null);
        this.rlChannel.setTag(null);
        this.tvChannel.setTag(null);
        setRootTag(root);
        mCallback130 = new OnClickListener(this, 1);
        // Field initializers have already run, so this replaces the all-ones start value of
        // mDirtyFlags with 0x10 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone gives a full refresh because every mask tested in executeBindings
                // (0x1f, 0x1c, 0x1b, 0x10) includes it.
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
            setViewModel((GroupChannelItemViewModel) variable);
        }
        else {
            // Unknown ids leave the binding untouched and return false, so the caller knows the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GroupChannelItemViewModel ViewModel) {
        // Moves slot 3 from the old view model to the new one, so later notifyChange calls on it
        // set 0x8 through onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // 16 is the viewModel id, as in setVariable, so observers of this binding learn that the
        // variable was replaced.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChannelChannelNameObservable((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelChannel((RSChannel) object, fieldId);
            case 2 :
                return onChangeViewModelIsFavorite((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((GroupChannelItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChannelChannelNameObservable(ObservableField<String> ViewModelChannelChannelNameObservable, int fieldId) {
        // fieldId 0 means the whole observable changed; a change to one named property returns
        // false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannel(RSChannel ViewModelChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFavorite(ObservableBoolean ViewModelIsFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(GroupChannelItemViewModel ViewModel, int fieldId) {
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
            // Copying and clearing under the same lock means a change that arrives during the pass
            // sets a fresh bit for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelChannelChannelNameObservableGet = null;
        ObservableField<String> viewModelChannelChannelNameObservable = null;
        GroupChannelItemViewModel viewModel = mViewModel;
        RSChannel viewModelChannel = null;
        Drawable viewModelIsFavoriteDrawable = null;
        boolean viewModelIsFavoriteGet = false;
        ObservableBoolean viewModelIsFavorite = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1c covers isFavorite (0x4), viewModel (0x8) or a full refresh (0x10); toggling
            // only isFavorite gives 0x4, which hits 0x1c but not 0x1b, so only cbDev is redrawn.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFavorite
                    viewModelIsFavorite = viewModel.isFavorite;
                }
                // Pointing slot 2 at the current isFavorite on each pass keeps the listener on the
                // object the current view model holds.
                updateRegistration(2, viewModelIsFavorite);


                if (viewModelIsFavorite != null) {
                    // read viewModel.isFavorite.get()
                    viewModelIsFavoriteGet = viewModelIsFavorite.get();
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsFavoriteGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read viewModel.isFavorite.get() ? @drawable/ic_favor_group_on : @drawable/ic_favor_group_off
                viewModelIsFavoriteDrawable = viewModelIsFavoriteGet ? getDrawableFromResource(cbDev, R.drawable.ic_favor_group_on) : getDrawableFromResource(cbDev, R.drawable.ic_favor_group_off);
            }
            // 0x1b covers the name observable (0x1), channel (0x2), viewModel (0x8) or a full
            // refresh (0x10); replacing the channel sets 0x2, so the name is re-read and the
            // favourite icon is left alone.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.channel
                        viewModelChannel = viewModel.getChannel();
                    }
                    // Slots 1 and 0 are re-registered in chain order, so a later change to the
                    // channel or to its name observable reaches this binding.
                    updateRegistration(1, viewModelChannel);


                    if (viewModelChannel != null) {
                        // read viewModel.channel.channelNameObservable
                        viewModelChannelChannelNameObservable = viewModelChannel.channelNameObservable;
                    }
                    updateRegistration(0, viewModelChannelChannelNameObservable);


                    // A null view model, channel or name observable leaves the text null.
                    if (viewModelChannelChannelNameObservable != null) {
                        // read viewModel.channel.channelNameObservable.get()
                        viewModelChannelChannelNameObservableGet = viewModelChannelChannelNameObservable.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.cbDev, viewModelIsFavoriteDrawable);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // This block runs only on a full refresh, that is, after construction or
            // invalidateAll.
            ImageViewBindingAdapter.setImageDrawable(this.ivDeviceStatus, getDrawableFromResource(ivDeviceStatus, R.drawable.ic_channel_online));
            this.rlChannel.setOnClickListener(mCallback130);
            LiveChannelItemViewModel.setTextColor(this.tvChannel, getColorFromResource(tvChannel, R.color.black));
            ViewBindingAdapter.setBackground(this.tvChannel, getDrawableFromResource(tvChannel, R.drawable.shape_white));
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            TextViewBindingAdapter.setText(this.tvChannel, viewModelChannelChannelNameObservableGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        GroupChannelItemViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // A null view model makes the click do nothing; sourceId is not checked because this
        // binding creates only the one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.OnFavoriteBtnClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.channel.channelNameObservable
        flag 1 (0x2L): viewModel.channel
        flag 2 (0x4L): viewModel.isFavorite
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isFavorite ? @drawable/ic_favor_group_on : @drawable/ic_favor_group_off
        flag 6 (0x40L): viewModel.isFavorite ? @drawable/ic_favor_group_on : @drawable/ic_favor_group_off
    flag mapping end*/
}
