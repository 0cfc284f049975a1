/*
 * Keeps one layout_level_1 row in step with its Level1ItemViewModel: the name label, the check box
 * image and checked state, and the click handler. setData and the two observable fields (name and
 * selected flag) only set dirty bits and request a rebind. executeBindings then reads only what
 * those bits cover and writes it to the views. Each pass re-registers the observable fields, so a
 * new model's changes are heard through onFieldChange. One reused OnClickListenerImpl forwards
 * clicks to whichever model was bound last.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;

public class LayoutLevel1BindingImpl extends LayoutLevel1Binding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mDataOnCheckBoxClickAndroidViewViewOnClickListener;

    public LayoutLevel1BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds three views: index 0 is the root, 1 is the name TextView and 2 is the
        // CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutLevel1BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for obserLevelName and 1 for obserSelected.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cbLevel1Check.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLevel1Name.setTag(null);
        setRootTag(root);
        // Tags are cleared and the root is tagged with this binding before invalidateAll queues
        // the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of masks 0xd, 0xc and 0xe, so an invalidation refreshes every view.
                // It also replaces the all-ones starting value.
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
        // 5 is the id that setData reports through notifyPropertyChanged; other ids return false.
        if (5 == variableId) {
            setData((com.dallatia.camviewplus.notification.leveldata.Level1ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.notification.leveldata.Level1ItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 lies in every mask, so a new model refreshes the label, the listener and the
            // check box.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserLevelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                // The selected flag is a Boolean, unlike level 0's integer type.
                return onChangeDataObserSelected((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserLevelName(android.databinding.ObservableField<java.lang.String> DataObserLevelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserSelected(android.databinding.ObservableField<java.lang.Boolean> DataObserSelected, int fieldId) {
        // Only fieldId 0 counts; bit 0x2 reaches only mask 0xe, which drives the check box image
        // and checked state.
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
        // The bits are taken and reset under the lock, so changes made during this pass queue a
        // new pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataObserSelectedUnboxed = false;
        com.dallatia.camviewplus.notification.leveldata.Level1ItemViewModel data = mData;
        java.lang.String dataObserLevelNameGet = null;
        android.databinding.ObservableField<java.lang.String> dataObserLevelName = null;
        android.graphics.drawable.Drawable cbLevel1CheckButtonDrawable = null;
        android.databinding.ObservableField<java.lang.Boolean> dataObserSelected = null;
        OnClickListenerImpl dataOnCheckBoxClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.obserLevelName
                        dataObserLevelName = data.obserLevelName;
                    }
                    // Slot 0 is re-pointed at the current model's name field, or at null when
                    // there is no model.
                    updateRegistration(0, dataObserLevelName);
                    if (dataObserLevelName != null) {
                        // read data.obserLevelName.get()
                        dataObserLevelNameGet = dataObserLevelName.get();
                    }
            }
            // A null model or a null value unboxes to false.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.obserSelected
                        dataObserSelected = data.obserSelected;
                    }
                    updateRegistration(1, dataObserSelected);

                    java.lang.Boolean dataObserSelectedGet = null;
                    if (dataObserSelected != null) {
                        // read data.obserSelected.get()
                        dataObserSelectedGet = dataObserSelected.get();
                    }

                    // read safeUnbox(data.obserSelected.get())
                    dataObserSelectedUnboxed = android.databinding.ViewDataBinding.safeUnbox(dataObserSelectedGet);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(dataObserSelectedUnboxed) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // read safeUnbox(data.obserSelected.get()) ? @drawable/ic_select_on : @drawable/ic_select_off
                    cbLevel1CheckButtonDrawable = dataObserSelectedUnboxed ? getDrawableFromResource(cbLevel1Check, R.drawable.ic_select_on) : getDrawableFromResource(cbLevel1Check, R.drawable.ic_select_off);
            }
            // With a null model this block is skipped and the null listener set below clears
            // clicks.
            if ((dirtyFlags & 0xcL) != 0 && data != null) {
                    if (mDataOnCheckBoxClickAndroidViewViewOnClickListener == null) {
                        mDataOnCheckBoxClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    dataOnCheckBoxClickListener = mDataOnCheckBoxClickAndroidViewViewOnClickListener.setValue(data);
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            this.cbLevel1Check.setOnClickListener(dataOnCheckBoxClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.cbLevel1Check.setButtonDrawable(cbLevel1CheckButtonDrawable);
            // The checked state follows the same value as the image, so the two never disagree
            // after a pass.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbLevel1Check, dataObserSelectedUnboxed);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The text goes through the app's BindingCustomAttrs.setText and may be null.
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setText(this.tvLevel1Name, dataObserLevelNameGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * setValue returns null for a null model so that no listener is installed; onClick hands the
     * clicked view to the model's onCheckBoxClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dallatia.camviewplus.notification.leveldata.Level1ItemViewModel value;
        public OnClickListenerImpl setValue(com.dallatia.camviewplus.notification.leveldata.Level1ItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCheckBoxClick(arg0); 
        }
    }
    /* flag mapping
        0x1L: data.obserLevelName
        0x2L: data.obserSelected
        0x4L: data
        0x8L: all (invalidateAll)
        0x10L / 0x20L: selected false / true
    */
}
