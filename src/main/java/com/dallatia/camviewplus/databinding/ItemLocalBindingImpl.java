/*
 * Keeps the item_local row's help text in step with the title of a LocalItemModel. setModel marks
 * the model itself dirty, and executeBindings registers a listener on the model's title
 * ObservableField, so later changes to that field set bit 0x1. Each pass reads and clears
 * mDirtyFlags under the lock, rereads model.getTitle(), moves the listener to that field and puts
 * its current string on the view.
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

import com.dallatia.camviewplus.model.LocalItemModel;

public class ItemLocalBindingImpl extends ItemLocalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because the row has no included layouts and no views that are found
        // only by id; both views are located through their binding tags.
        sViewsWithIds = null;
    }

    public ItemLocalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the LinearLayout root and index 1 is the help text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemLocalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, for the title field.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.helpText.setTag(null);
        this.llTab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x7 mask, so a full pass rereads the title.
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
        // Only this id is handled; it matches the id setModel passes to notifyPropertyChanged.
        if (19 == variableId) {
            setModel((LocalItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable LocalItemModel Model) {
        // The model object itself gets no change listener, so only replacing it here or changing
        // its title triggers a refresh.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because executeBindings registers slot 0 only with the model's
                // title field.
                return onChangeModelTitle((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitle(ObservableField<java.lang.String> ModelTitle, int fieldId) {
        // fieldId 0 is the event an ObservableField raises on set, so each new title value lands
        // here.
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
        com.dallatia.camviewplus.model.LocalItemModel model = mModel;
        java.lang.String modelTitleGet = null;
        ObservableField<java.lang.String> modelTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.title
                    modelTitle = model.getTitle();
                }
                // Called even when modelTitle is null, so the listener on a previous model's title
                // is dropped; without it, an old model could still trigger rebinds of this row.
                updateRegistration(0, modelTitle);


                // A null model or null title leaves modelTitleGet null, which empties the help
                // text.
                if (modelTitle != null) {
                    // read model.title.get()
                    modelTitleGet = modelTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.helpText, modelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.title
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
