/*
 * Binds a ptz tool layout's views to a PtzToolViewModel. Eleven ObservableBoolean fields of its
 * viewStatus decide which panels are VISIBLE or GONE and which on/off drawable each toggle button
 * shows, while clicks and repeating presses go back to the view model. setViewModel, invalidateAll
 * and onFieldChange only OR a bit into mDirtyFlags under this object's lock; the first two also
 * request a rebind. executeBindings then takes and clears those bits, re-reads only the
 * observables whose own bit, the view-model bit or the full-refresh bit is set, re-registers them
 * for change notification, and pushes the results to the views. Button callbacks read mViewModel
 * at click time, so they follow a later view model swap without being reattached.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dallatia.camviewplus.R;

/**
 * This binding is handed to six callback OnClickListener objects as their Listener, each with a
 * source id from 1 to 6, and _internalCallbackOnClick dispatches on that id to the matching view
 * model action.
 */
public class LivePtzToolBindingImpl extends LivePtzToolBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array that mapBindings fills; only
     * views with an id but no binding expression are listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other binding layouts.
        sIncludes = null;
        // Bound views take slots 0 to 31, so these id-only views are given fixed slots 32 to 42
        // after them; the constructor reads them back at the same indexes, e.g. isb_speedup from
        // slot 39.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_pzt_tool, 32);
        sViewsWithIds.put(R.id.view, 33);
        sViewsWithIds.put(R.id.tv_focus, 34);
        sViewsWithIds.put(R.id.tv_zoom, 35);
        sViewsWithIds.put(R.id.tv_iris, 36);
        sViewsWithIds.put(R.id.tv_speedup_text, 37);
        sViewsWithIds.put(R.id.tv_speedup, 38);
        sViewsWithIds.put(R.id.isb_speedup, 39);
        // The rows ll_top, ll_middle and ll_bottom take the last slots, 40 to 42, which is why
        // mapBindings is asked for 43 slots.
        sViewsWithIds.put(R.id.ll_top, 40);
        sViewsWithIds.put(R.id.ll_middle, 41);
        sViewsWithIds.put(R.id.ll_bottom, 42);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The five FrameLayouts at slots 1, 3, 5, 7 and 9 are each shown or hidden by one ...Iv flag:
     * showDirectIv, showCuriseIv, showPresetRecyclerIv, showAdjustIv and showSpeedupIv, in that
     * order.
     */
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final FrameLayout mboundView3;
    @NonNull
    private final FrameLayout mboundView5;
    @NonNull
    private final FrameLayout mboundView7;
    @NonNull
    private final FrameLayout mboundView9;
    // variables
    @Nullable
    private final View.OnClickListener mCallback162;
    /**
     * The numbers in these field names do not match the source ids: mCallback157 carries id 1
     * (onDirect) up to mCallback162 with id 6 (onClose).
     */
    @Nullable
    private final View.OnClickListener mCallback157;
    @Nullable
    private final View.OnClickListener mCallback158;
    @Nullable
    private final View.OnClickListener mCallback159;
    @Nullable
    private final View.OnClickListener mCallback160;
    @Nullable
    private final View.OnClickListener mCallback161;
    /**
     * Created lazily once and then reused by every later binding pass; executeBindings only swaps
     * the view model it points to through setValue.
     */
    private OnClickListenerImpl mViewModelOnCheckBoxClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills a 43-slot array, indexes 0 to 42, which the private
     * constructor then unpacks into typed view fields.
     */
    public LivePtzToolBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private LivePtzToolBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable slots this binding can watch, matching localFieldId 0
        // to 10 in onFieldChange and the slot numbers passed to updateRegistration in
        // executeBindings.
        super(bindingComponent, root, 11
            , (com.dallatia.camviewplus.customwidget.seekbar.IndicatorSeekBar) bindings[39]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[30]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[26]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[29]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[23]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[15]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[19]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[17]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[16]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[20]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.CheckBox) bindings[27]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[28]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[31]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[25]
            , (android.widget.ImageView) bindings[10]
            , (com.dallatia.camviewplus.customwidget.ptz.RepeatImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[40]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[33]
            );
        // Each bound view's tag is cleared after mapBindings has used it to find the view, so
        // getTag on these views returns null from here on.
        this.ivAdjustment.setTag(null);
        this.ivClose.setTag(null);
        this.ivCruise.setTag(null);
        this.ivDirect.setTag(null);
        this.ivDown.setTag(null);
        this.ivLeft.setTag(null);
        this.ivLeftDown.setTag(null);
        this.ivLeftUp.setTag(null);
        this.ivMinusFocus.setTag(null);
        this.ivMinusIris.setTag(null);
        this.ivMinusZoom.setTag(null);
        this.ivPlusFocus.setTag(null);
        this.ivPlusIris.setTag(null);
        this.ivPlusZoom.setTag(null);
        this.ivPreset.setTag(null);
        this.ivRefresh.setTag(null);
        this.ivRight.setTag(null);
        this.ivRightDown.setTag(null);
        this.ivRightUp.setTag(null);
        this.ivSpeedup.setTag(null);
        this.ivUp.setTag(null);
        this.llAdjust.setTag(null);
        // Views with neither an id nor a base-class field are kept only in this class's own
        // mboundView fields.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerCurise.setTag(null);
        this.recyclerPreset.setTag(null);
        this.rlDircet.setTag(null);
        this.rlSpeedup.setTag(null);
        // Marks root as belonging to this binding.
        setRootTag(root);
        // listeners
        mCallback162 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        // Source ids must stay paired with the switch cases in _internalCallbackOnClick; changing
        // an id here without its case would send that button's clicks to another action or to
        // none.
        mCallback157 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback158 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mCallback159 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback160 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mCallback161 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        // Replaces the all-ones starting value of mDirtyFlags with exactly 0x1000; since every
        // mask tested in executeBindings contains 0x1000, the first pass still computes every view
        // state and also attaches the click listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, dropping any finer bits, which loses nothing because 0x1000 alone
     * passes every mask in executeBindings; requestRebind then schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit waits for the next pass; only executeBindings resets mDirtyFlags
     * to zero, and it does so under the same lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 16, the same id setViewModel passes to notifyPropertyChanged, is accepted;
     * any other id returns false and the value is ignored. A non-null object of another type under
     * id 16 makes the cast throw ClassCastException, while null is passed on as a null view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks flag 11 (0x800); every per-property mask includes 0x800, so a swap re-reads all eleven
     * observables and re-registers them against the new viewStatus, while the click listeners,
     * gated on 0x1000 alone, are left in place.
     */
    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding's own id-16 property about the swap before the rebind is
        // requested.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Receives change notices for observables registered with updateRegistration; localFieldId is
     * the registration slot, so case n must handle the same ObservableBoolean that executeBindings
     * registers under slot n. Returns true only when a dirty bit was set; unknown slots return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStatusShowAdjust((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelViewStatusShowPresetRecycler((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelViewStatusAutoCurise((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelViewStatusShowSpeedup((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelViewStatusShowSpeedupIv((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelViewStatusShowDirect((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelViewStatusShowAdjustIv((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelViewStatusShowCuriseIv((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelViewStatusShowDirectIv((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelViewStatusShowCurise((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelViewStatusShowPresetRecyclerIv((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0: fieldId 0 sets bit 0x1L so the showAdjust section reruns; any other fieldId returns
     * false and marks nothing.
     */
    private boolean onChangeViewModelViewStatusShowAdjust(android.databinding.ObservableBoolean ViewModelViewStatusShowAdjust, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same shape for slot 1 with bit 0x2L; each later handler moves the bit one place left, ending
     * with 0x400L for slot 10.
     */
    private boolean onChangeViewModelViewStatusShowPresetRecycler(android.databinding.ObservableBoolean ViewModelViewStatusShowPresetRecycler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * autoCurise drives only ivRefresh's background drawable and no visibility.
     */
    private boolean onChangeViewModelViewStatusAutoCurise(android.databinding.ObservableBoolean ViewModelViewStatusAutoCurise, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * showSpeedup switches both rlSpeedup's visibility and ivSpeedup's image.
     */
    private boolean onChangeViewModelViewStatusShowSpeedup(android.databinding.ObservableBoolean ViewModelViewStatusShowSpeedup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * showSpeedupIv is separate from showSpeedup and controls only the FrameLayout in slot 9.
     */
    private boolean onChangeViewModelViewStatusShowSpeedupIv(android.databinding.ObservableBoolean ViewModelViewStatusShowSpeedupIv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * showDirect true makes rlDircet VISIBLE and gives ivDirect its on drawable.
     */
    private boolean onChangeViewModelViewStatusShowDirect(android.databinding.ObservableBoolean ViewModelViewStatusShowDirect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * showAdjustIv controls only the FrameLayout in slot 7, while showAdjust controls llAdjust and
     * ivAdjustment's image.
     */
    private boolean onChangeViewModelViewStatusShowAdjustIv(android.databinding.ObservableBoolean ViewModelViewStatusShowAdjustIv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * showCuriseIv controls only the FrameLayout in slot 3.
     */
    private boolean onChangeViewModelViewStatusShowCuriseIv(android.databinding.ObservableBoolean ViewModelViewStatusShowCuriseIv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * showDirectIv controls only the FrameLayout in slot 1.
     */
    private boolean onChangeViewModelViewStatusShowDirectIv(android.databinding.ObservableBoolean ViewModelViewStatusShowDirectIv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * showCurise switches recyclerCurise's visibility and ivCruise's image together.
     */
    private boolean onChangeViewModelViewStatusShowCurise(android.databinding.ObservableBoolean ViewModelViewStatusShowCurise, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * showPresetRecyclerIv controls only the FrameLayout in slot 5.
     */
    private boolean onChangeViewModelViewStatusShowPresetRecyclerIv(android.databinding.ObservableBoolean ViewModelViewStatusShowPresetRecyclerIv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a change that arrives during the pass sets
     * a fresh bit for the next pass instead of being lost; it then computes values into locals and
     * applies them to views. Worked example: showCurise flips, onFieldChange sets 0x200; 0x200 &
     * 0x1a00 is non-zero while every other mask gives 0, so only ivCruise's image and
     * recyclerCurise's visibility are recomputed and reapplied.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0. A section that runs with a null view model, viewStatus
        // or observable leaves its boolean false, so the view ends up GONE and shows its off
        // drawable.
        android.graphics.drawable.Drawable viewModelViewStatusShowAdjustDrawableIvAdjustmentDrawableIvAdjustmentOn = null;
        com.dallatia.camviewplus.customwidget.ptz.RepeatImageView.RepeatListener viewModelRepeatListener = null;
        int viewModelViewStatusShowPresetRecyclerIvViewVISIBLEViewGONE = 0;
        int viewModelViewStatusShowDirectIvViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelViewStatusShowPresetDrawableIvPresetDrawableIvPresetOnDrawableIvPreset = null;
        boolean viewModelViewStatusAutoCuriseGet = false;
        com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelViewStatusShowSpeedupDrawableIvSpeedupDrawableIvSpeedupOnDrawableIvSpeedup = null;
        int viewModelViewStatusShowAdjustIvViewVISIBLEViewGONE = 0;
        com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.ViewStatus viewModelViewStatus = null;
        android.graphics.drawable.Drawable viewModelViewStatusShowCuriseDrawableIvCruiseDrawableIvCruiseOnDrawableIvCruise = null;
        boolean viewModelViewStatusShowSpeedupIvGet = false;
        boolean viewModelViewStatusShowPresetRecyclerIvGet = false;
        int viewModelViewStatusShowPresetRecyclerViewVISIBLEViewGONE = 0;
        int viewModelViewStatusShowAdjustViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelViewStatusAutoCuriseDrawableIvRefreshOnDrawableIvRefreshIvRefreshIvRefreshOn = null;
        int viewModelViewStatusShowCuriseViewVISIBLEViewGONE = 0;
        int viewModelViewStatusShowDirectViewGONEViewVISIBLE = 0;
        boolean viewModelViewStatusShowCuriseIvGet = false;
        boolean viewModelViewStatusShowSpeedupGet = false;
        int viewModelViewStatusShowSpeedupIvViewVISIBLEViewGONE = 0;
        boolean viewModelViewStatusShowDirectIvGet = false;
        OnClickListenerImpl viewModelOnCheckBoxClickAndroidViewViewOnClickListener = null;
        int viewModelViewStatusShowSpeedupViewVISIBLEViewGONE = 0;
        boolean viewModelViewStatusShowAdjustGet = false;
        boolean viewModelViewStatusShowDirectGet = false;
        android.graphics.drawable.Drawable viewModelViewStatusShowDirectDrawableIvDirectDrawableIvDirectOnDrawableIvDirect = null;
        boolean viewModelViewStatusShowAdjustIvGet = false;
        int viewModelViewStatusShowCuriseIvViewVISIBLEViewGONE = 0;
        boolean viewModelViewStatusShowPresetRecyclerGet = false;
        boolean viewModelViewStatusShowCuriseGet = false;
        android.databinding.ObservableBoolean viewModelViewStatusShowAdjust = null;
        android.databinding.ObservableBoolean viewModelViewStatusShowPresetRecycler = null;
        android.databinding.ObservableBoolean viewModelViewStatusAutoCurise = null;
        android.databinding.ObservableBoolean viewModelViewStatusShowSpeedup = null;
        android.databinding.ObservableBoolean viewModelViewStatusShowSpeedupIv = null;
        android.databinding.ObservableBoolean viewModelViewStatusShowDirect = null;
        android.databinding.ObservableBoolean viewModelViewStatusShowAdjustIv = null;
        android.databinding.ObservableBoolean viewModelViewStatusShowCuriseIv = null;
        android.databinding.ObservableBoolean viewModelViewStatusShowDirectIv = null;
        android.databinding.ObservableBoolean viewModelViewStatusShowCurise = null;
        android.databinding.ObservableBoolean viewModelViewStatusShowPresetRecyclerIv = null;

        // Skips the whole read phase when none of flags 0 to 12 is set.
        if ((dirtyFlags & 0x1fffL) != 0) {

        // read viewModel.viewStatus
        viewModelViewStatus = (viewModel != null) ? viewModel.viewStatus : null;


        // 0x1801 is 0x1000 (full refresh) | 0x800 (view model) | 0x1 (showAdjust), so this section
        // reruns when any of those is dirty; every following section uses the same two high bits
        // plus its own flag.
        if ((dirtyFlags & 0x1801L) != 0) {

                if (viewModelViewStatus != null) {
                    // read viewModel.viewStatus.showAdjust
                    viewModelViewStatusShowAdjust = viewModelViewStatus.showAdjust;
                }
                // Re-registers slot 0 on every run, so onFieldChange case 0 follows whichever
                // showAdjust object viewStatus holds now, including after a view model swap.
                updateRegistration(0, viewModelViewStatusShowAdjust);
                if (viewModelViewStatusShowAdjust != null) {
                    // read viewModel.viewStatus.showAdjust.get()
                    viewModelViewStatusShowAdjustGet = viewModelViewStatusShowAdjust.get();
                }
            if((dirtyFlags & 0x1801L) != 0) {
                if(viewModelViewStatusShowAdjustGet) {
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x8000000000L;
                }
            }
                // read viewModel.viewStatus.showAdjust.get() ? @drawable/ic_adjustment_on : @drawable/ic_adjustment
                viewModelViewStatusShowAdjustDrawableIvAdjustmentDrawableIvAdjustmentOn = ((viewModelViewStatusShowAdjustGet) ? (getDrawableFromResource(ivAdjustment, R.drawable.ic_adjustment_on)) : (getDrawableFromResource(ivAdjustment, R.drawable.ic_adjustment)));
                // read viewModel.viewStatus.showAdjust.get() ? View.VISIBLE : View.GONE
                viewModelViewStatusShowAdjustViewVISIBLEViewGONE = ((viewModelViewStatusShowAdjustGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Slot 1, showPresetRecycler, feeds both ivPreset's drawable and recyclerPreset's
        // visibility.
        if ((dirtyFlags & 0x1802L) != 0) {

                if (viewModelViewStatus != null) {
                    // read viewModel.viewStatus.showPresetRecycler
                    viewModelViewStatusShowPresetRecycler = viewModelViewStatus.showPresetRecycler;
                }
                updateRegistration(1, viewModelViewStatusShowPresetRecycler);
                if (viewModelViewStatusShowPresetRecycler != null) {
                    // read viewModel.viewStatus.showPresetRecycler.get()
                    viewModelViewStatusShowPresetRecyclerGet = viewModelViewStatusShowPresetRecycler.get();
                }
            if((dirtyFlags & 0x1802L) != 0) {
                if(viewModelViewStatusShowPresetRecyclerGet) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                }
            }


                // read viewModel.viewStatus.showPresetRecycler.get() ? @drawable/ic_preset_on : @drawable/ic_preset
                viewModelViewStatusShowPresetDrawableIvPresetDrawableIvPresetOnDrawableIvPreset = ((viewModelViewStatusShowPresetRecyclerGet) ? (getDrawableFromResource(ivPreset, R.drawable.ic_preset_on)) : (getDrawableFromResource(ivPreset, R.drawable.ic_preset)));
                // read viewModel.viewStatus.showPresetRecycler.get() ? View.VISIBLE : View.GONE
                viewModelViewStatusShowPresetRecyclerViewVISIBLEViewGONE = ((viewModelViewStatusShowPresetRecyclerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Slot 2, autoCurise: the chosen drawable is applied later as ivRefresh's background, not
        // as an image.
        if ((dirtyFlags & 0x1804L) != 0) {

                if (viewModelViewStatus != null) {
                    // read viewModel.viewStatus.autoCurise
                    viewModelViewStatusAutoCurise = viewModelViewStatus.autoCurise;
                }
                updateRegistration(2, viewModelViewStatusAutoCurise);
                if (viewModelViewStatusAutoCurise != null) {
                    // read viewModel.viewStatus.autoCurise.get()
                    viewModelViewStatusAutoCuriseGet = viewModelViewStatusAutoCurise.get();
                }
            if((dirtyFlags & 0x1804L) != 0) {
                if(viewModelViewStatusAutoCuriseGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read viewModel.viewStatus.autoCurise.get() ? @drawable/ic_ptz_refresh_on : @drawable/ic_ptz_refresh
                viewModelViewStatusAutoCuriseDrawableIvRefreshOnDrawableIvRefreshIvRefreshIvRefreshOn = ((viewModelViewStatusAutoCuriseGet) ? (getDrawableFromResource(ivRefresh, R.drawable.ic_ptz_refresh_on)) : (getDrawableFromResource(ivRefresh, R.drawable.ic_ptz_refresh)));
        }
        // Slot 3, showSpeedup, feeds ivSpeedup's drawable and rlSpeedup's visibility.
        if ((dirtyFlags & 0x1808L) != 0) {

                if (viewModelViewStatus != null) {
                    // read viewModel.viewStatus.showSpeedup
                    viewModelViewStatusShowSpeedup = viewModelViewStatus.showSpeedup;
                }
                updateRegistration(3, viewModelViewStatusShowSpeedup);
                if (viewModelViewStatusShowSpeedup != null) {
                    // read viewModel.viewStatus.showSpeedup.get()
                    viewModelViewStatusShowSpeedupGet = viewModelViewStatusShowSpeedup.get();
                }
            if((dirtyFlags & 0x1808L) != 0) {
                if(viewModelViewStatusShowSpeedupGet) {
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x80000000000L;
                }
            }


                // read viewModel.viewStatus.showSpeedup.get() ? @drawable/ic_speedup_on : @drawable/ic_speedup
                viewModelViewStatusShowSpeedupDrawableIvSpeedupDrawableIvSpeedupOnDrawableIvSpeedup = ((viewModelViewStatusShowSpeedupGet) ? (getDrawableFromResource(ivSpeedup, R.drawable.ic_speedup_on)) : (getDrawableFromResource(ivSpeedup, R.drawable.ic_speedup)));
                // read viewModel.viewStatus.showSpeedup.get() ? View.VISIBLE : View.GONE
                viewModelViewStatusShowSpeedupViewVISIBLEViewGONE = ((viewModelViewStatusShowSpeedupGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Slot 4, showSpeedupIv, yields only a visibility value, used for the slot 9 frame.
        if ((dirtyFlags & 0x1810L) != 0) {

                if (viewModelViewStatus != null) {
                    // read viewModel.viewStatus.showSpeedupIv
                    viewModelViewStatusShowSpeedupIv = viewModelViewStatus.showSpeedupIv;
                }
                updateRegistration(4, viewModelViewStatusShowSpeedupIv);
                if (viewModelViewStatusShowSpeedupIv != null) {
                    // read viewModel.viewStatus.showSpeedupIv.get()
                    viewModelViewStatusShowSpeedupIvGet = viewModelViewStatusShowSpeedupIv.get();
                }
            if((dirtyFlags & 0x1810L) != 0) {
                if(viewModelViewStatusShowSpeedupIvGet) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read viewModel.viewStatus.showSpeedupIv.get() ? View.VISIBLE : View.GONE
                viewModelViewStatusShowSpeedupIvViewVISIBLEViewGONE = ((viewModelViewStatusShowSpeedupIvGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Slot 5, showDirect: true gives VISIBLE and the on drawable, false gives GONE and the
        // plain drawable.
        if ((dirtyFlags & 0x1820L) != 0) {

                if (viewModelViewStatus != null) {
                    // read viewModel.viewStatus.showDirect
                    viewModelViewStatusShowDirect = viewModelViewStatus.showDirect;
                }
                updateRegistration(5, viewModelViewStatusShowDirect);
                if (viewModelViewStatusShowDirect != null) {
                    // read viewModel.viewStatus.showDirect.get()
                    viewModelViewStatusShowDirectGet = viewModelViewStatusShowDirect.get();
                }
            if((dirtyFlags & 0x1820L) != 0) {
                if(viewModelViewStatusShowDirectGet) {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x2000000000L;
                }
            }
                // read viewModel.viewStatus.showDirect.get() ? View.VISIBLE : View.GONE
                viewModelViewStatusShowDirectViewGONEViewVISIBLE = ((viewModelViewStatusShowDirectGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.viewStatus.showDirect.get() ? @drawable/ic_ptzctrl_on : @drawable/ic_ptzctrl
                viewModelViewStatusShowDirectDrawableIvDirectDrawableIvDirectOnDrawableIvDirect = ((viewModelViewStatusShowDirectGet) ? (getDrawableFromResource(ivDirect, R.drawable.ic_ptzctrl_on)) : (getDrawableFromResource(ivDirect, R.drawable.ic_ptzctrl)));
        }
        // Slot 6, showAdjustIv, yields only the visibility of the slot 7 frame.
        if ((dirtyFlags & 0x1840L) != 0) {

                if (viewModelViewStatus != null) {
                    // read viewModel.viewStatus.showAdjustIv
                    viewModelViewStatusShowAdjustIv = viewModelViewStatus.showAdjustIv;
                }
                updateRegistration(6, viewModelViewStatusShowAdjustIv);
                if (viewModelViewStatusShowAdjustIv != null) {
                    // read viewModel.viewStatus.showAdjustIv.get()
                    viewModelViewStatusShowAdjustIvGet = viewModelViewStatusShowAdjustIv.get();
                }
            if((dirtyFlags & 0x1840L) != 0) {
                if(viewModelViewStatusShowAdjustIvGet) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }


                // read viewModel.viewStatus.showAdjustIv.get() ? View.VISIBLE : View.GONE
                viewModelViewStatusShowAdjustIvViewVISIBLEViewGONE = ((viewModelViewStatusShowAdjustIvGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Slot 7, showCuriseIv, yields only the visibility of the slot 3 frame.
        if ((dirtyFlags & 0x1880L) != 0) {

                if (viewModelViewStatus != null) {
                    // read viewModel.viewStatus.showCuriseIv
                    viewModelViewStatusShowCuriseIv = viewModelViewStatus.showCuriseIv;
                }
                updateRegistration(7, viewModelViewStatusShowCuriseIv);
                if (viewModelViewStatusShowCuriseIv != null) {
                    // read viewModel.viewStatus.showCuriseIv.get()
                    viewModelViewStatusShowCuriseIvGet = viewModelViewStatusShowCuriseIv.get();
                }
            if((dirtyFlags & 0x1880L) != 0) {
                if(viewModelViewStatusShowCuriseIvGet) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }


                // read viewModel.viewStatus.showCuriseIv.get() ? View.VISIBLE : View.GONE
                viewModelViewStatusShowCuriseIvViewVISIBLEViewGONE = ((viewModelViewStatusShowCuriseIvGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Slot 8, showDirectIv, yields only the visibility of the slot 1 frame.
        if ((dirtyFlags & 0x1900L) != 0) {

                if (viewModelViewStatus != null) {
                    // read viewModel.viewStatus.showDirectIv
                    viewModelViewStatusShowDirectIv = viewModelViewStatus.showDirectIv;
                }
                updateRegistration(8, viewModelViewStatusShowDirectIv);
                if (viewModelViewStatusShowDirectIv != null) {
                    // read viewModel.viewStatus.showDirectIv.get()
                    viewModelViewStatusShowDirectIvGet = viewModelViewStatusShowDirectIv.get();
                }
            if((dirtyFlags & 0x1900L) != 0) {
                if(viewModelViewStatusShowDirectIvGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read viewModel.viewStatus.showDirectIv.get() ? View.VISIBLE : View.GONE
                viewModelViewStatusShowDirectIvViewVISIBLEViewGONE = ((viewModelViewStatusShowDirectIvGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Slot 9, showCurise; mask 0x1a00 is 0x1000 | 0x800 | 0x200.
        if ((dirtyFlags & 0x1a00L) != 0) {

                if (viewModelViewStatus != null) {
                    // read viewModel.viewStatus.showCurise
                    viewModelViewStatusShowCurise = viewModelViewStatus.showCurise;
                }
                updateRegistration(9, viewModelViewStatusShowCurise);
                if (viewModelViewStatusShowCurise != null) {
                    // read viewModel.viewStatus.showCurise.get()
                    viewModelViewStatusShowCuriseGet = viewModelViewStatusShowCurise.get();
                }
            if((dirtyFlags & 0x1a00L) != 0) {
                if(viewModelViewStatusShowCuriseGet) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                }
            }
                // read viewModel.viewStatus.showCurise.get() ? View.VISIBLE : View.GONE
                viewModelViewStatusShowCuriseViewVISIBLEViewGONE = ((viewModelViewStatusShowCuriseGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.viewStatus.showCurise.get() ? @drawable/ic_cruise_on : @drawable/ic_cruise
                viewModelViewStatusShowCuriseDrawableIvCruiseDrawableIvCruiseOnDrawableIvCruise = ((viewModelViewStatusShowCuriseGet) ? (getDrawableFromResource(ivCruise, R.drawable.ic_cruise_on)) : (getDrawableFromResource(ivCruise, R.drawable.ic_cruise)));
        }
        // Slot 10, showPresetRecyclerIv; mask 0x1c00 is 0x1000 | 0x800 | 0x400.
        if ((dirtyFlags & 0x1c00L) != 0) {

                if (viewModelViewStatus != null) {
                    // read viewModel.viewStatus.showPresetRecyclerIv
                    viewModelViewStatusShowPresetRecyclerIv = viewModelViewStatus.showPresetRecyclerIv;
                }
                updateRegistration(10, viewModelViewStatusShowPresetRecyclerIv);
                if (viewModelViewStatusShowPresetRecyclerIv != null) {
                    // read viewModel.viewStatus.showPresetRecyclerIv.get()
                    viewModelViewStatusShowPresetRecyclerIvGet = viewModelViewStatusShowPresetRecyclerIv.get();
                }
            if((dirtyFlags & 0x1c00L) != 0) {
                if(viewModelViewStatusShowPresetRecyclerIvGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read viewModel.viewStatus.showPresetRecyclerIv.get() ? View.VISIBLE : View.GONE
                viewModelViewStatusShowPresetRecyclerIvViewVISIBLEViewGONE = ((viewModelViewStatusShowPresetRecyclerIvGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full refresh or a view model swap reloads repeatListener and the ivRefresh
        // listener; with a null view model both locals stay null and are applied as null.
        if ((dirtyFlags & 0x1800L) != 0) {
            if (viewModel != null) {
                // read viewModel::repeatListener
                viewModelRepeatListener = viewModel.repeatListener;
                // read viewModel::onCheckBoxClick
                viewModelOnCheckBoxClickAndroidViewViewOnClickListener = (mViewModelOnCheckBoxClickAndroidViewViewOnClickListener == null) ? (mViewModelOnCheckBoxClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnCheckBoxClickAndroidViewViewOnClickListener;
                // setValue returns this for the non-null model checked just above, so the local
                // ends up as the reused listener now pointing at the current view model.
                viewModelOnCheckBoxClickAndroidViewViewOnClickListener = viewModelOnCheckBoxClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        }

        // Each apply mask matches its read section, so a view is only touched when its inputs may
        // have changed in this pass.
        if ((dirtyFlags & 0x1801L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAdjustment, viewModelViewStatusShowAdjustDrawableIvAdjustmentDrawableIvAdjustmentOn);
            this.llAdjust.setVisibility(viewModelViewStatusShowAdjustViewVISIBLEViewGONE);
        }
        // These listeners read mViewModel when clicked instead of capturing it, so only a full
        // refresh (0x1000) needs to attach them.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.ivAdjustment.setOnClickListener(mCallback160);
            this.ivClose.setOnClickListener(mCallback162);
            this.ivCruise.setOnClickListener(mCallback158);
            this.ivDirect.setOnClickListener(mCallback157);
            this.ivPreset.setOnClickListener(mCallback159);
            this.ivSpeedup.setOnClickListener(mCallback161);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCruise, viewModelViewStatusShowCuriseDrawableIvCruiseDrawableIvCruiseOnDrawableIvCruise);
            this.recyclerCurise.setVisibility(viewModelViewStatusShowCuriseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDirect, viewModelViewStatusShowDirectDrawableIvDirectDrawableIvDirectOnDrawableIvDirect);
            this.rlDircet.setVisibility(viewModelViewStatusShowDirectViewGONEViewVISIBLE);
        }
        // One RepeatListener instance is handed to every direction, focus, iris and zoom button
        // through the view model's static setRepeatListener.
        if ((dirtyFlags & 0x1800L) != 0) {

            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivDown, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivLeft, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivLeftDown, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivLeftUp, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivMinusFocus, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivMinusIris, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivMinusZoom, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivPlusFocus, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivPlusIris, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivPlusZoom, viewModelRepeatListener);
            // ivRefresh is the CheckBox from slot 27; its clicks go to viewModel.onCheckBoxClick
            // with the clicked view as argument.
            this.ivRefresh.setOnClickListener(viewModelOnCheckBoxClickAndroidViewViewOnClickListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivRight, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivRightDown, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivRightUp, viewModelRepeatListener);
            com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel.setRepeatListener(this.ivUp, viewModelRepeatListener);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPreset, viewModelViewStatusShowPresetDrawableIvPresetDrawableIvPresetOnDrawableIvPreset);
            this.recyclerPreset.setVisibility(viewModelViewStatusShowPresetRecyclerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // Uses setBackground, so the auto-cruise state replaces ivRefresh's background rather
            // than any image content.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.ivRefresh, viewModelViewStatusAutoCuriseDrawableIvRefreshOnDrawableIvRefreshIvRefreshIvRefreshOn);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSpeedup, viewModelViewStatusShowSpeedupDrawableIvSpeedupDrawableIvSpeedupOnDrawableIvSpeedup);
            this.rlSpeedup.setVisibility(viewModelViewStatusShowSpeedupViewVISIBLEViewGONE);
        }
        // The five frames each react only to their own ...Iv flag plus the two high bits.
        if ((dirtyFlags & 0x1900L) != 0) {

            this.mboundView1.setVisibility(viewModelViewStatusShowDirectIvViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.mboundView3.setVisibility(viewModelViewStatusShowCuriseIvViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.mboundView5.setVisibility(viewModelViewStatusShowPresetRecyclerIvViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.mboundView7.setVisibility(viewModelViewStatusShowAdjustIvViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            this.mboundView9.setVisibility(viewModelViewStatusShowSpeedupIvViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local once and calls its action only when that local
        // is non-null, so a click before setViewModel, or after setting null, does nothing; an id
        // outside 1 to 6 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel.onDirect()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 1, from ivDirect through mCallback157.
                    viewModel.onDirect();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel.onCruise()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 2, from ivCruise through mCallback158.
                    viewModel.onCruise();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel.onPreset()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 3, from ivPreset through mCallback159.
                    viewModel.onPreset();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel.onAdjust()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 4, from ivAdjustment through mCallback160.
                    viewModel.onAdjust();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel.onSpeedup()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 5, from ivSpeedup through mCallback161.
                    viewModel.onSpeedup();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel.onClose()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 6, from ivClose through mCallback162.
                    viewModel.onClose();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Current view model for ivRefresh clicks; it is overwritten on each full refresh or view
         * model swap instead of a new listener being made.
         */
        private com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel value;
        /**
         * Returns null for a null model, so a caller that installs the result gets no listener at
         * all; for a non-null model it returns this.
         */
        public OnClickListenerImpl setValue(com.dallatia.camviewplus.customwidget.ptz.PtzToolViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view as is; value is non-null whenever executeBindings installed
         * this instance, because it calls setValue only with a non-null model.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCheckBoxClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewStatus.showAdjust
        flag 1 (0x2L): viewModel.viewStatus.showPresetRecycler
        flag 2 (0x4L): viewModel.viewStatus.autoCurise
        flag 3 (0x8L): viewModel.viewStatus.showSpeedup
        flag 4 (0x10L): viewModel.viewStatus.showSpeedupIv
        flag 5 (0x20L): viewModel.viewStatus.showDirect
        flag 6 (0x40L): viewModel.viewStatus.showAdjustIv
        flag 7 (0x80L): viewModel.viewStatus.showCuriseIv
        flag 8 (0x100L): viewModel.viewStatus.showDirectIv
        flag 9 (0x200L): viewModel.viewStatus.showCurise
        flag 10 (0x400L): viewModel.viewStatus.showPresetRecyclerIv
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
