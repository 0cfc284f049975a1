/*
 * Concrete binding for menu_item that shows a MenuItem's title and image and an observable count
 * badge. Two triggers set bits in mDirtyFlags: setData (0x2) and a change in the observed
 * obserCount field (0x1), with 0x4 meaning a full refresh. executeBindings takes and clears the
 * mask, then uses mask 0x7 for the count text and visibility, which any trigger updates, and mask
 * 0x6 for the image and title, which only new data or a full refresh re-reads.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

public class MenuItemBindingImpl extends MenuItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All four views have binding expressions and are found by tag, so no includes or id table
        // is needed.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MenuItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MenuItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots from mapBindings: 0 root, 1 image, 2 title, 3 count; one observable slot is
        // reserved, for obserCount.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.alarmCountTv.setTag(null);
        this.img.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, not merges, the mask with the full-refresh bit, which both masks in
                // executeBindings include.
                mDirtyFlags = 0x4L;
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
        // 5 is the generated id of the data variable; any other id returns false.
        if (5 == variableId) {
            setData((com.dallatia.camviewplus.model.MenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.dallatia.camviewplus.model.MenuItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Setting data dirties the title, image and count paths, since 0x2 is in both 0x6 and
            // 0x7.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the item's obserCount field, registered during executeBindings.
                return onChangeDataObserCount((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserCount(android.databinding.ObservableField<java.lang.Integer> DataObserCount, int fieldId) {
        // Only field id 0 marks the count bit 0x1, which touches the badge but not the title or
        // image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.dallatia.camviewplus.model.MenuItem data = mData;
        java.lang.Integer dataObserCountGet = null;
        java.lang.String dataObserCountSafeUnboxObserCountsDataObserCountGetToString = null;
        android.databinding.ObservableField<java.lang.Integer> dataObserCount = null;
        java.lang.String dataTitle = null;
        int dataResId = 0;
        boolean dataObserCountBoolean = false;
        int dataObserCountSafeUnbox = 0;
        int dataObserCountSafeUnboxObserCountsDataObserCountGetToStringDataObserCountIntVISIBLEVISIBLEGONE = 0;

        // With a null data or null count, safeUnbox yields 0; for example a count of 3 gives text
        // "3" and VISIBLE, while null or 0 gives text "0" and GONE, and -2 gives "-2" and GONE.
        if ((dirtyFlags & 0x7L) != 0) {





                if (data != null) {
                    // read data.obserCount
                    dataObserCount = data.obserCount;
                }
                // Re-registers slot 0 on each pass so the listener follows the current item's
                // field; null is passed when there is no data.
                updateRegistration(0, dataObserCount);


                if (dataObserCount != null) {
                    // read data.obserCount.get()
                    dataObserCountGet = dataObserCount.get();
                }


                // read ViewDataBinding.safeUnbox(data.obserCount.get())
                dataObserCountSafeUnbox = ViewDataBinding.safeUnbox(dataObserCountGet);
                // read ViewDataBinding.safeUnbox(data.obserCount.get()) > 0
                dataObserCountBoolean = (dataObserCountSafeUnbox) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(dataObserCountBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (ViewDataBinding.safeUnbox(data.obserCount.get())) > (0) ? View.VISIBLE : View.GONE
                dataObserCountSafeUnboxObserCountsDataObserCountGetToStringDataObserCountIntVISIBLEVISIBLEGONE = ((dataObserCountBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read String.valueOf(ViewDataBinding.safeUnbox(data.obserCount.get()))
                dataObserCountSafeUnboxObserCountsDataObserCountGetToString = java.lang.String.valueOf(dataObserCountSafeUnbox);
        }
        // Example: a count change alone sets only 0x1, and 0x1 & 0x6 is 0, so the title and image
        // are not re-read.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.resId
                    dataResId = data.getResId();
                    // read data.title
                    dataTitle = data.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.alarmCountTv, dataObserCountSafeUnboxObserCountsDataObserCountGetToString);
            // Visibility goes through the project's BindingCustomAttrs adapter with the VISIBLE or
            // GONE value chosen above.
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setVisibility(this.alarmCountTv, dataObserCountSafeUnboxObserCountsDataObserCountGetToStringDataObserCountIntVISIBLEVISIBLEGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // dataResId stays 0 and dataTitle null when data is null, and these defaults are
            // passed on as they are.
            com.dallatia.camviewplus.live.LiveChannelItemViewModel.setImageViewResource(this.img, dataResId);
            TextViewBindingAdapter.setText(this.titleTv, dataTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.obserCount
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): ViewDataBinding.safeUnbox(data.obserCount.get()) > 0 is false
        flag 4 (0x10L): ViewDataBinding.safeUnbox(data.obserCount.get()) > 0 is true
    flag mapping end*/
}
