/*
 * Concrete binding for toolbar_layout_cast. It locates the views once, then keeps one
 * AppCompatTextView in step with the view model's obserUnselectedCount. setViewModel and the
 * field's change callback only set bits in mDirtyFlags and request a rebind. executeBindings later
 * swaps the bits out under the lock and writes either the count as text or an empty string when
 * the view model is null.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;

public class ToolbarLayoutCastBindingImpl extends ToolbarLayoutCastBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Id-to-slot table for views found by id; slots 0 and 1, the root AppBarLayout and the
        // text view, are absent from it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.fl_title_menu, 3);
        sViewsWithIds.put(R.id.iv_title_menu, 4);
        sViewsWithIds.put(R.id.ll_title, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.iv_title, 7);
        sViewsWithIds.put(R.id.fl_cast, 8);
        sViewsWithIds.put(R.id.cast_btn, 9);
        sViewsWithIds.put(R.id.fl_title_next, 10);
        sViewsWithIds.put(R.id.tv_title_next, 11);
        sViewsWithIds.put(R.id.iv_title_next, 12);
    }
    // views
    @NonNull
    private final android.support.design.widget.AppBarLayout mboundView0;
    @NonNull
    private final android.support.v7.widget.AppCompatTextView mboundView1;

    public ToolbarLayoutCastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 13 slots, indexes 0 to 12, matching the highest slot 12 used for
        // iv_title_next.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ToolbarLayoutCastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; the view arguments must follow the parameter order of
        // ToolbarLayoutCastBinding's constructor, so castBtn comes from slot 9 and flCast from
        // slot 8.
        super(bindingComponent, root, 1
            , (android.support.v7.app.MediaRouteButton) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.support.design.widget.AppBarLayout) bindings[0];
        // The locating tags on these two views are no longer needed once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.v7.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Associates this binding with the root view so bind on that view returns it.
        setRootTag(root);
        // Ensures the text is computed on the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for the whole binding; it falls inside the 0x7 mask that
                // executeBindings checks, so it forces full evaluation.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a requested rebind has not run yet.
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
            // Unknown variable ids are ignored and reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.model.data.AlarmInfoRepostiory ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new view model; notifyPropertyChanged(16) reports it to this
            // binding's own observers, and requestRebind schedules the text update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable slot, holding obserUnselectedCount once
                // executeBindings registers it.
                return onChangeViewModelObserUnselectedCount((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserUnselectedCount(android.databinding.ObservableField<java.lang.Integer> ViewModelObserUnselectedCount, int fieldId) {
        // fieldId 0 is the whole-field notice an ObservableField sends on set; only then is bit
        // 0x1 set and true returned so a rebind follows.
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
            // Copying and clearing the flags together under the lock means changes made during
            // this pass set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringValueOfViewModelObserUnselectedCountGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelObserUnselectedCount = null;
        com.dallatia.camviewplus.model.data.AlarmInfoRepostiory viewModel = mViewModel;
        boolean viewModelNull = false;
        java.lang.String viewModelNullJavaLangStringValueOfViewModelObserUnselectedCountGet = null;

        // Bits 0x1, 0x2 or 0x4 each force re-evaluation; the null test then adds 0x10 for a null
        // model or 0x8 for a non-null one.
        if ((dirtyFlags & 0x7L) != 0) {
            viewModelNull = viewModel == null;
            if (viewModelNull) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
        }

        // Reached only with a non-null view model, since 0x8 is set solely in that branch.
        if ((dirtyFlags & 0x8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obserUnselectedCount
                    viewModelObserUnselectedCount = viewModel.obserUnselectedCount;
                }
                // Re-registers slot 0 with the current field, or null, so set calls on it trigger
                // onFieldChange.
                updateRegistration(0, viewModelObserUnselectedCount);
                // read String.valueOf(viewModel.obserUnselectedCount.get())
                javaLangStringValueOfViewModelObserUnselectedCountGet = java.lang.String.valueOf(android.databinding.ViewDataBinding.safeUnbox(viewModelObserUnselectedCount != null ? viewModelObserUnselectedCount.get() : null));
        }

        if ((dirtyFlags & 0x7L) != 0) {
                // Example: a field holding 7 gives "7"; a field holding null unboxes to 0 and
                // gives "0"; a null view model gives "" and skips the field entirely.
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
