/*
 * Binds one grid cell to a FileItemViewModel: a select icon that follows the item's selected flag,
 * an image shown only for video files, and a "channel-device" caption. The item data and its
 * selected flag are observed through slots 1 and 0, and their changes only set dirty bits.
 * executeBindings then reads the item data again and updates the views each bit affects, so a
 * selection toggle repaints the select icon but skips the caption and video marker. Two click
 * listeners send cover taps to onItemClicked and select taps to onSelectClicked.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.file.FileItemViewModel;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.model.data.FileItemData;

public class FileGridItemBindingImpl extends FileGridItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views looked up by id; all five views are located through
        // their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView4;
    /**
     * Bit 0x1 means the selected flag changed, 0x2 the item data, 0x8 the view model and 0x10 a
     * full invalidate; setView sets no bit. Bits 0x20 to 0x100 are only set on executeBindings'
     * local copy.
     */
    private long mDirtyFlags = -1L;

    public FileGridItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots: 0 root frame, 1 cover, 2 select icon, 3 message text, 4 the image whose visibility
     * follows isVideoFile. The 2 passed to super is the two observable slots.
     */
    private FileGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.ivCover.setTag(null);
        this.ivSelect.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvFileMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new OnClickListener(this, 1);
        mCallback46 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Id 12 sets the View variable and id 3 the view model; any other id returns false.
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

    @Override
    public void setView(@Nullable View view) {
        this.mView = view;
    }

    @Override
    public void setViewmodel(@Nullable FileItemViewModel Viewmodel) {
        // The view model itself is not registered for changes; only its item data and selected
        // flag are observed once executeBindings reads them.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelItemDataSelected((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelItemData((FileItemData) object, fieldId);
        }
        return false;
    }
    /**
     * Marks only bit 0x1, which the caption and visibility check (mask 0x1a) ignore.
     */
    private boolean onChangeViewmodelItemDataSelected(ObservableBoolean ViewmodelItemDataSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItemData(FileItemData ViewmodelItemData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        int viewmodelItemDataIsVideoFileViewVISIBLEViewGONE = 0;
        Drawable viewmodelItemDataSelectedTrueIvSelectAndroidDrawableIcSelectedIvSelectAndroidDrawableIcUnselected = null;
        boolean viewmodelItemDataSelectedGet = false;
        FileItemViewModel viewmodel = mViewmodel;
        String viewmodelItemDataChannelNameJavaLangStringViewmodelItemDataDeviceName = null;
        ObservableBoolean viewmodelItemDataSelected = null;
        String viewmodelItemDataChannelName = null;
        FileItemData viewmodelItemData1 = null;
        String viewmodelItemDataDeviceName = null;
        boolean viewmodelItemDataIsVideoFile = false;

        // 0x1b is 0x1, 0x2, 0x8 and 0x10: any change except none at all rereads the item data and
        // selected flag.
        if ((dirtyFlags & 0x1bL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.getItemData()
                    viewmodelItemData1 = viewmodel.getItemData();
                }
                // Registering even a null item data drops the observer left on the previous item;
                // slot 0 is then re-registered the same way for its selected flag.
                updateRegistration(1, viewmodelItemData1);


                if (viewmodelItemData1 != null) {
                    // read viewmodel.itemData.selected
                    viewmodelItemDataSelected = viewmodelItemData1.selected;
                }
                updateRegistration(0, viewmodelItemDataSelected);


                if (viewmodelItemDataSelected != null) {
                    // read viewmodel.itemData.selected.get()
                    viewmodelItemDataSelectedGet = viewmodelItemDataSelected.get();
                }
            if((dirtyFlags & 0x1bL) != 0) {
                if(viewmodelItemDataSelectedGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewmodel.itemData.selected.get() ? @drawable/ic_selected : @drawable/ic_unselected
                viewmodelItemDataSelectedTrueIvSelectAndroidDrawableIcSelectedIvSelectAndroidDrawableIcUnselected = viewmodelItemDataSelectedGet ? getDrawableFromResource(ivSelect, R.drawable.ic_selected) : getDrawableFromResource(ivSelect, R.drawable.ic_unselected);
            // 0x1a skips the selection bit. With channel name "A" and device name "B" the caption
            // becomes "A-B"; with no item data both names stay null and Java concatenation gives
            // "null-null", while the video marker is GONE.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewmodelItemData1 != null) {
                        // read viewmodel.itemData.channelName
                        viewmodelItemDataChannelName = viewmodelItemData1.getChannelName();
                        // read viewmodel.itemData.deviceName
                        viewmodelItemDataDeviceName = viewmodelItemData1.getDeviceName();
                        // read viewmodel.itemData.isVideoFile
                        viewmodelItemDataIsVideoFile = viewmodelItemData1.isVideoFile();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewmodelItemDataIsVideoFile) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewmodel.itemData.channelName + "-"
                    viewmodelItemDataChannelNameJavaLangStringViewmodelItemDataDeviceName = viewmodelItemDataChannelName + "-";


                    // read viewmodel.itemData.isVideoFile ? View.VISIBLE : View.GONE
                    viewmodelItemDataIsVideoFileViewVISIBLEViewGONE = ((viewmodelItemDataIsVideoFile) ? (View.VISIBLE) : (View.GONE));
                    // read viewmodel.itemData.channelName + "-" + viewmodel.itemData.deviceName
                    viewmodelItemDataChannelNameJavaLangStringViewmodelItemDataDeviceName = viewmodelItemDataChannelNameJavaLangStringViewmodelItemDataDeviceName + viewmodelItemDataDeviceName;
            }
        }
        // Listeners do not depend on the view model, so only a full invalidate attaches them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivCover.setOnClickListener(mCallback45);
            this.ivSelect.setOnClickListener(mCallback46);
        }
        // A true selected flag shows ic_selected, false or missing shows ic_unselected.
        if ((dirtyFlags & 0x1bL) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivSelect, viewmodelItemDataSelectedTrueIvSelectAndroidDrawableIcSelectedIvSelectAndroidDrawableIcUnselected);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView4.setVisibility(viewmodelItemDataIsVideoFileViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvFileMessage, viewmodelItemDataChannelNameJavaLangStringViewmodelItemDataDeviceName);
        }
    }
    @Nullable
    private final View.OnClickListener mCallback45;
    @Nullable
    private final View.OnClickListener mCallback46;

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                FileItemViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onItemClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                FileItemViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.onSelectClicked();
                }
                break;
            }
        }
    }

}
