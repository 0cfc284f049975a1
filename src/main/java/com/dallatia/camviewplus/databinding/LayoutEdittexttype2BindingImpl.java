/*
 * Keeps the label and multi-line input of the row in step with four ObservableFields under
 * data.viewStatus, and writes text typed into etCenter back to etCenterTextContent. The bits of
 * mDirtyFlags are the shared state: setData, invalidateAll and onFieldChange set bits under the
 * lock before requesting a rebind. executeBindings takes and clears them, re-registers on the
 * current model's fields and writes text and visibility. Bit 0x10 means the model changed, and bit
 * 0x20 is set only by invalidateAll.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds the layout_edittexttype2 layout to its data.
 */
public class LayoutEdittexttype2BindingImpl extends LayoutEdittexttype2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etCenterandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCenter);
            com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType2ItemViewModel data = mData;
            if ((data) != (null)) {
                data.viewStatus.etCenterTextContent.set(callbackArg_0);
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutEdittexttype2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views by binding tag: 0 is the root LinearLayout, 1 is tvLeft
        // and 2 is etCenter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutEdittexttype2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, one for each watched ObservableField.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.etCenter.setTag(null);
        this.tvLeft.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links the root to this binding so that bind can find it, and invalidateAll
        // queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x20 alone. That bit is inside the 0x3f
                // mask and is the only one that attaches the etCenter watcher.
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
        // Only variable id 5 is accepted, and other ids return false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (5 == variableId) {
            setData((com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType2ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType2ItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x10 marks the model as replaced. The next pass moves all four registrations to
            // the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to flag 1 << n. For example, etCenterVisibility in slot 3 sets 0x8. A change
        // counts only when fieldId is 0, the id that ObservableField.set reports, and anything
        // else returns false.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change made during this pass
        // schedules another one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.faceintelligence.multiitemmodel.EditTextType2ItemViewModel data = mData;
        // read data.viewStatus.tvLeftTextContent
        android.databinding.ObservableField<java.lang.String> obs0 = null;
        java.lang.String obs0Get = null;
        // read data.viewStatus.tvLeftVisibility
        android.databinding.ObservableField<java.lang.Integer> obs1 = null;
        java.lang.Integer obs1Get = null;
        // read data.viewStatus.etCenterTextContent
        android.databinding.ObservableField<java.lang.String> obs2 = null;
        java.lang.String obs2Get = null;
        // read data.viewStatus.etCenterVisibility
        android.databinding.ObservableField<java.lang.Integer> obs3 = null;
        java.lang.Integer obs3Get = null;
        // 0x3f covers all six flags, so any change rereads all four fields. A null model leaves
        // every field null and unregisters each slot.
        if ((dirtyFlags & 0x3fL) != 0) {
            if (data != null) {
                obs0 = data.viewStatus.tvLeftTextContent;
                obs1 = data.viewStatus.tvLeftVisibility;
                obs2 = data.viewStatus.etCenterTextContent;
                obs3 = data.viewStatus.etCenterVisibility;
            }
            updateRegistration(0, obs0);
            if (obs0 != null) {
                obs0Get = obs0.get();
            }
            updateRegistration(1, obs1);
            if (obs1 != null) {
                obs1Get = obs1.get();
            }
            updateRegistration(2, obs2);
            if (obs2 != null) {
                obs2Get = obs2.get();
            }
            updateRegistration(3, obs3);
            if (obs3 != null) {
                obs3Get = obs3.get();
            }
        }
        // The watcher is attached only on a pass after invalidateAll, so it is attached once and
        // not again after each setData.
        if ((dirtyFlags & 0x20L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCenter, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCenterandroidTextAttrChanged);
        }
        // With a null model, the text is set to null and safeUnbox gives visibility 0 (VISIBLE)
        // for both views.
        if ((dirtyFlags & 0x3fL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeft, obs0Get);
            this.tvLeft.setVisibility(android.databinding.ViewDataBinding.safeUnbox(obs1Get));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCenter, obs2Get);
            this.etCenter.setVisibility(android.databinding.ViewDataBinding.safeUnbox(obs3Get));
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.viewStatus.tvLeftTextContent
        flag 1 (0x2L): data.viewStatus.tvLeftVisibility
        flag 2 (0x4L): data.viewStatus.etCenterTextContent
        flag 3 (0x8L): data.viewStatus.etCenterVisibility
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
}
