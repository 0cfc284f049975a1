/*
 * Keeps one TextView inside a ConstraintLayout in step with a RecordPlayVideoViewViewModel: its
 * text follows playModeString and its visibility follows showPlayMode. The setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the lock and updates only the properties whose inputs changed. The two
 * observables are registered as local fields 0 and 1 on each pass, so a replaced observable is the
 * one that gets tracked.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RecordPlayVideoviewerBindingImpl extends RecordPlayVideoviewerBinding  {

    /**
     * With no included layouts and no id-mapped views, mapBindings collects only the two views
     * tagged for binding.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public RecordPlayVideoviewerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 before the private constructor runs: index 0 holds the
        // ConstraintLayout and index 1 holds the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecordPlayVideoviewerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the binding tags that marked the views for the scan.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first full bind once both views are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-refresh bit, above the three input bits (0x1 showPlayMode,
                // 0x2 playModeString, 0x4 view model). It falls inside both masks 0xd and 0xe, so
                // text and visibility are both refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id used here for the viewModel variable; any other id leaves the binding
        // unchanged and returns false.
        if (16 == variableId) {
            setViewModel((com.dallatia.camviewplus.file.RecordPlayVideoViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.file.RecordPlayVideoViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside both 0xd and 0xe, so a new model refreshes both text and
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        // Schedules executeBindings instead of touching the views here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for showPlayMode and 1 for
        // playModeString. Returning true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPlayMode((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPlayModeString((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowPlayMode(android.databinding.ObservableBoolean ViewModelShowPlayMode, int fieldId) {
        // Only fieldId 0, a change of the whole observable, sets the bit; any other id returns
        // false and requests nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayModeString(android.databinding.ObservableField<java.lang.String> ViewModelPlayModeString, int fieldId) {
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowPlayModeGet = false;
        java.lang.String viewModelPlayModeStringGet = null;
        com.dallatia.camviewplus.file.RecordPlayVideoViewViewModel viewModel = mViewModel;
        int viewModelShowPlayModeVisibility = 0;
        android.databinding.ObservableBoolean viewModelShowPlayMode = null;
        android.databinding.ObservableField<java.lang.String> viewModelPlayModeString = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers showPlayMode, the model and full refresh. Example: a change to
            // playModeString alone (0x2) skips this block and leaves visibility as it was.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showPlayMode
                        viewModelShowPlayMode = viewModel.showPlayMode;
                    }
                    // Called even when the model is null, so the slot follows whatever observable
                    // is current.
                    updateRegistration(0, viewModelShowPlayMode);


                    // If the model or its observable is null, the value stays false and the
                    // TextView is set to GONE.
                    if (viewModelShowPlayMode != null) {
                        // read viewModel.showPlayMode.get()
                        viewModelShowPlayModeGet = viewModelShowPlayMode.get();
                    }
                // Marks the chosen branch in bits above the input mask: 0x20 for true and 0x10 for
                // false.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelShowPlayModeGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.showPlayMode.get() ? View.VISIBLE : View.GONE
                viewModelShowPlayModeVisibility = ((viewModelShowPlayModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xe covers playModeString, the model and full refresh.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.playModeString
                        viewModelPlayModeString = viewModel.playModeString;
                    }
                    updateRegistration(1, viewModelPlayModeString);


                    // With no model or no observable, the text passed on below stays null.
                    if (viewModelPlayModeString != null) {
                        // read viewModel.playModeString.get()
                        viewModelPlayModeStringGet = viewModelPlayModeString.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs only when a 0xe input changed, so a visibility-only change leaves the text
            // alone.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPlayModeStringGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Applies VISIBLE or GONE as computed from showPlayMode above.
            this.mboundView1.setVisibility(viewModelShowPlayModeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
