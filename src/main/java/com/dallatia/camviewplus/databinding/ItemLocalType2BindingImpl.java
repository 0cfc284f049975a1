/*
 * Binds a settings row to a LocalItemModel: help text from the model's title, the switch's checked
 * state from isOpenSwitch, and touch and checked-change listeners that forward to the model.
 * setModel, or a change to either observable, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings clears those bits under the object lock and updates just the views they cover.
 * The listener wrappers are kept in fields and pointed at the current model each time the model
 * changes.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.model.LocalItemModel;

public class ItemLocalType2BindingImpl extends ItemLocalType2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null here means every bound view is found by its tag; none is looked up by id alone.
        sViewsWithIds = null;
    }
    private OnCheckedChangeListenerImpl mModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnTouchListenerImpl mModelOnSwitchTouchAndroidViewViewOnTouchListener;

    public ItemLocalType2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root layout at 0, the help text at 1 and the switch at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLocalType2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            , (SwitchCompat) bindings[2]
            );
        this.helpText.setTag(null);
        this.llTabType2.setTag(null);
        this.localSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in masks 0xd, 0xc and 0xe, so the next pass sets the text, the checked
                // state and both listeners.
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
        // 19 matches the id that setModel notifies; any other id returns false.
        if (19 == variableId) {
            setModel((LocalItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable LocalItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is in all three masks, so a new model refreshes the text, the switch state and
            // both listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the isOpenSwitch observable and slot 1 the title, the same slots used by
        // updateRegistration below.
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsOpenSwitch((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsOpenSwitch(ObservableBoolean ModelIsOpenSwitch, int fieldId) {
        // 0x1 falls only in mask 0xd, so toggling isOpenSwitch re-reads and re-sets only the
        // switch's checked state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(ObservableField<String> ModelTitle, int fieldId) {
        // 0x2 falls only in mask 0xe, so a title change only resets the help text.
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
            // Copy and clear happen under one lock, so a change made during binding sets bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelTitleGet = null;
        LocalItemModel model = mModel;
        ObservableBoolean modelIsOpenSwitch = null;
        boolean modelIsOpenSwitchGet = false;
        ObservableField<String> modelTitle = null;
        OnCheckedChangeListenerImpl modelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        OnTouchListenerImpl modelOnSwitchTouchAndroidViewViewOnTouchListener = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                    if (model != null) {
                        modelIsOpenSwitch = model.isOpenSwitch;
                    }
                    // Watches the current isOpenSwitch observable in slot 0; with a null model the
                    // slot is given null and the switch is set unchecked.
                    updateRegistration(0, modelIsOpenSwitch);

                if (modelIsOpenSwitch != null) {
                    // read Model.isOpenSwitch.get()
                    modelIsOpenSwitchGet = modelIsOpenSwitch.get();
                }
            }
            // When the model is null this block is skipped and both locals stay null, so the last
            // step of the pass removes both listeners from the switch.
            if ((dirtyFlags & 0xcL) != 0 && model != null) {
                        // listener wrappers are reused between rebinds
                        if (mModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener == null) {
                            mModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl();
                        }
                        // For a non-null model setValue returns the same wrapper, so no new
                        // listener objects are made on each rebind.
                        modelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = mModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener.setValue(model);
                        if (mModelOnSwitchTouchAndroidViewViewOnTouchListener == null) {
                            mModelOnSwitchTouchAndroidViewViewOnTouchListener = new OnTouchListenerImpl();
                        }
                        modelOnSwitchTouchAndroidViewViewOnTouchListener = mModelOnSwitchTouchAndroidViewViewOnTouchListener.setValue(model);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (model != null) {
                        modelTitle = model.getTitle();
                    }
                    updateRegistration(1, modelTitle);

                if (modelTitle != null) {
                    // read Model.title.get()
                    modelTitleGet = modelTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: flags 0x2 after a title change make 0x2 & 0xe nonzero, while 0x2 & 0xd and
            // 0x2 & 0xc are zero, so only this text call runs.
            TextViewBindingAdapter.setText(this.helpText, modelTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.localSwitch, modelIsOpenSwitchGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.localSwitch.setOnTouchListener(modelOnSwitchTouchAndroidViewViewOnTouchListener);
            // No inverse listener is passed, so the switch's view-to-model path is the
            // onSwitchChange callback alone.
            CompoundButtonBindingAdapter.setListeners(this.localSwitch, modelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener, (InverseBindingListener) null);
        }
    }
    /**
     * Forwards checked changes to the stored model; executeBindings attaches it only after
     * setValue has been given a non-null model.
     */
    public static class OnCheckedChangeListenerImpl implements CompoundButton.OnCheckedChangeListener{
        private LocalItemModel value;
        public OnCheckedChangeListenerImpl setValue(LocalItemModel value) {
            this.value = value;
            // Returning null for a null model lets the caller attach no listener at all, rather
            // than one whose value is null.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            this.value.onSwitchChange(arg0, arg1); 
        }
    }
    public static class OnTouchListenerImpl implements View.OnTouchListener{
        private LocalItemModel value;
        public OnTouchListenerImpl setValue(LocalItemModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onTouch(View arg0, MotionEvent arg1) {
            // The model's return value decides whether the touch is consumed; true keeps the
            // switch from handling the event itself.
            return this.value.onSwitchTouch(arg0, arg1);
        }
    }
    // bit 0: Model.isOpenSwitch, bit 1: Model.title, bit 2: Model, bit 3: rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
