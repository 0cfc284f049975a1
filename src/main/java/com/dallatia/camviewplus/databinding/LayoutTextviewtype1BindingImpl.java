/*
 * Binds one swipe-menu row to a TextViewType1ItemViewModel. Nine observable fields under the
 * model's viewStatus set the text, image, gravity and visibility of the row's views. A click on
 * the content view calls the model's onItemClick, and text typed into the centre text view is
 * written back to tvCenterTextContent. All change tracking runs through the mDirtyFlags bit mask:
 * bits 0x1 to 0x100 mark the nine fields (local field ids 0 to 8), 0x200 marks a new data object
 * and 0x400 marks a full invalidation. setData, onFieldChange and invalidateAll only set bits and
 * request a rebind, and executeBindings later takes the mask and updates just the views whose bits
 * are set.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs;
import com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.TextViewType1ItemViewModel;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the click callback created in the constructor
 * reports back to _internalCallbackOnClick.
 */
public class LayoutTextviewtype1BindingImpl extends LayoutTextviewtype1Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are passed to mapBindings as null, so the bindings array is built with no included
        // layouts and no id-only view table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * This is the root swipe layout, bindings[0]; the item visibility value is also applied to it.
     */
    @NonNull
    private final EasySwipeMenuLayout mboundView0;
    /**
     * This is the single click listener, with callback id 1, and it is reused for the life of the
     * binding; it is attached only when bit 0x400 is set.
     */
    @Nullable
    private final View.OnClickListener mCallback59;
    // all bits set: everything needs binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutTextviewtype1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of seven views indexed by their binding tag, and index 0 is
        // the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutTextviewtype1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable local fields this binding can register, matching cases
        // 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[6]
            );
        // mapBindings found these views through their tags; the tags are cleared now that the
        // views are held in fields.
        this.contentview.setTag(null);
        this.item2TvLeftType.setTag(null);
        this.item2TvRight.setTag(null);
        this.item2TvRightContent.setTag(null);
        this.mboundView0 = (EasySwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightMenu.setTag(null);
        this.swipDelete.setTag(null);
        // Links the root view back to this binding so the data binding library can find the
        // binding from the view later.
        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 1);
        // Replaces the all-ones starting mask with 0x400 and requests the first rebind, so the
        // first executeBindings runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x400 is set, yet every update block in executeBindings masks with
                // 0x600 plus its own bit. This one bit therefore forces all nine fields to be
                // read, registered and applied again, and it also runs the one-time listener setup
                // that checks 0x400 alone.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by field changes that have not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, the same id that setData passes to
        // notifyPropertyChanged; any other id returns false and changes nothing. An object of the
        // wrong type for id 5 throws ClassCastException at the cast.
        if (5 == variableId) {
            setData((TextViewType1ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable TextViewType1ItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x200 is in every 0x6xx mask, so a new data object causes all nine fields to be
            // read again and moves the listener registrations onto the new object's fields.
            mDirtyFlags |= 0x200L;
        }
        // The binding is itself observable, so this tells its observers that data changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, and each
        // case casts to the field type registered in that slot. A return of true means a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDataViewStatusIvRightImage((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeDataViewStatusIvRightVisibility((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeDataViewStatusTvLeftTextContent((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeDataViewStatusRightMenuViewVisibility((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeDataViewStatusItemVisibility((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeDataViewStatusTvLeftVisibility((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeDataViewStatusTvCenterGravity((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeDataViewStatusTvCenterTextContent((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeDataViewStatusTvCenterVisibility((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataViewStatusIvRightImage(ObservableField<Integer> DataViewStatusIvRightImage, int fieldId) {
        // fieldId 0 is what ObservableField.set reports for a whole-value change. Any other id is
        // ignored and returns false, so no rebind follows. Each handler below sets only its own
        // bit, from 0x2 for ivRightVisibility up to 0x100 for tvCenterVisibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusIvRightVisibility(ObservableField<Integer> DataViewStatusIvRightVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvLeftTextContent(ObservableField<String> DataViewStatusTvLeftTextContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusRightMenuViewVisibility(ObservableField<Integer> DataViewStatusRightMenuViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusItemVisibility(ObservableField<Integer> DataViewStatusItemVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, itemVisibility.set(View.GONE) lands here and sets 0x10. The
                    // next executeBindings finds only 0x10 & 0x610 nonzero, so only the three
                    // item-visibility views change.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvLeftVisibility(ObservableField<Integer> DataViewStatusTvLeftVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvCenterGravity(ObservableField<Integer> DataViewStatusTvCenterGravity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvCenterTextContent(ObservableField<String> DataViewStatusTvCenterTextContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvCenterVisibility(ObservableField<Integer> DataViewStatusTvCenterVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and zeroed inside one lock. A change that arrives during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mData is read once into a local, so a setData call on another thread cannot swap the
        // model partway through the pass.
        TextViewType1ItemViewModel data = mData;
        // Each value keeps its null or 0 default when data, viewStatus or the field itself is
        // null.
        TextViewType1ItemViewModel.ViewStatus dataViewStatus = null;
        ObservableField<Integer> dataViewStatusIvRightImage = null;
        Integer dataViewStatusIvRightImageGet = null;
        int dataViewStatusIvRightImageValue = 0;
        ObservableField<Integer> dataViewStatusIvRightVisibility = null;
        Integer dataViewStatusIvRightVisibilityGet = null;
        int dataViewStatusIvRightVisibilityValue = 0;
        ObservableField<String> dataViewStatusTvLeftTextContent = null;
        String dataViewStatusTvLeftTextContentGet = null;
        ObservableField<Integer> dataViewStatusRightMenuViewVisibility = null;
        Integer dataViewStatusRightMenuViewVisibilityGet = null;
        int dataViewStatusRightMenuViewVisibilityValue = 0;
        ObservableField<Integer> dataViewStatusItemVisibility = null;
        Integer dataViewStatusItemVisibilityGet = null;
        int dataViewStatusItemVisibilityValue = 0;
        ObservableField<Integer> dataViewStatusTvLeftVisibility = null;
        Integer dataViewStatusTvLeftVisibilityGet = null;
        int dataViewStatusTvLeftVisibilityValue = 0;
        ObservableField<Integer> dataViewStatusTvCenterGravity = null;
        Integer dataViewStatusTvCenterGravityGet = null;
        int dataViewStatusTvCenterGravityValue = 0;
        ObservableField<String> dataViewStatusTvCenterTextContent = null;
        String dataViewStatusTvCenterTextContentGet = null;
        ObservableField<Integer> dataViewStatusTvCenterVisibility = null;
        Integer dataViewStatusTvCenterVisibilityGet = null;
        int dataViewStatusTvCenterVisibilityValue = 0;

        // The mask 0x7ff covers all eleven bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // When data is null, viewStatus and every field reference stay null, and the
            // updateRegistration calls below then drop the old listeners.
            if (data != null) {
                // read data.viewStatus
                dataViewStatus = data.viewStatus;
            }


            // The mask 0x601 matches a new data object (0x200), invalidateAll (0x400) or a change
            // to ivRightImage (0x1).
            if ((dirtyFlags & 0x601L) != 0) {

                    if (dataViewStatus != null) {
                        // read data.viewStatus.ivRightImage
                        dataViewStatusIvRightImage = dataViewStatus.ivRightImage;
                    }
                    // This call runs even when the field is null. Passing null removes the
                    // listener from the previous model's field, and a non-null field is watched in
                    // slot 0, so its changes reach case 0 of onFieldChange.
                    updateRegistration(0, dataViewStatusIvRightImage);


                    if (dataViewStatusIvRightImage != null) {
                        // read data.viewStatus.ivRightImage.get()
                        dataViewStatusIvRightImageGet = dataViewStatusIvRightImage.get();
                    }
                // read safeUnbox(data.viewStatus.ivRightImage.get())
                dataViewStatusIvRightImageValue = ViewDataBinding.safeUnbox(dataViewStatusIvRightImageGet);
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (dataViewStatus != null) {
                        // read data.viewStatus.ivRightVisibility
                        dataViewStatusIvRightVisibility = dataViewStatus.ivRightVisibility;
                    }
                    updateRegistration(1, dataViewStatusIvRightVisibility);


                    if (dataViewStatusIvRightVisibility != null) {
                        // read data.viewStatus.ivRightVisibility.get()
                        dataViewStatusIvRightVisibilityGet = dataViewStatusIvRightVisibility.get();
                    }
                // read safeUnbox(data.viewStatus.ivRightVisibility.get())
                dataViewStatusIvRightVisibilityValue = ViewDataBinding.safeUnbox(dataViewStatusIvRightVisibilityGet);
            }
            // String fields are not unboxed, so a missing text is passed to the view as null.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (dataViewStatus != null) {
                        // read data.viewStatus.tvLeftTextContent
                        dataViewStatusTvLeftTextContent = dataViewStatus.tvLeftTextContent;
                    }
                    updateRegistration(2, dataViewStatusTvLeftTextContent);


                    if (dataViewStatusTvLeftTextContent != null) {
                        // read data.viewStatus.tvLeftTextContent.get()
                        dataViewStatusTvLeftTextContentGet = dataViewStatusTvLeftTextContent.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (dataViewStatus != null) {
                        // read data.viewStatus.rightMenuViewVisibility
                        dataViewStatusRightMenuViewVisibility = dataViewStatus.rightMenuViewVisibility;
                    }
                    updateRegistration(3, dataViewStatusRightMenuViewVisibility);


                    if (dataViewStatusRightMenuViewVisibility != null) {
                        // read data.viewStatus.rightMenuViewVisibility.get()
                        dataViewStatusRightMenuViewVisibilityGet = dataViewStatusRightMenuViewVisibility.get();
                    }
                // read safeUnbox(data.viewStatus.rightMenuViewVisibility.get())
                dataViewStatusRightMenuViewVisibilityValue = ViewDataBinding.safeUnbox(dataViewStatusRightMenuViewVisibilityGet);
            }
            // safeUnbox turns a null Integer into 0, which equals View.VISIBLE, so a missing
            // visibility field leaves its views shown.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (dataViewStatus != null) {
                        // read data.viewStatus.itemVisibility
                        dataViewStatusItemVisibility = dataViewStatus.itemVisibility;
                    }
                    updateRegistration(4, dataViewStatusItemVisibility);


                    if (dataViewStatusItemVisibility != null) {
                        // read data.viewStatus.itemVisibility.get()
                        dataViewStatusItemVisibilityGet = dataViewStatusItemVisibility.get();
                    }
                // read safeUnbox(data.viewStatus.itemVisibility.get())
                dataViewStatusItemVisibilityValue = ViewDataBinding.safeUnbox(dataViewStatusItemVisibilityGet);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (dataViewStatus != null) {
                        // read data.viewStatus.tvLeftVisibility
                        dataViewStatusTvLeftVisibility = dataViewStatus.tvLeftVisibility;
                    }
                    updateRegistration(5, dataViewStatusTvLeftVisibility);


                    if (dataViewStatusTvLeftVisibility != null) {
                        // read data.viewStatus.tvLeftVisibility.get()
                        dataViewStatusTvLeftVisibilityGet = dataViewStatusTvLeftVisibility.get();
                    }
                // read safeUnbox(data.viewStatus.tvLeftVisibility.get())
                dataViewStatusTvLeftVisibilityValue = ViewDataBinding.safeUnbox(dataViewStatusTvLeftVisibilityGet);
            }
            // A missing gravity becomes 0, which is Gravity.NO_GRAVITY.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (dataViewStatus != null) {
                        // read data.viewStatus.tvCenterGravity
                        dataViewStatusTvCenterGravity = dataViewStatus.tvCenterGravity;
                    }
                    updateRegistration(6, dataViewStatusTvCenterGravity);


                    if (dataViewStatusTvCenterGravity != null) {
                        // read data.viewStatus.tvCenterGravity.get()
                        dataViewStatusTvCenterGravityGet = dataViewStatusTvCenterGravity.get();
                    }
                // read safeUnbox(data.viewStatus.tvCenterGravity.get())
                dataViewStatusTvCenterGravityValue = ViewDataBinding.safeUnbox(dataViewStatusTvCenterGravityGet);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (dataViewStatus != null) {
                        // read data.viewStatus.tvCenterTextContent
                        dataViewStatusTvCenterTextContent = dataViewStatus.tvCenterTextContent;
                    }
                    updateRegistration(7, dataViewStatusTvCenterTextContent);


                    if (dataViewStatusTvCenterTextContent != null) {
                        // read data.viewStatus.tvCenterTextContent.get()
                        dataViewStatusTvCenterTextContentGet = dataViewStatusTvCenterTextContent.get();
                    }
            }
            // The mask 0x700 is 0x600 plus 0x100, the bit for the ninth field, tvCenterVisibility.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (dataViewStatus != null) {
                        // read data.viewStatus.tvCenterVisibility
                        dataViewStatusTvCenterVisibility = dataViewStatus.tvCenterVisibility;
                    }
                    updateRegistration(8, dataViewStatusTvCenterVisibility);


                    if (dataViewStatusTvCenterVisibility != null) {
                        // read data.viewStatus.tvCenterVisibility.get()
                        dataViewStatusTvCenterVisibilityGet = dataViewStatusTvCenterVisibility.get();
                    }
                // read safeUnbox(data.viewStatus.tvCenterVisibility.get())
                dataViewStatusTvCenterVisibilityValue = ViewDataBinding.safeUnbox(dataViewStatusTvCenterVisibilityGet);
            }
        }

        // This block runs only after invalidateAll. A new data object does not need the listeners
        // attached again, because both the click callback and the inverse listener read mData when
        // the event fires.
        if ((dirtyFlags & 0x400L) != 0) {

            this.contentview.setOnClickListener(mCallback59);
            // The watcher calls item2TvRightContentandroidTextAttrChanged after each text change,
            // which writes user edits back to the model for two-way binding.
            TextViewBindingAdapter.setTextWatcher(this.item2TvRightContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, item2TvRightContentandroidTextAttrChanged);
        }
        // Each apply block uses the same mask as its read block above, so it only uses values that
        // were computed in this pass.
        if ((dirtyFlags & 0x610L) != 0) {

            this.contentview.setVisibility(dataViewStatusItemVisibilityValue);
            // One itemVisibility value drives three views, including the root swipe layout.
            this.mboundView0.setVisibility(dataViewStatusItemVisibilityValue);
            this.rightMenu.setVisibility(dataViewStatusItemVisibilityValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.item2TvLeftType.setVisibility(dataViewStatusTvLeftVisibilityValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The left text and the right image are set through the project's own adapters in
            // BindingCustomAttrs rather than framework setters.
            BindingCustomAttrs.setText(this.item2TvLeftType, dataViewStatusTvLeftTextContentGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.item2TvRight.setVisibility(dataViewStatusIvRightVisibilityValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            BindingCustomAttrs.setSrc(this.item2TvRight, dataViewStatusIvRightImageValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.item2TvRightContent.setGravity(dataViewStatusTvCenterGravityValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which ends the round trip. A user edit sets the field through the inverse listener,
            // that sets bit 0x80, and this line then finds the same text.
            TextViewBindingAdapter.setText(this.item2TvRightContent, dataViewStatusTvCenterTextContentGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.item2TvRightContent.setVisibility(dataViewStatusTvCenterVisibilityValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The delete view's visibility follows rightMenuViewVisibility and does not depend on
            // itemVisibility.
            this.swipDelete.setVisibility(dataViewStatusRightMenuViewVisibilityValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {
        // localize variables for thread safety
        // data
        TextViewType1ItemViewModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // The callback id is not checked, since mCallback59 is the only source. A click that
        // arrives while no data is set is dropped.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            data.onItemClick();
        }
    }
    /**
     * Although it is declared after the constructor, this field initializer runs before the
     * constructor body, so it is set before invalidateAll schedules the first bind.
     */
    private InverseBindingListener item2TvRightContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.viewStatus.tvCenterTextContent.get()
            //         is data.viewStatus.tvCenterTextContent.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(item2TvRightContent);
            // localize variables for thread safety
            // data
            TextViewType1ItemViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.viewStatus.tvCenterTextContent
            ObservableField<String> dataViewStatusTvCenterTextContent = null;
            // data.viewStatus
            TextViewType1ItemViewModel.ViewStatus dataViewStatus = null;
            // data.viewStatus != null
            boolean dataViewStatusJavaLangObjectNull = false;
            // data.viewStatus.tvCenterTextContent != null
            boolean dataViewStatusTvCenterTextContentJavaLangObjectNull = false;



            // Each step of data.viewStatus.tvCenterTextContent is null-checked, and if any step is
            // null the typed text is not stored anywhere.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataViewStatus = data.viewStatus;

                dataViewStatusJavaLangObjectNull = (dataViewStatus) != (null);
                if (dataViewStatusJavaLangObjectNull) {


                    dataViewStatusTvCenterTextContent = dataViewStatus.tvCenterTextContent;

                    dataViewStatusTvCenterTextContentJavaLangObjectNull = (dataViewStatusTvCenterTextContent) != (null);
                    if (dataViewStatusTvCenterTextContentJavaLangObjectNull) {




                        // set notifies with field id 0, which reaches
                        // onChangeDataViewStatusTvCenterTextContent, sets bit 0x80 and schedules a
                        // rebind.
                        dataViewStatusTvCenterTextContent.set(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };
}
