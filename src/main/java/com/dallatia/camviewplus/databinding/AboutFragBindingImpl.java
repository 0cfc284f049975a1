/*
 * Shows the about model's version string in a TextView and keeps the nested toolbar binding in
 * step. Setting the model, a change in its versionObservable field, or a toolbar change each sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock, re-registers the observable field and writes the text. Every flag read
 * and write sits inside synchronized(this), so a setter on one thread and a rebind on another do
 * not lose a bit.
 */
package com.dallatia.camviewplus.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.about.AboutModel;

public class AboutFragBindingImpl extends AboutFragBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes toolbar_layout, whose binding lands in bindings[2]; five
        // slots in all, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] {com.dallatia.camviewplus.R.layout.toolbar_layout});
        // The logo layout and the recycler view carry ids but no expressions, so they are looked
        // up by id into slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo_layout, 3);
        sViewsWithIds.put(R.id.about_recyc_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * mapBindings walks the root view tree and returns a five-element array indexed by the slot
     * numbers above; the private constructor then casts each slot.
     */
    public AboutFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AboutFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields this binding can watch: slot 0 is the
        // toolbar and slot 1 is the version field, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker from each captured view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x8 is set only here, and because it falls inside the
                // 0xe mask in executeBindings, the text is written on the next pass.
                mDirtyFlags = 0x8L;
        }
        // The toolbar binding keeps its own flags, so it has to be invalidated separately.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending for this binding.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted; any other id returns false, so callers can tell the
        // value was ignored.
        if (15 == variableId) {
            setAboutmodel((AboutModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAboutmodel(@Nullable AboutModel Aboutmodel) {
        this.mAboutmodel = Aboutmodel;
        synchronized(this) {
            // Bit 0x4 is the model bit; ORing keeps any bits that are already pending.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                // Slot 1 holds whichever versionObservable was last registered in executeBindings;
                // a change to it sets bit 0x2.
                return onChangeAboutmodelVersionObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding IncludeToolbar, int fieldId) {
        // Field id 0 means the whole observed object changed; other field ids are not handled and
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAboutmodelVersionObservable(android.databinding.ObservableField<java.lang.String> AboutmodelVersionObservable, int fieldId) {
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
        // Copying and then zeroing the flags under the lock means changes that arrive while views
        // are being updated set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String aboutmodelVersionObservableGet = null;
        com.dallatia.camviewplus.about.AboutModel aboutmodel = mAboutmodel;
        android.databinding.ObservableField<java.lang.String> aboutmodelVersionObservable = null;

        // Mask 0xe covers the model, version-field and invalidate-all bits but not the toolbar
        // bit; for example, a toolbar-only change (0x1) skips the text and only rebinds the
        // toolbar.
        if ((dirtyFlags & 0xeL) != 0) {


                if (aboutmodel != null) {
                    // read aboutmodel.versionObservable
                    aboutmodelVersionObservable = aboutmodel.versionObservable;
                }
                // Registers the current field in slot 1, or clears the slot when the model or
                // field is null, so a replaced model stops notifying through its old field.
                updateRegistration(1, aboutmodelVersionObservable);


                // With no model or no field the text is set to null.
                if (aboutmodelVersionObservable != null) {
                    // read aboutmodel.versionObservable.get()
                    aboutmodelVersionObservableGet = aboutmodelVersionObservable.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, aboutmodelVersionObservableGet);
        }
        // Runs the nested toolbar's pending bindings after this binding's own.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): aboutmodel.versionObservable
        flag 2 (0x4L): aboutmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
