/*
 * Binds one item row: the text view shows the model's indexName, and the two buttons forward
 * clicks to the view model along with the current model. Setters and observable changes only set
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose bits are set. Bits used: 0x1 indexName
 * changed, 0x2 viewmodel set, 0x4 model set, 0x8 full refresh. Click listeners are attached on the
 * full-refresh pass and read mViewmodel and mModel when a click happens.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ptz.CuriseItemViewModel;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.model.PtzCuriseModel;

public class ItemPtzCuriseBindingImpl extends ItemPtzCuriseBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views listed here are located by id; the guideline goes into slot 4, which matches the
        // cast in the private constructor.
        sViewsWithIds.put(R.id.guideline, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback116;
    @Nullable
    private final View.OnClickListener mCallback117;

    public ItemPtzCuriseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: slot 0 is the root ConstraintLayout, slots 1 to 3 are the two
        // buttons and the text view, and slot 4 is the guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPtzCuriseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch; only local id 0,
        // model.indexName, is used.
        super(bindingComponent, root, 1
            , (Guideline) bindings[4]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[1]
            , (TextView) bindings[3]
            );
        this.ibStart.setTag(null);
        this.ibStop.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCurse.setTag(null);
        setRootTag(root);
        // listeners
        mCallback116 = new OnClickListener(this, 1);
        mCallback117 = new OnClickListener(this, 2);
        // Replaces the all-ones initial mask with 0x8 alone, so the first pass attaches the
        // listeners and, because 0xd includes 0x8, also sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are dropped, but 0x8 is inside every
                // mask executeBindings tests, so every step runs anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set only for the view model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves all state unchanged and returns false.
        if (3 == variableId) {
            setViewmodel((CuriseItemViewModel) variable);
        }
        else if (19 == variableId) {
            setModel((PtzCuriseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable CuriseItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // A view model change alone updates no view, because bit 0x2 is in no mask that
        // executeBindings tests; clicks read mViewmodel at the moment they occur.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setModel(@Nullable PtzCuriseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 is in 0xd, so a new model causes indexName to be read again and its observer
            // to be registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the slot that executeBindings passes to updateRegistration for
                // model.indexName.
                return onChangeModelIndexName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIndexName(ObservableField<String> ModelIndexName, int fieldId) {
        // Only fieldId 0 marks the text dirty; any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives mid-pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CuriseItemViewModel viewmodel = mViewmodel;
        PtzCuriseModel model = mModel;
        String modelIndexNameGet = null;
        ObservableField<String> modelIndexName = null;

        // 0xd = 0x1 | 0x4 | 0x8, so the text is refreshed when indexName changes, when a model is
        // set, or on full refresh. For example, setModel alone leaves 0x4, which passes this test.
        if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read model.indexName
                    modelIndexName = model.indexName;
                }
                // Called even when modelIndexName is null, so registration slot 0 always follows
                // the current model's value.
                updateRegistration(0, modelIndexName);


                // With a null model or a null field, modelIndexNameGet stays null and the text
                // view receives null.
                if (modelIndexName != null) {
                    // read model.indexName.get()
                    modelIndexNameGet = modelIndexName.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // ibStart gets source id 2 (startCurise) and ibStop gets source id 1 (stopCurise). The
            // callback objects are final, so they are attached only on full refresh.
            this.ibStart.setOnClickListener(mCallback117);
            this.ibStop.setOnClickListener(mCallback116);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvCurse, modelIndexNameGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                PtzCuriseModel model = mModel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                CuriseItemViewModel viewmodel = mViewmodel;



                // The model is copied to a local and passed on even when it is null; only a null
                // view model turns the click into a no-op.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.stopCurise(callbackArg_0, model);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                PtzCuriseModel model = mModel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                CuriseItemViewModel viewmodel = mViewmodel;



                // Same checks as case 1, but this calls startCurise; it is reached from ibStart.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.startCurise(callbackArg_0, model);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
