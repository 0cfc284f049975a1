/*
 * Keeps the views of one file list row in step with a FileItemViewModel by recording changes as
 * bits in mDirtyFlags. setViewmodel sets 0x10, and the observed selected, createTime and itemData
 * objects set 0x1, 0x2 and 0x4. invalidateAll sets 0x20. executeBindings takes a snapshot of the
 * bits and clears them under the instance lock, reads only what the set bits require, moves the
 * observers onto the current objects, then writes into the views. Clicks on three views reach
 * _internalCallbackOnClick with source ids 1 to 3, which forward to the view model.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.file.FileItemViewModel;

/**
 * Implements the click Listener so the three OnClickListener objects made in the constructor can
 * call back with their source id.
 */
public class FileListItemBindingImpl extends FileListItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings locates all seven views by their binding tags alone, with
        // no include tags and no id-only lookups.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shown only when itemData.videoFile is true; otherwise its visibility is View.GONE.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Row area whose click calls onItemClicked through source id 2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Source id 3, attached to lvSelected, which leads to onSelectClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    /**
     * Source id 1, attached to ivCover, which leads to onItemClicked.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    /**
     * Source id 2, attached to mboundView3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces the value with
     * 0x20.
     */
    private long mDirtyFlags = -1L;

    public FileListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array follows the tag indices: 0 is the root LinearLayout, 1 is ivCover, 2
        // is the video image, 3 is the row LinearLayout, 4 is tvCreateTime, 5 is tvChannelDevice
        // and 6 is lvSelected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FileListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching onFieldChange: 0 is selected, 1 is createTime and 2 is
        // itemData.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that held the binding markers used by mapBindings, which leaves each
        // view's tag free for other code.
        this.ivCover.setTag(null);
        this.lvSelected.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvChannelDevice.setTag(null);
        this.tvCreateTime.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback52 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback50 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback51 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        // The first pass therefore runs with only 0x20 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every group mask (0x37, 0x35, 0x36 and 0x34), so one
                // invalidation refreshes every view; it is also the only bit that attaches the
                // click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true from any change until the next executeBindings clears the flags.
     */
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
        // 12 routes to setView and 3 routes to setViewmodel; any other id returns false, meaning
        // this layout does not declare that variable.
        if (12 == variableId) {
            setView((View) variable);
        }
        else if (3 == variableId) {
            setViewmodel((FileItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets no dirty bit and requests no rebind, so changing this value alone refreshes no view.
     */
    public void setView(@Nullable View View) {
        this.mView = View;
    }
    /**
     * 0x10 is in every group mask, so the next pass re-reads all item data. requestRebind
     * schedules that pass rather than running it at once.
     */
    public void setViewmodel(@Nullable FileItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.dallatia.camviewplus.BR.viewmodel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, and returning true asks the base class
     * to rebind. Only BR._all is matched, which is the id that ObservableBoolean and
     * ObservableField report on set(). A notification that names any other field is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelItemDataSelected((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelItemDataCreateTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelItemData((com.dallatia.camviewplus.model.data.FileItemData) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 falls only inside mask 0x35, so a change to selected redraws only lvSelected's
     * drawable.
     */
    private boolean onChangeViewmodelItemDataSelected(android.databinding.ObservableBoolean ViewmodelItemDataSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only inside mask 0x36, so only tvCreateTime is rewritten.
     */
    private boolean onChangeViewmodelItemDataCreateTime(android.databinding.ObservableField<java.lang.String> ViewmodelItemDataCreateTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in every group mask, so replacing itemData refreshes every view but does not
     * reattach the listeners.
     */
    private boolean onChangeViewmodelItemData(com.dallatia.camviewplus.model.data.FileItemData ViewmodelItemData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and zeroing them under the lock means a change that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelItemDataSelectedGet = false;
        android.graphics.drawable.Drawable viewmodelItemDataSelectedTvChannelAndroidDrawableIcSelectedTvChannelAndroidDrawableIcUnselected = null;
        com.dallatia.camviewplus.file.FileItemViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelItemDataCreateTimeGet = null;
        java.lang.String viewmodelItemDataChannelName = null;
        java.lang.String viewmodelItemDataDeviceName = null;
        android.databinding.ObservableBoolean viewmodelItemDataSelected = null;
        android.databinding.ObservableField<java.lang.String> viewmodelItemDataCreateTime = null;
        boolean viewmodelItemDataVideoFile = false;
        int tvChannelVANDROIDGONE = 0;
        java.lang.String tvChannelDeviceJavaLangStringViewmodelItemDataDeviceNameViewmodelItemDataChannelNameTvChannelDevice = null;
        com.dallatia.camviewplus.model.data.FileItemData viewmodelItemData = null;

        // 0x37 is the union of masks 0x35, 0x36 and 0x34, so the item data is read only when at
        // least one derived view needs it.
        if ((dirtyFlags & 0x37L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.itemData
                    viewmodelItemData = viewmodel.getItemData();
                }
                // Moves slot 2's observer to the current itemData; when viewmodel is null this
                // registers null and drops the observer on the previous item.
                updateRegistration(2, viewmodelItemData);


                // 0x35 combines selected (0x1), itemData (0x4), viewmodel (0x10) and invalidateAll
                // (0x20).
                if ((dirtyFlags & 0x35L) != 0) {
                        if (viewmodelItemData != null) {
                            // read viewmodel.itemData.selected
                            viewmodelItemDataSelected = viewmodelItemData.selected;
                        }
                        updateRegistration(0, viewmodelItemDataSelected);


                        if (viewmodelItemDataSelected != null) {
                            // read viewmodel.itemData.selected.get()
                            viewmodelItemDataSelectedGet = viewmodelItemDataSelected.get();
                        }
                    // 0x80 and 0x40 record the chosen branch in the local copy only. When selected
                    // is null the value stays false, so lvSelected shows ic_unselected.
                    if((dirtyFlags & 0x35L) != 0) {
                        if(viewmodelItemDataSelectedGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewmodel.itemData.selected.get() ? @drawable/ic_selected : @drawable/ic_unselected
                        viewmodelItemDataSelectedTvChannelAndroidDrawableIcSelectedTvChannelAndroidDrawableIcUnselected = ((viewmodelItemDataSelectedGet) ? (getDrawableFromResource(lvSelected, R.drawable.ic_selected)) : (getDrawableFromResource(lvSelected, R.drawable.ic_unselected)));
                }
                // When createTime is null its text stays null, so tvCreateTime is cleared.
                if ((dirtyFlags & 0x36L) != 0) {


                        // read viewmodel.itemData.createTime
                        viewmodelItemDataCreateTime = viewmodelItemData != null ? viewmodelItemData.createTime : null;
                        updateRegistration(1, viewmodelItemDataCreateTime);


                        if (viewmodelItemDataCreateTime != null) {
                            // read viewmodel.itemData.createTime.get()
                            viewmodelItemDataCreateTimeGet = viewmodelItemDataCreateTime.get();
                        }
                }
                // Channel name, device name and videoFile are read through plain getters that have
                // no observer, so a change to them appears only after itemData or viewmodel is
                // flagged.
                if ((dirtyFlags & 0x34L) != 0) {




                        if (viewmodelItemData != null) {
                            // read viewmodel.itemData.channelName
                            viewmodelItemDataChannelName = viewmodelItemData.getChannelName();
                            // read viewmodel.itemData.deviceName
                            viewmodelItemDataDeviceName = viewmodelItemData.getDeviceName();
                            // read viewmodel.itemData.videoFile
                            viewmodelItemDataVideoFile = viewmodelItemData.isVideoFile();
                        }
                    // Example: channel "Ch1" and device "Cam" give "Ch1-Cam". With itemData null
                    // both names stay null, and Java string concatenation yields "null-null",
                    // while videoFile false makes mboundView2 GONE.
                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewmodelItemDataVideoFile) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read viewmodel.itemData.channelName + "-" + viewmodel.itemData.deviceName
                        tvChannelDeviceJavaLangStringViewmodelItemDataDeviceNameViewmodelItemDataChannelNameTvChannelDevice = viewmodelItemDataChannelName + "-"
                            + viewmodelItemDataDeviceName;
                        // read viewmodel.itemData.videoFile ? View.VISIBLE : View.GONE
                        tvChannelVANDROIDGONE = ((viewmodelItemDataVideoFile) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Listeners are set only when 0x20 is present, so ordinary data changes never re-set them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivCover.setOnClickListener(mCallback50);
            this.lvSelected.setOnClickListener(mCallback52);
            this.mboundView3.setOnClickListener(mCallback51);
        }
        // Applies the drawable chosen above to lvSelected.
        if ((dirtyFlags & 0x35L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.lvSelected, viewmodelItemDataSelectedTvChannelAndroidDrawableIcSelectedTvChannelAndroidDrawableIcUnselected);
        }
        // Visibility and the combined text come from the same 0x34 group, so they always change
        // together.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView2.setVisibility(tvChannelVANDROIDGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannelDevice, tvChannelDeviceJavaLangStringViewmodelItemDataDeviceNameViewmodelItemDataChannelNameTvChannelDevice);
        }
        // Writes the createTime value read above, which is null when there was no createTime to
        // read.
        if ((dirtyFlags & 0x36L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, viewmodelItemDataCreateTimeGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener received in the constructor. mViewmodel is
        // copied to a local so the null check and the call see the same object, and a click while
        // no view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.dallatia.camviewplus.file.FileItemViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onItemClicked();
                }
                break;
            }
            // The row area makes the same onItemClicked call as the cover image in case 1.
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.dallatia.camviewplus.file.FileItemViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onItemClicked();
                }
                break;
            }
            // Only the selection icon calls onSelectClicked.
            case 3: {
                // localize variables for thread safety
                // viewmodel
                com.dallatia.camviewplus.file.FileItemViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onSelectClicked();
                }
                break;
            }
        }
    }
}
