/*
 * Drives one row of record_type_item from a RecordTypeItemViewModel. The TextView shows
 * recordTypeString, its background and text color switch on isSelected, and a click on the
 * LinearLayout calls the model's onItemClicked. Three observables are registered as local fields:
 * recordTypeString as 0, isSelected as 1 and the model itself as 2. Each change sets a dirty bit
 * that executeBindings reads and clears under the lock. The click listener is created once and
 * attached only on a full refresh, and it reads mViewModel at click time, so it follows model
 * changes without being attached again.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;

public class RecordTypeItemBindingImpl extends RecordTypeItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Built with this binding as its listener and source id 1, so clicks arrive in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback156;

    public RecordTypeItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root for 2 tagged views: index 0 is the LinearLayout and index 1 is the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecordTypeItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.rlChannel.setTag(null);
        this.tvChannel.setTag(null);
        setRootTag(root);
        // Created once here, so the same listener instance serves every model this row is later
        // given.
        mCallback156 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit. It lies inside masks 0xd and 0xe and is the
                // only bit that attaches the click listener.
                mDirtyFlags = 0x8L;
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
        // 16 is the id used for the viewModel variable; any other id returns false.
        if (16 == variableId) {
            setViewModel((com.dallatia.camviewplus.playback.RecordTypeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.playback.RecordTypeItemViewModel ViewModel) {
        // Registering the model as slot 2 lets a whole-model notification set 0x4 and rebind both
        // text and selection.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside both 0xd and 0xe.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings and setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRecordTypeString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelected((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((com.dallatia.camviewplus.playback.RecordTypeItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRecordTypeString(android.databinding.ObservableField<java.lang.String> ViewModelRecordTypeString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(android.databinding.ObservableBoolean ViewModelIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object notification, sets the bit; other property ids of the model
     * return false.
     */
    private boolean onChangeViewModel(com.dallatia.camviewplus.playback.RecordTypeItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags under the lock, so a change that arrives mid-bind is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        int viewModelIsSelectedGetTvChannelAndroidColorWhiteTvChannelGetColorColorItemTextColor = 0;
        android.graphics.drawable.Drawable viewModelIsSelectedGetTvChannelAndroidDrawableShapeChannelSelBgTvChannelGetDrawableDrawableShapeWhite = null;
        java.lang.String viewModelRecordTypeStringGet = null;
        boolean viewModelIsSelectedGet = false;
        com.dallatia.camviewplus.playback.RecordTypeItemViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelRecordTypeString = null;
        android.databinding.ObservableBoolean viewModelIsSelected = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers recordTypeString, the model and full refresh. Example: a selection
            // toggle alone (0x2) skips this block, and the text stays as it was.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recordTypeString
                        viewModelRecordTypeString = viewModel.recordTypeString;
                    }
                    // Re-registers on every pass so that slot 0 follows the current model's
                    // observable, or nothing when that is null.
                    updateRegistration(0, viewModelRecordTypeString);


                    if (viewModelRecordTypeString != null) {
                        // read viewModel.recordTypeString.get()
                        viewModelRecordTypeStringGet = viewModelRecordTypeString.get();
                    }
            }
            // Mask 0xe covers isSelected, the model and full refresh.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isSelected
                        viewModelIsSelected = viewModel.isSelected;
                    }
                    updateRegistration(1, viewModelIsSelected);


                    // With a null model or observable the value stays false, which gives the
                    // unselected look.
                    if (viewModelIsSelected != null) {
                        // read viewModel.isSelected.get()
                        viewModelIsSelectedGet = viewModelIsSelected.get();
                    }
                // Marks the chosen branch, 0x20 and 0x80 when selected and 0x10 and 0x40 when not.
                // The color and drawable that follow are resolved against tvChannel.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsSelectedGet) {
                            dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                    }
                }


                // read viewModel.isSelected.get() ? @color/white : @color/item_text_color
                viewModelIsSelectedGetTvChannelAndroidColorWhiteTvChannelGetColorColorItemTextColor = ((viewModelIsSelectedGet) ? (getColorFromResource(tvChannel, R.color.white)) : (getColorFromResource(tvChannel, R.color.item_text_color)));
                // read viewModel.isSelected.get() ? @drawable/shape_channel_sel_bg : @drawable/shape_white
                viewModelIsSelectedGetTvChannelAndroidDrawableShapeChannelSelBgTvChannelGetDrawableDrawableShapeWhite = ((viewModelIsSelectedGet) ? (getDrawableFromResource(tvChannel, R.drawable.shape_channel_sel_bg)) : (getDrawableFromResource(tvChannel, R.drawable.shape_white)));
            }
        }
        // Only the full-refresh bit attaches the listener, so later model changes keep the one
        // already set.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rlChannel.setOnClickListener(mCallback156);
        }
        // Sets the text only when a 0xd input changed.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannel, viewModelRecordTypeStringGet);
        }
        // Background and text color come from the same isSelected value and always change
        // together; the color is applied through LiveChannelItemViewModel.setTextColor.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvChannel, viewModelIsSelectedGetTvChannelAndroidDrawableShapeChannelSelBgTvChannelGetDrawableDrawableShapeWhite);
            com.dallatia.camviewplus.live.LiveChannelItemViewModel.setTextColor(this.tvChannel, viewModelIsSelectedGetTvChannelAndroidColorWhiteTvChannelGetColorColorItemTextColor);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dallatia.camviewplus.playback.RecordTypeItemViewModel viewModel = mViewModel;

        if (viewModel != null) {

            viewModel.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
