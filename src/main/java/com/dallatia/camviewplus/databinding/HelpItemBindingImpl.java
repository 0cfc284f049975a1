/*
 * Keeps the help item's text view in step with the model's observable title. Setting the model, or
 * a set() on its title, sets a dirty bit and schedules a rebind. executeBindings then reads the
 * title again, moves its change listener to the current field and writes the value into the text
 * view. Three bits track the title (0x1), the model (0x2) and a full invalidation (0x4).
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.help.HelpItemModel;

public class HelpItemBindingImpl extends HelpItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both views carry binding tags, so no includes or id lookups are needed.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HelpItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HelpItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the listener on the model's title field.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.helpTab.setTag(null);
        this.helpText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, which the 0x7 mask in executeBindings still
                // picks up.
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
        if (4 == variableId) {
            setHelpitemmodel((HelpItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHelpitemmodel(@Nullable HelpItemModel Helpitemmodel) {
        this.mHelpitemmodel = Helpitemmodel;
        synchronized(this) {
            // Marks the model as replaced; notifyPropertyChanged then tells observers of this
            // binding about the new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        // Without this the text would keep showing the old model's title until something else
        // caused a rebind.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHelpitemmodelTitle((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHelpitemmodelTitle(ObservableField<java.lang.String> HelpitemmodelTitle, int fieldId) {
        // Field id 0 is how an ObservableField reports a set(); any other id leaves the flags
        // unchanged.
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
        com.dallatia.camviewplus.help.HelpItemModel helpitemmodel = mHelpitemmodel;
        java.lang.String helpitemmodelTitleGet = null;
        ObservableField<java.lang.String> helpitemmodelTitle = null;

        // Mask 0x7 covers all three bits, so any change redoes the full read. For example a title
        // set() alone leaves dirtyFlags at 0x1, and 0x1 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (helpitemmodel != null) {
                    // read helpitemmodel.title
                    helpitemmodelTitle = helpitemmodel.getTitle();
                }
                // Moves the slot-0 listener to the current title field, or drops it when the model
                // or its title is null, so a replaced model's old field no longer triggers
                // rebinds.
                updateRegistration(0, helpitemmodelTitle);


                if (helpitemmodelTitle != null) {
                    // read helpitemmodel.title.get()
                    helpitemmodelTitleGet = helpitemmodelTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model or a null title the text view receives null text.
            TextViewBindingAdapter.setText(this.helpText, helpitemmodelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): helpitemmodel.title
        flag 1 (0x2L): helpitemmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
