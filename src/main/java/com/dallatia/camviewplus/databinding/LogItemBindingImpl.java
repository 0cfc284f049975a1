/*
 * Concrete binding for log_item that shows the text of a LogItemModel in aboutText and refreshes
 * it when that ObservableField changes. Setting the model or a change in the observed field sets a
 * bit in mDirtyFlags and asks for a rebind; executeBindings then takes and clears the mask,
 * re-registers the listener on the current field and copies its value into the TextView.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class LogItemBindingImpl extends LogItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both views carry binding expressions, so neither includes nor id lookups are needed;
        // mapBindings fills two slots, the root in 0 and the TextView in 1.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public LogItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LogItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.aboutText.setTag(null);
        this.logTab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces a full refresh, since executeBindings tests the mask 0x7 that
                // includes it.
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
        // 8 is the generated id of the logItemModel variable; any other id returns false.
        if (8 == variableId) {
            setLogItemModel((com.dallatia.camviewplus.about.LogItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLogItemModel(@Nullable com.dallatia.camviewplus.about.LogItemModel LogItemModel) {
        this.mLogItemModel = LogItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding before the rebind is scheduled.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the model's text field, registered in executeBindings.
                return onChangeLogItemModelText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLogItemModelText(android.databinding.ObservableField<java.lang.String> LogItemModelText, int fieldId) {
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
        // Reads the model once, so the whole pass uses one reference even if setLogItemModel runs
        // meanwhile.
        com.dallatia.camviewplus.about.LogItemModel logItemModel = mLogItemModel;
        java.lang.String logItemModelTextGet = null;
        android.databinding.ObservableField<java.lang.String> logItemModelText = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (logItemModel != null) {
                    // read logItemModel.text
                    logItemModelText = logItemModel.text;
                }
                // Registering on every pass moves the listener to the current text field; with a
                // null model the slot is given null.
                updateRegistration(0, logItemModelText);


                if (logItemModelText != null) {
                    // read logItemModel.text.get()
                    logItemModelTextGet = logItemModelText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or null text leaves logItemModelTextGet null, which is passed on as the
            // text.
            TextViewBindingAdapter.setText(this.aboutText, logItemModelTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): logItemModel.text
        flag 1 (0x2L): logItemModel
        flag 2 (0x4L): null
    flag mapping end*/
}
