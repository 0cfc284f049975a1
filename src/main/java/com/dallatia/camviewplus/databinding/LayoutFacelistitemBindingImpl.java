/*
 * Binds a FaceListItemViewModel to a card-shaped list item made of a checkbox, a content
 * container, a thumbnail image, a text label and a frame. Pending work is kept as bits in
 * mDirtyFlags. setData, invalidateAll and the observable-field callbacks set those bits under the
 * object lock. executeBindings takes the bits and clears them, then reads only the model fields
 * whose bits are set, re-registers listeners on those fields and pushes the values into the views.
 * Clicks on the content view and the checkbox come back through _internalCallbackOnClick, which
 * forwards them to whichever model is current at click time.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

/**
 * Implements the callback Listener so the two OnClickListener objects built in the constructor can
 * route clicks back here by source id.
 */
public class LayoutFacelistitemBindingImpl extends LayoutFacelistitemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    /**
     * Both static tables stay null, so mapBindings gets no included layouts and no extra
     * id-to-index map.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    /**
     * Index 4 of the bindings array; its visibility always follows the checkbox visibility field.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback132;
    /**
     * mCallback131 uses source id 1 and is attached to contentview; mCallback132 uses id 2 and is
     * attached to checkbox.
     */
    @Nullable
    private final View.OnClickListener mCallback131;

    public LayoutFacelistitemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views into slots 0 to 5: card root, contentview, text,
        // thumbnail, frame and checkbox, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutFacelistitemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding can watch; they are local ids 0 to 4
        // in onFieldChange and updateRegistration.
        super(bindingComponent, root, 5
            , (android.support.v7.widget.AppCompatCheckBox) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each view, so the views no longer carry
        // them.
        this.checkbox.setTag(null);
        this.contentview.setTag(null);
        this.ivThumbnail.setTag(null);
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.text.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback132 = new OnClickListener(this, 2);
        mCallback131 = new OnClickListener(this, 1);
        // Must run last in the constructor: the 0x40 bit makes the first executeBindings attach
        // the click listeners and read every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 is part of every mask in executeBindings, for
                // example 0x40 & 0x62 = 0x40, which is nonzero, so this one bit forces a full
                // pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 is the data variable. Any other id returns false, telling the caller this layout
        // has no such variable.
        if (5 == variableId) {
            setData((com.dallatia.camviewplus.faceintelligence.search.FaceListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceListItemViewModel Data) {
        // The reference is stored before the bit is set, so the next pass reads the new model. Bit
        // 0x20 is in the 0x62, 0x71, 0x64 and 0x68 masks, so every field is re-read and
        // re-registered. It is not in 0x40, so the click listeners are not reattached.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable 5 has changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument that executeBindings passed to updateRegistration for
        // that field. A true return makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataViewStatusObserVisiblityTextView((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDataObserCheck((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataObserBitmap((android.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 3 :
                return onChangeDataObserText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataViewStatusObserVisiblityCheckBox((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataViewStatusObserVisiblityTextView(android.databinding.ObservableField<java.lang.Integer> DataViewStatusObserVisiblityTextView, int fieldId) {
        // Only BR._all, which a whole-value change reports, marks the field dirty. Any other
        // property id is ignored and returns false.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls in the 0x62 mask, so only the checkbox drawable and its checked state are
     * redone.
     */
    private boolean onChangeDataObserCheck(android.databinding.ObservableField<java.lang.Boolean> DataObserCheck, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls only in the 0x64 mask, so only the thumbnail is updated.
     */
    private boolean onChangeDataObserBitmap(android.databinding.ObservableField<android.graphics.Bitmap> DataObserBitmap, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls only in the 0x68 mask, so only the label text is updated.
     */
    private boolean onChangeDataObserText(android.databinding.ObservableField<java.lang.String> DataObserText, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls in the 0x70 mask, which sets the visibility of both the checkbox and the
     * frame.
     */
    private boolean onChangeDataViewStatusObserVisiblityCheckBox(android.databinding.ObservableField<java.lang.Integer> DataViewStatusObserVisiblityCheckBox, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A field change that arrives during
            // binding therefore sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataViewStatusObserVisiblityTextViewGet = 0;
        int dataViewStatusObserVisiblityCheckBoxGet = 0;
        boolean checkboxGet = false;
        java.lang.Boolean dataObserCheckGet = null;
        java.lang.Integer dataViewStatusObserVisiblityTextViewObserGet = null;
        java.lang.Integer dataViewStatusObserVisiblityCheckBoxObserGet = null;
        android.graphics.drawable.Drawable checkboxButtonDrawable = null;
        android.databinding.ObservableField<java.lang.Integer> dataViewStatusObserVisiblityCheckBox = null;
        android.databinding.ObservableField<java.lang.Boolean> dataObserCheck = null;
        android.databinding.ObservableField<android.graphics.Bitmap> dataObserBitmap = null;
        android.databinding.ObservableField<java.lang.String> dataObserText = null;
        android.graphics.Bitmap dataObserBitmapGet = null;
        com.dallatia.camviewplus.faceintelligence.search.FaceListItemViewModel.ViewStatus ViewStatus = null;
        android.databinding.ObservableField<java.lang.Integer> dataViewStatusObserVisiblityTextView = null;
        com.dallatia.camviewplus.faceintelligence.search.FaceListItemViewModel Data = mData;
        java.lang.String dataObserTextGet = null;

        // 0x7f covers bits 0 to 6, which is every input bit. 0x80 and 0x100 are only set inside
        // this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs for a new model (0x20), an obserCheck change (0x2) or a full invalidate (0x40).
            if ((dirtyFlags & 0x62L) != 0) {
                        if (Data != null) {
                            // read Data.obserCheck
                            dataObserCheck = Data.obserCheck;
                        }
                        // Called even when Data is null. Passing null drops the listener from the
                        // previous model's field, and a new field replaces it.
                        updateRegistration(1, dataObserCheck);


                        // If Data or its field is null, dataObserCheckGet stays null and safeUnbox
                        // turns it into false. The result is an unchecked box showing
                        // ic_unselected.
                        if (dataObserCheck != null) {
                            // read Data.obserCheck.get()
                            dataObserCheckGet = dataObserCheck.get();
                        }


                        // read safeUnbox(Data.obserCheck.get())
                        checkboxGet = android.databinding.ViewDataBinding.safeUnbox(dataObserCheckGet);
                    if((dirtyFlags & 0x62L) != 0) {
                        if(checkboxGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read safeUnbox(Data.obserCheck.get()) ? @drawable/ic_selected : @drawable/ic_unselected
                        checkboxButtonDrawable = getDrawableFromResource(checkbox, (checkboxGet) ? R.drawable.ic_selected : R.drawable.ic_unselected);
            }
            // viewStatus is read once here; the two inner masks, 0x61 and 0x70, then decide which
            // visibility field is refreshed.
            if ((dirtyFlags & 0x71L) != 0) {


                    if (Data != null) {
                        // read Data.viewStatus
                        ViewStatus = Data.viewStatus;
                    }


                    if ((dirtyFlags & 0x61L) != 0) {

                            if (ViewStatus != null) {
                                // read ViewStatus.obserVisiblityTextView
                                dataViewStatusObserVisiblityTextView = ViewStatus.obserVisiblityTextView;
                            }
                            updateRegistration(0, dataViewStatusObserVisiblityTextView);


                            // A missing ViewStatus or a null value unboxes to 0, which equals
                            // View.VISIBLE, so the text stays shown.
                            if (dataViewStatusObserVisiblityTextView != null) {
                                // read ViewStatus.obserVisiblityTextView.get()
                                dataViewStatusObserVisiblityTextViewObserGet = dataViewStatusObserVisiblityTextView.get();
                            }


                            // read safeUnbox(ViewStatus.obserVisiblityTextView.get())
                            dataViewStatusObserVisiblityTextViewGet = android.databinding.ViewDataBinding.safeUnbox(dataViewStatusObserVisiblityTextViewObserGet);
                    }
                    if ((dirtyFlags & 0x70L) != 0) {

                            if (ViewStatus != null) {
                                // read ViewStatus.obserVisiblityCheckBox
                                dataViewStatusObserVisiblityCheckBox = ViewStatus.obserVisiblityCheckBox;
                            }
                            updateRegistration(4, dataViewStatusObserVisiblityCheckBox);


                            // As with the text, a null value gives 0, which leaves both the
                            // checkbox and the frame visible.
                            if (dataViewStatusObserVisiblityCheckBox != null) {
                                // read ViewStatus.obserVisiblityCheckBox.get()
                                dataViewStatusObserVisiblityCheckBoxObserGet = dataViewStatusObserVisiblityCheckBox.get();
                            }


                            // read safeUnbox(ViewStatus.obserVisiblityCheckBox.get())
                            dataViewStatusObserVisiblityCheckBoxGet = android.databinding.ViewDataBinding.safeUnbox(dataViewStatusObserVisiblityCheckBoxObserGet);
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (Data != null) {
                        // read Data.obserBitmap
                        dataObserBitmap = Data.obserBitmap;
                    }
                    // Local id 2 here matches case 2 in onFieldChange.
                    updateRegistration(2, dataObserBitmap);


                    if (dataObserBitmap != null) {
                        // read Data.obserBitmap.get()
                        dataObserBitmapGet = dataObserBitmap.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (Data != null) {
                        // read Data.obserText
                        dataObserText = Data.obserText;
                    }
                    // Local id 3 matches case 3, so later text changes set bit 0x8.
                    updateRegistration(3, dataObserText);


                    if (dataObserText != null) {
                        // read Data.obserText.get()
                        dataObserTextGet = (java.lang.String) dataObserText.get();
                    }
            }
        }
        // Only a full invalidate attaches the listeners. They look up mData when clicked, so a
        // later setData needs no new listeners.
        if ((dirtyFlags & 0x40L) != 0) {

            this.checkbox.setOnClickListener(mCallback132);
            this.contentview.setOnClickListener(mCallback131);
        }
        // Each view write checks the same mask its read used, so a change touches only its own
        // views. For example, an obserText change sets 0x8; only the 0x68 blocks run, and only the
        // label is updated.
        if ((dirtyFlags & 0x62L) != 0) {

            this.checkbox.setButtonDrawable(checkboxButtonDrawable);
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, checkboxGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.checkbox.setVisibility(dataViewStatusObserVisiblityCheckBoxGet);
            // The frame shares the checkbox's visibility value.
            this.mboundView4.setVisibility(dataViewStatusObserVisiblityCheckBoxGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs.setImageBitmap(this.ivThumbnail, dataObserBitmapGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.text, dataObserTextGet);
        }
        // Uses the value read under mask 0x61 above; it stays 0 (visible) whenever that branch did
        // not run.
        if ((dirtyFlags & 0x61L) != 0) {

            this.text.setVisibility(dataViewStatusObserVisiblityTextViewGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source id 1 comes from contentview and id 2 from the checkbox. If no model is set, the
        // click does nothing.
        switch(sourceId) {
            case 1: {
                // Data.onItemClick()
                com.dallatia.camviewplus.faceintelligence.search.FaceListItemViewModel Data = mData;
                if (Data != null) {
                    Data.onItemClick();
                }
                break;
            }
            case 2: {
                // Data.onCheckBoxClick()
                com.dallatia.camviewplus.faceintelligence.search.FaceListItemViewModel Data = mData;
                if (Data != null) {
                    Data.onCheckBoxClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data.viewStatus.obserVisiblityTextView
        flag 1 (0x2L): Data.obserCheck
        flag 2 (0x4L): Data.obserBitmap
        flag 3 (0x8L): Data.obserText
        flag 4 (0x10L): Data.viewStatus.obserVisiblityCheckBox
        flag 5 (0x20L): Data
        flag 6 (0x40L): null
        flag 7 (0x80L): safeUnbox(Data.obserCheck.get()) ? @drawable/ic_selected : @drawable/ic_unselected
        flag 8 (0x100L): safeUnbox(Data.obserCheck.get()) ? @drawable/ic_selected : @drawable/ic_unselected
    flag mapping end*/
    //end
}
