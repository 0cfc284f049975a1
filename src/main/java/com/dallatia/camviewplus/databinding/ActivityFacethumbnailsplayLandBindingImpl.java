/*
 * Binds a landscape face-thumbnails playback layout to a FaceThumbnailsPlayViewModel. It maps the
 * inflated views and two included sub-bindings, watches four observable fields reached through the
 * view model, and writes their values into the date text, the pager indicator text, the view pager
 * visibility and the visibility of the tool bar and date row. setViewModel and onFieldChange only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object's lock, then recomputes and applies only the views whose bits are set. The
 * included timebar and land-tool bindings are invalidated, given the lifecycle owner and executed
 * together with this one.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityFacethumbnailsplayLandBindingImpl extends ActivityFacethumbnailsplayLandBinding {

    /**
     * Describes which views contain included layouts and which binding slot each included binding
     * is stored in.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: tagged views fill 0 to 5, the two included bindings take 6 and 7, and
        // the view found only by id takes 8. mapBindings fills an Object[9] in that order.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        // The view in slot 0, the root ConstraintLayout, contains the land tool layout, and its
        // binding lands in slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"layout_faceplay_tool_land"},
            new int[] {7},
            new int[] {com.dallatia.camviewplus.R.layout.layout_faceplay_tool_land});
        // The view in slot 3, the timebar FrameLayout, contains the scalable timebar layout, and
        // its binding lands in slot 6.
        sIncludes.setIncludes(3, 
            new String[] {"layout_scalabletimebarview"},
            new int[] {6},
            new int[] {com.dallatia.camviewplus.R.layout.layout_scalabletimebarview});
        // Views that carry no binding tag are found by their id instead; the video viewer frame
        // goes to slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.facethumbnailsplay_videoviwer, 8);
    }
    /**
     * TextView in slot 5 that shows the pager indicator string. The base class has no public field
     * for it, so it is held here.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityFacethumbnailsplayLandBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once with the two static tables to build the nine-slot array, then
        // hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFacethumbnailsplayLandBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching cases 0 to 5 in onFieldChange.
        // Each cast reads a fixed slot, so these indices must stay in step with sIncludes and
        // sViewsWithIds.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (com.dallatia.camviewplus.customwidget.verticalpager.VerticalViewPager) bindings[4]
            , (com.dallatia.camviewplus.databinding.LayoutScalabletimebarviewBinding) bindings[6]
            , (com.dallatia.camviewplus.databinding.LayoutFaceplayToolLandBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The tags were only needed to locate these views in mapBindings, so they are cleared once
        // the views are held in fields.
        this.clTimebar.setTag(null);
        this.facethumbnailsplayDate.setTag(null);
        this.facethumbnailsplayParentview.setTag(null);
        this.facethumbnailsplayViewpager.setTag(null);
        this.llDate.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links this binding to the root view so later bind calls on that view can find it.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only flag 7 (0x80). Every mask tested in executeBindings (0xcf, 0xc9, 0xc1, 0xc8,
        // 0xc2, 0xc4, 0xc0) includes 0x80, so the next pass runs every branch.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately.
        includeTimebar.invalidateAll();
        landTool.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any bit set or if either included binding still
        // has pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTimebar.hasPendingBindings()) {
            return true;
        }
        if (landTool.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is accepted, the same id that setViewModel passes to notifyPropertyChanged.
        // Any other id changes nothing and returns false.
        if (16 == variableId) {
            setViewModel((com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel ViewModel) {
        // Flag 6 (0x40) is in every mask of executeBindings, so a new model recomputes all four
        // values, moves the listeners to its fields and is passed on to landTool. With a null
        // model every read is skipped: the texts become null and both visibilities become GONE.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that the view model property changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTimebar.setLifecycleOwner(lifecycleOwner);
        landTool.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 to 3) or the slot of an included
        // binding (4 and 5). Each handler sets the matching bit from the flag mapping and returns
        // true only when fieldId is 0; other property ids are ignored and do not trigger a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStatusObserLandToolBarVisibility((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObserPagerIndicator((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCalendarDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelViewStatusObserLandViewPagerVisibility((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeLandTool((com.dallatia.camviewplus.databinding.LayoutFaceplayToolLandBinding) object, fieldId);
            case 5 :
                return onChangeIncludeTimebar((com.dallatia.camviewplus.databinding.LayoutScalabletimebarviewBinding) object, fieldId);
        }
        // An unknown slot sets no flag and returns false.
        return false;
    }
    /**
     * For example, a set() on the tool bar visibility field arrives here as slot 0 with fieldId 0.
     * It sets 0x1, and the next pass recomputes the tool bar and date row visibility.
     */
    private boolean onChangeViewModelViewStatusObserLandToolBarVisibility(android.databinding.ObservableField<java.lang.Boolean> ViewModelViewStatusObserLandToolBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObserPagerIndicator(android.databinding.ObservableField<java.lang.String> ViewModelObserPagerIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCalendarDate(android.databinding.ObservableField<java.lang.String> ViewModelCalendarDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusObserLandViewPagerVisibility(android.databinding.ObservableField<java.lang.Boolean> ViewModelViewStatusObserLandViewPagerVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flags 4 (0x10) and 5 (0x20) do not appear in any mask in executeBindings. The included
     * bindings are run through executeBindingsOn at the end of every pass instead.
     */
    private boolean onChangeLandTool(com.dallatia.camviewplus.databinding.LayoutFaceplayToolLandBinding LandTool, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTimebar(com.dallatia.camviewplus.databinding.LayoutScalabletimebarviewBinding IncludeTimebar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the view model, viewStatus or a field is null: strings
        // stay null and booleans are false.
        int viewModelViewStatusObserLandToolBarVisibilityView7Visibility = 0;
        java.lang.String viewModelObserPagerIndicatorString = null;
        int viewViewpagerVisibilityInt = 0;
        android.databinding.ObservableField<java.lang.String> viewModelCalendarDate = null;
        java.lang.Boolean viewModelViewStatusObserLandViewPagerVisibilityViewpagerVisibilityViewGONEViewViewpagerVisibilityViewVISIBLE = null;
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel viewModel = mViewModel;
        java.lang.String viewModelCalendarDateViewDate = null;
        android.databinding.ObservableField<java.lang.String> viewModelObserPagerIndicator = null;
        com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPlayViewModel.ViewStatus viewModelViewStatus = null;
        boolean viewModelViewStatusObserLandToolBarVisibilityViewModelViewStatusObserLandToolBarVisibilityGetInvokeView7VisibilityViewVISIBLEView7GONE = false;
        boolean viewModelViewStatusObserLandViewPagerVisibilityViewModelViewStatusObserLandViewPagerVisibilityGetInvokeViewpagerVisibilityViewGONEViewpagerVisibilityViewVISIBLE = false;
        java.lang.Boolean viewModelViewStatusObserLandToolBarVisibility = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelViewStatusObserLandToolBarVisibility1 = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelViewStatusObserLandViewPagerVisibility = null;

        // 0xcf covers flags 0 to 3, 6 and 7: any of the four watched fields, a new view model, or
        // a full invalidate.
        if ((dirtyFlags & 0xcfL) != 0) {


                // 0xc9 covers flags 0, 3, 6 and 7, the cases in which either visibility needs
                // viewStatus.
                if ((dirtyFlags & 0xc9L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.viewStatus
                            viewModelViewStatus = viewModel.viewStatus;
                        }

                    // 0xc1 covers flags 0, 6 and 7: the tool bar visibility field changed, the
                    // model changed, or everything was invalidated.
                    if ((dirtyFlags & 0xc1L) != 0) {

                            if (viewModelViewStatus != null) {
                                // read viewModel.viewStatus.obserLandToolBarVisibility
                                viewModelViewStatusObserLandToolBarVisibility1 = viewModelViewStatus.obserLandToolBarVisibility;
                            }
                            // Moves the slot 0 listener to the current field, or drops it when the
                            // field is null, so that later set() calls on that field reach
                            // onFieldChange case 0.
                            updateRegistration(0, viewModelViewStatusObserLandToolBarVisibility1);


                            if (viewModelViewStatusObserLandToolBarVisibility1 != null) {
                                // read viewModel.viewStatus.obserLandToolBarVisibility.get()
                                viewModelViewStatusObserLandToolBarVisibility = viewModelViewStatusObserLandToolBarVisibility1.get();
                            }

                            // safeUnbox turns a null Boolean into false, so a missing model,
                            // viewStatus or value hides the tool bar.
                            viewModelViewStatusObserLandToolBarVisibilityViewModelViewStatusObserLandToolBarVisibilityGetInvokeView7VisibilityViewVISIBLEView7GONE = android.databinding.ViewDataBinding.safeUnbox(viewModelViewStatusObserLandToolBarVisibility);
                            // Bits 0x200 and 0x100 mark the true and false branch in the local
                            // copy only; mDirtyFlags is not changed.
                            if (viewModelViewStatusObserLandToolBarVisibilityViewModelViewStatusObserLandToolBarVisibilityGetInvokeView7VisibilityViewVISIBLEView7GONE) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }


                            // read ViewModelViewStatusObserLandToolBarVisibilityView7Visibility = ((ViewModelViewStatusObserLandToolBarVisibility) ? (View.VISIBLE) : (View.GONE))
                            viewModelViewStatusObserLandToolBarVisibilityView7Visibility = ((viewModelViewStatusObserLandToolBarVisibilityViewModelViewStatusObserLandToolBarVisibilityGetInvokeView7VisibilityViewVISIBLEView7GONE) ? (View.VISIBLE) : (View.GONE));
                    }
                    // 0xc8 covers flags 3, 6 and 7 for the view pager visibility.
                    if ((dirtyFlags & 0xc8L) != 0) {

                            if (viewModelViewStatus != null) {
                                // read viewModel.viewStatus.obserLandViewPagerVisibility
                                viewModelViewStatusObserLandViewPagerVisibility = viewModelViewStatus.obserLandViewPagerVisibility;
                            }
                            // Keeps slot 3 listening to the current view pager visibility field,
                            // or to none when it is null.
                            updateRegistration(3, viewModelViewStatusObserLandViewPagerVisibility);


                            if (viewModelViewStatusObserLandViewPagerVisibility != null) {
                                // read viewModel.viewStatus.obserLandViewPagerVisibility.get()
                                viewModelViewStatusObserLandViewPagerVisibilityViewpagerVisibilityViewGONEViewViewpagerVisibilityViewVISIBLE = viewModelViewStatusObserLandViewPagerVisibility.get();
                            }

                            // For example, a field holding true gives View.VISIBLE, while false or
                            // null gives View.GONE.
                            viewModelViewStatusObserLandViewPagerVisibilityViewModelViewStatusObserLandViewPagerVisibilityGetInvokeViewpagerVisibilityViewGONEViewpagerVisibilityViewVISIBLE = android.databinding.ViewDataBinding.safeUnbox(viewModelViewStatusObserLandViewPagerVisibilityViewpagerVisibilityViewGONEViewViewpagerVisibilityViewVISIBLE);
                            if (viewModelViewStatusObserLandViewPagerVisibilityViewModelViewStatusObserLandViewPagerVisibilityGetInvokeViewpagerVisibilityViewGONEViewpagerVisibilityViewVISIBLE) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }


                            // read ViewViewpagerVisibilityInt = ((ViewModelViewStatusObserLandViewPagerVisibility.get()) ? (View.VISIBLE) : (View.GONE))
                            viewViewpagerVisibilityInt = ((viewModelViewStatusObserLandViewPagerVisibilityViewModelViewStatusObserLandViewPagerVisibilityGetInvokeViewpagerVisibilityViewGONEViewpagerVisibilityViewVISIBLE) ? (View.VISIBLE) : (View.GONE));
                    }
                }
                // 0xc2 covers flags 1, 6 and 7 for the pager indicator text.
                if ((dirtyFlags & 0xc2L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.obserPagerIndicator
                            viewModelObserPagerIndicator = viewModel.obserPagerIndicator;
                        }
                        // Keeps slot 1 listening to the current indicator field, so a set() on it
                        // marks flag 1.
                        updateRegistration(1, viewModelObserPagerIndicator);


                        if (viewModelObserPagerIndicator != null) {
                            // read viewModel.obserPagerIndicator.get()
                            viewModelObserPagerIndicatorString = viewModelObserPagerIndicator.get();
                        }
                }
                // 0xc4 covers flags 2, 6 and 7 for the calendar date text.
                if ((dirtyFlags & 0xc4L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.calendarDate
                            viewModelCalendarDate = viewModel.calendarDate;
                        }
                        // Keeps slot 2 listening to the current calendar date field.
                        updateRegistration(2, viewModelCalendarDate);


                        if (viewModelCalendarDate != null) {
                            // read viewModel.calendarDate.get()
                            viewModelCalendarDateViewDate = viewModelCalendarDate.get();
                        }
                }
        }
        // Each view is written only when its own mask matches, using the value computed above
        // under the same mask. For example, a calendarDate change (0x4) rewrites only the date
        // text.
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.facethumbnailsplayDate, viewModelCalendarDateViewDate);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.facethumbnailsplayViewpager.setVisibility(viewViewpagerVisibilityInt);
        }
        // One boolean drives both the land tool root and the date row, so the two always show and
        // hide together.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.landTool.getRoot().setVisibility(viewModelViewStatusObserLandToolBarVisibilityView7Visibility);
            this.llDate.setVisibility(viewModelViewStatusObserLandToolBarVisibilityView7Visibility);
        }
        // 0xc0 matches only a new view model or a full invalidate, and then the model is handed on
        // to the land tool binding.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.landTool.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelObserPagerIndicatorString);
        }
        // The included bindings run their own pending work after this one, including the view
        // model just passed to landTool.
        executeBindingsOn(includeTimebar);
        executeBindingsOn(landTool);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewStatus.obserLandToolBarVisibility
        flag 1 (0x2L): viewModel.obserPagerIndicator
        flag 2 (0x4L): viewModel.calendarDate
        flag 3 (0x8L): viewModel.viewStatus.obserLandViewPagerVisibility
        flag 4 (0x10L): landTool
        flag 5 (0x20L): includeTimebar
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
