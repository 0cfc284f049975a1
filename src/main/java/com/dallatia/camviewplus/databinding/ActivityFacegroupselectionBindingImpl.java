/*
 * Binds the face-group selection screen to a FaceGroupSelectionViewModel: a check-all row whose
 * visibility, selected icon and label follow three observable fields of the model, plus an
 * included toolbar binding. Observable changes and setViewModel only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, re-reads
 * only the affected fields, re-registers listeners on them and writes the views. A click on the
 * check-all row goes through mCallback to _internalCallbackOnClick, which calls onCheckAll on the
 * current model.
 */
package com.dallatia.camviewplus.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionViewModel;

public class ActivityFacegroupselectionBindingImpl extends ActivityFacegroupselectionBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in all; slot 0, the root, includes toolbar_layout, and that binding
        // lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {4},
            new int[] {com.dallatia.camviewplus.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler has an id but no bound expression, so it is found by id and placed in slot
        // 5.
        sViewsWithIds.put(R.id.facegroupselection_recycler, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ActivityFacegroupselectionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a six-slot array using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFacegroupselectionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, ids 0 to 3 in onFieldChange; slots 1, 2
        // and 3 hold the check-all row, its label and its icon.
        super(bindingComponent, root, 4
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags after mapping leaves these views with no leftover binding tag.
        this.facegroupselectionCheckall.setTag(null);
        this.facegroupselectionIvCheckall.setTag(null);
        this.facegroupselectionTvCheckall.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the click listener and
        // writes every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit: every view mask in executeBindings includes it, so
                // all bindings are recomputed, and the included toolbar is invalidated as well.
                mDirtyFlags = 0x20L;
        }
        facegroupselectionToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit of this binding is set, or if the included toolbar still has work
            // of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (facegroupselectionToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id this binding uses for viewModel; any other id is left unset and
        // reported with false.
        if (16 == variableId) {
            setViewModel((FaceGroupSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FaceGroupSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every value mask, so a new model makes the next pass re-read all
            // three observables and move the listener registrations from the old model's fields to
            // the new one's.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included toolbar observe with the same lifecycle.
        facegroupselectionToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateRegistration slots in executeBindings (0 for the
        // text, 1 for the checked state, 3 for visibility), with the toolbar in slot 2; returning
        // true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObserSelectAllText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelObserSelectAllBool((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeFacegroupselectionToolbar((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 3 :
                return onChangeViewModelViewStatusObserVisiblitySelectAll((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserSelectAllText(ObservableField<String> ViewModelObserSelectAllText, int fieldId) {
        // Only fieldId 0 marks the label dirty; a change reported under any other property id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserSelectAllBool(ObservableField<Boolean> ViewModelObserSelectAllBool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeFacegroupselectionToolbar(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding FacegroupselectionToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is in no mask in executeBindings, so a toolbar change only forces a
                    // pass, in which executeBindingsOn refreshes the toolbar itself.
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserVisiblitySelectAll(ObservableField<Integer> ViewModelViewStatusObserVisiblitySelectAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while the views are
        // being written sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelObserSelectAllBoolGet = null;
        java.lang.String viewModelObserSelectAllTextGet = null;
        int viewModelViewStatusObserVisiblitySelectAllGetViewVISIBLEViewGONE = 0;
        com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelObserSelectAllText = null;
        boolean viewModelObserSelectAllBoolGet1 = false;
        android.databinding.ObservableField<java.lang.Boolean> viewModelObserSelectAllBool = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelViewStatusObserVisiblitySelectAll = null;
        java.lang.Integer viewModelViewStatusObserVisiblitySelectAllGet = null;
        com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionViewModel.ViewStatus viewModelViewStatus = null;

        // 0x3b is the union of the three value masks below, so a pure toolbar change (0x4) skips
        // every read.
        if ((dirtyFlags & 0x3bL) != 0) {

            // Visibility is recomputed on a full refresh, a new model or a change to the
            // visibility field (0x20, 0x10, 0x08).
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewStatus
                    viewModelViewStatus = viewModel.viewStatus;
                }


                if (viewModelViewStatus != null) {
                    // read viewModel.viewStatus.obserVisiblitySelectAll
                    viewModelViewStatusObserVisiblitySelectAll = viewModelViewStatus.obserVisiblitySelectAll;
                }

                // Registering the current field even when it is null drops any listener left on a
                // previous model's field.
                updateRegistration(3, viewModelViewStatusObserVisiblitySelectAll);


                // With a null model, a null viewStatus or a null value, the Integer stays null and
                // safeUnbox turns it into 0, which is View.VISIBLE, so the row shows by default.
                if (viewModelViewStatusObserVisiblitySelectAll != null) {
                    // read viewModel.viewStatus.obserVisiblitySelectAll.get()
                    viewModelViewStatusObserVisiblitySelectAllGet = viewModelViewStatusObserVisiblitySelectAll.get();
                }


                // read safeUnbox(viewModel.viewStatus.obserVisiblitySelectAll.get())
                viewModelViewStatusObserVisiblitySelectAllGetViewVISIBLEViewGONE = android.databinding.ViewDataBinding.safeUnbox(viewModelViewStatusObserVisiblitySelectAllGet);
            }
            // Label mask: full refresh, new model or text change (0x20, 0x10, 0x01).
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obserSelectAllText
                    viewModelObserSelectAllText = viewModel.obserSelectAllText;
                }

                updateRegistration(0, viewModelObserSelectAllText);


                if (viewModelObserSelectAllText != null) {
                    // read viewModel.obserSelectAllText.get()
                    viewModelObserSelectAllTextGet = viewModelObserSelectAllText.get();
                }
            }
            // Checked-state mask 0x32; a null Boolean unboxes to false, which leaves the icon
            // unselected.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obserSelectAllBool
                    viewModelObserSelectAllBool = viewModel.obserSelectAllBool;
                }

                updateRegistration(1, viewModelObserSelectAllBool);


                if (viewModelObserSelectAllBool != null) {
                    // read viewModel.obserSelectAllBool.get()
                    viewModelObserSelectAllBoolGet = viewModelObserSelectAllBool.get();
                }


                // read safeUnbox(viewModel.obserSelectAllBool.get())
                viewModelObserSelectAllBoolGet1 = android.databinding.ViewDataBinding.safeUnbox(viewModelObserSelectAllBoolGet);
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The click listener never changes, so it is attached only on a full refresh.
            this.facegroupselectionCheckall.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.facegroupselectionCheckall.setVisibility(viewModelViewStatusObserVisiblitySelectAllGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.facegroupselectionIvCheckall.setSelected(viewModelObserSelectAllBoolGet1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.facegroupselectionTvCheckall, viewModelObserSelectAllTextGet);
        }
        // Runs the toolbar's own pending bindings after this layout's views, whichever bits were
        // set.
        executeBindingsOn(facegroupselectionToolbar);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionViewModel viewModel = mViewModel;



        // With no model set, a click does nothing; sourceId is not checked because mCallback is
        // the only listener routed here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onCheckAll();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
