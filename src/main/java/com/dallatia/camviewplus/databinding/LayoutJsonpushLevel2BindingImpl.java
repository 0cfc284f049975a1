/*
 * Implements the level-2 row binding by keeping the name text, checked state and check box
 * drawable in step with the row's view model. setData and the two observable-field callbacks only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose bits are set. Bit 0x1 is obserLevelName, 0x2 is
 * obserSelected, 0x4 is data and 0x8 is a full invalidate. The name branch runs on mask 0xd and
 * the selection branch on mask 0xe, so a data change or a full invalidate refreshes both branches.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;

public class LayoutJsonpushLevel2BindingImpl extends LayoutJsonpushLevel2Binding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutJsonpushLevel2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses three slots with no id map, so the views are found through their binding tags: slot
        // 0 is the root ConstraintLayout, slot 1 the name text and slot 2 the check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutJsonpushLevel2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives the observable slots: slot 0 is obserLevelName and slot 1
        // is obserSelected, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags are not
        // taken for bound views again.
        this.cbLevel2Check.setTag(null);
        this.clLevel2Parent.setTag(null);
        this.tvLevel2Name.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with bit 3, which falls in
                // both masks 0xd and 0xe, so the next pass rebinds every view.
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
        // Variable id 5 is the data variable, the same id passed to notifyPropertyChanged in
        // setData; any other id is rejected and returns false.
        if (5 == variableId) {
            setData((com.dallatia.camviewplus.notification.leveldata.Level2JsonPushItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.dallatia.camviewplus.notification.leveldata.Level2JsonPushItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 falls inside both masks 0xd and 0xe, so a new item refreshes both the name
            // and the check box.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is decided by the slot: executeBindings registers obserLevelName in
                // slot 0 and obserSelected in slot 1.
                return onChangeDataObserLevelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataObserSelected((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserLevelName(android.databinding.ObservableField<java.lang.String> DataObserLevelName, int fieldId) {
        // Only a change reported as BR._all marks the field dirty; any other field id returns
        // false and leaves the flags untouched.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserSelected(android.databinding.ObservableField<java.lang.Boolean> DataObserSelected, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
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
            // Copying and zeroing the flags inside the lock means a change that arrives while
            // views are being updated sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> dataObserLevelName = null;
        java.lang.String dataObserLevelNameGet = null;
        android.databinding.ObservableField<java.lang.Boolean> dataObserSelected = null;
        boolean androidDatabindingViewDataBindingSafeUnboxDataObserSelectedGet = false;
        android.graphics.drawable.Drawable androidDatabindingViewDataBindingSafeUnboxDataObserSelectedGetCbLevel2CheckAndroidDrawableIcSelectedCbLevel2CheckAndroidDrawableIcUnselected = null;
        com.dallatia.camviewplus.notification.leveldata.Level2JsonPushItemViewModel data = mData;

        // Mask 0xf covers the four input bits; when none is set, no model value is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is bits 0x1, 0x4 and 0x8, meaning the name field changed, a new item was
            // set, or everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.obserLevelName
                        dataObserLevelName = data.obserLevelName;
                    }
                    // Registers slot 0 on the current field, or on null when there is no item, so
                    // later changes to the name come back through onFieldChange.
                    updateRegistration(0, dataObserLevelName);


                    if (dataObserLevelName != null) {
                        // read data.obserLevelName.get()
                        dataObserLevelNameGet = dataObserLevelName.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.obserSelected
                        dataObserSelected = data.obserSelected;
                    }
                    // Registers slot 1 on the current selection field; a change on it sets bit
                    // 0x2, which only reaches the 0xe branch.
                    updateRegistration(1, dataObserSelected);


                    // read android.databinding.ViewDataBinding.safeUnbox(data.obserSelected.get())
                    androidDatabindingViewDataBindingSafeUnboxDataObserSelectedGet = android.databinding.ViewDataBinding.safeUnbox(dataObserSelected != null ? dataObserSelected.get() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    // safeUnbox turns a missing item, field or value into false, so for example
                    // setData(null) leaves the box unchecked with ic_unselected.
                    if(androidDatabindingViewDataBindingSafeUnboxDataObserSelectedGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read android.databinding.ViewDataBinding.safeUnbox(data.obserSelected.get()) ? @drawable/ic_selected : @drawable/ic_unselected
                    androidDatabindingViewDataBindingSafeUnboxDataObserSelectedGetCbLevel2CheckAndroidDrawableIcSelectedCbLevel2CheckAndroidDrawableIcUnselected = ((androidDatabindingViewDataBindingSafeUnboxDataObserSelectedGet) ? (getDrawableFromResource(cbLevel2Check, R.drawable.ic_selected)) : (getDrawableFromResource(cbLevel2Check, R.drawable.ic_unselected)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbLevel2Check, androidDatabindingViewDataBindingSafeUnboxDataObserSelectedGet);
            // The checked state and the drawable are always set together from the same unboxed
            // value, so the icon cannot disagree with the check state.
            this.cbLevel2Check.setButtonDrawable(androidDatabindingViewDataBindingSafeUnboxDataObserSelectedGetCbLevel2CheckAndroidDrawableIcSelectedCbLevel2CheckAndroidDrawableIcUnselected);
        }
        // A change only to obserSelected (bit 0x2) skips this branch, so the name text is not set
        // again.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel2Name, dataObserLevelNameGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.obserLevelName
        flag 1 (0x2L): data.obserSelected
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): android.databinding.ViewDataBinding.safeUnbox(data.obserSelected.get()) ? @drawable/ic_selected : @drawable/ic_unselected
        flag 5 (0x20L): android.databinding.ViewDataBinding.safeUnbox(data.obserSelected.get()) ? @drawable/ic_selected : @drawable/ic_unselected
    flag mapping end*/
    //end
}
