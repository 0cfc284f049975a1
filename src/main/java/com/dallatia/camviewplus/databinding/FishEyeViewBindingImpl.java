/*
 * Binds a fish-eye control panel layout to a FishEyeViewModel, so that thirteen image views, two
 * constraint containers and two image sources follow the observable booleans and Integer fields
 * held by the view model and its viewStatus. Each observable occupies one of eighteen listener
 * slots, and a change in slot n sets bit n of mDirtyFlags through onFieldChange. setViewModel sets
 * bit 18 and invalidateAll sets bit 19, and requestRebind later runs executeBindings.
 * executeBindings snapshots and clears the bits under the lock, recomputes only the values whose
 * mask overlaps the snapshot, re-registers the observables it read and then pushes those values to
 * the views. Clicks travel through one callback listener per button into _internalCallbackOnClick,
 * which picks the view model action by the listener's source id.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dallatia.camviewplus.R;

/**
 * Implements the Listener interface of the callback OnClickListener, so every button listener
 * built in the constructor calls back into _internalCallbackOnClick on this object with its own
 * source id. The view references it writes to are the superclass fields filled by the
 * constructor's super call.
 */
public class FishEyeViewBindingImpl extends FishEyeViewBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts exist here, so mapBindings receives null for them and resolves only the
     * tagged views and the id table below.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id constraint_fish_tool is found by id rather than by binding tag and
        // stored in slot 16 of the bindings array. That slot is the third view handed to the
        // superclass, and 16 must stay below the array size of 17 passed to mapBindings.
        sViewsWithIds.put(R.id.constraint_fish_tool, 16);
    }
    /**
     * One listener exists per clickable image, created once in the constructor and never replaced.
     * Each listener forwards only its source id, and the view model is looked up at click time, so
     * the listeners stay valid across setViewModel calls. Source ids: 1 ivFish, 2 ivAutoCruise, 3
     * ivInitial, 4 ivClose, 5 ivDesktop, 6 ivCeil, 7 ivWall, 8 ivTilt, 9 ivInitFish, 10
     * ivCylinder, 11 ivFlat, 12 iv2way, 13 iv4way.
     */
    @Nullable
    private final android.view.View.OnClickListener mFlatCallback;
    @Nullable
    private final android.view.View.OnClickListener m2WayCallback;
    @Nullable
    private final android.view.View.OnClickListener mInitFishCallback;
    @Nullable
    private final android.view.View.OnClickListener mCylinderCallback;
    @Nullable
    private final android.view.View.OnClickListener mInitialCallback;
    @Nullable
    private final android.view.View.OnClickListener mCloseCallback;
    @Nullable
    private final android.view.View.OnClickListener mFishCallback;
    @Nullable
    private final android.view.View.OnClickListener m4WayCallback;
    @Nullable
    private final android.view.View.OnClickListener mAutoCruiseCallback;
    @Nullable
    private final android.view.View.OnClickListener mWallCallback;
    @Nullable
    private final android.view.View.OnClickListener mTiltCallback;
    @Nullable
    private final android.view.View.OnClickListener mDesktopCallback;
    @Nullable
    private final android.view.View.OnClickListener mCeilCallback;

    /**
     * Walks the inflated root once with mapBindings, filling an array of 17 views from binding
     * tags and from sViewsWithIds, then hands that array to the private constructor.
     */
    public FishEyeViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The steps here run in a fixed order. The superclass stores the views and the slot count, the
     * tags are cleared and the root is tagged, the listeners are built, and only then does
     * invalidateAll schedule the first pass. That pass attaches the listeners, so they must
     * already exist when it runs.
     */
    private FishEyeViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 18 is the number of observable slots, matching localFieldId 0 to 17 in onFieldChange and
        // the slot numbers passed to updateRegistration in executeBindings.
        super(bindingComponent, root, 18
            , (android.support.constraint.ConstraintLayout) bindings[10]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.support.constraint.ConstraintLayout) bindings[16]
            , (android.support.constraint.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            );
        // The tags that let mapBindings find these views are cleared once the views are held in
        // fields, so the tags no longer mark them.
        this.constraintDisplay.setTag(null);
        this.constraintFishEye.setTag(null);
        this.constraintInstall.setTag(null);
        this.iv2way.setTag(null);
        this.iv4way.setTag(null);
        this.ivAutoCruise.setTag(null);
        this.ivCeil.setTag(null);
        this.ivClose.setTag(null);
        this.ivCylinder.setTag(null);
        this.ivDesktop.setTag(null);
        this.ivFish.setTag(null);
        this.ivFlat.setTag(null);
        this.ivInitFish.setTag(null);
        this.ivInitial.setTag(null);
        this.ivTilt.setTag(null);
        this.ivWall.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up again from
        // the root view.
        setRootTag(root);
        // listeners
        mFlatCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 11);
        m2WayCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 12);
        mInitFishCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 9);
        mCylinderCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 10);
        mInitialCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCloseCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 4);
        mFishCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        m4WayCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 13);
        mAutoCruiseCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        mWallCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 7);
        mTiltCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 8);
        mDesktopCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 5);
        mCeilCallback = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 6);
        // Schedules the first full pass. Only invalidateAll sets bit 19 in the shown code, and
        // only bit 19 gates attaching click listeners, so without this call no button would
        // respond until another invalidateAll.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 19 alone instead of ORing it in, and nothing is lost by that.
     * Every mask tested in executeBindings contains 0x80000 (their fifth hex digit is c, d, e or
     * f), so bit 19 alone recomputes and reapplies every value and also attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // requestRebind only schedules the work; executeBindings runs later and reads whatever
        // flags are pending at that moment.
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, including one set by a change that arrived after the last
     * pass took its snapshot and cleared the field.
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
     * Accepts only variable id 16, the same id setViewModel notifies, and casts the value to
     * FishEyeViewModel, so a value of another type under id 16 throws ClassCastException. Any
     * other id returns false and changes nothing. A null value is passed through and clears the
     * model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 18 under the lock; executeBindings reads mViewModel only
     * after locking to take its snapshot, so that pass finds the new model. Bit 18 is in every
     * per-view mask, so all values are recomputed and their observables re-registered. Click
     * listeners are not reattached because they read mViewModel when clicked. With null, icons
     * take their off variant, shown-flag views become GONE, constraintDisplay becomes VISIBLE and
     * both image sources become 0.
     */
    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Notifies observers of this binding, treated as an observable source, that variable 16
        // changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Called when an observable registered in slot localFieldId reports a change. The slot number
     * is the one passed to updateRegistration, and each case casts to the type that slot holds:
     * slots 11 and 16 hold ObservableField<Integer>, the others ObservableBoolean. A slot outside
     * 0 to 17 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewStatusIsCheck4Way((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelViewStatusIsShowFish((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelViewStatusIsCheckWall((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelViewStatusIsCheck2Way((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelViewStatusIsShowInitFish((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelViewStatusIsShowCylinder((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelViewStatusIsCheckDesktop((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelViewStatusIsCheckTilt((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelViewStatusIsCheckFlat((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelViewStatusIsShow2Way((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelViewStatusIsCheckInitFish((android.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelInitSrc((android.databinding.ObservableField<Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelViewStatusIsShowFlat((android.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelViewStatusIsShow4Way((android.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelViewStatusIsCheckCylinder((android.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelViewStatusIsCheckAutoCruise((android.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelFishSrc((android.databinding.ObservableField<Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelViewStatusIsCheckCeil((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks its bit only when fieldId is 0, the id an observable sends when its
     * whole value changes, as ObservableBoolean.set and ObservableField.set do. Any other id
     * returns false and leaves the flags alone. Slot n always maps to bit 1L << n; slot 0 here
     * sets 0x1.
     */
    private boolean onChangeViewModelViewStatusIsCheck4Way(android.databinding.ObservableBoolean ViewModelViewStatusIsCheck4Way, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which drives both container visibilities at once because isShowFish feeds
     * two opposite values.
     */
    private boolean onChangeViewModelViewStatusIsShowFish(android.databinding.ObservableBoolean ViewModelViewStatusIsShowFish, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusIsCheckWall(android.databinding.ObservableBoolean ViewModelViewStatusIsCheckWall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusIsCheck2Way(android.databinding.ObservableBoolean ViewModelViewStatusIsCheck2Way, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusIsShowInitFish(android.databinding.ObservableBoolean ViewModelViewStatusIsShowInitFish, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusIsShowCylinder(android.databinding.ObservableBoolean ViewModelViewStatusIsShowCylinder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusIsCheckDesktop(android.databinding.ObservableBoolean ViewModelViewStatusIsCheckDesktop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusIsCheckTilt(android.databinding.ObservableBoolean ViewModelViewStatusIsCheckTilt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusIsCheckFlat(android.databinding.ObservableBoolean ViewModelViewStatusIsCheckFlat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusIsShow2Way(android.databinding.ObservableBoolean ViewModelViewStatusIsShow2Way, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 0x400 for the ivInitFish icon, a different slot from slot 4, which sets
     * ivInitFish's visibility.
     */
    private boolean onChangeViewModelViewStatusIsCheckInitFish(android.databinding.ObservableBoolean ViewModelViewStatusIsCheckInitFish, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds viewModel.initSrc rather than a viewStatus field, so its bit 0x800 is left out
     * of the 0xef7ff mask that gates reading viewStatus.
     */
    private boolean onChangeViewModelInitSrc(android.databinding.ObservableField<Integer> ViewModelInitSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusIsShowFlat(android.databinding.ObservableBoolean ViewModelViewStatusIsShowFlat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusIsShow4Way(android.databinding.ObservableBoolean ViewModelViewStatusIsShow4Way, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusIsCheckCylinder(android.databinding.ObservableBoolean ViewModelViewStatusIsCheckCylinder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelViewStatusIsCheckAutoCruise(android.databinding.ObservableBoolean ViewModelViewStatusIsCheckAutoCruise, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 holds viewModel.fishSrc, and like slot 11 its bit 0x10000 is absent from 0xef7ff, so
     * a change here never rereads viewStatus.
     */
    private boolean onChangeViewModelFishSrc(android.databinding.ObservableField<Integer> ViewModelFishSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, isCheckCeil.set(true) arrives here with fieldId 0 and ORs in 0x20000. Among the
     * masks in executeBindings only 0xfffff, 0xef7ff and 0xe0000 overlap it, so only ivCeil's
     * drawable is recomputed and applied.
     */
    private boolean onChangeViewModelViewStatusIsCheckCeil(android.databinding.ObservableBoolean ViewModelViewStatusIsCheckCeil, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block tests the snapshot against 0xc0000 plus its own bit: the model changed, a full
     * refresh is pending, or that one observable changed. Matching blocks read, re-register and
     * convert their value, then a second series of tests with the same masks writes the results to
     * the views. A missing model, viewStatus or observable leaves the value false, null or 0.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives while this pass
        // runs sets a fresh bit and leads to another pass instead of being wiped out by the clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading mViewModel once into a local makes the whole pass use the same model even if
        // setViewModel runs meanwhile.
        com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;
        com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel.ViewStatus viewModelViewStatus = null;
        android.databinding.ObservableBoolean viewModelViewStatusIsCheck4Way = null;
        android.databinding.ObservableBoolean viewModelViewStatusIsShowFish = null;
        android.databinding.ObservableBoolean viewModelViewStatusIsCheckWall = null;
        android.databinding.ObservableBoolean viewModelViewStatusIsCheck2Way = null;
        android.databinding.ObservableBoolean viewModelViewStatusIsShowInitFish = null;
        android.databinding.ObservableBoolean viewModelViewStatusIsShowCylinder = null;
        android.databinding.ObservableBoolean viewModelViewStatusIsCheckDesktop = null;
        android.databinding.ObservableBoolean viewModelViewStatusIsCheckTilt = null;
        android.databinding.ObservableBoolean viewModelViewStatusIsCheckFlat = null;
        android.databinding.ObservableBoolean viewModelViewStatusIsShow2Way = null;
        android.databinding.ObservableBoolean viewModelViewStatusIsCheckInitFish = null;
        android.databinding.ObservableBoolean viewModelViewStatusIsShowFlat = null;
        android.databinding.ObservableBoolean viewModelViewStatusIsShow4Way = null;
        android.databinding.ObservableBoolean viewModelViewStatusIsCheckCylinder = null;
        android.databinding.ObservableBoolean viewModelViewStatusIsCheckAutoCruise = null;
        android.databinding.ObservableBoolean viewModelViewStatusIsCheckCeil = null;
        boolean viewModelViewStatusIsCheck4WayGet = false;
        boolean viewModelViewStatusIsShowFishGet = false;
        boolean viewModelViewStatusIsCheckWallGet = false;
        boolean viewModelViewStatusIsCheck2WayGet = false;
        boolean viewModelViewStatusIsShowInitFishGet = false;
        boolean viewModelViewStatusIsShowCylinderGet = false;
        boolean viewModelViewStatusIsCheckDesktopGet = false;
        boolean viewModelViewStatusIsCheckTiltGet = false;
        boolean viewModelViewStatusIsCheckFlatGet = false;
        boolean viewModelViewStatusIsShow2WayGet = false;
        boolean viewModelViewStatusIsCheckInitFishGet = false;
        boolean viewModelViewStatusIsShowFlatGet = false;
        boolean viewModelViewStatusIsShow4WayGet = false;
        boolean viewModelViewStatusIsCheckCylinderGet = false;
        boolean viewModelViewStatusIsCheckAutoCruiseGet = false;
        boolean viewModelViewStatusIsCheckCeilGet = false;
        android.databinding.ObservableField<Integer> viewModelInitSrc = null;
        android.databinding.ObservableField<Integer> viewModelFishSrc = null;
        Integer viewModelInitSrcGet = null;
        Integer viewModelFishSrcGet = null;
        // Both ints default to 0, which is also what safeUnbox yields for a null Integer.
        int intInitSrc = 0;
        int intFishSrc = 0;
        android.graphics.drawable.Drawable viewModelViewStatusIsCheck4WayIv4wayDrawable = null;
        android.graphics.drawable.Drawable viewModelViewStatusIsCheckWallIvWallDrawable = null;
        android.graphics.drawable.Drawable viewModelViewStatusIsCheck2WayIv2wayDrawable = null;
        android.graphics.drawable.Drawable viewModelViewStatusIsCheckDesktopIvDesktopDrawable = null;
        android.graphics.drawable.Drawable viewModelViewStatusIsCheckTiltIvTiltDrawable = null;
        android.graphics.drawable.Drawable viewModelViewStatusIsCheckFlatIvFlatDrawable = null;
        android.graphics.drawable.Drawable viewModelViewStatusIsCheckInitFishIvInitFishDrawable = null;
        android.graphics.drawable.Drawable viewModelViewStatusIsCheckCylinderIvCylinderDrawable = null;
        android.graphics.drawable.Drawable viewModelViewStatusIsCheckAutoCruiseIvAutoCruiseDrawable = null;
        android.graphics.drawable.Drawable viewModelViewStatusIsCheckCeilIvCeilDrawable = null;
        // These visibility locals start at 0, which equals View.VISIBLE. Each is assigned only
        // inside its own block and applied only under that same mask, so the default never reaches
        // a view.
        int viewModelViewStatusIsShow4WayIsShow4WayViewVISIBLEViewGONE = 0;
        int viewModelViewStatusIsShow2WayIsShow2WayViewVISIBLEViewGONE = 0;
        int viewModelViewStatusIsShowFlatIsShowFlatViewVISIBLEViewGONE = 0;
        int viewModelViewStatusIsShowInitFishIsShowInitFishViewVISIBLEViewGONE = 0;
        int viewModelViewStatusIsShowFishIsShowFishViewGONEViewVISIBLE = 0;
        int viewModelViewStatusIsShowFishIsShowFishViewVISIBLEViewGONE = 0;
        int viewModelViewStatusIsShowCylinderIsShowCylinderViewVISIBLEViewGONE = 0;

        // 0xfffff covers bits 0 to 19, every bit the handlers, setViewModel and invalidateAll can
        // set; higher bits only ever appear in this local copy.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // 0xef7ff is 0xfffff without bits 11 and 16 (0x800 and 0x10000), the initSrc and
            // fishSrc slots read directly from the model. A change to only those slots skips
            // viewStatus: with just 0x10000 pending, 0x10000 & 0xef7ff is 0.
            if ((dirtyFlags & 0xef7ffL) != 0) {

                    // A null model leaves viewStatus null, which in turn leaves every field read
                    // below null and every boolean false.
                    if (viewModel != null) {
                        // read viewModel.viewStatus
                        viewModelViewStatus = viewModel.viewStatus;
                    }

                // Mask 0xc0001 combines bit 0 (isCheck4Way), bit 18 (model) and bit 19 (full
                // refresh). The same pattern, 0xc0000 plus the slot's bit, repeats for every
                // viewStatus field below.
                if ((dirtyFlags & 0xc0001L) != 0) {

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.isCheck4Way
                            viewModelViewStatusIsCheck4Way = viewModelViewStatus.isCheck4Way;
                        }
                        // Binds slot 0 to the observable just read, replacing any earlier one, so
                        // a later set on it returns through onFieldChange case 0. When null, the
                        // slot is left without an observable and the old one no longer triggers
                        // passes.
                        updateRegistration(0, viewModelViewStatusIsCheck4Way);


                        // A null observable leaves the value false, so the off icon ic_split is
                        // chosen for iv4way.
                        if (viewModelViewStatusIsCheck4Way != null) {
                            // read viewModel.viewStatus.isCheck4Way.get()
                            viewModelViewStatusIsCheck4WayGet = viewModelViewStatusIsCheck4Way.get();
                        }
                    // Bits 38 and 39 record the chosen branch in the local copy only. They are
                    // never written back to mDirtyFlags, so they cannot schedule a pass.
                    if((dirtyFlags & 0xc0001L) != 0) {
                        if(viewModelViewStatusIsCheck4WayGet) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }


                        // read viewModel.viewStatus.isCheck4Way.get() ? @drawable/ic_split_on : @drawable/ic_split
                        viewModelViewStatusIsCheck4WayIv4wayDrawable = viewModelViewStatusIsCheck4WayGet ? getDrawableFromResource(iv4way, R.drawable.ic_split_on) : getDrawableFromResource(iv4way, R.drawable.ic_split);
                }

                // isShowFish feeds two opposite visibilities. True gives constraintInstall VISIBLE
                // and constraintDisplay GONE, false or missing gives the reverse, so this binding
                // always leaves exactly one of the two containers shown.
                if ((dirtyFlags & 0xc0002L) != 0) {

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.isShowFish
                            viewModelViewStatusIsShowFish = viewModelViewStatus.isShowFish;
                        }
                        updateRegistration(1, viewModelViewStatusIsShowFish);


                        if (viewModelViewStatusIsShowFish != null) {
                            // read viewModel.viewStatus.isShowFish.get()
                            viewModelViewStatusIsShowFishGet = viewModelViewStatusIsShowFish.get();
                        }
                    if((dirtyFlags & 0xc0002L) != 0) {
                        if(viewModelViewStatusIsShowFishGet) {
                                dirtyFlags |= 0x200000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000000L;
                        }
                    }


                        // read viewModel.viewStatus.isShowFish.get() ? View.VISIBLE : View.GONE
                        viewModelViewStatusIsShowFishIsShowFishViewVISIBLEViewGONE = ((viewModelViewStatusIsShowFishGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.viewStatus.isShowFish.get() ? View.GONE : View.VISIBLE
                        viewModelViewStatusIsShowFishIsShowFishViewGONEViewVISIBLE = ((viewModelViewStatusIsShowFishGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // This second pair of branch bits uses a negated test: false sets bit 37 and
                    // true sets bit 36, matching the inverted ternary's flag-mapping entries.
                    if((dirtyFlags & 0xc0002L) != 0) {
                        if(!viewModelViewStatusIsShowFishGet) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                }

                // Slot 2 follows the same read, register and choose sequence: isCheckWall true
                // selects ic_wall_on for ivWall, and false or missing selects ic_wall.
                if ((dirtyFlags & 0xc0004L) != 0) {

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.isCheckWall
                            viewModelViewStatusIsCheckWall = viewModelViewStatus.isCheckWall;
                        }
                        updateRegistration(2, viewModelViewStatusIsCheckWall);


                        if (viewModelViewStatusIsCheckWall != null) {
                            // read viewModel.viewStatus.isCheckWall.get()
                            viewModelViewStatusIsCheckWallGet = viewModelViewStatusIsCheckWall.get();
                        }
                    if((dirtyFlags & 0xc0004L) != 0) {
                        if(viewModelViewStatusIsCheckWallGet) {
                                dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000L;
                        }
                    }


                        // read viewModel.viewStatus.isCheckWall.get() ? @drawable/ic_wall_on : @drawable/ic_wall
                        viewModelViewStatusIsCheckWallIvWallDrawable = viewModelViewStatusIsCheckWallGet ? getDrawableFromResource(ivWall, R.drawable.ic_wall_on) : getDrawableFromResource(ivWall, R.drawable.ic_wall);
                }

                // Slot 3 follows the same sequence: isCheck2Way true selects ic_2way_on for
                // iv2way, otherwise ic_2way.
                if ((dirtyFlags & 0xc0008L) != 0) {

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.isCheck2Way
                            viewModelViewStatusIsCheck2Way = viewModelViewStatus.isCheck2Way;
                        }
                        updateRegistration(3, viewModelViewStatusIsCheck2Way);


                        if (viewModelViewStatusIsCheck2Way != null) {
                            // read viewModel.viewStatus.isCheck2Way.get()
                            viewModelViewStatusIsCheck2WayGet = viewModelViewStatusIsCheck2Way.get();
                        }
                    if((dirtyFlags & 0xc0008L) != 0) {
                        if(viewModelViewStatusIsCheck2WayGet) {
                                dirtyFlags |= 0x8000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000000L;
                        }
                    }


                        // read viewModel.viewStatus.isCheck2Way.get() ? @drawable/ic_2way_on : @drawable/ic_2way
                        viewModelViewStatusIsCheck2WayIv2wayDrawable = viewModelViewStatusIsCheck2WayGet ? getDrawableFromResource(iv2way, R.drawable.ic_2way_on) : getDrawableFromResource(iv2way, R.drawable.ic_2way);
                }

                // Slot 4 follows the same sequence for ivInitFish's visibility: true gives
                // VISIBLE, and false or missing gives GONE, removing the view from layout.
                if ((dirtyFlags & 0xc0010L) != 0) {

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.isShowInitFish
                            viewModelViewStatusIsShowInitFish = viewModelViewStatus.isShowInitFish;
                        }
                        updateRegistration(4, viewModelViewStatusIsShowInitFish);


                        if (viewModelViewStatusIsShowInitFish != null) {
                            // read viewModel.viewStatus.isShowInitFish.get()
                            viewModelViewStatusIsShowInitFishGet = viewModelViewStatusIsShowInitFish.get();
                        }
                    if((dirtyFlags & 0xc0010L) != 0) {
                        if(viewModelViewStatusIsShowInitFishGet) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }


                        // read viewModel.viewStatus.isShowInitFish.get() ? View.VISIBLE : View.GONE
                        viewModelViewStatusIsShowInitFishIsShowInitFishViewVISIBLEViewGONE = ((viewModelViewStatusIsShowInitFishGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                }

                // Slot 5 does the same for ivCylinder's visibility, independent of its icon, which
                // comes from slot 14.
                if ((dirtyFlags & 0xc0020L) != 0) {

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.isShowCylinder
                            viewModelViewStatusIsShowCylinder = viewModelViewStatus.isShowCylinder;
                        }
                        updateRegistration(5, viewModelViewStatusIsShowCylinder);


                        if (viewModelViewStatusIsShowCylinder != null) {
                            // read viewModel.viewStatus.isShowCylinder.get()
                            viewModelViewStatusIsShowCylinderGet = viewModelViewStatusIsShowCylinder.get();
                        }
                    if((dirtyFlags & 0xc0020L) != 0) {
                        if(viewModelViewStatusIsShowCylinderGet) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }


                        // read viewModel.viewStatus.isShowCylinder.get() ? View.VISIBLE : View.GONE
                        viewModelViewStatusIsShowCylinderIsShowCylinderViewVISIBLEViewGONE = ((viewModelViewStatusIsShowCylinderGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                }

                // Slot 6 follows the same sequence: isCheckDesktop true selects ic_desktop_on for
                // ivDesktop, otherwise ic_desktop.
                if ((dirtyFlags & 0xc0040L) != 0) {

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.isCheckDesktop
                            viewModelViewStatusIsCheckDesktop = viewModelViewStatus.isCheckDesktop;
                        }
                        updateRegistration(6, viewModelViewStatusIsCheckDesktop);


                        if (viewModelViewStatusIsCheckDesktop != null) {
                            // read viewModel.viewStatus.isCheckDesktop.get()
                            viewModelViewStatusIsCheckDesktopGet = viewModelViewStatusIsCheckDesktop.get();
                        }
                    if((dirtyFlags & 0xc0040L) != 0) {
                        if(viewModelViewStatusIsCheckDesktopGet) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }


                        // read viewModel.viewStatus.isCheckDesktop.get() ? @drawable/ic_desktop_on : @drawable/ic_desktop
                        viewModelViewStatusIsCheckDesktopIvDesktopDrawable = viewModelViewStatusIsCheckDesktopGet ? getDrawableFromResource(ivDesktop, R.drawable.ic_desktop_on) : getDrawableFromResource(ivDesktop, R.drawable.ic_desktop);
                }

                // Slot 7 follows the same sequence: isCheckTilt true selects ic_tilt_on for
                // ivTilt, otherwise ic_tilt.
                if ((dirtyFlags & 0xc0080L) != 0) {

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.isCheckTilt
                            viewModelViewStatusIsCheckTilt = viewModelViewStatus.isCheckTilt;
                        }
                        updateRegistration(7, viewModelViewStatusIsCheckTilt);


                        if (viewModelViewStatusIsCheckTilt != null) {
                            // read viewModel.viewStatus.isCheckTilt.get()
                            viewModelViewStatusIsCheckTiltGet = viewModelViewStatusIsCheckTilt.get();
                        }
                    if((dirtyFlags & 0xc0080L) != 0) {
                        if(viewModelViewStatusIsCheckTiltGet) {
                                dirtyFlags |= 0x20000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000000L;
                        }
                    }


                        // read viewModel.viewStatus.isCheckTilt.get() ? @drawable/ic_tilt_on : @drawable/ic_tilt
                        viewModelViewStatusIsCheckTiltIvTiltDrawable = viewModelViewStatusIsCheckTiltGet ? getDrawableFromResource(ivTilt, R.drawable.ic_tilt_on) : getDrawableFromResource(ivTilt, R.drawable.ic_tilt);
                }

                // Slot 8 follows the same sequence: isCheckFlat true selects ic_flattened_on for
                // ivFlat, otherwise ic_flattened.
                if ((dirtyFlags & 0xc0100L) != 0) {

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.isCheckFlat
                            viewModelViewStatusIsCheckFlat = viewModelViewStatus.isCheckFlat;
                        }
                        updateRegistration(8, viewModelViewStatusIsCheckFlat);


                        if (viewModelViewStatusIsCheckFlat != null) {
                            // read viewModel.viewStatus.isCheckFlat.get()
                            viewModelViewStatusIsCheckFlatGet = viewModelViewStatusIsCheckFlat.get();
                        }
                    if((dirtyFlags & 0xc0100L) != 0) {
                        if(viewModelViewStatusIsCheckFlatGet) {
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000L;
                        }
                    }


                        // read viewModel.viewStatus.isCheckFlat.get() ? @drawable/ic_flattened_on : @drawable/ic_flattened
                        viewModelViewStatusIsCheckFlatIvFlatDrawable = viewModelViewStatusIsCheckFlatGet ? getDrawableFromResource(ivFlat, R.drawable.ic_flattened_on) : getDrawableFromResource(ivFlat, R.drawable.ic_flattened);
                }

                // Slot 9 does the same for iv2way's visibility, kept apart from its icon in slot
                // 3.
                if ((dirtyFlags & 0xc0200L) != 0) {

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.isShow2Way
                            viewModelViewStatusIsShow2Way = viewModelViewStatus.isShow2Way;
                        }
                        updateRegistration(9, viewModelViewStatusIsShow2Way);


                        if (viewModelViewStatusIsShow2Way != null) {
                            // read viewModel.viewStatus.isShow2Way.get()
                            viewModelViewStatusIsShow2WayGet = viewModelViewStatusIsShow2Way.get();
                        }
                    if((dirtyFlags & 0xc0200L) != 0) {
                        if(viewModelViewStatusIsShow2WayGet) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }


                        // read viewModel.viewStatus.isShow2Way.get() ? View.VISIBLE : View.GONE
                        viewModelViewStatusIsShow2WayIsShow2WayViewVISIBLEViewGONE = ((viewModelViewStatusIsShow2WayGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                }

                // Slot 10 follows the same sequence: isCheckInitFish true selects ic_initial_on
                // for ivInitFish, otherwise ic_initial.
                if ((dirtyFlags & 0xc0400L) != 0) {

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.isCheckInitFish
                            viewModelViewStatusIsCheckInitFish = viewModelViewStatus.isCheckInitFish;
                        }
                        updateRegistration(10, viewModelViewStatusIsCheckInitFish);


                        if (viewModelViewStatusIsCheckInitFish != null) {
                            // read viewModel.viewStatus.isCheckInitFish.get()
                            viewModelViewStatusIsCheckInitFishGet = viewModelViewStatusIsCheckInitFish.get();
                        }
                    if((dirtyFlags & 0xc0400L) != 0) {
                        if(viewModelViewStatusIsCheckInitFishGet) {
                                dirtyFlags |= 0x2000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000000L;
                        }
                    }


                        // read viewModel.viewStatus.isCheckInitFish.get() ? @drawable/ic_initial_on : @drawable/ic_initial
                        viewModelViewStatusIsCheckInitFishIvInitFishDrawable = viewModelViewStatusIsCheckInitFishGet ? getDrawableFromResource(ivInitFish, R.drawable.ic_initial_on) : getDrawableFromResource(ivInitFish, R.drawable.ic_initial);
                }

                // Slot 12 follows with mask 0xc1000. Slot 11 is skipped here because initSrc is
                // read from the model after this block; this slot drives ivFlat's visibility.
                if ((dirtyFlags & 0xc1000L) != 0) {

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.isShowFlat
                            viewModelViewStatusIsShowFlat = viewModelViewStatus.isShowFlat;
                        }
                        updateRegistration(12, viewModelViewStatusIsShowFlat);


                        if (viewModelViewStatusIsShowFlat != null) {
                            // read viewModel.viewStatus.isShowFlat.get()
                            viewModelViewStatusIsShowFlatGet = viewModelViewStatusIsShowFlat.get();
                        }
                    if((dirtyFlags & 0xc1000L) != 0) {
                        if(viewModelViewStatusIsShowFlatGet) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }


                        // read viewModel.viewStatus.isShowFlat.get() ? View.VISIBLE : View.GONE
                        viewModelViewStatusIsShowFlatIsShowFlatViewVISIBLEViewGONE = ((viewModelViewStatusIsShowFlatGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                }

                // Slot 13 drives iv4way's visibility with mask 0xc2000, separate from its icon in
                // slot 0.
                if ((dirtyFlags & 0xc2000L) != 0) {

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.isShow4Way
                            viewModelViewStatusIsShow4Way = viewModelViewStatus.isShow4Way;
                        }
                        updateRegistration(13, viewModelViewStatusIsShow4Way);


                        if (viewModelViewStatusIsShow4Way != null) {
                            // read viewModel.viewStatus.isShow4Way.get()
                            viewModelViewStatusIsShow4WayGet = viewModelViewStatusIsShow4Way.get();
                        }
                    if((dirtyFlags & 0xc2000L) != 0) {
                        if(viewModelViewStatusIsShow4WayGet) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }


                        // read viewModel.viewStatus.isShow4Way.get() ? View.VISIBLE : View.GONE
                        viewModelViewStatusIsShow4WayIsShow4WayViewVISIBLEViewGONE = ((viewModelViewStatusIsShow4WayGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                }

                // Slot 14 follows the same sequence: isCheckCylinder true selects ic_cylinder_on
                // for ivCylinder, otherwise ic_cylinder.
                if ((dirtyFlags & 0xc4000L) != 0) {

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.isCheckCylinder
                            viewModelViewStatusIsCheckCylinder = viewModelViewStatus.isCheckCylinder;
                        }
                        updateRegistration(14, viewModelViewStatusIsCheckCylinder);


                        if (viewModelViewStatusIsCheckCylinder != null) {
                            // read viewModel.viewStatus.isCheckCylinder.get()
                            viewModelViewStatusIsCheckCylinderGet = viewModelViewStatusIsCheckCylinder.get();
                        }
                    if((dirtyFlags & 0xc4000L) != 0) {
                        if(viewModelViewStatusIsCheckCylinderGet) {
                                dirtyFlags |= 0x800000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000000L;
                        }
                    }


                        // read viewModel.viewStatus.isCheckCylinder.get() ? @drawable/ic_cylinder_on : @drawable/ic_cylinder
                        viewModelViewStatusIsCheckCylinderIvCylinderDrawable = viewModelViewStatusIsCheckCylinderGet ? getDrawableFromResource(ivCylinder, R.drawable.ic_cylinder_on) : getDrawableFromResource(ivCylinder, R.drawable.ic_cylinder);
                }

                // Slot 15 follows the same sequence: isCheckAutoCruise true selects
                // ic_autocruise_on for ivAutoCruise, otherwise ic_autocruise.
                if ((dirtyFlags & 0xc8000L) != 0) {

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.isCheckAutoCruise
                            viewModelViewStatusIsCheckAutoCruise = viewModelViewStatus.isCheckAutoCruise;
                        }
                        updateRegistration(15, viewModelViewStatusIsCheckAutoCruise);


                        if (viewModelViewStatusIsCheckAutoCruise != null) {
                            // read viewModel.viewStatus.isCheckAutoCruise.get()
                            viewModelViewStatusIsCheckAutoCruiseGet = viewModelViewStatusIsCheckAutoCruise.get();
                        }
                    if((dirtyFlags & 0xc8000L) != 0) {
                        if(viewModelViewStatusIsCheckAutoCruiseGet) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                        // read viewModel.viewStatus.isCheckAutoCruise.get() ? @drawable/ic_autocruise_on : @drawable/ic_autocruise
                        viewModelViewStatusIsCheckAutoCruiseIvAutoCruiseDrawable = viewModelViewStatusIsCheckAutoCruiseGet ? getDrawableFromResource(ivAutoCruise, R.drawable.ic_autocruise_on) : getDrawableFromResource(ivAutoCruise, R.drawable.ic_autocruise);
                }

                // Mask 0xe0000 is 0xc0000 plus bit 17, the slot for isCheckCeil; its fifth hex
                // digit is e rather than c because bit 17 falls in that digit.
                if ((dirtyFlags & 0xe0000L) != 0) {

                        if (viewModelViewStatus != null) {
                            // read viewModel.viewStatus.isCheckCeil
                            viewModelViewStatusIsCheckCeil = viewModelViewStatus.isCheckCeil;
                        }
                        // The registration uses slot 17 to match onFieldChange case 17 and bit
                        // 0x20000.
                        updateRegistration(17, viewModelViewStatusIsCheckCeil);


                        if (viewModelViewStatusIsCheckCeil != null) {
                            // read viewModel.viewStatus.isCheckCeil.get()
                            viewModelViewStatusIsCheckCeilGet = viewModelViewStatusIsCheckCeil.get();
                        }
                    if((dirtyFlags & 0xe0000L) != 0) {
                        if(viewModelViewStatusIsCheckCeilGet) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }


                        // read viewModel.viewStatus.isCheckCeil.get() ? @drawable/ic_ceil_on : @drawable/ic_ceil
                        viewModelViewStatusIsCheckCeilIvCeilDrawable = viewModelViewStatusIsCheckCeilGet ? getDrawableFromResource(ivCeil, R.drawable.ic_ceil_on) : getDrawableFromResource(ivCeil, R.drawable.ic_ceil);
                }
            }


                // initSrc is read directly from the model under mask 0xc0800, outside the
                // viewStatus block, so it is refreshed even when only bit 11 changed.
                if ((dirtyFlags & 0xc0800L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.initSrc
                            viewModelInitSrc = viewModel.initSrc;
                        }
                        updateRegistration(11, viewModelInitSrc);


                        // safeUnbox turns a null Integer into 0, so a missing model, missing field
                        // or null value all pass 0 to setImageViewResource for ivInitial.
                        if (viewModelInitSrc != null) {
                            // read viewModel.initSrc.get()
                            viewModelInitSrcGet = viewModelInitSrc.get();
                        }

                        // read viewModel.initSrc.get() ?? 0
                        intInitSrc = android.databinding.ViewDataBinding.safeUnbox(viewModelInitSrcGet);
                }
                // fishSrc uses mask 0xd0000, which is 0xc0000 plus bit 16. For example,
                // fishSrc.set(5) sets 0x10000, which overlaps 0xd0000, so 5 is unboxed and later
                // applied to ivFish; 0x10000 & 0xef7ff is 0, so no viewStatus field is reread.
                if ((dirtyFlags & 0xd0000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.fishSrc
                            viewModelFishSrc = viewModel.fishSrc;
                        }
                        updateRegistration(16, viewModelFishSrc);


                        if (viewModelFishSrc != null) {
                            // read viewModel.fishSrc.get()
                            viewModelFishSrcGet = viewModelFishSrc.get();
                        }

                        // read viewModel.fishSrc.get() ?? 0
                        intFishSrc = android.databinding.ViewDataBinding.safeUnbox(viewModelFishSrcGet);
                }
        }
        // Apply phase: each write below is guarded by the same mask as the value it uses, so a
        // view is touched only when that value was just computed in this pass.
        if ((dirtyFlags & 0xc0002L) != 0) {

            this.constraintDisplay.setVisibility(viewModelViewStatusIsShowFishIsShowFishViewGONEViewVISIBLE);
            this.constraintInstall.setVisibility(viewModelViewStatusIsShowFishIsShowFishViewVISIBLEViewGONE);
        }
        // The iv2way image comes from slot 3, while its visibility is applied separately under
        // slot 9's mask further down.
        if ((dirtyFlags & 0xc0008L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iv2way, viewModelViewStatusIsCheck2WayIv2wayDrawable);
        }
        // Bit 19 alone gates the click listeners, and only invalidateAll sets it, so the listeners
        // are attached on the first pass and again after each full invalidation but not by
        // setViewModel.
        if ((dirtyFlags & 0x80000L) != 0) {

            // ivClose receives only its listener from this binding. ivInitial also gets its image
            // from initSrc under mask 0xc0800.
            this.iv2way.setOnClickListener(m2WayCallback);
            this.iv4way.setOnClickListener(m4WayCallback);
            this.ivAutoCruise.setOnClickListener(mAutoCruiseCallback);
            this.ivCeil.setOnClickListener(mCeilCallback);
            this.ivClose.setOnClickListener(mCloseCallback);
            this.ivCylinder.setOnClickListener(mCylinderCallback);
            this.ivDesktop.setOnClickListener(mDesktopCallback);
            this.ivFish.setOnClickListener(mFishCallback);
            this.ivFlat.setOnClickListener(mFlatCallback);
            this.ivInitFish.setOnClickListener(mInitFishCallback);
            this.ivInitial.setOnClickListener(mInitialCallback);
            this.ivTilt.setOnClickListener(mTiltCallback);
            this.ivWall.setOnClickListener(mWallCallback);
        }
        // iv2way's visibility comes from isShow2Way (slot 9), separate from its icon, so either
        // can change without redoing the other.
        if ((dirtyFlags & 0xc0200L) != 0) {

            this.iv2way.setVisibility(viewModelViewStatusIsShow2WayIsShow2WayViewVISIBLEViewGONE);
        }
        // iv4way's icon comes from slot 0 and its visibility from slot 13 just below.
        if ((dirtyFlags & 0xc0001L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iv4way, viewModelViewStatusIsCheck4WayIv4wayDrawable);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            this.iv4way.setVisibility(viewModelViewStatusIsShow4WayIsShow4WayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAutoCruise, viewModelViewStatusIsCheckAutoCruiseIvAutoCruiseDrawable);
        }
        // ivCeil is refreshed under 0xe0000: bit 17 for isCheckCeil, plus bits 18 and 19.
        if ((dirtyFlags & 0xe0000L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCeil, viewModelViewStatusIsCheckCeilIvCeilDrawable);
        }
        // ivCylinder's icon comes from slot 14 and its visibility from slot 5 just below.
        if ((dirtyFlags & 0xc4000L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCylinder, viewModelViewStatusIsCheckCylinderIvCylinderDrawable);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            this.ivCylinder.setVisibility(viewModelViewStatusIsShowCylinderIsShowCylinderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDesktop, viewModelViewStatusIsCheckDesktopIvDesktopDrawable);
        }
        // ivFish is written by the static setImageViewResource declared on
        // LiveChannelItemViewModel, receiving the unboxed fishSrc, which is 0 when the value is
        // absent.
        if ((dirtyFlags & 0xd0000L) != 0) {

            com.dallatia.camviewplus.live.LiveChannelItemViewModel.setImageViewResource(this.ivFish, intFishSrc);
        }
        // ivFlat's icon comes from slot 8 and its visibility from slot 12 just below.
        if ((dirtyFlags & 0xc0100L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFlat, viewModelViewStatusIsCheckFlatIvFlatDrawable);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            this.ivFlat.setVisibility(viewModelViewStatusIsShowFlatIsShowFlatViewVISIBLEViewGONE);
        }
        // ivInitFish's icon comes from slot 10 and its visibility from slot 4 just below.
        if ((dirtyFlags & 0xc0400L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivInitFish, viewModelViewStatusIsCheckInitFishIvInitFishDrawable);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            this.ivInitFish.setVisibility(viewModelViewStatusIsShowInitFishIsShowInitFishViewVISIBLEViewGONE);
        }
        // ivInitial is written with the unboxed initSrc through the same static adapter used for
        // ivFish.
        if ((dirtyFlags & 0xc0800L) != 0) {

            com.dallatia.camviewplus.live.LiveChannelItemViewModel.setImageViewResource(this.ivInitial, intInitSrc);
        }
        // ivTilt and ivWall each have only an icon bound, from slots 7 and 2.
        if ((dirtyFlags & 0xc0080L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivTilt, viewModelViewStatusIsCheckTiltIvTiltDrawable);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivWall, viewModelViewStatusIsCheckWallIvWallDrawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. An id outside 1 to 13
        // matches no case, and the click does nothing.
        switch(sourceId) {
            // Source 11 is ivFlat. Each case first copies mViewModel to a local, so a
            // setViewModel(null) between the null check and the call cannot cause a
            // NullPointerException. Without a model the click is dropped.
            case 11: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFlat();
                }
                break;
            }
            // Source 12 is iv2way; it calls on2Way on the current model, or does nothing without
            // one.
            case 12: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.on2Way();
                }
                break;
            }
            // Source 9 is ivInitFish; it calls onInitFish when a model is set.
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onInitFish();
                }
                break;
            }
            // Source 10 is ivCylinder; it calls onCylinder when a model is set.
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCylinder();
                }
                break;
            }
            // Source 3 is ivInitial; it calls onInital, spelled that way on the model, when a
            // model is set.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onInital();
                }
                break;
            }
            // Source 4 is ivClose; it calls onClose when a model is set.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClose();
                }
                break;
            }
            // Source 1 is ivFish; it calls onFish when a model is set.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onFish();
                }
                break;
            }
            // Source 13 is iv4way; it calls on4Way when a model is set.
            case 13: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.on4Way();
                }
                break;
            }
            // Source 2 is ivAutoCruise; it calls onAutoCruise when a model is set.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAutoCruise();
                }
                break;
            }
            // Source 7 is ivWall; it calls onWall when a model is set.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onWall();
                }
                break;
            }
            // Source 8 is ivTilt; it calls onTilt when a model is set.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTilt();
                }
                break;
            }
            // Source 5 is ivDesktop; it calls onDeskTop when a model is set.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDeskTop();
                }
                break;
            }
            // Source 6 is ivCeil; it calls onCeil when a model is set, and the case ends the
            // switch.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCeil();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewStatus.isCheck4Way
        flag 1 (0x2L): viewModel.viewStatus.isShowFish
        flag 2 (0x4L): viewModel.viewStatus.isCheckWall
        flag 3 (0x8L): viewModel.viewStatus.isCheck2Way
        flag 4 (0x10L): viewModel.viewStatus.isShowInitFish
        flag 5 (0x20L): viewModel.viewStatus.isShowCylinder
        flag 6 (0x40L): viewModel.viewStatus.isCheckDesktop
        flag 7 (0x80L): viewModel.viewStatus.isCheckTilt
        flag 8 (0x100L): viewModel.viewStatus.isCheckFlat
        flag 9 (0x200L): viewModel.viewStatus.isShow2Way
        flag 10 (0x400L): viewModel.viewStatus.isCheckInitFish
        flag 11 (0x800L): viewModel.initSrc
        flag 12 (0x1000L): viewModel.viewStatus.isShowFlat
        flag 13 (0x2000L): viewModel.viewStatus.isShow4Way
        flag 14 (0x4000L): viewModel.viewStatus.isCheckCylinder
        flag 15 (0x8000L): viewModel.viewStatus.isCheckAutoCruise
        flag 16 (0x10000L): viewModel.fishSrc
        flag 17 (0x20000L): viewModel.viewStatus.isCheckCeil
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): null
        flag 20 (0x100000L): viewModel.viewStatus.isCheckAutoCruise.get() ? @drawable/ic_autocruise_on : @drawable/ic_autocruise
        flag 21 (0x200000L): viewModel.viewStatus.isCheckAutoCruise.get() ? @drawable/ic_autocruise_on : @drawable/ic_autocruise
        flag 22 (0x400000L): viewModel.viewStatus.isShow2Way.get() ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): viewModel.viewStatus.isShow2Way.get() ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): viewModel.viewStatus.isCheckDesktop.get() ? @drawable/ic_desktop_on : @drawable/ic_desktop
        flag 25 (0x2000000L): viewModel.viewStatus.isCheckDesktop.get() ? @drawable/ic_desktop_on : @drawable/ic_desktop
        flag 26 (0x4000000L): viewModel.viewStatus.isShowCylinder.get() ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): viewModel.viewStatus.isShowCylinder.get() ? View.VISIBLE : View.GONE
        flag 28 (0x10000000L): viewModel.viewStatus.isShow4Way.get() ? View.VISIBLE : View.GONE
        flag 29 (0x20000000L): viewModel.viewStatus.isShow4Way.get() ? View.VISIBLE : View.GONE
        flag 30 (0x40000000L): viewModel.viewStatus.isShowInitFish.get() ? View.VISIBLE : View.GONE
        flag 31 (0x80000000L): viewModel.viewStatus.isShowInitFish.get() ? View.VISIBLE : View.GONE
        flag 32 (0x100000000L): viewModel.viewStatus.isCheckCeil.get() ? @drawable/ic_ceil_on : @drawable/ic_ceil
        flag 33 (0x200000000L): viewModel.viewStatus.isCheckCeil.get() ? @drawable/ic_ceil_on : @drawable/ic_ceil
        flag 34 (0x400000000L): viewModel.viewStatus.isShowFlat.get() ? View.VISIBLE : View.GONE
        flag 35 (0x800000000L): viewModel.viewStatus.isShowFlat.get() ? View.VISIBLE : View.GONE
        flag 36 (0x1000000000L): viewModel.viewStatus.isShowFish.get() ? View.GONE : View.VISIBLE
        flag 37 (0x2000000000L): viewModel.viewStatus.isShowFish.get() ? View.GONE : View.VISIBLE
        flag 38 (0x4000000000L): viewModel.viewStatus.isCheck4Way.get() ? @drawable/ic_split_on : @drawable/ic_split
        flag 39 (0x8000000000L): viewModel.viewStatus.isCheck4Way.get() ? @drawable/ic_split_on : @drawable/ic_split
        flag 40 (0x10000000000L): viewModel.viewStatus.isCheckWall.get() ? @drawable/ic_wall_on : @drawable/ic_wall
        flag 41 (0x20000000000L): viewModel.viewStatus.isCheckWall.get() ? @drawable/ic_wall_on : @drawable/ic_wall
        flag 42 (0x40000000000L): viewModel.viewStatus.isCheckFlat.get() ? @drawable/ic_flattened_on : @drawable/ic_flattened
        flag 43 (0x80000000000L): viewModel.viewStatus.isCheckFlat.get() ? @drawable/ic_flattened_on : @drawable/ic_flattened
        flag 44 (0x100000000000L): viewModel.viewStatus.isShowFish.get() ? View.VISIBLE : View.GONE
        flag 45 (0x200000000000L): viewModel.viewStatus.isShowFish.get() ? View.VISIBLE : View.GONE
        flag 46 (0x400000000000L): viewModel.viewStatus.isCheckCylinder.get() ? @drawable/ic_cylinder_on : @drawable/ic_cylinder
        flag 47 (0x800000000000L): viewModel.viewStatus.isCheckCylinder.get() ? @drawable/ic_cylinder_on : @drawable/ic_cylinder
        flag 48 (0x1000000000000L): viewModel.viewStatus.isCheckInitFish.get() ? @drawable/ic_initial_on : @drawable/ic_initial
        flag 49 (0x2000000000000L): viewModel.viewStatus.isCheckInitFish.get() ? @drawable/ic_initial_on : @drawable/ic_initial
        flag 50 (0x4000000000000L): viewModel.viewStatus.isCheck2Way.get() ? @drawable/ic_2way_on : @drawable/ic_2way
        flag 51 (0x8000000000000L): viewModel.viewStatus.isCheck2Way.get() ? @drawable/ic_2way_on : @drawable/ic_2way
        flag 52 (0x10000000000000L): viewModel.viewStatus.isCheckTilt.get() ? @drawable/ic_tilt_on : @drawable/ic_tilt
        flag 53 (0x20000000000000L): viewModel.viewStatus.isCheckTilt.get() ? @drawable/ic_tilt_on : @drawable/ic_tilt
    flag mapping end*/
}
