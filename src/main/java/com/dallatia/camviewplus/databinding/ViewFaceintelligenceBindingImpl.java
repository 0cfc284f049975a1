/*
 * Keeps the toolbar RecyclerView's visibility in step with the viewmodel's
 * obserToolbarRecyclerVisibility field and forwards close clicks to viewmodel.onClose. Three dirty
 * bits drive the work. Bit 0x1 means the observed field changed, 0x2 means the viewmodel was
 * replaced, and 0x4 means a full invalidate. setViewmodel, onFieldChange and invalidateAll set
 * bits and request a rebind. executeBindings then takes the bits under the lock and refreshes only
 * what they cover.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds the view_faceintelligence layout to its viewmodel.
 */
public class ViewFaceintelligenceBindingImpl extends ViewFaceintelligenceBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the main RecyclerView is located by id, into slot 3. Slots 0 to 2 are found through
        // their layout tags.
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.faceintelligence_recycler, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewFaceintelligenceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: root, close button, toolbar recycler and main recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewFaceintelligenceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field slot, slot 0, which executeBindings uses to watch the visibility
        // ObservableField.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        this.faceintellgenceRecyclerToolbar.setTag(null);
        this.faceintelligenceClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Sets the dirty bits so the first executeBindings both attaches the click listener and
        // applies visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because executeBindings tests for it directly and also for
                // any bit in the 0x7 mask.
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
        // Variable id 3 is the viewmodel. Any other id is rejected with false.
        if (3 == variableId) {
            setViewmodel((com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x2 falls inside the 0x7 mask, so the next pass re-reads the field and its
            // visibility. It misses the 0x4 test, so the listener is not set again.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 3 has changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A change on slot 0 with fieldId 0 marks the visibility field dirty. Returning
                // true asks the base class for a rebind, while other ids return false and trigger
                // nothing.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed under the lock. Any change that lands during the pass
            // sets new bits for a later pass.
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceViewModel viewmodel = mViewmodel;
        // read viewmodel.obserToolbarRecyclerVisibility
        android.databinding.ObservableField<java.lang.Integer> obs0 = null;
        java.lang.Integer obs0Get = null;
        // Any of the three bits means the visibility source may differ, so the field is looked up
        // again.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewmodel != null) {
                obs0 = viewmodel.obserToolbarRecyclerVisibility;
            }
            // Registering slot 0 replaces whatever the slot watched before. A new viewmodel's
            // field therefore takes over, and a null clears the watch.
            updateRegistration(0, obs0);
            if (obs0 != null) {
                obs0Get = obs0.get();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // mCallback1 never changes, so it is attached only on a full invalidate.
            this.faceintelligenceClose.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null value into 0, which equals View.VISIBLE. For example, with no
            // viewmodel set, the toolbar ends up visible.
            this.faceintellgenceRecyclerToolbar.setVisibility(android.databinding.ViewDataBinding.safeUnbox(obs0Get));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The viewmodel is read at click time. If none is set, the click is ignored.
        com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.FaceIntelligenceViewModel viewmodel = mViewmodel;
        if (viewmodel == null) {
            return;
        }
        switch(sourceId) {
            // Source id 1 is the id given to mCallback1 in the constructor.
            case 1: {
                viewmodel.onClose(callbackArg_0);
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.obserToolbarRecyclerVisibility
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
