/*
 * Binds a FaceIntelligenceToolbarItemViewModel to a single status ImageView by mirroring two
 * observable fields of the model's viewStatus: a Boolean selected state and an Integer image
 * resource. setData sets dirty bit 0x4, and each observable change sets its own bit through
 * onFieldChange. executeBindings reads the flags once, re-registers listeners on the current
 * observables and updates only the view properties whose bits are set. Bits 0x1 and 0x2 belong to
 * the selected and image fields, 0x4 to the model and 0x8 to a full refresh, all guarded by
 * synchronized(this).
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceToolbarItemViewModel;

public class LayoutFaceintelligenceToolbarBindingImpl extends LayoutFaceintelligenceToolbarBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView statusImage;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutFaceintelligenceToolbarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 tagged views: index 0 becomes the root layout and index 1 the
        // status image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutFaceintelligenceToolbarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 2 is the local field count, one slot each for obserSelected (slot 0) and obserImage
        // (slot 1) as used by updateRegistration below.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusImage = (android.widget.ImageView) bindings[1];
        this.statusImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks 0xd and 0xe, so a refresh rewrites both the selected
                // state and the image.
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
        if (5 == variableId) {
            setData((FaceIntelligenceToolbarItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable FaceIntelligenceToolbarItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 is also in both masks, since a new model brings new observables that must be
            // registered and read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true asks for a rebind,
        // false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataViewStatusObserSelected((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataViewStatusObserImage((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserSelected(android.databinding.ObservableField<java.lang.Boolean> DataViewStatusObserSelected, int fieldId) {
        // Only fieldId 0, a change of the observable's whole value, marks the field dirty; other
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserImage(android.databinding.ObservableField<java.lang.Integer> DataViewStatusObserImage, int fieldId) {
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
        java.lang.Boolean dataViewStatusObserSelectedGet = null;
        // These defaults survive when the model, viewStatus or the observable is null: selected
        // becomes false and the image id 0, via safeUnbox.
        java.lang.Boolean dataViewStatusObserSelectedGet1 = false;
        int dataViewStatusObserImageGet2 = 0;
        android.databinding.ObservableField<java.lang.Boolean> dataViewStatusObserSelected = null;
        android.databinding.ObservableField<java.lang.Integer> dataViewStatusObserImage = null;
        com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceToolbarItemViewModel data = mData;
        com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceToolbarItemViewModel.ViewStatus dataViewStatus = null;
        java.lang.Integer dataViewStatusObserImageGet = null;

        // 0xf covers every bit, so any dirty flag walks data.viewStatus; a null model or
        // viewStatus leaves both observables null.
        if ((dirtyFlags & 0xfL) != 0) {


                if (data != null) {
                    // read data.viewStatus
                    dataViewStatus = data.viewStatus;
                }


                if (dataViewStatus != null) {
                    // read data.viewStatus.obserSelected
                    dataViewStatusObserSelected = dataViewStatus.obserSelected;
                    // read data.viewStatus.obserImage
                    dataViewStatusObserImage = dataViewStatus.obserImage;
                }
            // 0xd is 0x1|0x4|0x8, the bits that can change the selected state; after only
            // obserSelected changes, dirtyFlags is 0x1, so this branch runs but the 0xe one does
            // not and the image is left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                    // Re-registering slot 0 on each pass ties the listener to the observable the
                    // current model holds, so its later changes reach onFieldChange.
                    updateRegistration(0, dataViewStatusObserSelected);


                if (dataViewStatusObserSelected != null) {
                    // read data.viewStatus.obserSelected.get()
                    dataViewStatusObserSelectedGet = dataViewStatusObserSelected.get();
                }
                // read safeUnbox(data.viewStatus.obserSelected.get())
                dataViewStatusObserSelectedGet1 = android.databinding.ViewDataBinding.safeUnbox(dataViewStatusObserSelectedGet);
            }
            // 0xe is 0x2|0x4|0x8, the bits that can change the image; slot 1 is re-registered for
            // the same reason as slot 0.
            if ((dirtyFlags & 0xeL) != 0) {
                    updateRegistration(1, dataViewStatusObserImage);


                if (dataViewStatusObserImage != null) {
                    // read data.viewStatus.obserImage.get()
                    dataViewStatusObserImageGet = dataViewStatusObserImage.get();
                }
                // read safeUnbox(data.viewStatus.obserImage.get())
                dataViewStatusObserImageGet2 = android.databinding.ViewDataBinding.safeUnbox(dataViewStatusObserImageGet);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.statusImage.setSelected(dataViewStatusObserSelectedGet1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.dallatia.camviewplus.live.LiveChannelItemViewModel.setImageViewResource(this.statusImage, dataViewStatusObserImageGet2);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.viewStatus.obserSelected
        flag 1 (0x2L): data.viewStatus.obserImage
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
