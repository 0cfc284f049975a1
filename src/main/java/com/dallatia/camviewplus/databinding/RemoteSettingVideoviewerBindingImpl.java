/*
 * Keeps the video-viewer layout's progress bar and status text in step with a
 * RemoteSettingVideoViewViewModel. Calling setViewModel, or a change to one of the model's three
 * observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads and
 * clears those bits and updates only the views whose inputs changed. The observables showProgress,
 * playStatus and showPlayStatus are registered under local ids 0, 1 and 2, which onFieldChange
 * maps back to bits 0x1, 0x2 and 0x4. Bit 0x8 marks a new view model and 0x10 a full invalidation,
 * and both are part of every mask, so either one refreshes all three outputs.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.remotesetting.RemoteSettingVideoViewViewModel;

public class RemoteSettingVideoviewerBindingImpl extends RemoteSettingVideoviewerBinding  {

    /**
     * Both stay null because mapBindings is called with no included layouts and no id-only views
     * for this layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * The status text view is filled from playStatus and shown or hidden by showPlayStatus. The
     * root layout above is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public RemoteSettingVideoviewerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree for 3 views and returns them in an array by binding
        // index: 0 is the root ConstraintLayout, 1 the ProgressBar and 2 the TextView. The private
        // constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RemoteSettingVideoviewerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 sizes the observable slots used by updateRegistration, ids 0 to 2, one for each
        // watched observable. The 3 in mapBindings counts views instead.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Each tag is cleared once its view is mapped, and setRootTag then ties this binding to
        // the root view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.videoProgress.setTag(null);
        setRootTag(root);
        // This call runs last, so every view field is assigned before the first rebind is
        // scheduled. The 0x10 bit it sets makes the first executeBindings refresh all outputs even
        // with no view model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment drops any pending bits, which is enough because 0x10 is included in
        // every mask checked by executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means executeBindings still has work, so the flag is read under the same
        // lock that writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 16 is accepted and routed to setViewModel; any other id returns false,
        // so the caller learns this layout has no such variable.
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((RemoteSettingVideoViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RemoteSettingVideoViewViewModel ViewModel) {
        // The model itself is not registered; only its three observable fields are watched,
        // registered later in executeBindings. Bit 0x8 makes every mask match, so all three are
        // re-read and re-registered from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several changes
        // in a row can share one pass.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This dispatches on the slot id given to updateRegistration: 0 is showProgress, 1
        // playStatus and 2 showPlayStatus. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowProgress((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPlayStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowPlayStatus((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowProgress(android.databinding.ObservableBoolean ViewModelShowProgress, int fieldId) {
        // Only fieldId 0 counts as a change of this observable. Any other field id is ignored and
        // reported as unhandled, which holds for all three handlers.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayStatus(android.databinding.ObservableField<java.lang.String> ViewModelPlayStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPlayStatus(android.databinding.ObservableBoolean ViewModelShowPlayStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a change that arrives while views are
        // being written sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPlayStatusGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPlayStatus = null;
        int viewModelShowProgressViewVISIBLEViewGONE = 0;
        int viewModelShowPlayStatusViewVISIBLEViewGONE = 0;
        boolean viewModelShowProgressGet = false;
        boolean viewModelShowPlayStatusGet = false;
        RemoteSettingVideoViewViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelShowProgress = null;
        android.databinding.ObservableBoolean viewModelShowPlayStatus = null;

        // Example: if only showProgress changed, dirtyFlags is 0x1. 0x1 & 0x19 is nonzero, so the
        // progress branch runs, while 0x1 & 0x1a and 0x1 & 0x1c are 0, so the status text and its
        // visibility are left untouched.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showProgress
                            viewModelShowProgress = viewModel.showProgress;
                        }
                        // Registration runs even when the model is null, so slot 0 follows
                        // whichever showProgress object the current model holds and replaces the
                        // one from an earlier model.
                        updateRegistration(0, viewModelShowProgress);


                        if (viewModelShowProgress != null) {
                            // read viewModel.showProgress.get()
                            viewModelShowProgressGet = viewModelShowProgress.get();
                        }
                        // With no model or no field the boolean stays false, so the progress bar
                        // ends up GONE.
                        if(viewModelShowProgressGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                        // read viewModel.showProgress.get() ? View.VISIBLE : View.GONE
                        viewModelShowProgressViewVISIBLEViewGONE = ((viewModelShowProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.playStatus
                            viewModelPlayStatus = viewModel.playStatus;
                        }
                        updateRegistration(1, viewModelPlayStatus);


                        // A null model or field leaves the text null, and that null is what
                        // setText applies to the view.
                        if (viewModelPlayStatus != null) {
                            // read viewModel.playStatus.get()
                            viewModelPlayStatusGet = viewModelPlayStatus.get();
                        }
                }


                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showPlayStatus
                            viewModelShowPlayStatus = viewModel.showPlayStatus;
                        }
                        updateRegistration(2, viewModelShowPlayStatus);


                        if (viewModelShowPlayStatus != null) {
                            // read viewModel.showPlayStatus.get()
                            viewModelShowPlayStatusGet = viewModelShowPlayStatus.get();
                        }
                        if(viewModelShowPlayStatusGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                        // read viewModel.showPlayStatus.get() ? View.VISIBLE : View.GONE
                        viewModelShowPlayStatusViewVISIBLEViewGONE = ((viewModelShowPlayStatusGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Views are written only after all values are computed, each under the same mask that
        // decided whether its value was read, so a default from a skipped branch is never applied.
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPlayStatusGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView2.setVisibility(viewModelShowPlayStatusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.videoProgress.setVisibility(viewModelShowProgressViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
