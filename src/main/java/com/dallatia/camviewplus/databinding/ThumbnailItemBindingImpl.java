/*
 * Binds a ThumbnailItemViewModel to a thumbnail list item. The image view loads the picture at
 * itemData.path and sends clicks to onItemClicked, a marker view's background switches between two
 * colours on itemData.isPlaying, and two text views show itemData.timeSize and itemData.time. Each
 * of the four observable item fields has its own dirty bit and its own watch slot, so a change to
 * one reruns only its branch of executeBindings; a new view model or invalidateAll sets bits that
 * rerun every branch. setViewmodel and invalidateAll request a rebind themselves, while a true
 * return from onFieldChange lets the library request one.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.thumbnail.ThumbnailItemViewModel;

public class ThumbnailItemBindingImpl extends ThumbnailItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    /**
     * Views without their own ids, found by binding slot: 0 is the root frame, 2 the colour
     * marker, and 3 and 4 the time-size and time texts.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    private long mDirtyFlags = -1;

    public ThumbnailItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped from root; slot 1 is the thumbnail image handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ThumbnailItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four watch slots, one for each observable item field, numbered as in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            );
        this.ivThumbnail.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root so that bind finds it again; the setTag(null) calls
        // above clear the tags the lookup used.
        setRootTag(root);
        // listeners
        mCallback115 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first pass attaches the click listener and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // Only the view model variable id is accepted; any other id returns false.
        if (3 == variableId) {
            setViewmodel((ThumbnailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ThumbnailItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is in every branch mask of executeBindings (0x31, 0x32, 0x34, 0x38), so a
            // new model rereads all four item fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 is isPlaying,
        // 1 timeSize, 2 time and 3 path.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelItemDataIsPlaying((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelItemDataTimeSize((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelItemDataTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelItemDataPath((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelItemDataIsPlaying(android.databinding.ObservableBoolean ViewmodelItemDataIsPlaying, int fieldId) {
        // Field id 0 is what an observable reports when its whole value is set; each handler marks
        // only its own bit, here 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItemDataTimeSize(android.databinding.ObservableField<java.lang.String> ViewmodelItemDataTimeSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItemDataTime(android.databinding.ObservableField<java.lang.String> ViewmodelItemDataTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelItemDataPath(android.databinding.ObservableField<java.lang.String> ViewmodelItemDataPath, int fieldId) {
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
            // The bits are taken and cleared under the lock, so a change during this pass sets
            // fresh bits and another pass follows instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.model.data.ThumbnailsItemData viewmodelItemData = null;
        java.lang.String viewmodelItemDataTimeSizeGet = null;
        android.databinding.ObservableBoolean viewmodelItemDataIsPlaying = null;
        int colorColor = 0;
        boolean viewmodelItemDataIsPlayingGet = false;
        com.dallatia.camviewplus.playback.thumbnail.ThumbnailItemViewModel viewmodel = mViewmodel;
        android.databinding.ObservableField<java.lang.String> viewmodelItemDataTimeSize = null;
        android.databinding.ObservableField<java.lang.String> viewmodelItemDataTime = null;
        android.databinding.ObservableField<java.lang.String> viewmodelItemDataPath = null;
        java.lang.String viewmodelItemDataTimeGet = null;
        java.lang.String viewmodelItemDataPathGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // itemData itself is not watched; it is read on every pass but used only by the
            // branches whose bits are set.
            if (viewmodel != null) {
                // read viewmodel.itemData
                viewmodelItemData = viewmodel.getItemData();
            }

            // Example: after setViewmodel the bits are 0x10, and 0x10 & 0x31 is 0x10, so this
            // branch runs; after only a time change the bits are 0x4, 0x4 & 0x31 is 0, and the
            // branch is skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewmodelItemData != null) {
                    // read viewmodel.itemData.isPlaying
                    viewmodelItemDataIsPlaying = viewmodelItemData.isPlaying;
                }
                // Points slot 0 at the current isPlaying observable, or clears the watch when
                // there is no item data, so an old item's field no longer triggers rebinds.
                updateRegistration(0, viewmodelItemDataIsPlaying);


                if (viewmodelItemDataIsPlaying != null) {
                    // read viewmodel.itemData.isPlaying.get()
                    viewmodelItemDataIsPlayingGet = viewmodelItemDataIsPlaying.get();
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewmodelItemDataIsPlayingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read viewmodel.itemData.isPlaying ? @color/image_layer_selected : @color/image_layer_default
                if (viewmodelItemDataIsPlayingGet) {
                            // The colour is resolved here from the marker view's context; with no
                            // item data, isPlaying reads false and the default colour is used.
                            colorColor = getColorFromResource(mboundView2, R.color.image_layer_selected);
                }
                else {
                            colorColor = getColorFromResource(mboundView2, R.color.image_layer_default);
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewmodelItemData != null) {
                    // read viewmodel.itemData.timeSize
                    viewmodelItemDataTimeSize = viewmodelItemData.timeSize;
                }
                updateRegistration(1, viewmodelItemDataTimeSize);


                if (viewmodelItemDataTimeSize != null) {
                    // read viewmodel.itemData.timeSize.get()
                    viewmodelItemDataTimeSizeGet = viewmodelItemDataTimeSize.get();
                }
            }
            // 0x34 covers the time bit, the model bit and the full-refresh bit; 0x32 and 0x38
            // follow the same pattern with their own field bits.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewmodelItemData != null) {
                    // read viewmodel.itemData.time
                    viewmodelItemDataTime = viewmodelItemData.time;
                }
                updateRegistration(2, viewmodelItemDataTime);


                if (viewmodelItemDataTime != null) {
                    // read viewmodel.itemData.time.get()
                    viewmodelItemDataTimeGet = viewmodelItemDataTime.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewmodelItemData != null) {
                    // read viewmodel.itemData.path
                    viewmodelItemDataPath = viewmodelItemData.path;
                }
                updateRegistration(3, viewmodelItemDataPath);


                if (viewmodelItemDataPath != null) {
                    // read viewmodel.itemData.path.get()
                    viewmodelItemDataPathGet = viewmodelItemDataPath.get();
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the full-refresh bit sets the listener; the listener reads the current model on
            // each click, so swapping models needs no new listener.
            this.ivThumbnail.setOnClickListener(mCallback115);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The path is null when the model, the item data or the field is missing, and
            // loadImage receives it as it is.
            com.dallatia.camviewplus.playback.thumbnail.ThumbnailItemViewModel.loadImage(this.ivThumbnail, viewmodelItemDataPathGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Converts the colour int to a drawable before setting it as the marker's background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, android.databinding.adapters.Converters.convertColorToDrawable(colorColor));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelItemDataTimeSizeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelItemDataTimeGet);
        }
    }
    /**
     * Click handler for the thumbnail image; sourceId is ignored, and when no model is set the
     * click is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.dallatia.camviewplus.playback.thumbnail.ThumbnailItemViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.onItemClicked();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.itemData.isPlaying
        flag 1 (0x2L): viewmodel.itemData.timeSize
        flag 2 (0x4L): viewmodel.itemData.time
        flag 3 (0x8L): viewmodel.itemData.path
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewmodel.itemData.isPlaying ? @color/image_layer_selected : @color/image_layer_default
        flag 7 (0x80L): viewmodel.itemData.isPlaying ? @color/image_layer_selected : @color/image_layer_default
    flag mapping end*/
}
