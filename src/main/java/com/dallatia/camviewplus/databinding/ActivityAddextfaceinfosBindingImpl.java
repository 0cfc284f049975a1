/*
 * Drives the add-face-info screen. The add and delete buttons share one visibility taken from
 * viewModel.viewStatus.obserVisiblityBottomBar, and taps on them call onAdd or onDelete on the
 * current view model. Setting the view model (bit 0x2), a change in the observed visibility field
 * (bit 0x1) or a full invalidate (bit 0x4) requests a rebind. executeBindings then takes and
 * clears the flags under the lock, re-registers the observable field and pushes the visibility.
 * The toolbar and recycler view are only exposed to callers and receive no bound values.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.editgroupinfo.AIAddExtFaceInfosViewModel;

public class ActivityAddextfaceinfosBindingImpl extends ActivityAddextfaceinfosBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes; the toolbar and the recycler view have ids but no expressions, so they are
        // found by id into slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addextfaceinfo_toolbar, 3);
        sViewsWithIds.put(R.id.addextfaceinfo_recyclerview, 4);
    }
    /**
     * mCallback112 serves the delete button (source id 1) and mCallback113 the add button (source
     * id 2); both forward to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityAddextfaceinfosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 delete, 2 add, 3 the toolbar and 4 the recycler view; the
        // private constructor casts them into the parent's parameter order of add, delete,
        // recycler view, toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddextfaceinfosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, slot 0, which holds the bottom bar visibility.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.dallatia.camviewplus.customwidget.toolbar.RSToolbar) bindings[3]
            );
        this.addextfaceinfoAdd.setTag(null);
        this.addextfaceinfoDelete.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback112 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback113 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is set only here; it both attaches the click listeners and, because it falls
                // inside mask 0x7, refreshes the visibility.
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
        // Only variable id 16 is accepted; any other id returns false.
        if (16 == variableId) {
            setViewModel((AIAddExtFaceInfosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AIAddExtFaceInfosViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds whichever visibility field was registered most recently in
                // executeBindings.
                return onChangeViewModelViewStatusObserVisiblityBottomBar((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserVisiblityBottomBar(android.databinding.ObservableField<java.lang.Integer> ViewModelViewStatusObserVisiblityBottomBar, int fieldId) {
        // Only field id 0, meaning the whole observable changed, sets bit 0x1; any other id is
        // reported as unhandled.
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
        // Taking the flags and zeroing them in one locked step lets changes that land mid-bind
        // schedule another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelViewStatusObserVisiblityBottomBarGet = null;
        com.dallatia.camviewplus.faceintelligence.editgroupinfo.AIAddExtFaceInfosViewModel viewModel = mViewModel;
        int androidDatabindingViewDataBindingSafeUnboxViewModelViewStatusObserVisiblityBottomBarGet = 0;
        com.dallatia.camviewplus.faceintelligence.editgroupinfo.AIAddExtFaceInfosViewModel.ViewStatus viewModelViewStatus = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelViewStatusObserVisiblityBottomBar = null;

        // Any of the three bits walks viewModel, then viewStatus, then the field; a null link
        // leaves the field null and the boxed value null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewStatus
                    viewModelViewStatus = viewModel.viewStatus;
                }


                if (viewModelViewStatus != null) {
                    // read viewModel.viewStatus.obserVisiblityBottomBar
                    viewModelViewStatusObserVisiblityBottomBar = viewModelViewStatus.obserVisiblityBottomBar;
                }
                // Registering even when the field is null unhooks the previous field, so a
                // replaced view model or status stops triggering rebinds.
                updateRegistration(0, viewModelViewStatusObserVisiblityBottomBar);


                // safeUnbox then turns a null Integer into 0, which View treats as VISIBLE; for
                // example, with no view model both buttons become visible.
                if (viewModelViewStatusObserVisiblityBottomBar != null) {
                    // read viewModel.viewStatus.obserVisiblityBottomBar.get()
                    viewModelViewStatusObserVisiblityBottomBarGet = viewModelViewStatusObserVisiblityBottomBar.get();
                }


                // read androidDatabindingViewDataBindingSafeUnboxViewModelViewStatusObserVisiblityBottomBarGet
                androidDatabindingViewDataBindingSafeUnboxViewModelViewStatusObserVisiblityBottomBarGet = android.databinding.ViewDataBinding.safeUnbox(viewModelViewStatusObserVisiblityBottomBarGet);
        }
        // The listeners are constant, so they are set only on the invalidate pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addextfaceinfoAdd.setOnClickListener(mCallback113);
            // The ids are crossed on purpose: add gets mCallback113 (source 2) and delete gets
            // mCallback112 (source 1), matching the switch below.
            this.addextfaceinfoDelete.setOnClickListener(mCallback112);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both buttons always receive the same visibility value.
            this.addextfaceinfoAdd.setVisibility(androidDatabindingViewDataBindingSafeUnboxViewModelViewStatusObserVisiblityBottomBarGet);
            this.addextfaceinfoDelete.setVisibility(androidDatabindingViewDataBindingSafeUnboxViewModelViewStatusObserVisiblityBottomBarGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when each listener was created; an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.faceintelligence.editgroupinfo.AIAddExtFaceInfosViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The model is copied to a local first, so a concurrent setViewModel cannot null
                // it between the check and the call; a tap with no model is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onDelete();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.faceintelligence.editgroupinfo.AIAddExtFaceInfosViewModel viewModel = mViewModel;



                // Same guard for the add button; a null model drops the tap.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onAdd();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewStatus.obserVisiblityBottomBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
