/*
 * Connects an album file item view to an AlbumFileItemViewModel. The checkbox's checked state
 * comes from obserCheck, its visibility from viewStatus.obserVisiblityCheckBox, and the thumbnail
 * image from obserThumbPath. setData sets bit 0x8, field changes set 0x1, 0x2 or 0x4, and
 * invalidateAll sets 0x10. executeBindings then reads and applies only the values whose bits are
 * set, under the same synchronized dirty-flag scheme.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class LayoutAlbumfileitemBindingImpl extends LayoutAlbumfileitemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings fills all three slots from
        // view tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.ImageView mboundView1;

    public LayoutAlbumfileitemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the thumbnail ImageView and 2 the
        // checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutAlbumfileitemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of tracked observable fields, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.support.v7.widget.AppCompatCheckBox) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            );
        this.albumfileitemCheckbox.setTag(null);
        this.itemParent.setTag(null);
        // The thumbnail image view has no public field in the base class, so this binding keeps it
        // privately.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask below (0x19, 0x1a, 0x1c), so a full pass updates all
                // three view properties.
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
        // Variable id 5 is the one setData reports. Other ids return false, and a value of the
        // wrong type throws ClassCastException.
        if (5 == variableId) {
            setData((com.dallatia.camviewplus.faceintelligence.addnewmembers.AlbumFileItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.faceintelligence.addnewmembers.AlbumFileItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x8 is also in every mask, so a new or null view model refreshes all three
            // properties. A null model gives unchecked, visibility 0 and a null thumbnail path.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot mapping: 0 obserCheck to bit 0x1, 1 obserThumbPath to 0x2, 2 the checkbox
        // visibility field to 0x4. The slots are fixed even though executeBindings registers them
        // in the order 0, 2, 1.
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserCheck((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataObserThumbPath((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataViewStatusObserVisiblityCheckBox((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserCheck(android.databinding.ObservableField<java.lang.Boolean> DataObserCheck, int fieldId) {
        // Only fieldId 0, a change of the whole field value, marks the binding dirty; the next two
        // handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserThumbPath(android.databinding.ObservableField<java.lang.String> DataObserThumbPath, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserVisiblityCheckBox(android.databinding.ObservableField<java.lang.Integer> DataViewStatusObserVisiblityCheckBox, int fieldId) {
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
        // Bits are taken and cleared under the lock, so changes made during the pass start a new
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidDataBindingViewDdataObserCheck = false;
        int androidDataBindingViewBVisibity = 0;
        java.lang.String dataObserThumbPath = null;
        android.databinding.ObservableField<java.lang.Boolean> dataObserCheck = null;
        com.dallatia.camviewplus.faceintelligence.addnewmembers.AlbumFileItemViewModel.ViewStatus dataViewStatus = null;
        android.databinding.ObservableField<java.lang.Integer> dataViewStatusObserVisiblityCheckBox = null;
        com.dallatia.camviewplus.faceintelligence.addnewmembers.AlbumFileItemViewModel data = mData;
        android.databinding.ObservableField<java.lang.String> dataObserThumbPath1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (data != null) {
                            // read data.obserCheck
                            dataObserCheck = data.obserCheck;
                        }
                        updateRegistration(0, dataObserCheck);


                        if (dataObserCheck != null) {
                            // read data.obserCheck.get()
                            androidDataBindingViewDdataObserCheck = ViewDataBinding.safeUnbox(dataObserCheck.get());
                        }
                }
                // Only the field inside viewStatus is observed, not viewStatus itself. A new
                // viewStatus object is picked up only after setData or invalidateAll.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (data != null) {
                            // read data.viewStatus
                            dataViewStatus = data.viewStatus;
                        }


                        if (dataViewStatus != null) {
                            // read data.viewStatus.obserVisiblityCheckBox
                            dataViewStatusObserVisiblityCheckBox = dataViewStatus.obserVisiblityCheckBox;
                        }
                        // The field is null when either data or viewStatus is null; registering
                        // null drops the slot 2 listener.
                        updateRegistration(2, dataViewStatusObserVisiblityCheckBox);


                        if (dataViewStatusObserVisiblityCheckBox != null) {
                            // read data.viewStatus.obserVisiblityCheckBox.get()
                            androidDataBindingViewBVisibity = ViewDataBinding.safeUnbox(dataViewStatusObserVisiblityCheckBox.get());
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (data != null) {
                            // read data.obserThumbPath
                            dataObserThumbPath1 = data.obserThumbPath;
                        }
                        updateRegistration(1, dataObserThumbPath1);


                        if (dataObserThumbPath1 != null) {
                            // read data.obserThumbPath.get()
                            dataObserThumbPath = dataObserThumbPath1.get();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The library adapter calls setChecked only when the state differs, which avoids
            // firing the checkbox listener again for the same value.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.albumfileitemCheckbox, androidDataBindingViewDdataObserCheck);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.albumfileitemCheckbox.setVisibility(androidDataBindingViewBVisibity);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The thumbnail path goes to the custom setSrc attribute handler and may be null when
            // data or the field is absent.
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setSrc(this.mboundView1, dataObserThumbPath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
