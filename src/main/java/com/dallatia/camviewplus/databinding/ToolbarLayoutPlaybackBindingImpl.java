/*
 * Implements the playback toolbar binding, showing viewModel.obserUnselectedCount as text in
 * mboundView1 and leaving the other views unbound. setViewModel and the observable-field callback
 * only set dirty bits and ask for a rebind. executeBindings takes and clears those bits under the
 * lock, then sets the text. Bit 0x1 is the count field, 0x2 the view model and 0x4 a full
 * invalidate, and all three fall in mask 0x7, so any of them rewrites the text.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;

/**
 * Playback toolbar with the extra sub-next group. Keeps mboundView1's text in step with viewModel.obserUnselectedCount and shows an empty string
 * when there is no view model.
 */
public class ToolbarLayoutPlaybackBindingImpl extends ToolbarLayoutPlaybackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are the tagged root
        // and the count text view. The array size of 13 passed to mapBindings must be one more
        // than the highest slot, here 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.fl_title_menu, 3);
        sViewsWithIds.put(R.id.iv_title_menu, 4);
        sViewsWithIds.put(R.id.ll_title, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.fl_title_next, 7);
        sViewsWithIds.put(R.id.tv_title_next, 8);
        sViewsWithIds.put(R.id.iv_title_next, 9);
        sViewsWithIds.put(R.id.fl_title_sub_next, 10);
        sViewsWithIds.put(R.id.tv_title_sub_next, 11);
        sViewsWithIds.put(R.id.iv_title_sub_next, 12);
    }
    // views
    @NonNull
    private final android.support.design.widget.AppBarLayout mboundView0;
    /**
     * The count text view has no id in the map, so it is found through its binding tag in slot 1
     * and kept private here.
     */
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView1;

    public ToolbarLayoutPlaybackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the two tagged views in slots 0 and 1 plus the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ToolbarLayoutPlaybackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives a single observable slot, slot 0, used for
        // obserUnselectedCount.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.support.design.widget.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatTextView) bindings[1];
        // Clears the binding tags used to find the root and the count view, so they are not taken
        // for bound views again.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x4, replacing any pending bits, and that bit is inside mask 0x7, so
                // the next pass rewrites the count text.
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
        // 16 is the generated id of the viewModel variable
        if (16 == variableId) {
            setViewModel((com.dallatia.camviewplus.model.data.AlarmInfoRepostiory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.model.data.AlarmInfoRepostiory ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x7, so a new or null view model always refreshes the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObserUnselectedCount((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserUnselectedCount(android.databinding.ObservableField<java.lang.Integer> ViewModelObserUnselectedCount, int fieldId) {
        // Only a notification with field id 0 marks the count dirty; any other id returns false.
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
            // Copying and zeroing the flags in the lock makes a change that arrives during binding
            // set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringValueOfViewModelObserUnselectedCountGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelObserUnselectedCount = null;
        com.dallatia.camviewplus.model.data.AlarmInfoRepostiory viewModel = mViewModel;
        boolean viewModelNull = false;
        java.lang.String viewModelNullJavaLangStringValueOfViewModelObserUnselectedCountGet = null;

        // The null check picks one of two local bits: 0x10 for a null view model and 0x8
        // otherwise, and only 0x8 leads to reading the count.
        if ((dirtyFlags & 0x7L) != 0) {
            viewModelNull = viewModel == null;
            if (viewModelNull) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
        }

        // Bit 0x8 is only set just above, so this branch runs only for a non-null view model on a
        // pass that had work to do.
        if ((dirtyFlags & 0x8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obserUnselectedCount
                    viewModelObserUnselectedCount = viewModel.obserUnselectedCount;
                }
                // Registers slot 0 on the current count field, so a later set on it calls
                // onFieldChange and marks bit 0x1.
                updateRegistration(0, viewModelObserUnselectedCount);
                // read String.valueOf(viewModel.obserUnselectedCount.get())
                javaLangStringValueOfViewModelObserUnselectedCountGet = java.lang.String.valueOf(android.databinding.ViewDataBinding.safeUnbox(viewModelObserUnselectedCount != null ? viewModelObserUnselectedCount.get() : null));
        }

        if ((dirtyFlags & 0x7L) != 0) {
                // A null view model gives an empty string; a field holding 3 gives "3", and a
                // field holding null unboxes to 0 and gives "0".
                viewModelNullJavaLangStringValueOfViewModelObserUnselectedCountGet = ((viewModelNull) ? ("") : (javaLangStringValueOfViewModelObserUnselectedCountGet));
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNullJavaLangStringValueOfViewModelObserUnselectedCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obserUnselectedCount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel == null ? "" : String.valueOf(viewModel.obserUnselectedCount.get())
        flag 4 (0x10L): viewModel == null ? "" : String.valueOf(viewModel.obserUnselectedCount.get())
    flag mapping end*/
}
