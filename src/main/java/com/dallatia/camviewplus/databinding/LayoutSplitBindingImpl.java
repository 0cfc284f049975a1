/*
 * Binds a split-mode picker to a SplitViewModel: two rows of image buttons, a portrait row and a
 * landscape row, each offering modes 1, 4, 6, 8, 9 and 16. executeBindings reads seven
 * ObservableBoolean flags from viewmodel.viewStatus. It picks an on or off icon for each button
 * pair and shows exactly one of the two rows, depending on isLand. Clicks pass through twelve
 * numbered listeners into _internalCallbackOnClick, which calls changeWindowMode with the button's
 * count. Setters and observable callbacks share the mDirtyFlags bitmask under synchronized(this):
 * they set bits and request a rebind, and executeBindings later takes and clears those bits,
 * redoing only the affected parts.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.split.SplitViewModel;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that one method, _internalCallbackOnClick, can serve
 * every button; each listener instance carries its own source id.
 */
public class LayoutSplitBindingImpl extends LayoutSplitBinding implements OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other layouts, so mapBindings has no nested
     * bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no bound
     * expression; those slots run from 15 to 34.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 14 are left for the root and the views that carry binding expressions, so the
        // ids here start at 15 and the array size passed to mapBindings is 35.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_split_1, 15);
        sViewsWithIds.put(R.id.layout_split_1, 16);
        sViewsWithIds.put(R.id.layout_split_4, 17);
        sViewsWithIds.put(R.id.layout_split_9, 18);
        sViewsWithIds.put(R.id.layout_split_16, 19);
        sViewsWithIds.put(R.id.ll_split_2, 20);
        sViewsWithIds.put(R.id.view1, 21);
        sViewsWithIds.put(R.id.layout_split_6, 22);
        sViewsWithIds.put(R.id.layout_split_8, 23);
        sViewsWithIds.put(R.id.view3, 24);
        sViewsWithIds.put(R.id.ll_split_land1, 25);
        sViewsWithIds.put(R.id.layout_split_1_land, 26);
        sViewsWithIds.put(R.id.layout_split_4_land, 27);
        sViewsWithIds.put(R.id.layout_split_9_land, 28);
        sViewsWithIds.put(R.id.layout_split_16_land, 29);
        sViewsWithIds.put(R.id.ll_split_land2, 30);
        sViewsWithIds.put(R.id.view5, 31);
        sViewsWithIds.put(R.id.layout_split_6_land, 32);
        sViewsWithIds.put(R.id.layout_split_8_land, 33);
        sViewsWithIds.put(R.id.view6, 34);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Each mCallbackN forwards to _internalCallbackOnClick with source id N; which button gets
     * which id is set in the listener block of executeBindings.
     */
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback5;

    /**
     * Public entry point: it collects the layout's views into a 35-slot array, then hands that
     * array to the private constructor.
     */
    public LayoutSplitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is one more than the highest slot index used (34), so every mapped view fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array filled by mapBindings; the order of the casts passed to super must match
     * the parent's field order, or views would land in the wrong fields or fail the cast.
     */
    private LayoutSplitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots this binding can watch, matching local field ids 0
        // to 6 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 7
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[12]
            , (ImageView) bindings[9]
            , (ImageView) bindings[3]
            , (ImageView) bindings[10]
            , (ImageView) bindings[6]
            , (ImageView) bindings[13]
            , (ImageView) bindings[7]
            , (ImageView) bindings[14]
            , (ImageView) bindings[4]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[30]
            , (View) bindings[21]
            , (View) bindings[24]
            , (View) bindings[31]
            , (View) bindings[34]
            );
        // Clears the tags that were used to find these views during mapping, leaving the views'
        // tags free for other use.
        this.btnSplit1.setTag(null);
        this.btnSplit16.setTag(null);
        this.btnSplit16Land.setTag(null);
        this.btnSplit1Land.setTag(null);
        this.btnSplit4.setTag(null);
        this.btnSplit4Land.setTag(null);
        this.btnSplit6.setTag(null);
        this.btnSplit6Land.setTag(null);
        this.btnSplit8.setTag(null);
        this.btnSplit8Land.setTag(null);
        this.btnSplit9.setTag(null);
        this.btnSplit9Land.setTag(null);
        this.llSplit.setTag(null);
        this.llSplitLand.setTag(null);
        // Slot 0 is the layout's root RelativeLayout; it is not exposed by the parent, so it is
        // kept here.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to its root view so the binding can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // The listeners are built once and never replaced; each one reads mViewmodel when clicked,
        // so swapping the view model needs no re-attach.
        mCallback8 = new OnClickListener(this, 8);
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback12 = new OnClickListener(this, 12);
        mCallback10 = new OnClickListener(this, 10);
        mCallback1 = new OnClickListener(this, 1);
        mCallback9 = new OnClickListener(this, 9);
        mCallback7 = new OnClickListener(this, 7);
        mCallback3 = new OnClickListener(this, 3);
        mCallback11 = new OnClickListener(this, 11);
        mCallback5 = new OnClickListener(this, 5);
        // Sets the full-refresh bit so the first executeBindings reads all state and attaches the
        // click listeners.
        invalidateAll();
    }

    /**
     * Requests a full rebind: the 0x100 bit alone is enough, because every mask tested in
     * executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is harmless, since 0x100 already forces every
                // section to run; for example, pending 0x20 is subsumed.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings to run later instead of binding right away.
        requestRebind();
    }

    /**
     * Reports whether any change is recorded but not yet applied; executeBindings resets the flags
     * to 0, so this returns false right after a pass.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a flag set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id; 3 is the id this binding uses for its view model, the
     * same id passed to notifyPropertyChanged in setViewmodel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewmodel((SplitViewModel) variable);
        }
        else {
            // Any other id is left alone, and returning false tells the caller this binding has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model and marks bit 0x80, which appears in every observable-dependent
     * mask, so all icons and both row visibilities are recomputed.
     */
    @Override
    public void setViewmodel(@Nullable SplitViewModel Viewmodel) {
        // The field is written outside the lock; click handlers copy it into a local before use.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Lets observers of this binding learn that variable 3 changed.
        notifyPropertyChanged(3);
        // Bit 0x100 is not set here, so the click listeners are not re-attached; they do not need
        // to be.
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires; localFieldId is the slot given to
     * updateRegistration, and each slot maps to one dirty bit: 0→0x1, 1→0x2, 2→0x4, 3→0x8, 4→0x10,
     * 5→0x20, 6→0x40.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelViewStatusIsSplit1((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelViewStatusIsSplit8((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelViewStatusIsSplit9((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelViewStatusIsSplit6((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelViewStatusIsLand((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelViewStatusIsSplit4((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelViewStatusIsSplit16((ObservableBoolean) object, fieldId);
        }
        // An unknown slot gives false, so no rebind is requested.
        return false;
    }
    /**
     * Handles isSplit1; fieldId 0 is the whole-value change an ObservableBoolean reports when set,
     * and it marks 0x1 so only the 0x181 sections refresh.
     */
    private boolean onChangeViewmodelViewStatusIsSplit1(ObservableBoolean ViewmodelViewStatusIsSplit1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change matters, so it schedules a rebind.
            return true;
        }
        // Other field ids are ignored and trigger no rebind.
        return false;
    }
    /**
     * Same pattern for isSplit8 in slot 1: it marks 0x2, which drives the 0x182 sections.
     */
    private boolean onChangeViewmodelViewStatusIsSplit8(ObservableBoolean ViewmodelViewStatusIsSplit8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for isSplit9 in slot 2: it marks 0x4, which drives the 0x184 sections.
     */
    private boolean onChangeViewmodelViewStatusIsSplit9(ObservableBoolean ViewmodelViewStatusIsSplit9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for isSplit6 in slot 3: it marks 0x8, which drives the 0x188 sections.
     */
    private boolean onChangeViewmodelViewStatusIsSplit6(ObservableBoolean ViewmodelViewStatusIsSplit6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for isLand in slot 4: it marks 0x10, which drives the 0x190 visibility section.
     */
    private boolean onChangeViewmodelViewStatusIsLand(ObservableBoolean ViewmodelViewStatusIsLand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for isSplit4 in slot 5: it marks 0x20, which drives the 0x1a0 sections.
     */
    private boolean onChangeViewmodelViewStatusIsSplit4(ObservableBoolean ViewmodelViewStatusIsSplit4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for isSplit16 in slot 6: it marks 0x40, which drives the 0x1c0 sections.
     */
    private boolean onChangeViewmodelViewStatusIsSplit16(ObservableBoolean ViewmodelViewStatusIsSplit16, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: it first computes values for each dirty group, then applies them to the
     * views. It recomputes only the groups whose bits are set; for example, isSplit4 changing
     * gives flags 0x20, and only the 0x1a0 blocks run, swapping the icons of btnSplit4 and
     * btnSplit4Land.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the view model or a flag is null: booleans stay false, so buttons
        // get their off icons, the portrait row is shown and the landscape row is hidden.
        Drawable btnSplit1LandDrawable = null;
        int llSplitLandVisibility = 0;
        int llSplitVisibility = 0;
        Drawable btnSplit1Drawable = null;
        Drawable btnSplit8Drawable = null;
        ObservableBoolean viewmodelViewStatusIsSplit9Observable = null;
        boolean viewmodelViewStatusIsSplit9 = false;
        // Read once into a local so one pass sees a single view model even if setViewmodel runs
        // meanwhile.
        SplitViewModel viewmodel = mViewmodel;
        ObservableBoolean viewmodelViewStatusIsLandObservable = null;
        boolean viewmodelViewStatusIsLand = false;
        ObservableBoolean viewmodelViewStatusIsSplit6Observable = null;
        boolean viewmodelViewStatusIsSplit6 = false;
        Drawable btnSplit8LandDrawable = null;
        Drawable btnSplit9LandDrawable = null;
        ObservableBoolean viewmodelViewStatusIsSplit16Observable = null;
        boolean viewmodelViewStatusIsSplit16 = false;
        Drawable btnSplit9Drawable = null;
        SplitViewModel.ViewStatus viewmodelViewStatus = null;
        Drawable btnSplit4LandDrawable = null;
        Drawable btnSplit4Drawable = null;
        Drawable btnSplit6Drawable = null;
        Drawable btnSplit16LandDrawable = null;
        Drawable btnSplit16Drawable = null;
        ObservableBoolean viewmodelViewStatusIsSplit1Observable = null;
        boolean viewmodelViewStatusIsSplit1 = false;
        ObservableBoolean viewmodelViewStatusIsSplit8Observable = null;
        boolean viewmodelViewStatusIsSplit8 = false;
        ObservableBoolean viewmodelViewStatusIsSplit4Observable = null;
        boolean viewmodelViewStatusIsSplit4 = false;
        Drawable btnSplit6LandDrawable = null;

        // 0x1ff is the union of the seven observable bits plus 0x80 and 0x100; if none is set, no
        // computation is needed.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // viewStatus is read directly, not observed, so replacing the viewStatus object alone
            // triggers no refresh.
            if (viewmodel != null) {
                // read viewmodel.viewStatus
                viewmodelViewStatus = viewmodel.viewStatus;
            }


            // 0x181 means isSplit1 changed, the view model was replaced, or a full refresh was
            // requested.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.isSplit1
                        viewmodelViewStatusIsSplit1Observable = viewmodelViewStatus.isSplit1;
                    }
                    // Moves the slot-0 listener to the current isSplit1 observable and drops the
                    // old one; a null observable leaves the slot unwatched, so later changes
                    // arrive only through the new object.
                    updateRegistration(0, viewmodelViewStatusIsSplit1Observable);


                    // If the observable is null, the flag stays false and the off icon is chosen.
                    if (viewmodelViewStatusIsSplit1Observable != null) {
                        // read viewmodel.viewStatus.isSplit1.get()
                        viewmodelViewStatusIsSplit1 = viewmodelViewStatusIsSplit1Observable.get();
                    }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewmodelViewStatusIsSplit1) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read viewmodel.viewStatus.isSplit1.get() ? @drawable/ic_split1_on : @drawable/ic_split1
                    btnSplit1LandDrawable = viewmodelViewStatusIsSplit1 ? getDrawableFromResource(btnSplit1Land, R.drawable.ic_split1_on) : getDrawableFromResource(btnSplit1Land, R.drawable.ic_split1);
                    // read viewmodel.viewStatus.isSplit1.get() ? @drawable/ic_split1_on : @drawable/ic_split1
                    btnSplit1Drawable = viewmodelViewStatusIsSplit1 ? getDrawableFromResource(btnSplit1, R.drawable.ic_split1_on) : getDrawableFromResource(btnSplit1, R.drawable.ic_split1);
            }
            // Same steps for isSplit8, with registration slot 1 and mask 0x182.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.isSplit8
                        viewmodelViewStatusIsSplit8Observable = viewmodelViewStatus.isSplit8;
                    }
                    // Registers slot 1; the order of updateRegistration before get does not change
                    // the value read here.
                    updateRegistration(1, viewmodelViewStatusIsSplit8Observable);


                    if (viewmodelViewStatusIsSplit8Observable != null) {
                        // read viewmodel.viewStatus.isSplit8.get()
                        viewmodelViewStatusIsSplit8 = viewmodelViewStatusIsSplit8Observable.get();
                    }
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewmodelViewStatusIsSplit8) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // read viewmodel.viewStatus.isSplit8.get() ? @drawable/ic_split8_on : @drawable/ic_split8
                    btnSplit8Drawable = viewmodelViewStatusIsSplit8 ? getDrawableFromResource(btnSplit8, R.drawable.ic_split8_on) : getDrawableFromResource(btnSplit8, R.drawable.ic_split8);
                    // read viewmodel.viewStatus.isSplit8.get() ? @drawable/ic_split8_on : @drawable/ic_split8
                    btnSplit8LandDrawable = viewmodelViewStatusIsSplit8 ? getDrawableFromResource(btnSplit8Land, R.drawable.ic_split8_on) : getDrawableFromResource(btnSplit8Land, R.drawable.ic_split8);
            }
            // Same steps for isSplit9, with registration slot 2 and mask 0x184.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.isSplit9
                        viewmodelViewStatusIsSplit9Observable = viewmodelViewStatus.isSplit9;
                    }
                    updateRegistration(2, viewmodelViewStatusIsSplit9Observable);


                    if (viewmodelViewStatusIsSplit9Observable != null) {
                        // read viewmodel.viewStatus.isSplit9.get()
                        viewmodelViewStatusIsSplit9 = viewmodelViewStatusIsSplit9Observable.get();
                    }
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewmodelViewStatusIsSplit9) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read viewmodel.viewStatus.isSplit9.get() ? @drawable/ic_split9_on : @drawable/ic_split9
                    btnSplit9Drawable = viewmodelViewStatusIsSplit9 ? getDrawableFromResource(btnSplit9, R.drawable.ic_split9_on) : getDrawableFromResource(btnSplit9, R.drawable.ic_split9);
                    // read viewmodel.viewStatus.isSplit9.get() ? @drawable/ic_split9_on : @drawable/ic_split9
                    btnSplit9LandDrawable = viewmodelViewStatusIsSplit9 ? getDrawableFromResource(btnSplit9Land, R.drawable.ic_split9_on) : getDrawableFromResource(btnSplit9Land, R.drawable.ic_split9);
            }
            // Same steps for isSplit6, with registration slot 3 and mask 0x188.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.isSplit6
                        viewmodelViewStatusIsSplit6Observable = viewmodelViewStatus.isSplit6;
                    }
                    updateRegistration(3, viewmodelViewStatusIsSplit6Observable);


                    if (viewmodelViewStatusIsSplit6Observable != null) {
                        // read viewmodel.viewStatus.isSplit6.get()
                        viewmodelViewStatusIsSplit6 = viewmodelViewStatusIsSplit6Observable.get();
                    }
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewmodelViewStatusIsSplit6) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read viewmodel.viewStatus.isSplit6.get() ? @drawable/ic_split6_on : @drawable/ic_split6
                    btnSplit6Drawable = viewmodelViewStatusIsSplit6 ? getDrawableFromResource(btnSplit6, R.drawable.ic_split6_on) : getDrawableFromResource(btnSplit6, R.drawable.ic_split6);
                    // read viewmodel.viewStatus.isSplit6.get() ? @drawable/ic_split6_on : @drawable/ic_split6
                    btnSplit6LandDrawable = viewmodelViewStatusIsSplit6 ? getDrawableFromResource(btnSplit6Land, R.drawable.ic_split6_on) : getDrawableFromResource(btnSplit6Land, R.drawable.ic_split6);
            }
            // The orientation flag drives visibility instead of icons: isLand true gives
            // llSplitLand VISIBLE and llSplit GONE, and false gives the reverse, so exactly one
            // row shows.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.isLand
                        viewmodelViewStatusIsLandObservable = viewmodelViewStatus.isLand;
                    }
                    // Slot 4 watches isLand so that rotating the view status flips the rows
                    // without a full rebind.
                    updateRegistration(4, viewmodelViewStatusIsLandObservable);


                    if (viewmodelViewStatusIsLandObservable != null) {
                        // read viewmodel.viewStatus.isLand.get()
                        viewmodelViewStatusIsLand = viewmodelViewStatusIsLandObservable.get();
                    }
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewmodelViewStatusIsLand) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewmodel.viewStatus.isLand.get() ? View.VISIBLE : View.GONE
                    llSplitLandVisibility = viewmodelViewStatusIsLand ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0x190L) != 0) {
                    if(!viewmodelViewStatusIsLand) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read !viewmodel.viewStatus.isLand.get() ? View.VISIBLE : View.GONE
                    llSplitVisibility = !viewmodelViewStatusIsLand ? View.VISIBLE : View.GONE;
            }
            // Same steps for isSplit4, with registration slot 5 and mask 0x1a0.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.isSplit4
                        viewmodelViewStatusIsSplit4Observable = viewmodelViewStatus.isSplit4;
                    }
                    updateRegistration(5, viewmodelViewStatusIsSplit4Observable);


                    if (viewmodelViewStatusIsSplit4Observable != null) {
                        // read viewmodel.viewStatus.isSplit4.get()
                        viewmodelViewStatusIsSplit4 = viewmodelViewStatusIsSplit4Observable.get();
                    }
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewmodelViewStatusIsSplit4) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    // read viewmodel.viewStatus.isSplit4.get() ? @drawable/ic_split4_on : @drawable/ic_split4
                    btnSplit4LandDrawable = viewmodelViewStatusIsSplit4 ? getDrawableFromResource(btnSplit4Land, R.drawable.ic_split4_on) : getDrawableFromResource(btnSplit4Land, R.drawable.ic_split4);
                    // read viewmodel.viewStatus.isSplit4.get() ? @drawable/ic_split4_on : @drawable/ic_split4
                    btnSplit4Drawable = viewmodelViewStatusIsSplit4 ? getDrawableFromResource(btnSplit4, R.drawable.ic_split4_on) : getDrawableFromResource(btnSplit4, R.drawable.ic_split4);
            }
            // Same steps for isSplit16, with registration slot 6 and mask 0x1c0.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewmodelViewStatus != null) {
                        // read viewmodel.viewStatus.isSplit16
                        viewmodelViewStatusIsSplit16Observable = viewmodelViewStatus.isSplit16;
                    }
                    updateRegistration(6, viewmodelViewStatusIsSplit16Observable);


                    if (viewmodelViewStatusIsSplit16Observable != null) {
                        // read viewmodel.viewStatus.isSplit16.get()
                        viewmodelViewStatusIsSplit16 = viewmodelViewStatusIsSplit16Observable.get();
                    }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewmodelViewStatusIsSplit16) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewmodel.viewStatus.isSplit16.get() ? @drawable/ic_split16_on : @drawable/ic_split16
                    btnSplit16LandDrawable = viewmodelViewStatusIsSplit16 ? getDrawableFromResource(btnSplit16Land, R.drawable.ic_split16_on) : getDrawableFromResource(btnSplit16Land, R.drawable.ic_split16);
                    // read viewmodel.viewStatus.isSplit16.get() ? @drawable/ic_split16_on : @drawable/ic_split16
                    btnSplit16Drawable = viewmodelViewStatusIsSplit16 ? getDrawableFromResource(btnSplit16, R.drawable.ic_split16_on) : getDrawableFromResource(btnSplit16, R.drawable.ic_split16);
            }
        }
        // The apply phase tests the same masks as the compute phase, so a view is only written
        // when its value was just computed; otherwise the null or 0 defaults would overwrite it.
        if ((dirtyFlags & 0x190L) != 0) {

            // Both rows are written in the same pass, so they cannot both end up visible.
            this.llSplit.setVisibility(llSplitVisibility);
            this.llSplitLand.setVisibility(llSplitLandVisibility);
        }
        // Icons are set on both the portrait and landscape buttons even though one row is hidden,
        // so the hidden row is already correct when the orientation flips.
        if ((dirtyFlags & 0x181L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.btnSplit1, btnSplit1Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.btnSplit1Land, btnSplit1LandDrawable);
        }
        // Only a full refresh (0x100) attaches the listeners; they never change, so other passes
        // skip this.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnSplit1.setOnClickListener(mCallback1);
            this.btnSplit16.setOnClickListener(mCallback4);
            this.btnSplit16Land.setOnClickListener(mCallback10);
            this.btnSplit1Land.setOnClickListener(mCallback7);
            this.btnSplit4.setOnClickListener(mCallback2);
            this.btnSplit4Land.setOnClickListener(mCallback8);
            this.btnSplit6.setOnClickListener(mCallback5);
            this.btnSplit6Land.setOnClickListener(mCallback11);
            this.btnSplit8.setOnClickListener(mCallback6);
            this.btnSplit8Land.setOnClickListener(mCallback12);
            this.btnSplit9.setOnClickListener(mCallback3);
            this.btnSplit9Land.setOnClickListener(mCallback9);
        }
        // Applies the 16-split icons computed under the same 0x1c0 mask.
        if ((dirtyFlags & 0x1c0L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.btnSplit16, btnSplit16Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.btnSplit16Land, btnSplit16LandDrawable);
        }
        // Applies the 4-split icons computed under the 0x1a0 mask.
        if ((dirtyFlags & 0x1a0L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.btnSplit4, btnSplit4Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.btnSplit4Land, btnSplit4LandDrawable);
        }
        // Applies the 6-split icons computed under the 0x188 mask.
        if ((dirtyFlags & 0x188L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.btnSplit6, btnSplit6Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.btnSplit6Land, btnSplit6LandDrawable);
        }
        // Applies the 8-split icons computed under the 0x182 mask.
        if ((dirtyFlags & 0x182L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.btnSplit8, btnSplit8Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.btnSplit8Land, btnSplit8LandDrawable);
        }
        // Applies the 9-split icons computed under the 0x184 mask.
        if ((dirtyFlags & 0x184L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.btnSplit9, btnSplit9Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.btnSplit9Land, btnSplit9LandDrawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Turns a source id into a mode: ids 1 to 6 are the portrait buttons and 7 to 12 the
        // landscape ones, in the order 1, 4, 9, 16, 6, 8. For example, id 10 comes from
        // btnSplit16Land and calls changeWindowMode(16).
        switch(sourceId) {
            // Portrait btnSplit1.
            case 1: {
                // localize variables for thread safety
                SplitViewModel viewmodel = mViewmodel;
                // A click with no view model set does nothing.
                if (viewmodel != null) {
                    viewmodel.changeWindowMode(1);
                }
                break;
            }
            // Portrait btnSplit4.
            case 2: {
                SplitViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.changeWindowMode(4);
                }
                break;
            }
            // Portrait btnSplit9.
            case 3: {
                SplitViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.changeWindowMode(9);
                }
                break;
            }
            // Portrait btnSplit16.
            case 4: {
                SplitViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.changeWindowMode(16);
                }
                break;
            }
            // Portrait btnSplit6.
            case 5: {
                SplitViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.changeWindowMode(6);
                }
                break;
            }
            // Portrait btnSplit8.
            case 6: {
                SplitViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.changeWindowMode(8);
                }
                break;
            }
            // Landscape btnSplit1Land sends the same mode as its portrait twin.
            case 7: {
                SplitViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.changeWindowMode(1);
                }
                break;
            }
            // Landscape btnSplit4Land.
            case 8: {
                SplitViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.changeWindowMode(4);
                }
                break;
            }
            // Landscape btnSplit9Land.
            case 9: {
                SplitViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.changeWindowMode(9);
                }
                break;
            }
            // Landscape btnSplit16Land.
            case 10: {
                SplitViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.changeWindowMode(16);
                }
                break;
            }
            // Landscape btnSplit6Land.
            case 11: {
                SplitViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.changeWindowMode(6);
                }
                break;
            }
            // Landscape btnSplit8Land.
            case 12: {
                SplitViewModel viewmodel = mViewmodel;
                if (viewmodel != null) {
                    viewmodel.changeWindowMode(8);
                }
                break;
            }
            // Ids outside 1 to 12 are ignored.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
