/*
 * Fills a card from a FaceThumbnailsPagerViewModel: a bitmap in the first image, a play click on
 * the second image and a time string in the text view. Setting the model, or a change in either
 * observable field, sets bits in mDirtyFlags and requests a rebind. executeBindings takes those
 * bits and updates only the views they affect. Clicks go through one OnClickListener built with
 * source id 1, which calls _internalCallbackOnClick and from there the model's onPlay.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

/**
 * Meaning of the mDirtyFlags bits: 0x1 time field, 0x2 bitmap field, 0x4 model replaced, 0x8 full
 * invalidation.
 */
public class LayoutPagerThumbnailsBindingImpl extends LayoutPagerThumbnailsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback178;

    /**
     * Collects four tagged views, indexed 0 to 3. Index 0 is the CardView root.
     */
    public LayoutPagerThumbnailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutPagerThumbnailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here 2 is the number of observable slots: the time field is slot 0 and the bitmap field
        // is slot 1.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.CardView) bindings[0]
            );
        this.itemParent.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback178 = new OnClickListener(this, 1);
        // The click callback is built once, before the first invalidation. It is attached only on
        // passes that carry 0x8, since it does not depend on the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches 0xf, 0xd, 0xe and 0x8, so every read and every view update runs.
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
        // Only id 6 is taken, the same id setPagerViewModel announces.
        if (6 == variableId) {
            setPagerViewModel((FaceThumbnailsPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPagerViewModel(@Nullable FaceThumbnailsPagerViewModel PagerViewModel) {
        this.mPagerViewModel = PagerViewModel;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe, so a new model re-reads and re-registers both
            // fields. The click listener, which needs 0x8, is left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings, and a true result schedules
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePagerViewModelObserTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePagerViewModelObserBitmap((android.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePagerViewModelObserTime(android.databinding.ObservableField<java.lang.String> PagerViewModelObserTime, int fieldId) {
        // Only field id 0, the whole-object change raised when the field is set, counts.
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangePagerViewModelObserBitmap(android.databinding.ObservableField<android.graphics.Bitmap> PagerViewModelObserBitmap, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Example: a new bitmap is set, so the taken bits are 0x2. Mask 0xe matches, so the bitmap
     * field is re-read and shown. Mask 0xd does not match, so the time text is untouched, and 0x8
     * does not match, so the click listener is not reattached.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pagerViewModelObserTimeGet = null;
        android.graphics.Bitmap pagerViewModelObserBitmapGet = null;
        // The model is read once into a local, so one pass works with one model even if
        // setPagerViewModel runs during it.
        FaceThumbnailsPagerViewModel pagerViewModel = mPagerViewModel;
        android.databinding.ObservableField<android.graphics.Bitmap> pagerViewModelObserBitmap = null;
        android.databinding.ObservableField<java.lang.String> pagerViewModelObserTime = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (pagerViewModel != null) {
                        // read pagerViewModel.obserTime
                        pagerViewModelObserTime = pagerViewModel.obserTime;
                    }
                    // With a null model this registers null and stops watching the old time field.
                    updateRegistration(0, pagerViewModelObserTime);


                    if (pagerViewModelObserTime != null) {
                        // read pagerViewModel.obserTime.get()
                        pagerViewModelObserTimeGet = pagerViewModelObserTime.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (pagerViewModel != null) {
                        // read pagerViewModel.obserBitmap
                        pagerViewModelObserBitmap = pagerViewModel.obserBitmap;
                    }
                    updateRegistration(1, pagerViewModelObserBitmap);


                    if (pagerViewModelObserBitmap != null) {
                        // read pagerViewModel.obserBitmap.get()
                        pagerViewModelObserBitmapGet = pagerViewModelObserBitmap.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null model or a null field passes a null bitmap to setImageBitmap.
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setImageBitmap(this.mboundView1, pagerViewModelObserBitmapGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback178);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, pagerViewModelObserTimeGet);
        }
    }


    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        FaceThumbnailsPagerViewModel pagerViewModel = mPagerViewModel;
        // pagerViewModel != null
        boolean pagerViewModelJavaLangObjectNull = false;



        // A click with no model does nothing. The source id is not checked, since the only
        // callback built uses id 1.
        pagerViewModelJavaLangObjectNull = (pagerViewModel) != (null);
        if (pagerViewModelJavaLangObjectNull) {


            pagerViewModel.onPlay();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
