/*
 * Binds a StreamTypeViewModel to a layout of seven views (a ConstraintLayout root, a RecyclerView
 * and five TextViews) and sends the TextViews' clicks back to the model. Setters and
 * observable-change callbacks only set bits in mDirtyFlags under the object lock and ask for a
 * rebind. executeBindings later takes and clears those bits, reads only the model fields they
 * cover, and pushes visibility, text color, background and listeners onto the views. Each of the
 * four stream buttons is visible only when its own show flag is true and isShowCustomView is
 * false. Clicks come in through _internalCallbackOnClick, keyed by the source id given to each
 * listener in the constructor.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.StreamTypeViewModel;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.live.LiveChannelItemViewModel;

/**
 * Implements OnClickListener.Listener so that all five click listeners can call back into one
 * method, _internalCallbackOnClick, with their numeric source id.
 */
public class StreamTypeBindingImpl extends StreamTypeBinding implements OnClickListener.Listener {

    /**
     * Both static tables are null and are only handed to mapBindings in the public constructor.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Holds pending work as bits. 0x1 to 0x800 stand for observable slots 0 to 11, 0x1000 for a
     * new view model and 0x2000 for a full invalidation. It starts at -1, with every bit set, so
     * hasPendingBindings reports true until invalidateAll in the constructor replaces it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * The five click listeners are built once in the constructor, each wrapping this binding with
     * its own source id, and are attached to the views only during a full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackMobile;
    @Nullable
    private final android.view.View.OnClickListener mCallbackCustom;
    @Nullable
    private final android.view.View.OnClickListener mCallbackMain;
    @Nullable
    private final android.view.View.OnClickListener mCallbackConfirm;
    @Nullable
    private final android.view.View.OnClickListener mCallbackSub;

    /**
     * mapBindings walks root and collects the seven bound views into an array indexed 0 to 6,
     * which the private constructor unpacks.
     */
    public StreamTypeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StreamTypeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots, matching the twelve cases in onFieldChange.
        // bindings[1] to bindings[6] fill the base class's recycler and TextView fields, in the
        // order that its constructor expects.
        super(bindingComponent, root, 12
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag on each bound view after lookup, and setRootTag then tags the root with
        // this binding.
        this.mboundView0.setTag(null);
        this.recyclerStream.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvCustomStream.setTag(null);
        this.tvMainStream.setTag(null);
        this.tvMobileStream.setTag(null);
        this.tvSubStream.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackMobile = new OnClickListener(this, 3);
        mCallbackCustom = new OnClickListener(this, 4);
        mCallbackMain = new OnClickListener(this, 1);
        mCallbackConfirm = new OnClickListener(this, 5);
        mCallbackSub = new OnClickListener(this, 2);
        // Runs last, after the callbacks exist, because the first executeBindings attaches them
        // under the 0x2000 bit that this call sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs. Any earlier pending bits can be dropped because 0x2000
                // is part of every mask that executeBindings tests, for example 0x3001 and 0x3a00,
                // so every view gets updated anyway.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bits added by onFieldChange since the last
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3, the view model, is accepted. Any other id returns false so the
        // caller knows the value was not taken. A non-null value of the wrong type fails the cast.
        if (3 == variableId) {
            setViewmodel((StreamTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable StreamTypeViewModel Viewmodel) {
        // The field is stored before bit 0x1000 is set, so the next executeBindings reads the new
        // model. That pass re-registers all twelve slots against the new model's observables.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Reports variable id 3 as changed to anyone observing this binding.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration, so
        // each case casts to the observable type registered in that slot. An unknown slot returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTextSubColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsShowSub((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelIsCheckMobile((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelTextMainColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewmodelIsShowMain((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewmodelIsShowCustomBtn((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewmodelTextMobileColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewmodelIsCheckSub((android.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewmodelIsCheckMain((android.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewmodelIsShowCustomView((android.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewmodelCustomStreamColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewmodelIsShowMobile((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the twelve handlers below sets bit 1 << slot, only when fieldId is 0, and returns
     * true so that a rebind is scheduled. Any other fieldId returns false and leaves the flags
     * alone. For example, slot 0 (textSubColor) sets 0x1.
     */
    private boolean onChangeViewmodelTextSubColor(android.databinding.ObservableField<java.lang.Integer> ViewmodelTextSubColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowSub(android.databinding.ObservableBoolean ViewmodelIsShowSub, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsCheckMobile(android.databinding.ObservableBoolean ViewmodelIsCheckMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTextMainColor(android.databinding.ObservableField<java.lang.Integer> ViewmodelTextMainColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowMain(android.databinding.ObservableBoolean ViewmodelIsShowMain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowCustomBtn(android.databinding.ObservableBoolean ViewmodelIsShowCustomBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTextMobileColor(android.databinding.ObservableField<java.lang.Integer> ViewmodelTextMobileColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsCheckSub(android.databinding.ObservableBoolean ViewmodelIsCheckSub, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsCheckMain(android.databinding.ObservableBoolean ViewmodelIsCheckMain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowCustomView(android.databinding.ObservableBoolean ViewmodelIsShowCustomView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCustomStreamColor(android.databinding.ObservableField<java.lang.Integer> ViewmodelCustomStreamColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800, the highest observable bit. executeBindings tests it together with
     * 0x200, 0x1000 and 0x2000 in the mask 0x3a00.
     */
    private boolean onChangeViewmodelIsShowMobile(android.databinding.ObservableBoolean ViewmodelIsShowMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A change that arrives while the views
        // are being updated sets a fresh bit in mDirtyFlags for the next pass instead of being
        // wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once. If it is null, every value below keeps its default: colors 0,
        // backgrounds from the white (unchecked) branch, and every view's visibility GONE.
        StreamTypeViewModel viewmodel = mViewmodel;
        int viewmodelTextSubColor = 0;
        boolean viewmodelIsShowSub = false;
        // These locals are only meaningful when their mask bits are set. Every write to a view
        // further down is guarded by the same mask that computed its value.
        Drawable viewmodelIsCheckMobileBackground = null;
        int viewmodelTextMainColor = 0;
        boolean viewmodelIsShowMain = false;
        boolean viewmodelIsShowCustomBtn = false;
        int viewmodelTextMobileColor = 0;
        Drawable viewmodelIsCheckSubBackground = null;
        Drawable viewmodelIsCheckMainBackground = null;
        ObservableBoolean viewmodelIsShowCustomViewField = null;
        boolean viewmodelIsShowCustomView = false;
        int viewmodelIsShowCustomViewViewVISIBLEViewGONE = 0;
        int viewmodelCustomStreamColor = 0;
        boolean viewmodelIsShowMobile = false;
        boolean notShowCustomView = false;

        // 0x3fff covers the fourteen defined bits. Bits above it are set below only in the local
        // copy, to record which way each value went, and are never stored back into mDirtyFlags.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Each group's mask is its own slot bit plus 0x1000 and 0x2000. For textSubColor that
            // is 0x2000 | 0x1000 | 0x1 = 0x3001, so a new model or a full invalidation also
            // refreshes it.
            if ((dirtyFlags & 0x3001L) != 0) {
                ObservableField<Integer> textSubColor = null;
                if (viewmodel != null) {
                    // read viewmodel.textSubColor
                    textSubColor = viewmodel.textSubColor;
                }
                // Ties slot 0 to the current observable, so that a later change to it comes back
                // through onFieldChange case 0. Running this on every model change keeps the slot
                // pointing at the live model's field.
                updateRegistration(0, textSubColor);
                // safeUnbox turns a null Integer into 0, so a missing field or a missing model
                // gives color 0.
                viewmodelTextSubColor = ViewDataBinding.safeUnbox(textSubColor != null ? textSubColor.get() : null);
            }
            // 0x3202 also includes 0x200 (isShowCustomView) because the sub button's visibility
            // depends on both flags. A change to either one therefore rereads isShowSub.
            if ((dirtyFlags & 0x3202L) != 0) {
                ObservableBoolean isShowSub = null;
                if (viewmodel != null) {
                    // read viewmodel.isShowSub
                    isShowSub = viewmodel.isShowSub;
                }
                updateRegistration(1, isShowSub);
                if (isShowSub != null) {
                    viewmodelIsShowSub = isShowSub.get();
                }
                // The markers 0x200000000 (true) and 0x100000000 (false) go into the local copy
                // only. The true marker is one of the bits tested by the 0x2202020000 check below.
                if (viewmodelIsShowSub) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableBoolean isCheckMobile = null;
                if (viewmodel != null) {
                    // read viewmodel.isCheckMobile
                    isCheckMobile = viewmodel.isCheckMobile;
                }
                updateRegistration(2, isCheckMobile);
                boolean checkMobile = false;
                if (isCheckMobile != null) {
                    checkMobile = isCheckMobile.get();
                }
                if (checkMobile) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
                // read viewmodel.isCheckMobile.get() ? getDrawableFromResource(tvMobileStream, R.drawable.shape_stream_type_sel_bg) : getDrawableFromResource(tvMobileStream, R.drawable.shape_stream_type_white_bg)
                viewmodelIsCheckMobileBackground = ((checkMobile) ? (getDrawableFromResource(tvMobileStream, R.drawable.shape_stream_type_sel_bg)) : (getDrawableFromResource(tvMobileStream, R.drawable.shape_stream_type_white_bg)));
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableField<Integer> textMainColor = null;
                if (viewmodel != null) {
                    // read viewmodel.textMainColor
                    textMainColor = viewmodel.textMainColor;
                }
                updateRegistration(3, textMainColor);
                viewmodelTextMainColor = ViewDataBinding.safeUnbox(textMainColor != null ? textMainColor.get() : null);
            }
            // Main follows the same pattern as sub: 0x3210 combines its own bit 0x10 with
            // isShowCustomView's 0x200.
            if ((dirtyFlags & 0x3210L) != 0) {
                ObservableBoolean isShowMain = null;
                if (viewmodel != null) {
                    // read viewmodel.isShowMain
                    isShowMain = viewmodel.isShowMain;
                }
                updateRegistration(4, isShowMain);
                if (isShowMain != null) {
                    viewmodelIsShowMain = isShowMain.get();
                }
                if (viewmodelIsShowMain) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x3220L) != 0) {
                ObservableBoolean isShowCustomBtn = null;
                if (viewmodel != null) {
                    // read viewmodel.isShowCustomBtn
                    isShowCustomBtn = viewmodel.isShowCustomBtn;
                }
                updateRegistration(5, isShowCustomBtn);
                if (isShowCustomBtn != null) {
                    viewmodelIsShowCustomBtn = isShowCustomBtn.get();
                }
                if (viewmodelIsShowCustomBtn) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                ObservableField<Integer> textMobileColor = null;
                if (viewmodel != null) {
                    // read viewmodel.textMobileColor
                    textMobileColor = viewmodel.textMobileColor;
                }
                updateRegistration(6, textMobileColor);
                viewmodelTextMobileColor = ViewDataBinding.safeUnbox(textMobileColor != null ? textMobileColor.get() : null);
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                ObservableBoolean isCheckSub = null;
                if (viewmodel != null) {
                    // read viewmodel.isCheckSub
                    isCheckSub = viewmodel.isCheckSub;
                }
                updateRegistration(7, isCheckSub);
                boolean checkSub = false;
                if (isCheckSub != null) {
                    checkSub = isCheckSub.get();
                }
                if (checkSub) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                // read viewmodel.isCheckSub.get() ? getDrawableFromResource(tvSubStream, R.drawable.shape_stream_type_sel_bg) : getDrawableFromResource(tvSubStream, R.drawable.shape_stream_type_white_bg)
                viewmodelIsCheckSubBackground = ((checkSub) ? (getDrawableFromResource(tvSubStream, R.drawable.shape_stream_type_sel_bg)) : (getDrawableFromResource(tvSubStream, R.drawable.shape_stream_type_white_bg)));
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                ObservableBoolean isCheckMain = null;
                if (viewmodel != null) {
                    // read viewmodel.isCheckMain
                    isCheckMain = viewmodel.isCheckMain;
                }
                updateRegistration(8, isCheckMain);
                boolean checkMain = false;
                if (isCheckMain != null) {
                    checkMain = isCheckMain.get();
                }
                if (checkMain) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                // read viewmodel.isCheckMain.get() ? getDrawableFromResource(tvMainStream, R.drawable.shape_stream_type_sel_bg) : getDrawableFromResource(tvMainStream, R.drawable.shape_stream_type_white_bg)
                viewmodelIsCheckMainBackground = ((checkMain) ? (getDrawableFromResource(tvMainStream, R.drawable.shape_stream_type_sel_bg)) : (getDrawableFromResource(tvMainStream, R.drawable.shape_stream_type_white_bg)));
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.isShowCustomView
                    viewmodelIsShowCustomViewField = viewmodel.isShowCustomView;
                }
                // Slot 9 stays registered to the same field that the block after this group
                // registers again. Both use the model's isShowCustomView.
                updateRegistration(9, viewmodelIsShowCustomViewField);
                if (viewmodelIsShowCustomViewField != null) {
                    viewmodelIsShowCustomView = viewmodelIsShowCustomViewField.get();
                }
                if (viewmodelIsShowCustomView) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
                // read viewmodel.isShowCustomView.get() ? View.VISIBLE : View.GONE
                viewmodelIsShowCustomViewViewVISIBLEViewGONE = ((viewmodelIsShowCustomView) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                ObservableField<Integer> customStreamColor = null;
                if (viewmodel != null) {
                    // read viewmodel.customStreamColor
                    customStreamColor = viewmodel.customStreamColor;
                }
                updateRegistration(10, customStreamColor);
                viewmodelCustomStreamColor = ViewDataBinding.safeUnbox(customStreamColor != null ? customStreamColor.get() : null);
            }
            // 0x3a00 = 0x2000 | 0x1000 | 0x800 | 0x200, so the mobile button refreshes when its
            // own flag or isShowCustomView changes.
            if ((dirtyFlags & 0x3a00L) != 0) {
                ObservableBoolean isShowMobile = null;
                if (viewmodel != null) {
                    // read viewmodel.isShowMobile
                    isShowMobile = viewmodel.isShowMobile;
                }
                updateRegistration(11, isShowMobile);
                if (isShowMobile != null) {
                    viewmodelIsShowMobile = isShowMobile.get();
                }
                if (viewmodelIsShowMobile) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
        }
        // isShowCustomView is only needed when one of the buttons is requested to be shown
        if ((dirtyFlags & 0x2202020000L) != 0) {
                // 0x2202020000 is the four "true" markers set above: 0x2000000000 (mobile),
                // 0x200000000 (sub), 0x2000000 (main) and 0x20000 (custom button). If none is set,
                // notShowCustomView stays false. That gives the same results, because each AND
                // below already has a false left operand.
                if (viewmodel != null) {
                    // read viewmodel.isShowCustomView
                    viewmodelIsShowCustomViewField = viewmodel.isShowCustomView;
                }
                updateRegistration(9, viewmodelIsShowCustomViewField);
                if (viewmodelIsShowCustomViewField != null) {
                    viewmodelIsShowCustomView = viewmodelIsShowCustomViewField.get();
                }
            if((dirtyFlags & 0x3200L) != 0) {
                if(viewmodelIsShowCustomView) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            // read !viewmodel.isShowCustomView.get()
            notShowCustomView = !viewmodelIsShowCustomView;
        }
        // Each visibility block uses the same mask as its show-flag read, so it runs whenever that
        // flag, isShowCustomView or the model changes. For example, isShowCustomBtn true with
        // isShowCustomView false gives VISIBLE. The same flag with isShowCustomView true gives
        // GONE.
        int viewmodelIsShowCustomBtnVisibility = 0;
        if ((dirtyFlags & 0x3220L) != 0) {
            boolean showCustomBtn = viewmodelIsShowCustomBtn && notShowCustomView;
            if(showCustomBtn) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            viewmodelIsShowCustomBtnVisibility = ((showCustomBtn) ? (View.VISIBLE) : (View.GONE));
        }
        // Main visibility is isShowMain && !isShowCustomView. With a null model both parts are
        // false, so the result is GONE.
        int viewmodelIsShowMainVisibility = 0;
        if ((dirtyFlags & 0x3210L) != 0) {
            boolean showMain = viewmodelIsShowMain && notShowCustomView;
            if(showMain) {
                    dirtyFlags |= 0x20000000L;
            }
            else {
                    dirtyFlags |= 0x10000000L;
            }
            viewmodelIsShowMainVisibility = ((showMain) ? (View.VISIBLE) : (View.GONE));
        }
        int viewmodelIsShowSubVisibility = 0;
        if ((dirtyFlags & 0x3202L) != 0) {
            boolean showSub = viewmodelIsShowSub && notShowCustomView;
            if(showSub) {
                    dirtyFlags |= 0x800000000L;
            }
            else {
                    dirtyFlags |= 0x400000000L;
            }
            viewmodelIsShowSubVisibility = ((showSub) ? (View.VISIBLE) : (View.GONE));
        }
        // Mobile follows the same rule. The markers 0x80000000 and 0x40000000 are set only in the
        // local copy.
        int viewmodelIsShowMobileVisibility = 0;
        if ((dirtyFlags & 0x3a00L) != 0) {
            boolean showMobile = viewmodelIsShowMobile && notShowCustomView;
            if(showMobile) {
                    dirtyFlags |= 0x80000000L;
            }
            else {
                    dirtyFlags |= 0x40000000L;
            }
            viewmodelIsShowMobileVisibility = ((showMobile) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            this.recyclerStream.setVisibility(viewmodelIsShowCustomViewViewVISIBLEViewGONE);
            this.tvConfirm.setVisibility(viewmodelIsShowCustomViewViewVISIBLEViewGONE);
        }
        // Listeners are attached only when 0x2000 is set, that is after invalidateAll. Replacing
        // the model (bit 0x1000) does not reattach them, because each click reads mViewmodel at
        // the moment it happens.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.tvConfirm.setOnClickListener(mCallbackConfirm);
            this.tvCustomStream.setOnClickListener(mCallbackCustom);
            this.tvMainStream.setOnClickListener(mCallbackMain);
            this.tvMobileStream.setOnClickListener(mCallbackMobile);
            this.tvSubStream.setOnClickListener(mCallbackSub);
        }
        if ((dirtyFlags & 0x3220L) != 0) {
            this.tvCustomStream.setVisibility(viewmodelIsShowCustomBtnVisibility);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            // Text colors go to LiveChannelItemViewModel.setTextColor as plain ints. The value is
            // 0 when the field or the model is null.
            LiveChannelItemViewModel.setTextColor(this.tvCustomStream, viewmodelCustomStreamColor);
        }
        if ((dirtyFlags & 0x3210L) != 0) {
            this.tvMainStream.setVisibility(viewmodelIsShowMainVisibility);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            LiveChannelItemViewModel.setTextColor(this.tvMainStream, viewmodelTextMainColor);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // Applies the drawable chosen above for isCheckMain through
            // ViewBindingAdapter.setBackground. Mobile and sub follow the same path with their own
            // flags.
            ViewBindingAdapter.setBackground(this.tvMainStream, viewmodelIsCheckMainBackground);
        }
        if ((dirtyFlags & 0x3a00L) != 0) {
            this.tvMobileStream.setVisibility(viewmodelIsShowMobileVisibility);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            LiveChannelItemViewModel.setTextColor(this.tvMobileStream, viewmodelTextMobileColor);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            ViewBindingAdapter.setBackground(this.tvMobileStream, viewmodelIsCheckMobileBackground);
        }
        if ((dirtyFlags & 0x3202L) != 0) {
            this.tvSubStream.setVisibility(viewmodelIsShowSubVisibility);
        }
        // Sub's color and background come last. Each is written only when its own bit or 0x1000 or
        // 0x2000 is set.
        if ((dirtyFlags & 0x3001L) != 0) {
            LiveChannelItemViewModel.setTextColor(this.tvSubStream, viewmodelTextSubColor);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            ViewBindingAdapter.setBackground(this.tvSubStream, viewmodelIsCheckSubBackground);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.dallatia.camviewplus.customwidget.StreamTypeViewModel viewmodel = mViewmodel;

        // The model is read once, at click time, so clicks follow whichever model was set most
        // recently, and a null model makes every click do nothing. A source id outside 1 to 5
        // matches no case and is ignored.
        switch(sourceId) {
            // Id 2 comes from the sub-stream TextView's listener.
            case 2: {
                // viewmodel != null
                if (viewmodel != null) {
                    // viewmodel.clickSubStream()
                    viewmodel.clickSubStream();
                }
                break;
            }
            // Id 4 comes from the custom-stream TextView's listener.
            case 4: {
                // viewmodel != null
                if (viewmodel != null) {
                    // viewmodel.clickCustom()
                    viewmodel.clickCustom();
                }
                break;
            }
            // Id 1 comes from the main-stream TextView's listener.
            case 1: {
                // viewmodel != null
                if (viewmodel != null) {
                    // viewmodel.clickMainStream()
                    viewmodel.clickMainStream();
                }
                break;
            }
            // Id 5 is the confirm TextView. It calls save rather than a click method, and it is
            // only visible while isShowCustomView is true.
            case 5: {
                // viewmodel != null
                if (viewmodel != null) {
                    // viewmodel.save()
                    viewmodel.save();
                }
                break;
            }
            // Id 3 comes from the mobile-stream TextView's listener.
            case 3: {
                // viewmodel != null
                if (viewmodel != null) {
                    // viewmodel.clickMobileStream()
                    viewmodel.clickMobileStream();
                }
                break;
            }
        }
    }
}
