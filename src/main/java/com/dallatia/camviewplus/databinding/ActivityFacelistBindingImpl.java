/*
 * Connects the face-list screen's layout to a FaceListViewModel. Four buttons send their clicks to
 * the view model, and two observable view-model fields drive the add, delete and move buttons'
 * visibility and the select button's text. Every change is recorded as a bit in mDirtyFlags:
 * setViewModel, invalidateAll and the observable callbacks set bits and request a rebind.
 * executeBindings later takes and clears the bits under the object lock and updates only the views
 * those bits cover. A new instance is fully invalidated in its constructor, so the first pass
 * installs the click listeners and reads every value.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that one method, _internalCallbackOnClick, can handle all
 * four button clicks, told apart by the source id each wrapper carries.
 */
public class ActivityFacelistBindingImpl extends ActivityFacelistBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here and only fills slots from tags and from
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views are located by resource id rather than by binding tag: the toolbar goes into
        // slot 5 and the recycler into slot 6 of the array that mapBindings fills, and the private
        // constructor reads them from those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.facelist_toolbar, 5);
        sViewsWithIds.put(R.id.facelist_recycler, 6);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Each of the four callback fields wraps this object together with a source id (3 add, 4 move,
     * 1 delete, 2 select all), and _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    // Properties
    /* flag mapping
        flag 0 (0x1L): viewModel.obserTvSelectAll
        flag 1 (0x2L): viewModel.viewStatus.obserVisiblityDelete
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ActivityFacelistBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover index 0 for the root ConstraintLayout, 1 to 4 for the tagged text
        // views and 5 to 6 for the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFacelistBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching the registration ids 0 and 1 used in
        // executeBindings and onFieldChange. The slot indices passed here must stay in the order
        // of the base constructor's parameters.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.dallatia.camviewplus.customwidget.toolbar.RSToolbar) bindings[5]
            );
        // mapBindings has already found these views by their tags, so the tags are cleared to
        // leave each view's tag free.
        this.facelistAdd.setTag(null);
        this.facelistDelete.setTag(null);
        this.facelistMove.setTag(null);
        this.facelistSelect.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root view to this binding so that later lookups from the root return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback35 = new OnClickListener(this, 3);
        mCallback36 = new OnClickListener(this, 4);
        mCallback33 = new OnClickListener(this, 1);
        mCallback34 = new OnClickListener(this, 2);
        // Sets flag 0x8 so that the first executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x8 alone passes every mask that
                // executeBindings tests (0xf, 0xe, 0xd and 0x8), so the other bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the variable id that setViewModel also reports through notifyPropertyChanged. Any
        // other id leaves variableSet false, which tells the caller this binding has no such
        // variable.
        if (16 == variableId) {
            setViewModel((com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0xe and 0xd masks, so a new view model makes the next pass
            // re-read and re-register both observable fields.
            mDirtyFlags |= 0x4L;
        }
        // Tells the binding's own property listeners that the viewModel variable changed, and then
        // the rebind is scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id passed to updateRegistration: 0 is obserTvSelectAll
        // and 1 is the visibility field. Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObserTvSelectAll((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelViewStatusObserVisiblityDelete((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserTvSelectAll(android.databinding.ObservableField<java.lang.String> ViewModelObserTvSelectAll, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its whole value is set, and that marks
        // bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserVisiblityDelete(android.databinding.ObservableField<java.lang.Integer> ViewModelViewStatusObserVisiblityDelete, int fieldId) {
        // Same rule for the visibility field, which marks bit 0x2.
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
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step, so a change that arrives during this
        // pass sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelObserTvSelectAllGet = null;
        com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceListViewModel viewModel = mViewModel;
        int viewModelViewStatusObserVisiblityDeleteGet = 0;
        android.databinding.ObservableField<java.lang.String> viewModelObserTvSelectAll = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelViewStatusObserVisiblityDelete = null;
        com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceListViewModel.ViewStatus viewModelViewStatus = null;

        // 0xf is every bit, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xe holds bits 1, 2 and 3: the visibility path re-runs for a visibility change,
                // a new view model or a full invalidation, but not when only the select-all text
                // changed (0x1 & 0xe is 0).
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.viewStatus
                            viewModelViewStatus = viewModel.viewStatus;
                        }

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.obserVisiblityDelete
                            viewModelViewStatusObserVisiblityDelete = viewModelViewStatus.obserVisiblityDelete;
                        }
                        // Moves the listener for id 1 onto the current field, or drops it when the
                        // view model or viewStatus is null, so a replaced view model's field stops
                        // triggering rebinds.
                        updateRegistration(1, viewModelViewStatusObserVisiblityDelete);


                        // read viewModel.viewStatus.obserVisiblityDelete.get()
                        viewModelViewStatusObserVisiblityDeleteGet = ViewDataBinding.safeUnbox(viewModelViewStatusObserVisiblityDelete != null ? viewModelViewStatusObserVisiblityDelete.get() : null);
                }
                // 0xd holds bits 0, 2 and 3, and it skips bit 0x2, so a visibility-only change
                // leaves the select text alone.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.obserTvSelectAll
                            viewModelObserTvSelectAll = viewModel.obserTvSelectAll;
                        }
                        // Same re-registration for id 0. With a null view model the field stays
                        // null and the text is set to null.
                        updateRegistration(0, viewModelObserTvSelectAll);


                        if (viewModelObserTvSelectAll != null) {
                            // read viewModel.obserTvSelectAll.get()
                            viewModelObserTvSelectAllGet = viewModelObserTvSelectAll.get();
                        }
                }
        }
        // Only invalidateAll sets 0x8, so the listeners are installed once per full invalidation
        // rather than on every pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.facelistAdd.setOnClickListener(mCallback35);
            this.facelistDelete.setOnClickListener(mCallback33);
            this.facelistMove.setOnClickListener(mCallback36);
            this.facelistSelect.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // All three buttons share one visibility value, and facelistSelect is not affected by
            // it.
            this.facelistAdd.setVisibility(viewModelViewStatusObserVisiblityDeleteGet);
            this.facelistDelete.setVisibility(viewModelViewStatusObserVisiblityDeleteGet);
            this.facelistMove.setVisibility(viewModelViewStatusObserVisiblityDeleteGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.facelistSelect, viewModelObserTvSelectAllGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel into a local once, so the null check and the call see the
        // same object. A click made while no view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceListViewModel viewModel = mViewModel;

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
                com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceListViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onSelectAll();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceListViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onAddFace();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.faceintelligence.editgroupinfo.FaceListViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onMoveTo();
                }
                break;
            }
        }
    }
}
