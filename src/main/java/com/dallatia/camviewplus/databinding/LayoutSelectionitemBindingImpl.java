/*
 * Binds one selection-list row to a SelectionItemViewModel, covering a left icon, centre text,
 * right icon, right checkbox and a right menu inside an EasySwipeMenuLayout. setData and the
 * field-change handlers only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the object lock, reads only the model fields whose bits are
 * set, and then pushes the values into the views. Each ObservableField it reads is registered
 * under a local id from 0 to 9, and onFieldChange maps that id back to its bit, so a later set()
 * on that field refreshes only its own views. The checkbox also writes user toggles back into the
 * model through an inverse listener.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;

/**
 * Holds the dirty-bit state for one inflated row. Its views arrive only through mapBindings in the
 * public constructor, so an instance is always built from an inflated root view.
 */
public class LayoutSelectionitemBindingImpl extends LayoutSelectionitemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views located by resource id fill slots 6 to 11 of the bindings array. Slot 0 is the
        // root and slots 1 to 5 are the tagged views, as the casts in the private constructor
        // show.
        sViewsWithIds.put(R.id.contentview, 6);
        sViewsWithIds.put(R.id.guideline_vertical_marginleft_12, 7);
        sViewsWithIds.put(R.id.guideline_vertical_marginright_12, 8);
        sViewsWithIds.put(R.id.guideline_vertical_percent_1, 9);
        sViewsWithIds.put(R.id.guideline_vertical_percent_9, 10);
        sViewsWithIds.put(R.id.swip_delete, 11);
    }
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener checkboxRightIconandroidCheckedAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the user toggles checkboxRightIcon. It reads isChecked() and stores the result
        // in data.viewStatus.obserCheckboxRightChecked, and it does nothing if data, viewStatus or
        // the field is null. If the set() changes the field, its notification comes back through
        // onFieldChange with local id 0, raises bit 0x1 and schedules a rebind that reapplies the
        // checked state and the matching drawable.
        @Override
        public void onChange() {
            // Inverse of data.viewStatus.obserCheckboxRightChecked.get()
            //         is data.viewStatus.obserCheckboxRightChecked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkboxRightIcon.isChecked();
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel data = mData;
            // data.viewStatus.obserCheckboxRightChecked != null
            boolean dataViewStatusObserCheckboxRightCheckedJavaLangObjectNull = false;
            // data.viewStatus
            com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel.ViewStatus dataViewStatus = null;
            // data.viewStatus != null
            boolean dataViewStatusJavaLangObjectNull = false;
            // data.viewStatus.obserCheckboxRightChecked
            android.databinding.ObservableField<java.lang.Boolean> dataViewStatusObserCheckboxRightChecked = null;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataViewStatus = data.viewStatus;

                dataViewStatusJavaLangObjectNull = (dataViewStatus) != (null);
                if (dataViewStatusJavaLangObjectNull) {


                    dataViewStatusObserCheckboxRightChecked = dataViewStatus.obserCheckboxRightChecked;

                    dataViewStatusObserCheckboxRightCheckedJavaLangObjectNull = (dataViewStatusObserCheckboxRightChecked) != (null);
                    if (dataViewStatusObserCheckboxRightCheckedJavaLangObjectNull) {


                        dataViewStatusObserCheckboxRightChecked.set(((boolean) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * Starts at -1L until the constructor's invalidateAll replaces it with 0x800. After that, each
     * set bit names a source that changed, as the flag mapping at the end lists. Every read and
     * write after construction happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * The root view comes from bindings[0]. It is kept here because the super call takes only the
     * child views.
     */
    @NonNull
    private final com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout swipeMenuLayout;

    /**
     * mapBindings walks the inflated tree from root and fills a 12-slot array whose indices 0 to
     * 11 match the casts in the private constructor.
     */
    public LayoutSelectionitemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutSelectionitemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 10 is the count of observable local ids, 0 through 9, that updateRegistration
        // and onFieldChange share.
        super(bindingComponent, root, 10
            , (android.widget.CheckBox) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (android.support.constraint.Guideline) bindings[7]
            , (android.support.constraint.Guideline) bindings[8]
            , (android.support.constraint.Guideline) bindings[9]
            , (android.support.constraint.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings needed these tags only to locate the views, so each one is reset to null
        // once its view is captured.
        this.checkboxRightIcon.setTag(null);
        this.ivLeftIcon.setTag(null);
        this.ivRightIcon.setTag(null);
        this.swipeMenuLayout = (com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout) bindings[0];
        this.swipeMenuLayout.setTag(null);
        this.rightMenu.setTag(null);
        this.tvCenterContent.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Queues the first full bind. Bit 0x800 makes executeBindings run every view update and
        // attach the checkbox listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses no pending work, because 0x800 is in every
                // mask executeBindings tests, so all views refresh anyway.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change is still waiting for executeBindings. With no
            // included layouts, there is nothing else to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 5, the data variable, is accepted. Any other id changes nothing and returns false.
     * For id 5, a value that is not a SelectionItemViewModel makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the "data" variable
        if (5 == variableId) {
            setData((com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null, in which case executeBindings drops every field listener and falls back to
     * false, 0 or null values. Bit 0x400 is in every view mask, so a new model refreshes all views
     * except the listener setup tied to 0x800.
     */
    @Override
    public void setData(@Nullable com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that the variable with id 5 has changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Receives the local id that an observable was registered under in executeBindings. Returning
     * true makes the base class request a rebind, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Each case number must match the first argument of the matching updateRegistration
            // call. For example, id 2 is registered for data.obserIvRightIconRes and here sets bit
            // 0x4.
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
                return onChangeDataViewStatusObserVisiblitySwipDeleted((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeDataObserTvCenterContent((android.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 8 :
                return onChangeDataViewStatusObserIvLeftIconVisiblity((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeDataViewStatusObserCanLeftSwip((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField reports fieldId 0 on set(), meaning its whole value changed, and any
     * other id is ignored. The nine handlers below repeat this shape, each with its own bit from
     * 0x2 to 0x200.
     */
    private boolean onChangeDataViewStatusObserCheckboxRightChecked(android.databinding.ObservableField<java.lang.Boolean> DataViewStatusObserCheckboxRightChecked, int fieldId) {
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
    /**
     * Bit 0x40 is tested only by 0xc40 in the view stage, so this change touches only rightMenu's
     * visibility.
     */
    private boolean onChangeDataViewStatusObserVisiblitySwipDeleted(android.databinding.ObservableField<java.lang.Integer> DataViewStatusObserVisiblitySwipDeleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is not in 0xf73, so a text change skips the whole viewStatus block and reaches only
     * the 0xc80 read and setText.
     */
    private boolean onChangeDataObserTvCenterContent(android.databinding.ObservableField<android.text.SpannableStringBuilder> DataObserTvCenterContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserIvLeftIconVisiblity(android.databinding.ObservableField<java.lang.Integer> DataViewStatusObserIvLeftIconVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 appears only in 0xe00, 0xf73 and 0xfff, so this change affects setCanLeftSwipe
     * alone.
     */
    private boolean onChangeDataViewStatusObserCanLeftSwip(android.databinding.ObservableField<java.lang.Boolean> DataViewStatusObserCanLeftSwip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two stages. First it reads every field whose bit is set, registering a listener on
     * each one. Then it applies the values to the views, and each setter is gated by the same mask
     * as its read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and zeroes them while holding the lock, then works only
        // from the local copy. A field that changes mid-bind therefore sets its bit again and gets
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field data
        com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel data = mData;
        // field data.viewStatus.obserCheckboxRightChecked.get()
        boolean dataViewStatusObserCheckboxRightCheckedGet = false;
        // button drawable chosen from data.viewStatus.obserCheckboxRightChecked.get()
        android.graphics.drawable.Drawable checkboxRightIconButtonDrawable = null;
        // field data.viewStatus.obserTvCenterContentVisiblity.get()
        int dataViewStatusObserTvCenterContentVisiblityGet = 0;
        // field data.viewStatus.obserCheckboxRightIconVisiblity.get()
        int dataViewStatusObserCheckboxRightIconVisiblityGet = 0;
        // field data.viewStatus.obserIvRightIconVisiblity.get()
        int dataViewStatusObserIvRightIconVisiblityGet = 0;
        // field data.viewStatus.obserVisiblitySwipDeleted.get()
        int dataViewStatusObserVisiblitySwipDeletedGet = 0;
        // field data.viewStatus.obserIvLeftIconVisiblity.get()
        int dataViewStatusObserIvLeftIconVisiblityGet = 0;
        // field data.viewStatus.obserCanLeftSwip.get()
        boolean dataViewStatusObserCanLeftSwipGet = false;
        // field data.obserIvRightIconRes.get()
        int dataObserIvRightIconResGet = 0;
        // field data.obserIvLeftIconRes.get()
        int dataObserIvLeftIconResGet = 0;
        // field data.obserTvCenterContent.get()
        android.text.SpannableStringBuilder dataObserTvCenterContentGet = null;

        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xf73 gathers bits 0x400, 0x800 and every bit for a field under data.viewStatus. A
            // change only to a field read straight off data skips this block; for example, a
            // snapshot of 0x4 gives 0x4 & 0xf73 = 0.
            if ((dirtyFlags & 0xf73L) != 0) {
                // field data.viewStatus
                com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel.ViewStatus dataViewStatus = null;

                // If data is null, dataViewStatus stays null, and every read below then yields a
                // null field and a default value.
                if (data != null) {
                    // read data.viewStatus
                    dataViewStatus = data.viewStatus;
                }

                // Each mask is 0xc00 plus the field's own bit, so the block runs for that field's
                // change, a new model (0x400) or a full invalidate (0x800).
                if ((dirtyFlags & 0xc01L) != 0) {
                    android.databinding.ObservableField<java.lang.Boolean> dataViewStatusObserCheckboxRightChecked = null;

                    if (dataViewStatus != null) {
                        // read data.viewStatus.obserCheckboxRightChecked
                        dataViewStatusObserCheckboxRightChecked = dataViewStatus.obserCheckboxRightChecked;
                    }

                    // Points listener id 0 at the field currently in the model, or removes it when
                    // the field is null, so a replaced model's old field is no longer watched.
                    updateRegistration(0, dataViewStatusObserCheckboxRightChecked);

                    // read data.viewStatus.obserCheckboxRightChecked.get()
                    dataViewStatusObserCheckboxRightCheckedGet = android.databinding.ViewDataBinding.safeUnbox(dataViewStatusObserCheckboxRightChecked != null ? dataViewStatusObserCheckboxRightChecked.get() : null);
                    // record which branch of the drawable choice is taken
                    if(dataViewStatusObserCheckboxRightCheckedGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                    // Both drawables are loaded from resources on each pass through this block,
                    // and a true value picks ic_select_on.
                    checkboxRightIconButtonDrawable = dataViewStatusObserCheckboxRightCheckedGet ? getDrawableFromResource(checkboxRightIcon, R.drawable.ic_select_on) : getDrawableFromResource(checkboxRightIcon, R.drawable.ic_select_off);
                }
                if ((dirtyFlags & 0xc02L) != 0) {
                    android.databinding.ObservableField<java.lang.Integer> dataViewStatusObserTvCenterContentVisiblity = null;

                    if (dataViewStatus != null) {
                        // read data.viewStatus.obserTvCenterContentVisiblity
                        dataViewStatusObserTvCenterContentVisiblity = dataViewStatus.obserTvCenterContentVisiblity;
                    }

                    // When the field or its value is null, safeUnbox yields 0, which setVisibility
                    // treats as View.VISIBLE.
                    updateRegistration(1, dataViewStatusObserTvCenterContentVisiblity);

                    // read data.viewStatus.obserTvCenterContentVisiblity.get()
                    dataViewStatusObserTvCenterContentVisiblityGet = android.databinding.ViewDataBinding.safeUnbox(dataViewStatusObserTvCenterContentVisiblity != null ? dataViewStatusObserTvCenterContentVisiblity.get() : null);
                }
                if ((dirtyFlags & 0xc10L) != 0) {
                    android.databinding.ObservableField<java.lang.Integer> dataViewStatusObserCheckboxRightIconVisiblity = null;

                    if (dataViewStatus != null) {
                        // read data.viewStatus.obserCheckboxRightIconVisiblity
                        dataViewStatusObserCheckboxRightIconVisiblity = dataViewStatus.obserCheckboxRightIconVisiblity;
                    }

                    // Registered under id 4, so onFieldChange case 4 raises bit 0x10 and only the
                    // checkbox visibility is refreshed.
                    updateRegistration(4, dataViewStatusObserCheckboxRightIconVisiblity);

                    // read data.viewStatus.obserCheckboxRightIconVisiblity.get()
                    dataViewStatusObserCheckboxRightIconVisiblityGet = android.databinding.ViewDataBinding.safeUnbox(dataViewStatusObserCheckboxRightIconVisiblity != null ? dataViewStatusObserCheckboxRightIconVisiblity.get() : null);
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                    android.databinding.ObservableField<java.lang.Integer> dataViewStatusObserIvRightIconVisiblity = null;

                    if (dataViewStatus != null) {
                        // read data.viewStatus.obserIvRightIconVisiblity
                        dataViewStatusObserIvRightIconVisiblity = dataViewStatus.obserIvRightIconVisiblity;
                    }

                    // Id 5 maps back to bit 0x20, which gates only ivRightIcon's visibility.
                    updateRegistration(5, dataViewStatusObserIvRightIconVisiblity);

                    // read data.viewStatus.obserIvRightIconVisiblity.get()
                    dataViewStatusObserIvRightIconVisiblityGet = android.databinding.ViewDataBinding.safeUnbox(dataViewStatusObserIvRightIconVisiblity != null ? dataViewStatusObserIvRightIconVisiblity.get() : null);
                }
                if ((dirtyFlags & 0xc40L) != 0) {
                    android.databinding.ObservableField<java.lang.Integer> dataViewStatusObserVisiblitySwipDeleted = null;

                    if (dataViewStatus != null) {
                        // read data.viewStatus.obserVisiblitySwipDeleted
                        dataViewStatusObserVisiblitySwipDeleted = dataViewStatus.obserVisiblitySwipDeleted;
                    }

                    // Id 6 maps to bit 0x40, which gates rightMenu's visibility in the view stage.
                    updateRegistration(6, dataViewStatusObserVisiblitySwipDeleted);

                    // read data.viewStatus.obserVisiblitySwipDeleted.get()
                    dataViewStatusObserVisiblitySwipDeletedGet = android.databinding.ViewDataBinding.safeUnbox(dataViewStatusObserVisiblitySwipDeleted != null ? dataViewStatusObserVisiblitySwipDeleted.get() : null);
                }
                // Bits 0x100 and 0x200 lie in the third hex digit, so their masks read 0xd00 and
                // 0xe00 instead of 0xc00 plus a low bit.
                if ((dirtyFlags & 0xd00L) != 0) {
                    android.databinding.ObservableField<java.lang.Integer> dataViewStatusObserIvLeftIconVisiblity = null;

                    if (dataViewStatus != null) {
                        // read data.viewStatus.obserIvLeftIconVisiblity
                        dataViewStatusObserIvLeftIconVisiblity = dataViewStatus.obserIvLeftIconVisiblity;
                    }

                    updateRegistration(8, dataViewStatusObserIvLeftIconVisiblity);

                    // read data.viewStatus.obserIvLeftIconVisiblity.get()
                    dataViewStatusObserIvLeftIconVisiblityGet = android.databinding.ViewDataBinding.safeUnbox(dataViewStatusObserIvLeftIconVisiblity != null ? dataViewStatusObserIvLeftIconVisiblity.get() : null);
                }
                if ((dirtyFlags & 0xe00L) != 0) {
                    android.databinding.ObservableField<java.lang.Boolean> dataViewStatusObserCanLeftSwip = null;

                    if (dataViewStatus != null) {
                        // read data.viewStatus.obserCanLeftSwip
                        dataViewStatusObserCanLeftSwip = dataViewStatus.obserCanLeftSwip;
                    }

                    // A null field or value makes setCanLeftSwipe receive false.
                    updateRegistration(9, dataViewStatusObserCanLeftSwip);

                    // read data.viewStatus.obserCanLeftSwip.get()
                    dataViewStatusObserCanLeftSwipGet = android.databinding.ViewDataBinding.safeUnbox(dataViewStatusObserCanLeftSwip != null ? dataViewStatusObserCanLeftSwip.get() : null);
                }
            }
            // Fields read straight off data need no viewStatus, so this block and the next two sit
            // outside the 0xf73 block and test data directly.
            if ((dirtyFlags & 0xc04L) != 0) {
                android.databinding.ObservableField<java.lang.Integer> dataObserIvRightIconRes = null;

                if (data != null) {
                    // read data.obserIvRightIconRes
                    dataObserIvRightIconRes = data.obserIvRightIconRes;
                }

                // Id 2 ties this field to onFieldChange case 2 and bit 0x4.
                updateRegistration(2, dataObserIvRightIconRes);

                // read data.obserIvRightIconRes.get()
                dataObserIvRightIconResGet = android.databinding.ViewDataBinding.safeUnbox(dataObserIvRightIconRes != null ? dataObserIvRightIconRes.get() : null);
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                android.databinding.ObservableField<java.lang.Integer> dataObserIvLeftIconRes = null;

                if (data != null) {
                    // read data.obserIvLeftIconRes
                    dataObserIvLeftIconRes = data.obserIvLeftIconRes;
                }

                // Id 3 ties the left icon resource to bit 0x8.
                updateRegistration(3, dataObserIvLeftIconRes);

                // read data.obserIvLeftIconRes.get()
                dataObserIvLeftIconResGet = android.databinding.ViewDataBinding.safeUnbox(dataObserIvLeftIconRes != null ? dataObserIvLeftIconRes.get() : null);
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                android.databinding.ObservableField<android.text.SpannableStringBuilder> dataObserTvCenterContent = null;

                if (data != null) {
                    // read data.obserTvCenterContent
                    dataObserTvCenterContent = data.obserTvCenterContent;
                }

                updateRegistration(7, dataObserTvCenterContent);


                // Unlike the other fields, the text is not unboxed, so a null field or value
                // passes null to setText.
                if (dataObserTvCenterContent != null) {
                    // read data.obserTvCenterContent.get()
                    dataObserTvCenterContentGet = dataObserTvCenterContent.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc01L) != 0) {

                // Example: with a snapshot of 0x1, only the drawable and the checked state are set
                // here, because 0x1 & 0xc10 is 0 and the checkbox visibility is left alone.
                this.checkboxRightIcon.setButtonDrawable(checkboxRightIconButtonDrawable);
                android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxRightIcon, dataViewStatusObserCheckboxRightCheckedGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            this.checkboxRightIcon.setVisibility(dataViewStatusObserCheckboxRightIconVisiblityGet);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Runs only under 0x800, which only invalidateAll sets. It attaches the inverse
            // listener so user toggles reach the model, and it passes no plain
            // OnCheckedChangeListener. setData alone does not redo this.
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxRightIcon, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxRightIconandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // Receives 0 when data or its left icon field is null.
            com.dallatia.camviewplus.live.LiveChannelItemViewModel.setImageViewResource(this.ivLeftIcon, dataObserIvLeftIconResGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Under 0xd00, so this runs for bit 0x100, a new model or a full invalidate.
            this.ivLeftIcon.setVisibility(dataViewStatusObserIvLeftIconVisiblityGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // Receives 0 when data or its right icon field is null.
            com.dallatia.camviewplus.live.LiveChannelItemViewModel.setImageViewResource(this.ivRightIcon, dataObserIvRightIconResGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.ivRightIcon.setVisibility(dataViewStatusObserIvRightIconVisiblityGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Under 0xe00, the only setter that bit 0x200 reaches.
            this.swipeMenuLayout.setCanLeftSwipe(dataViewStatusObserCanLeftSwipGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // rightMenu takes its visibility from data.viewStatus.obserVisiblitySwipDeleted, which
            // is tracked under bit 0x40.
            this.rightMenu.setVisibility(dataViewStatusObserVisiblitySwipDeletedGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Under 0xc02, this reads data.viewStatus.obserTvCenterContentVisiblity, which is
            // tracked under bit 0x2.
            this.tvCenterContent.setVisibility(dataViewStatusObserTvCenterContentVisiblityGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // Under 0xc80, this may pass null when data, the field or its value is missing.
            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setText(this.tvCenterContent, dataObserTvCenterContentGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.viewStatus.obserCheckboxRightChecked
        flag 1 (0x2L): data.viewStatus.obserTvCenterContentVisiblity
        flag 2 (0x4L): data.obserIvRightIconRes
        flag 3 (0x8L): data.obserIvLeftIconRes
        flag 4 (0x10L): data.viewStatus.obserCheckboxRightIconVisiblity
        flag 5 (0x20L): data.viewStatus.obserIvRightIconVisiblity
        flag 6 (0x40L): data.viewStatus.obserVisiblitySwipDeleted
        flag 7 (0x80L): data.obserTvCenterContent
        flag 8 (0x100L): data.viewStatus.obserIvLeftIconVisiblity
        flag 9 (0x200L): data.viewStatus.obserCanLeftSwip
        flag 10 (0x400L): data
        flag 11 (0x800L): null
        flag 12 (0x1000L): data.viewStatus.obserCheckboxRightChecked.get() is false
        flag 13 (0x2000L): data.viewStatus.obserCheckboxRightChecked.get() is true
    flag mapping end*/
}
