/*
 * Keeps the face-group selection row in step with its FaceGroupSelectionItemViewModel by recording
 * changed inputs as bits and redrawing only the affected views. setData and the observable-change
 * callbacks set bits in mDirtyFlags and schedule a rebind. executeBindings later takes and clears
 * those bits, re-registers listeners on the current observables, reads their values and pushes
 * them into the checkbox, the two icons and the centre text. The flag mapping at the end names the
 * input behind each bit, and every mask pairs a field's bit with 0x100 (data replaced) and 0x200
 * (full refresh).
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs;
import com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionItemViewModel;
import com.dallatia.camviewplus.live.LiveChannelItemViewModel;

public class LayoutFacegroupselectionitemBindingImpl extends LayoutFacegroupselectionitemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and placed in slots 5 to 9; slots 0 to
        // 4 hold the views that receive values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentview, 5);
        sViewsWithIds.put(R.id.guideline_vertical_marginleft_12, 6);
        sViewsWithIds.put(R.id.guideline_vertical_marginright_12, 7);
        sViewsWithIds.put(R.id.guideline_vertical_percent_1, 8);
        sViewsWithIds.put(R.id.guideline_vertical_percent_9, 9);
    }
    // views
    @NonNull
    private final com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout mboundView0;

    /**
     * Maps the inflated hierarchy into a ten-slot array, one entry per view this binding knows,
     * then hands it to the private constructor.
     */
    public LayoutFacegroupselectionitemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutFacegroupselectionitemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 8 matches the observable slots 0 to 7 handled in onFieldChange. The array
        // indexes pair each view with its slot; for example, slot 4 is the checkbox and slot 2 is
        // the centre text.
        super(bindingComponent, root, 8
            , (android.widget.CheckBox) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[5]
            , (android.support.constraint.Guideline) bindings[6]
            , (android.support.constraint.Guideline) bindings[7]
            , (android.support.constraint.Guideline) bindings[8]
            , (android.support.constraint.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Once the bound views have been located, their tags are reset to null.
        this.checkboxRightIcon.setTag(null);
        this.ivLeftIcon.setTag(null);
        this.ivRightIcon.setTag(null);
        this.mboundView0 = (com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCenterContent.setTag(null);
        // Stores this binding on the root view so later lookups from the root can find it;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits, including the all-ones initial value, with only the
                // full-refresh bit. Every mask in executeBindings contains 0x200, so the next pass
                // sets every view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a pending full refresh, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only variable this layout accepts, and it goes through setData so that the
        // flags and the notification stay consistent. Any other id is ignored and returns false.
        if (5 == variableId) {
            setData((com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceGroupSelectionItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x100 marks the whole view model as replaced. It appears in every mask, so all
            // views and all observable registrations are refreshed on the next pass.
            mDirtyFlags |= 0x100L;
        }
        // Uses the same id 5 that setVariable accepts, so observers of this binding learn that
        // data changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is the slot that executeBindings passes to updateRegistration, so
        // each cast matches the observable registered there. An unknown id returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeDataViewStatusObserCheckboxRightChecked((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataViewStatusObserTvCenterContentVisiblity((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeDataObserIvRightIconRes((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeDataObserIvLeftIconRes((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeDataViewStatusObserCheckboxRightIconVisiblity((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeDataViewStatusObserIvRightIconVisiblity((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeDataObserTvCenterContent((android.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 7 :
                return onChangeDataViewStatusObserIvLeftIconVisiblity((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserCheckboxRightChecked(android.databinding.ObservableField<java.lang.Boolean> DataViewStatusObserCheckboxRightChecked, int fieldId) {
        // ObservableField reports a new value with field id 0. Any other id leaves the flags alone
        // and returns false, so no rebind is requested; the seven handlers below repeat this with
        // their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserTvCenterContentVisiblity(android.databinding.ObservableField<java.lang.Integer> DataViewStatusObserTvCenterContentVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserIvRightIconRes(android.databinding.ObservableField<java.lang.Integer> DataObserIvRightIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserIvLeftIconRes(android.databinding.ObservableField<java.lang.Integer> DataObserIvLeftIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserCheckboxRightIconVisiblity(android.databinding.ObservableField<java.lang.Integer> DataViewStatusObserCheckboxRightIconVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserIvRightIconVisiblity(android.databinding.ObservableField<java.lang.Integer> DataViewStatusObserIvRightIconVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataObserTvCenterContent(android.databinding.ObservableField<android.text.SpannableStringBuilder> DataObserTvCenterContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserIvLeftIconVisiblity(android.databinding.ObservableField<java.lang.Integer> DataViewStatusObserIvLeftIconVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being set then marks fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mData once, so the whole pass works from a single view model reference.
        FaceGroupSelectionItemViewModel Data = mData;
        // These defaults are what the views receive when the view model or an observable is null:
        // visibility 0 (View.VISIBLE), icon resource 0, unchecked, and null text.
        int dataViewStatusObserIvRightIconVisiblityInteger = 0;
        int dataViewStatusObserIvLeftIconVisiblityInteger = 0;
        int dataViewStatusObserTvCenterContentVisiblityInteger = 0;
        int dataViewStatusObserCheckboxRightIconVisiblityInteger = 0;
        Drawable checkboxRightIconDrawable = null;
        boolean dataViewStatusObserCheckboxRightCheckedBoolean = false;
        int dataObserIvRightIconResInteger = 0;
        int dataObserIvLeftIconResInteger = 0;
        SpannableStringBuilder dataObserTvCenterContentGet = null;

        // 0x3ff covers bits 0 to 9, which are the eight observables plus the data bit and the
        // full-refresh bit.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x3b3 gathers bits 0, 1, 4, 5 and 7, the inputs reached through viewStatus, plus
            // 0x100 and 0x200, so viewStatus is read only when one of them needs refreshing.
            if ((dirtyFlags & 0x3b3L) != 0) {
                FaceGroupSelectionItemViewModel.ViewStatus dataViewStatus = null;
                if (Data != null) {
                    dataViewStatus = Data.viewStatus;
                }

                // Example: a new checked value sets only 0x1. 0x1 & 0x301 is nonzero, while 0x1
                // masked with 0x302, 0x310, 0x320 or 0x380 gives zero, so only the checkbox
                // drawable and checked state are recomputed and applied.
                if ((dirtyFlags & 0x301L) != 0) {
                    ObservableField<Boolean> dataViewStatusObserCheckboxRightChecked = null;
                    if (dataViewStatus != null) {
                        dataViewStatusObserCheckboxRightChecked = dataViewStatus.obserCheckboxRightChecked;
                    }
                    // updateRegistration moves slot 0's listener onto the current observable, or
                    // drops it when that is null. A viewStatus field that has been replaced
                    // therefore stops reaching this binding.
                    updateRegistration(0, dataViewStatusObserCheckboxRightChecked);
                    // safeUnbox turns a null field or value into false, so an absent view model
                    // shows the box unchecked.
                    dataViewStatusObserCheckboxRightCheckedBoolean = ViewDataBinding.safeUnbox(dataViewStatusObserCheckboxRightChecked != null
                            ? dataViewStatusObserCheckboxRightChecked.get() : null);
                    if ((dirtyFlags & 0x301L) != 0) {
                        if (dataViewStatusObserCheckboxRightCheckedBoolean) {
                            dirtyFlags |= 0x800L;
                        } else {
                            dirtyFlags |= 0x400L;
                        }
                    }
                    // The button drawable follows the checked value: ic_select_on when true,
                    // ic_select_off otherwise, resolved through the checkbox.
                    checkboxRightIconDrawable = dataViewStatusObserCheckboxRightCheckedBoolean
                            ? getDrawableFromResource(this.checkboxRightIcon, R.drawable.ic_select_on)
                            : getDrawableFromResource(this.checkboxRightIcon, R.drawable.ic_select_off);
                }

                if ((dirtyFlags & 0x302L) != 0) {
                    ObservableField<Integer> dataViewStatusObserTvCenterContentVisiblity = null;
                    if (dataViewStatus != null) {
                        dataViewStatusObserTvCenterContentVisiblity = dataViewStatus.obserTvCenterContentVisiblity;
                    }
                    updateRegistration(1, dataViewStatusObserTvCenterContentVisiblity);
                    dataViewStatusObserTvCenterContentVisiblityInteger = ViewDataBinding.safeUnbox(dataViewStatusObserTvCenterContentVisiblity != null
                            ? dataViewStatusObserTvCenterContentVisiblity.get() : null);
                }

                if ((dirtyFlags & 0x310L) != 0) {
                    ObservableField<Integer> dataViewStatusObserCheckboxRightIconVisiblity = null;
                    if (dataViewStatus != null) {
                        dataViewStatusObserCheckboxRightIconVisiblity = dataViewStatus.obserCheckboxRightIconVisiblity;
                    }
                    updateRegistration(4, dataViewStatusObserCheckboxRightIconVisiblity);
                    dataViewStatusObserCheckboxRightIconVisiblityInteger = ViewDataBinding.safeUnbox(dataViewStatusObserCheckboxRightIconVisiblity != null
                            ? dataViewStatusObserCheckboxRightIconVisiblity.get() : null);
                }

                if ((dirtyFlags & 0x320L) != 0) {
                    ObservableField<Integer> dataViewStatusObserIvRightIconVisiblity = null;
                    if (dataViewStatus != null) {
                        dataViewStatusObserIvRightIconVisiblity = dataViewStatus.obserIvRightIconVisiblity;
                    }
                    updateRegistration(5, dataViewStatusObserIvRightIconVisiblity);
                    dataViewStatusObserIvRightIconVisiblityInteger = ViewDataBinding.safeUnbox(dataViewStatusObserIvRightIconVisiblity != null
                            ? dataViewStatusObserIvRightIconVisiblity.get() : null);
                }

                if ((dirtyFlags & 0x380L) != 0) {
                    ObservableField<Integer> dataViewStatusObserIvLeftIconVisiblity = null;
                    if (dataViewStatus != null) {
                        dataViewStatusObserIvLeftIconVisiblity = dataViewStatus.obserIvLeftIconVisiblity;
                    }
                    updateRegistration(7, dataViewStatusObserIvLeftIconVisiblity);
                    dataViewStatusObserIvLeftIconVisiblityInteger = ViewDataBinding.safeUnbox(dataViewStatusObserIvLeftIconVisiblity != null
                            ? dataViewStatusObserIvLeftIconVisiblity.get() : null);
                }
            }

            // The icon resources hang directly off the view model rather than viewStatus, so they
            // are checked outside the 0x3b3 block, each with its own bit plus 0x300.
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField dataObserIvRightIconRes = null;
                if (Data != null) {
                    dataObserIvRightIconRes = Data.obserIvRightIconRes;
                }
                updateRegistration(2, dataObserIvRightIconRes);
                // The raw field's value is cast to Integer; a null field or value becomes resource
                // id 0 through safeUnbox.
                dataObserIvRightIconResInteger = ViewDataBinding.safeUnbox(dataObserIvRightIconRes != null
                        ? (Integer) dataObserIvRightIconRes.get() : null);
            }

            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField dataObserIvLeftIconRes = null;
                if (Data != null) {
                    dataObserIvLeftIconRes = Data.obserIvLeftIconRes;
                }
                updateRegistration(3, dataObserIvLeftIconRes);
                dataObserIvLeftIconResInteger = ViewDataBinding.safeUnbox(dataObserIvLeftIconRes != null
                        ? (Integer) dataObserIvLeftIconRes.get() : null);
            }

            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField dataObserTvCenterContent = null;
                if (Data != null) {
                    dataObserTvCenterContent = Data.obserTvCenterContent;
                }
                updateRegistration(6, dataObserTvCenterContent);
                // Unlike the other inputs, the text is not unboxed, so a missing field or value
                // leaves it null rather than a default.
                if (dataObserTvCenterContent != null) {
                    dataObserTvCenterContentGet = (SpannableStringBuilder) dataObserTvCenterContent.get();
                }
            }
        }
        // Views are written only after every value is computed, and each write repeats the mask of
        // the block that produced its value, so a view is touched only when its own input, the
        // data or a full refresh is flagged.
        if ((dirtyFlags & 0x301L) != 0) {
            // The drawable and the checked state share bit 0x1 and are written together, so they
            // always come from the same boolean.
            this.checkboxRightIcon.setButtonDrawable(checkboxRightIconDrawable);
            CompoundButtonBindingAdapter.setChecked(this.checkboxRightIcon, dataViewStatusObserCheckboxRightCheckedBoolean);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.checkboxRightIcon.setVisibility(dataViewStatusObserCheckboxRightIconVisiblityInteger);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // The left icon's resource id, 0 when unavailable, is passed to
            // LiveChannelItemViewModel.setImageViewResource along with the view.
            LiveChannelItemViewModel.setImageViewResource(this.ivLeftIcon, dataObserIvLeftIconResInteger);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.ivLeftIcon.setVisibility(dataViewStatusObserIvLeftIconVisiblityInteger);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            LiveChannelItemViewModel.setImageViewResource(this.ivRightIcon, dataObserIvRightIconResInteger);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.ivRightIcon.setVisibility(dataViewStatusObserIvRightIconVisiblityInteger);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.tvCenterContent.setVisibility(dataViewStatusObserTvCenterContentVisiblityInteger);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // The centre text, possibly null, is passed to BindingCustomAttrs.setText along with
            // the text view.
            BindingCustomAttrs.setText(this.tvCenterContent, dataObserTvCenterContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.viewStatus.obserCheckboxRightChecked
        flag 1 (0x2L): data.viewStatus.obserTvCenterContentVisiblity
        flag 2 (0x4L): data.obserIvRightIconRes
        flag 3 (0x8L): data.obserIvLeftIconRes
        flag 4 (0x10L): data.viewStatus.obserCheckboxRightIconVisiblity
        flag 5 (0x20L): data.viewStatus.obserIvRightIconVisiblity
        flag 6 (0x40L): data.obserTvCenterContent
        flag 7 (0x80L): data.viewStatus.obserIvLeftIconVisiblity
        flag 8 (0x100L): data
        flag 9 (0x200L): null
        flag 10 (0x400L): data.viewStatus.obserCheckboxRightChecked is false
        flag 11 (0x800L): data.viewStatus.obserCheckboxRightChecked is true
    flag mapping end*/
}
