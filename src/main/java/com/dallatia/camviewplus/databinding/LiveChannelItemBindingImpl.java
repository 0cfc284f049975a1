/*
 * Binds one channel row to a LiveChannelItemViewModel. ivPair's visibility follows showPair;
 * tvChannel takes the channel's name, a text colour and a background drawable; tvChannelStatus
 * takes an icon resource. Six observables plus the view model itself each own a registration slot
 * (0 to 6) and a dirty bit (0x1 to 0x40), and bit 0x80 marks a full invalidate. onFieldChange only
 * sets bits. executeBindings takes and clears them, then recomputes and writes just the views
 * whose mask shares a bit with them. Clicks on rlChannel and ivPair, and long presses on
 * rlChannel, reach the view model through numbered callbacks.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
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

import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.generated.callback.OnLongClickListener;
import com.dallatia.camviewplus.live.LiveChannelItemViewModel;
import com.dallatia.camviewplus.model.data.RSChannel;

public class LiveChannelItemBindingImpl extends LiveChannelItemBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are looked up by id; mapBindings finds all four by tag.
        sViewsWithIds = null;
    }

    /**
     * Bits of pending work: 0x1 showPair, 0x2 iconResource, 0x4 channelNameObservable, 0x8
     * channel, 0x10 textBgResource, 0x20 textColorResource, 0x40 viewModel, 0x80 full invalidate.
     * It starts as -1, but invalidateAll in the constructor sets it to 0x80.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private final View.OnClickListener mCallback164;
    @Nullable
    private final View.OnLongClickListener mCallback165;
    @Nullable
    private final View.OnClickListener mCallback166;

    public LiveChannelItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LiveChannelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observable slots. Bindings index 0 becomes rlChannel, 1 tvChannelStatus, 2 tvChannel
        // and 3 ivPair.
        super(bindingComponent, root, 7, (ImageView) bindings[3], (LinearLayout) bindings[0],
                (TextView) bindings[2], (ImageView) bindings[1]);
        this.ivPair.setTag(null);
        this.rlChannel.setTag(null);
        this.tvChannel.setTag(null);
        this.tvChannelStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback164 = new OnClickListener(this, 1);
        mCallback165 = new OnLongClickListener(this, 2);
        mCallback166 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings includes 0x80, so 0x80 alone refreshes all views and
            // attaches the listeners.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is taken; any other id returns false.
        if (16 == variableId) {
            setViewModel((LiveChannelItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveChannelItemViewModel ViewModel) {
        // Slot 6 now watches the new view model. Its whole-object change sets 0x40, which is in
        // every mask, so all values are re-read.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to dirty bit 1 << n; for example, slot 4 (textBgResource) sets 0x10.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowPair((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelIconResource((ObservableField<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeViewModelChannelChannelNameObservable((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelChannel((RSChannel) object, fieldId);
            case 4:
                return onChangeViewModelTextBgResource((ObservableField<Drawable>) object, fieldId);
            case 5:
                return onChangeViewModelTextColorResource((ObservableField<java.lang.Integer>) object, fieldId);
            case 6:
                return onChangeViewModel((LiveChannelItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowPair(ObservableBoolean ViewModelShowPair, int fieldId) {
        // Like the other handlers, only field id 0 marks the bit. Any other id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconResource(ObservableField<java.lang.Integer> ViewModelIconResource, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannelChannelNameObservable(ObservableField<String> ViewModelChannelChannelNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChannel(RSChannel ViewModelChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextBgResource(ObservableField<Drawable> ViewModelTextBgResource, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColorResource(ObservableField<java.lang.Integer> ViewModelTextColorResource, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(LiveChannelItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock lets changes made during this pass set new bits
            // for the next one.
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelIconResourceGet = null;
        java.lang.String viewModelChannelChannelNameObservableGet = null;
        ObservableField<java.lang.Integer> viewModelTextColorResource = null;
        boolean viewModelShowPairGet = false;
        Drawable viewModelTextBgResourceGet = null;
        ObservableField<java.lang.Integer> viewModelIconResource = null;
        int viewModelTextColorResourceGetDataBindingUtilSafeUnbox = 0;
        int viewModelIconResourceGetDataBindingUtilSafeUnbox = 0;
        ObservableField<java.lang.String> viewModelChannelChannelNameObservable = null;
        RSChannel viewModelChannel = null;
        LiveChannelItemViewModel viewModel = mViewModel;
        java.lang.Integer viewModelTextColorResourceGet = null;
        ObservableBoolean viewModelShowPair = null;
        ObservableField<Drawable> viewModelTextBgResource = null;
        int viewModelShowPairJavaLangObjectNullViewsVisible = 0;

        // Each block below reads its chain only when its own bit, the view-model bit 0x40 or the
        // invalidate bit 0x80 is set. Example: textColorResource changes, giving 0x20. Only 0xe0
        // matches, so only the colour is re-read and applied, and the other views keep their
        // values.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1. Only a true value yields View.VISIBLE; false, a missing
            // view model or a missing showPair all yield View.GONE.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPair
                        viewModelShowPair = viewModel.showPair;
                    }
                    // Re-registering on every pass moves the slot-0 listener onto whatever
                    // showPair the current view model holds, or drops it for null.
                    updateRegistration(0, viewModelShowPair);


                    if (viewModelShowPair != null) {
                        // read viewModel.showPair.get()
                        viewModelShowPairGet = viewModelShowPair.get();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelShowPairGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read (viewModel.showPair.get()) ? (View.VISIBLE) : (View.GONE)
                    viewModelShowPairJavaLangObjectNullViewsVisible = ((viewModelShowPairGet) ? (View.VISIBLE) : (View.GONE));
            }

            // 0xc2 is 0x80 | 0x40 | 0x2. A null icon value unboxes to 0 through safeUnbox instead
            // of throwing.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconResource
                        viewModelIconResource = viewModel.iconResource;
                    }
                    updateRegistration(1, viewModelIconResource);


                    if (viewModelIconResource != null) {
                        // read viewModel.iconResource.get()
                        viewModelIconResourceGet = viewModelIconResource.get();
                    }


                    // read DataBindingUtil.safeUnbox(viewModel.iconResource.get())
                    viewModelIconResourceGetDataBindingUtilSafeUnbox = ViewDataBinding.safeUnbox(viewModelIconResourceGet);
            }
            // 0xcc covers the channel (0x8) and its name observable (0x4). Replacing the channel
            // re-registers slot 2 on the new channel's observable, so the name follows the current
            // channel.
            if ((dirtyFlags & 0xccL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.channel
                        viewModelChannel = viewModel.getChannel();
                    }
                    updateRegistration(3, viewModelChannel);


                    if (viewModelChannel != null) {
                        // read viewModel.channel.channelNameObservable
                        viewModelChannelChannelNameObservable = viewModelChannel.channelNameObservable;
                    }
                    updateRegistration(2, viewModelChannelChannelNameObservable);


                    if (viewModelChannelChannelNameObservable != null) {
                        // read viewModel.channel.channelNameObservable.get()
                        viewModelChannelChannelNameObservableGet = viewModelChannelChannelNameObservable.get();
                    }
            }
            // 0xd0 is 0x80 | 0x40 | 0x10. The drawable is passed on as it is, null included.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textBgResource
                        viewModelTextBgResource = viewModel.textBgResource;
                    }
                    updateRegistration(4, viewModelTextBgResource);


                    if (viewModelTextBgResource != null) {
                        // read viewModel.textBgResource.get()
                        viewModelTextBgResourceGet = viewModelTextBgResource.get();
                    }
            }
            // 0xe0 is 0x80 | 0x40 | 0x20. A null colour value unboxes to 0.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColorResource
                        viewModelTextColorResource = viewModel.textColorResource;
                    }
                    updateRegistration(5, viewModelTextColorResource);


                    if (viewModelTextColorResource != null) {
                        // read viewModel.textColorResource.get()
                        viewModelTextColorResourceGet = viewModelTextColorResource.get();
                    }


                    // read DataBindingUtil.safeUnbox(viewModel.textColorResource.get())
                    viewModelTextColorResourceGetDataBindingUtilSafeUnbox = ViewDataBinding.safeUnbox(viewModelTextColorResourceGet);
            }
        }
        // The write masks repeat the read masks, so a view is touched only when its value was just
        // recomputed. Otherwise the default locals would overwrite it.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.ivPair.setVisibility(viewModelShowPairJavaLangObjectNullViewsVisible);
        }
        // listeners are attached once, on the initial bind
        if ((dirtyFlags & 0x80L) != 0) {

            // These run again on any later invalidateAll, since it sets 0x80.
            this.ivPair.setOnClickListener(mCallback166);
            this.rlChannel.setOnClickListener(mCallback164);
            this.rlChannel.setOnLongClickListener(mCallback165);
        }
        if ((dirtyFlags & 0xccL) != 0) {

            TextViewBindingAdapter.setText(this.tvChannel, viewModelChannelChannelNameObservableGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The colour int goes through the static setTextColor on LiveChannelItemViewModel
            // rather than straight to the TextView.
            LiveChannelItemViewModel.setTextColor(this.tvChannel, viewModelTextColorResourceGetDataBindingUtilSafeUnbox);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            ViewBindingAdapter.setBackground(this.tvChannel, viewModelTextBgResourceGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // tvChannelStatus is an ImageView; the icon int is handed to the static
            // setImageViewResource on LiveChannelItemViewModel.
            LiveChannelItemViewModel.setImageViewResource(this.tvChannelStatus, viewModelIconResourceGetDataBindingUtilSafeUnbox);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = mViewModel != null;
        // viewModel
        final LiveChannelItemViewModel viewModel = mViewModel;


        // Source 2 is the long press and goes to _internalCallbackOnLongClick. With no view model,
        // a click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.channelClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.onPairClicked();
                }
                break;
            }
        }
    }

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = mViewModel != null;
        // viewModel
        final LiveChannelItemViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNullViewsViewOnLongClickViewModel = false;



        // The view model's return value decides whether the long press is consumed. With none
        // bound, it returns false.
        if (viewModelJavaLangObjectNull) {
            viewModelJavaLangObjectNullViewsViewOnLongClickViewModel = viewModel.channelLongClicked(callbackArg_0);
        }
        return viewModelJavaLangObjectNullViewsViewOnLongClickViewModel;
    }
    // flag mapping
        // flag 0 (0x1L): viewModel.showPair
        // flag 1 (0x2L): viewModel.iconResource
        // flag 2 (0x4L): viewModel.channel.channelNameObservable
        // flag 3 (0x8L): viewModel.channel
        // flag 4 (0x10L): viewModel.textBgResource
        // flag 5 (0x20L): viewModel.textColorResource
        // flag 6 (0x40L): viewModel
        // flag 7 (0x80L): null
        // flag 8 (0x100L): viewModel.showPair.get() ? View.VISIBLE : View.GONE
        // flag 9 (0x200L): viewModel.showPair.get() ? View.VISIBLE : View.GONE
}
