/*
 * Binds a FaceIntelligenceItemViewModel to a ConstraintLayout that holds two ImageViews and a
 * TextView. setData or setVariable stores the model and sets a dirty bit, and requestRebind
 * schedules a pass. executeBindings then reads the model's right icon, left icon and text resource
 * ids and pushes them into the views through BindingCustomAttrs. The dirty flags, guarded by
 * synchronized(this), are the state shared between the setters and executeBindings: bit 0x1 marks
 * a new model and 0x2 forces a full refresh.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceItemViewModel;

public class LayoutFaceintelligenceBindingImpl extends LayoutFaceintelligenceBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutFaceintelligenceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 tagged views from root into an array; index 0 is cast to the root
        // ConstraintLayout, and indices 3, 1 and 2 are handed to the superclass in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutFaceintelligenceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Once mapBindings has located the views, their layout tags are cleared.
        this.ivArrowRight.setTag(null);
        this.ivIcon.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        // Marking everything dirty lets the first executeBindings fill the views even before
        // setData is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh bit; executeBindings tests 0x3, so a refresh alone rewrites
                // all three views, with zeros when no model is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means an executeBindings pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id this binding uses for its data variable; any other id returns false so the
        // caller knows the variable is not part of this layout.
        if (5 == variableId) {
            setData((FaceIntelligenceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable FaceIntelligenceItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing rather than assigning keeps a pending refresh bit 0x2 from being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered by this binding, so there is no field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setData that arrives during the
        // update sets fresh bits and causes another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These zeros are what the views receive when data is null.
        int tvTextInt0 = 0;
        int ivArrowRightSrcInt1 = 0;
        int ivIconSrcInt2 = 0;
        com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceItemViewModel data = mData;

        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.textId
                    tvTextInt0 = data.getTextId();
                    // read data.rightIconRes
                    ivArrowRightSrcInt1 = data.getRightIconRes();
                    // read data.leftIconRes
                    ivIconSrcInt2 = data.getLeftIconRes();
                }
        }
        // Both bits lead to the same writes, so dirtyFlags 0x1 after setData and 0x2 after
        // invalidateAll each update all three views.
        if ((dirtyFlags & 0x3L) != 0) {
                BindingCustomAttrs.setSrc(this.ivArrowRight, ivArrowRightSrcInt1);
                BindingCustomAttrs.setSrc(this.ivIcon, ivIconSrcInt2);
                BindingCustomAttrs.setText(this.tvText, tvTextInt0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
