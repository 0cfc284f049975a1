/*
 * Keeps one layout_level_0 row in step with its Level0ItemViewModel: the name label, the check box
 * image and the check box click handler. Setters and observable callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes those bits, reads only the model
 * parts they cover, and pushes the results into the views. It also re-registers the two observable
 * fields (name and selected type), so changes to a newly set model are heard through
 * onFieldChange. One OnClickListenerImpl is reused across models, and each bind points it at the
 * current model.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;

public class LayoutLevel0BindingImpl extends LayoutLevel0Binding  {

    /**
     * Both are null, so mapBindings looks up only the three tagged views and no included layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private OnClickListenerImpl mDataOnCheckBoxClickAndroidViewViewOnClickListener;

    public LayoutLevel0BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views indexed 0 = parent ConstraintLayout, 1 = name TextView,
        // 2 = CheckBox, as the casts below assume.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutLevel0BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 holds obserLevelName and 1 holds obserLevelSelectedType,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is cleared and the root is then tagged with this binding.
        // invalidateAll follows, so the first pass fills every view.
        this.cbLevel0Check.setTag(null);
        this.clLevel0Parent.setTag(null);
        this.tvLevel0Name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask that executeBindings tests (0xd, 0xc and 0xe), so one
                // invalidation refreshes the label, the listener and the drawable. It also
                // replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any bit is set; executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the same id that setData announces; any other id is left alone and false is
        // returned.
        if (5 == variableId) {
            setData((com.dallatia.camviewplus.notification.leveldata.Level0ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.notification.leveldata.Level0ItemViewModel Data) {
        // Only the 0x4 bit is set, but 0x4 is inside 0xd, 0xc and 0xe, so a new model re-reads the
        // name, the selected type and the listener.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the slot that fired back to its field; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataObserLevelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataObserLevelSelectedType((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataObserLevelName(android.databinding.ObservableField<java.lang.String> DataObserLevelName, int fieldId) {
        // Only fieldId 0 marks the name dirty (bit 0x1, which falls under mask 0xd); any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserLevelSelectedType(android.databinding.ObservableField<java.lang.Integer> DataObserLevelSelectedType, int fieldId) {
        // Bit 0x2 falls only under mask 0xe, so a type change redraws the check box image and
        // leaves the label and listener untouched.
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
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataObserLevelSelectedTypeEquals2 = false;
        boolean dataObserLevelSelectedTypeEquals1 = false;
        com.dallatia.camviewplus.notification.leveldata.Level0ItemViewModel data = mData;
        java.lang.String dataObserLevelNameGet = null;
        android.databinding.ObservableField<java.lang.String> dataObserLevelName = null;
        OnClickListenerImpl dataOnCheckBoxClickListener = null;
        int dataObserLevelSelectedTypeInt1 = 0;
        android.databinding.ObservableField<java.lang.Integer> dataObserLevelSelectedType = null;
        android.graphics.drawable.Drawable selectedType1Drawable = null;
        android.graphics.drawable.Drawable cbLevel0CheckButtonDrawable = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means the name field, the model or everything changed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.obserLevelName
                        dataObserLevelName = data.obserLevelName;
                    }
                    // Points slot 0 at the current model's field, or at null when there is no
                    // model, so that later notices come from this model's field.
                    updateRegistration(0, dataObserLevelName);
                    if (dataObserLevelName != null) {
                        // read data.obserLevelName.get()
                        dataObserLevelNameGet = dataObserLevelName.get();
                    }
            }
            // The listener is built once and re-aimed at each new model. With a null model this
            // block is skipped, and the null listener set below removes click handling.
            if ((dirtyFlags & 0xcL) != 0 && data != null) {
                    if (mDataOnCheckBoxClickAndroidViewViewOnClickListener == null) {
                        mDataOnCheckBoxClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    dataOnCheckBoxClickListener = mDataOnCheckBoxClickAndroidViewViewOnClickListener.setValue(data);
            }
            // 0xe covers the type field, the model or everything. A null model or value unboxes to
            // 0.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.obserLevelSelectedType
                        dataObserLevelSelectedType = data.obserLevelSelectedType;
                    }
                    updateRegistration(1, dataObserLevelSelectedType);

                    java.lang.Integer dataObserLevelSelectedTypeGet = null;
                    if (dataObserLevelSelectedType != null) {
                        // read data.obserLevelSelectedType.get()
                        dataObserLevelSelectedTypeGet = dataObserLevelSelectedType.get();
                    }

                    // read safeUnbox(data.obserLevelSelectedType.get())
                    dataObserLevelSelectedTypeInt1 = android.databinding.ViewDataBinding.safeUnbox(dataObserLevelSelectedTypeGet);

                    // read (safeUnbox(data.obserLevelSelectedType.get())) == (2)
                    dataObserLevelSelectedTypeEquals2 = ((dataObserLevelSelectedTypeInt1) == (2));
                    // The result is recorded in the local flags: 0x20 when the type is 2 and 0x10
                    // otherwise, and only 0x10 leads into the type-1 check below.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(dataObserLevelSelectedTypeEquals2) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
            }
        }

        // Reached only when the type is not 2. For example, type 1 gives ic_selected, while type 0
        // (also the value for null) or type 3 gives ic_unselected.
        if ((dirtyFlags & 0x10L) != 0) {

                // read safeUnbox(data.obserLevelSelectedType.get()) == 1
                dataObserLevelSelectedTypeEquals1 = (dataObserLevelSelectedTypeInt1) == (1);
            if((dirtyFlags & 0x10L) != 0) {
                if(dataObserLevelSelectedTypeEquals1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read safeUnbox(data.obserLevelSelectedType.get()) == 1 ? @drawable/ic_selected : @drawable/ic_unselected
                selectedType1Drawable = dataObserLevelSelectedTypeEquals1 ? getDrawableFromResource(cbLevel0Check, R.drawable.ic_selected) : getDrawableFromResource(cbLevel0Check, R.drawable.ic_unselected);
        }

        // Type 2 takes ic_selected directly; every other type uses the drawable picked above, so
        // types 1 and 2 look the same.
        if ((dirtyFlags & 0xeL) != 0) {

                // read safeUnbox(data.obserLevelSelectedType.get()) == 2 ? @drawable/ic_selected : (type 1 drawable)
                cbLevel0CheckButtonDrawable = dataObserLevelSelectedTypeEquals2 ? getDrawableFromResource(cbLevel0Check, R.drawable.ic_selected) : selectedType1Drawable;
        }

        if ((dirtyFlags & 0xeL) != 0) {

            this.cbLevel0Check.setButtonDrawable(cbLevel0CheckButtonDrawable);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // May be null, which clears the check box's click handler.
            this.cbLevel0Check.setOnClickListener(dataOnCheckBoxClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The text goes through the app's BindingCustomAttrs.setText and is null when there is
            // no model or no name.
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setText(this.tvLevel0Name, dataObserLevelNameGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * setValue returns null for a null model, so the caller installs no listener rather than one
     * that would call through null. onClick passes the clicked view to the model's
     * onCheckBoxClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dallatia.camviewplus.notification.leveldata.Level0ItemViewModel value;
        public OnClickListenerImpl setValue(com.dallatia.camviewplus.notification.leveldata.Level0ItemViewModel value) {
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
        0x2L: data.obserLevelSelectedType
        0x4L: data
        0x8L: all (invalidateAll)
        0x10L / 0x20L: selected type == 2 false / true
        0x40L / 0x80L: selected type == 1 false / true
    */
}
