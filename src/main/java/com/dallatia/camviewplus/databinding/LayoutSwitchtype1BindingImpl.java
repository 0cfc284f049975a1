/*
 * Keeps one swipeable row in step with its SwitchType1ItemViewModel: it reads five
 * ObservableFields from data.viewStatus, pushes them to the left text, the right menu's visibility
 * and the switch's checked state and visibility, and sends clicks on the content and the switch
 * back to the model. A 64-bit dirty mask is the shared state: setData, invalidateAll and the
 * observable change callbacks only set bits under the object lock, and executeBindings swaps the
 * mask for zero and refreshes just the views whose bits are set. updateRegistration inside
 * executeBindings keeps one listener per observable slot, so swapping the model moves those
 * listeners with it.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs;
import com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout;
import com.dallatia.camviewplus.faceintelligence.multiitemmodel.SwitchType1ItemViewModel;
import com.dallatia.camviewplus.generated.callback.OnClickListener;

public class LayoutSwitchtype1BindingImpl extends LayoutSwitchtype1Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are located by id; swip_delete lands in slot 5 of the
        // bindings array, while slots 0 to 4 hold the root and the views found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swip_delete, 5);
    }
    // views
    @NonNull
    private final EasySwipeMenuLayout mboundView0;
    /**
     * Created once and reused on every bind; each forwards to _internalCallbackOnClick with its
     * own source id (mCallback167 with 1, mCallback168 with 2).
     */
    @Nullable
    private final View.OnClickListener mCallback168;
    @Nullable
    private final View.OnClickListener mCallback167;

    public LayoutSwitchtype1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and fills an array of 6 views, index 0 being
        // the EasySwipeMenuLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutSwitchtype1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, one for each viewStatus field that executeBindings
        // registers.
        super(bindingComponent, root, 5
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[5]
            , (SwitchCompat) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these views; swipDelete was found
        // by id and is left untouched.
        this.contentview.setTag(null);
        this.item3TvLeftType.setTag(null);
        this.mboundView0 = (EasySwipeMenuLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightMenu.setTag(null);
        this.switchcompat.setTag(null);
        // Marks root with this binding so that a later DataBindingUtil lookup on the same view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback168 = new OnClickListener(this, 2);
        mCallback167 = new OnClickListener(this, 1);
        // Runs last, after both listeners exist, because the first executeBindings attaches them
        // under bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x40 alone passes every mask tested in
                // executeBindings, so all five fields are reread and both click listeners are set.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits, including the 0x40 left by the constructor until
            // executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the only variable id this binding accepts, the same id setData notifies; any other
        // id returns false so the caller knows it was not taken.
        if (5 == variableId) {
            setData((SwitchType1ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is accepted: on the next pass each field slot is unregistered, the text gets
     * null, both visibilities become 0 and the switch ends up unchecked.
     */
    @Override
    public void setData(@Nullable SwitchType1ItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x20 falls inside every field mask (0x61 to 0x70), so a new model rereads all
            // five fields.
            mDirtyFlags |= 0x20L;
        }
        // Observers of the data property are told first; requestRebind then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 text, 1 right menu visibility, 2
     * switch check, 3 left visibility, 4 switch visibility; any other slot returns false and
     * causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataViewStatusTvLeftTextContent((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDataViewStatusRightMenuViewVisibility((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeDataViewStatusSwitchRighCheck((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeDataViewStatusTvLeftVisibility((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeDataViewStatusSwitchRightVisibility((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvLeftTextContent(ObservableField<String> DataViewStatusTvLeftTextContent, int fieldId) {
        // fieldId 0 is what an ObservableField sends when its value is set; other ids are ignored
        // and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusRightMenuViewVisibility(ObservableField<Integer> DataViewStatusRightMenuViewVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusSwitchRighCheck(ObservableField<Boolean> DataViewStatusSwitchRighCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusTvLeftVisibility(ObservableField<Integer> DataViewStatusTvLeftVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataViewStatusSwitchRightVisibility(ObservableField<Integer> DataViewStatusSwitchRightVisibility, int fieldId) {
        if (fieldId == 0) {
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
            // Reading and clearing in one locked step means a change that arrives while the views
            // update sets a fresh bit and causes another pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SwitchType1ItemViewModel data = mData;
        String dataViewStatusTvLeftTextContentGet = null;
        int dataViewStatusRightMenuViewVisibilityGet = 0;
        Boolean dataViewStatusSwitchRighCheckGet = null;
        int dataViewStatusTvLeftVisibilityGet = 0;
        int dataViewStatusSwitchRightVisibilityGet = 0;
        ObservableField<String> dataViewStatusTvLeftTextContent = null;
        ObservableField<Integer> dataViewStatusRightMenuViewVisibility = null;
        SwitchType1ItemViewModel.ViewStatus dataViewStatus = null;
        ObservableField<Boolean> dataViewStatusSwitchRighCheck = null;
        ObservableField<Integer> dataViewStatusTvLeftVisibility = null;
        ObservableField<Integer> dataViewStatusSwitchRightVisibility = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            if (data != null) {
                // read data.viewStatus
                dataViewStatus = data.viewStatus;
            }
            // Each block mask is 0x60 plus one field bit; for example, a change to
            // tvLeftTextContent alone leaves dirtyFlags at 0x1, so only this block runs (0x1 &
            // 0x61 = 0x1) and the other four fields are neither reread nor reapplied.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (dataViewStatus != null) {
                        // read data.viewStatus.tvLeftTextContent
                        dataViewStatusTvLeftTextContent = dataViewStatus.tvLeftTextContent;
                    }
                    // Called even with null: the slot then drops its old listener, so a replaced
                    // viewStatus no longer triggers rebinds.
                    updateRegistration(0, dataViewStatusTvLeftTextContent);


                    if (dataViewStatusTvLeftTextContent != null) {
                        // read data.viewStatus.tvLeftTextContent.get()
                        dataViewStatusTvLeftTextContentGet = dataViewStatusTvLeftTextContent.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (dataViewStatus != null) {
                        // read data.viewStatus.rightMenuViewVisibility
                        dataViewStatusRightMenuViewVisibility = dataViewStatus.rightMenuViewVisibility;
                    }
                    updateRegistration(1, dataViewStatusRightMenuViewVisibility);


                    if (dataViewStatusRightMenuViewVisibility != null) {
                        // read data.viewStatus.rightMenuViewVisibility.get()
                        dataViewStatusRightMenuViewVisibilityGet = ViewDataBinding.safeUnbox(dataViewStatusRightMenuViewVisibility.get());
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (dataViewStatus != null) {
                        // read data.viewStatus.switchRighCheck
                        dataViewStatusSwitchRighCheck = dataViewStatus.switchRighCheck;
                    }
                    updateRegistration(2, dataViewStatusSwitchRighCheck);


                    if (dataViewStatusSwitchRighCheck != null) {
                        // read data.viewStatus.switchRighCheck.get()
                        dataViewStatusSwitchRighCheckGet = dataViewStatusSwitchRighCheck.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (dataViewStatus != null) {
                        // read data.viewStatus.tvLeftVisibility
                        dataViewStatusTvLeftVisibility = dataViewStatus.tvLeftVisibility;
                    }
                    updateRegistration(3, dataViewStatusTvLeftVisibility);


                    if (dataViewStatusTvLeftVisibility != null) {
                        // read data.viewStatus.tvLeftVisibility.get()
                        dataViewStatusTvLeftVisibilityGet = ViewDataBinding.safeUnbox(dataViewStatusTvLeftVisibility.get());
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (dataViewStatus != null) {
                        // read data.viewStatus.switchRightVisibility
                        dataViewStatusSwitchRightVisibility = dataViewStatus.switchRightVisibility;
                    }
                    updateRegistration(4, dataViewStatusSwitchRightVisibility);


                    if (dataViewStatusSwitchRightVisibility != null) {
                        // read data.viewStatus.switchRightVisibility.get()
                        dataViewStatusSwitchRightVisibilityGet = ViewDataBinding.safeUnbox(dataViewStatusSwitchRightVisibility.get());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Set only under bit 0x40, that is on the first bind or after invalidateAll; the
            // listeners read mData at click time, so a new model needs no new listeners.
            this.contentview.setOnClickListener(mCallback167);
            this.switchcompat.setOnClickListener(mCallback168);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.item3TvLeftType.setVisibility(dataViewStatusTvLeftVisibilityGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            BindingCustomAttrs.setText(this.item3TvLeftType, dataViewStatusTvLeftTextContentGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.rightMenu.setVisibility(dataViewStatusRightMenuViewVisibilityGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // safeUnbox maps a null Boolean to false, so a missing check value leaves the switch
            // unchecked.
            CompoundButtonBindingAdapter.setChecked(this.switchcompat, ViewDataBinding.safeUnbox(dataViewStatusSwitchRighCheckGet));
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.switchcompat.setVisibility(dataViewStatusSwitchRightVisibilityGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // data.onItemClick()
        SwitchType1ItemViewModel data = mData;
        // data.onSwitchCompatClick()
        SwitchType1ItemViewModel data1 = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data != null
        boolean dataJavaLangObjectNull1 = false;



        // Source id 1 comes from contentview and calls onItemClick, 2 from the switch and calls
        // onSwitchCompatClick; mData is read at click time, and a null model makes the click do
        // nothing.
        switch(sourceId) {
            case 1: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.onItemClick();
                }
                break;
            }
            case 2: {
                // data != null
                dataJavaLangObjectNull1 = (data1) != (null);
                if (dataJavaLangObjectNull1) {


                    data1.onSwitchCompatClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.viewStatus.tvLeftTextContent
        flag 1 (0x2L): data.viewStatus.rightMenuViewVisibility
        flag 2 (0x4L): data.viewStatus.switchRighCheck
        flag 3 (0x8L): data.viewStatus.tvLeftVisibility
        flag 4 (0x10L): data.viewStatus.switchRightVisibility
        flag 5 (0x20L): data
        flag 6 (0x40L): null
    flag mapping end*/
}
