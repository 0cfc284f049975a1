/*
 * Keeps the search-by-name screen's views in step with a SearchByNameViewModel through a bitmask
 * of dirty flags. The model setter and the observable-field callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes those bits and reapplies only the affected views:
 * visibilities from viewStatus.obserShowGroupView, the group label from obserGroup, and the click
 * and query listeners from the model itself. The included toolbar binding is invalidated, given
 * the lifecycle owner and executed alongside this binding, and its pending state counts as this
 * binding's own. All reads and writes of mDirtyFlags happen inside synchronized blocks on this.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SearchView;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs;

public class ActivitySearchbynameBindingImpl extends ActivitySearchbynameBinding  {

    /**
     * Describes the layouts included in the 11-slot binding array: the root (slot 0) includes
     * toolbar_layout, and that binding goes into slot 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {8},
            new int[] {R.layout.toolbar_layout});
        // Views that have ids but no binding expressions: the LinearLayout is placed in slot 9 and
        // the arrow in slot 10. Their tags are left untouched.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchbyname_ll, 9);
        sViewsWithIds.put(R.id.searchbyname_arrow_right, 10);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Shows the current value of viewModel.obserGroup; it has no id of its own, so it is reached
     * only through slot 4.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private ActivitySearchbynameBindingImpl.OnClickListenerImpl mViewModelOnSelectGroupAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated root and fills an 11-element array, using the include and id
     * tables above. The private constructor then casts those slots into fields.
     */
    public ActivitySearchbynameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySearchbynameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable fields are declared, matching the three slots handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.v7.widget.SearchView) bindings[1]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[8]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tags that were used to locate bound views, once each view has been captured
        // in a field.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.searchbynameClose.setTag(null);
        this.searchbynameGroup.setTag(null);
        this.searchbynameOptiaml.setTag(null);
        this.searchbynameRecycler.setTag(null);
        this.searchbynameSearchview.setTag(null);
        this.viewLine1.setTag(null);
        setRootTag(root);
        // Forces a full first pass so that every binding is applied before any change event
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is contained in every mask that executeBindings tests (0x1d, 0x1c, 0x18
                // and 0x19), so setting it alone makes every section run.
                mDirtyFlags = 0x10L;
        }
        searchbynameToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included toolbar's own dirty state counts as pending for this binding too.
        if (searchbynameToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the only variable id this binding accepts. Any other id returns false, so the
        // caller knows the value was not consumed.
        if (16 == variableId) {
            setViewModel((com.dallatia.camviewplus.faceintelligence.search.SearchByNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.search.SearchByNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 marks the model reference itself as changed. This re-reads the listeners, the
            // visibilities and the group text.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of property 16 (the id setVariable routes here) before scheduling the
        // rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down to the included toolbar so that both bindings
        // follow one lifecycle.
        searchbynameToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id matches the slot used in updateRegistration: 0 is obserGroup, 1 is
        // the toolbar and 2 is obserShowGroupView. A return of true tells the caller that a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObserGroup((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSearchbynameToolbar((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelViewStatusObserShowGroupView((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserGroup(android.databinding.ObservableField<java.lang.String> ViewModelObserGroup, int fieldId) {
        // Only fieldId 0 marks the group text dirty. Any other field id is ignored, and false is
        // returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchbynameToolbar(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding SearchbynameToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserShowGroupView(android.databinding.ObservableField<java.lang.Boolean> ViewModelViewStatusObserShowGroupView, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A change that arrives
            // during this pass then sets fresh bits and leads to another pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelViewStatusObserShowGroupViewGet = false;
        android.databinding.ObservableField<java.lang.Boolean> viewModelViewStatusObserShowGroupView = null;
        com.dallatia.camviewplus.faceintelligence.search.SearchByNameViewModel.ViewStatus viewModelViewStatus = null;
        int viewModelViewStatusObserShowGroupViewViewGONEViewVISIBLE = 0;
        java.lang.String viewModelObserGroupGet1 = null;
        SearchView.OnQueryTextListener viewModelQueryTextListener = null;
        android.databinding.ObservableField<java.lang.String> viewModelObserGroup = null;
        com.dallatia.camviewplus.faceintelligence.search.SearchByNameViewModel viewModel = mViewModel;
        int viewModelViewStatusObserShowGroupViewViewVISIBLEViewGONE = 0;
        ActivitySearchbynameBindingImpl.OnClickListenerImpl viewModelOnSelectGroupAndroidViewViewOnClickListener = null;

        // 0x1d is the union of the obserGroup, obserShowGroupView, viewModel and full-invalidate
        // bits. If none of them is set, nothing is read from the model.
        if ((dirtyFlags & 0x1dL) != 0) {



                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.viewStatus
                            viewModelViewStatus = viewModel.viewStatus;
                        }

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.obserShowGroupView
                            viewModelViewStatusObserShowGroupView = viewModelViewStatus.obserShowGroupView;
                        }
                        // Points local slot 2 at the current field, or at null when the model or
                        // viewStatus is null. This replaces any earlier registration, so later
                        // changes to that field call onFieldChange case 2.
                        updateRegistration(2, viewModelViewStatusObserShowGroupView);


                        if (viewModelViewStatusObserShowGroupView != null) {
                            // read viewModel.viewStatus.obserShowGroupView.get()
                            viewModelViewStatusObserShowGroupViewGet = ViewDataBinding.safeUnbox(viewModelViewStatusObserShowGroupView.get());
                        }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelViewStatusObserShowGroupViewGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read viewModel.viewStatus.obserShowGroupView.get() ? View.GONE : View.VISIBLE
                        viewModelViewStatusObserShowGroupViewViewGONEViewVISIBLE = ((viewModelViewStatusObserShowGroupViewGet) ? (View.GONE) : (View.VISIBLE));
                        // read viewModel.viewStatus.obserShowGroupView.get() ? View.VISIBLE : View.GONE
                        viewModelViewStatusObserShowGroupViewViewVISIBLEViewGONE = ((viewModelViewStatusObserShowGroupViewGet) ? (View.VISIBLE) : (View.GONE));
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(!viewModelViewStatusObserShowGroupViewGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }

                // 0x18 is the viewModel bit plus the full-invalidate bit, so listeners are rebuilt
                // only when the model reference changes or a full pass runs.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onSelectGroup(androidViewView)
                            viewModelOnSelectGroupAndroidViewViewOnClickListener = (((mViewModelOnSelectGroupAndroidViewViewOnClickListener == null) ? (mViewModelOnSelectGroupAndroidViewViewOnClickListener = new ActivitySearchbynameBindingImpl.OnClickListenerImpl()) : mViewModelOnSelectGroupAndroidViewViewOnClickListener).setValue(viewModel));
                            // read viewModel.queryTextListener
                            viewModelQueryTextListener = viewModel.queryTextListener;
                        }
                }

        }

        // A change to visibility applies to the five views at the same time, so the list and the
        // group panel are never shown together.
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingCustomAttrs.setVisibility(this.searchbynameClose, viewModelViewStatusObserShowGroupViewViewGONEViewVISIBLE);
            BindingCustomAttrs.setVisibility(this.searchbynameGroup, viewModelViewStatusObserShowGroupViewViewVISIBLEViewGONE);
            BindingCustomAttrs.setVisibility(this.searchbynameOptiaml, viewModelViewStatusObserShowGroupViewViewGONEViewVISIBLE);
            BindingCustomAttrs.setVisibility(this.searchbynameRecycler, viewModelViewStatusObserShowGroupViewViewGONEViewVISIBLE);
            BindingCustomAttrs.setVisibility(this.viewLine1, viewModelViewStatusObserShowGroupViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null model both listeners are null, which removes the earlier listeners.
            this.searchbynameGroup.setOnClickListener(viewModelOnSelectGroupAndroidViewViewOnClickListener);
            this.searchbynameSearchview.setOnQueryTextListener(viewModelQueryTextListener);
        }
        // 0x19 covers the obserGroup bit as well as the model and full bits, so a change to the
        // text alone re-reads just this field.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.obserGroup
                    viewModelObserGroup = viewModel.obserGroup;
                }
                updateRegistration(0, viewModelObserGroup);


                if (viewModelObserGroup != null) {
                    // read viewModel.obserGroup.get()
                    viewModelObserGroupGet1 = viewModelObserGroup.get();
                }

            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setText(this.mboundView4, viewModelObserGroupGet1);
        }
        // Lets the included toolbar apply its own pending changes in the same pass.
        executeBindingsOn(searchbynameToolbar);
    }
    /**
     * Forwards clicks to the model's onSelectGroup. Keeping one instance per binding avoids
     * allocating a new listener on each rebind.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dallatia.camviewplus.faceintelligence.search.SearchByNameViewModel value;
        public OnClickListenerImpl setValue(com.dallatia.camviewplus.faceintelligence.search.SearchByNameViewModel value) {
            this.value = value;
            // Returns null for a null model, so the view ends up with no listener rather than one
            // that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectGroup(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.obserGroup
        flag 1 (0x2L): searchbynameToolbar
        flag 2 (0x4L): viewModel.viewStatus.obserShowGroupView
        flag 3 (0x8L): viewModel
    flag mapping end*/
}
