/*
 * Concrete help screen binding that shows the title of a HelpItemModel in tvShowHelp.
 * setHelpitemmodel and changes to the model's title ObservableField set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes those bits under the lock, reads the title through
 * getTitle and get(), keeps a listener on the current title field and writes the text.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityHelpBindingImpl extends ActivityHelpBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        // Views found by id fill slots 2 to 5; slot 0 is the root LinearLayout and slot 1 is the
        // title text, both found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.show_help, 2);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.ll_title_goback, 3);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.iv_title_goback, 4);
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.rv_imageview_wall, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHelpBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all, matching the indices used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHelpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 holds the model's title ObservableField.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShowHelp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 2 (0x4), which falls inside mask 0x7 of executeBindings, so the next
                // pass rewrites the title.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, because this layout has no included bindings.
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
        // Only id 4 is accepted, the same id that setHelpitemmodel reports through
        // notifyPropertyChanged. Other ids return false.
        if (4 == variableId) {
            setHelpitemmodel((com.dallatia.camviewplus.help.HelpItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHelpitemmodel(@Nullable com.dallatia.camviewplus.help.HelpItemModel Helpitemmodel) {
        // Flag 1 (0x2) makes the next pass read the title from the new model and move the listener
        // to its title field.
        this.mHelpitemmodel = Helpitemmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHelpitemmodelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true and sets flag 0 only for fieldId 0; other property ids of the title field are
     * ignored.
     */
    private boolean onChangeHelpitemmodelTitle(android.databinding.ObservableField<java.lang.String> HelpitemmodelTitle, int fieldId) {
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
            // The flags are taken and cleared under the lock, so a change during the pass sets new
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String helpitemmodelTitleGet = null;
        com.dallatia.camviewplus.help.HelpItemModel helpitemmodel = mHelpitemmodel;
        android.databinding.ObservableField<java.lang.String> helpitemmodelTitle = null;

        // 0x7 covers all three flags: a title change, a new model, or a full invalidate.
        if ((dirtyFlags & 0x7L) != 0) {



                if (helpitemmodel != null) {
                    // read helpitemmodel.title
                    helpitemmodelTitle = helpitemmodel.getTitle();
                }
            // Moves the slot 0 listener to the current title field, or drops it when the model or
            // title is null.
            updateRegistration(0, helpitemmodelTitle);


            if (helpitemmodelTitle != null) {
                // read helpitemmodel.title.get()
                helpitemmodelTitleGet = helpitemmodelTitle.get();
            }
        }
        // Uses the same mask as the read above, so any flag rewrites the text. A null model or
        // title writes null.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowHelp, helpitemmodelTitleGet);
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
