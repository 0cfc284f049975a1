/*
 * Binds one preset row. The text view shows the model's indexName, and the model's isSelect flag
 * switches the three buttons between VISIBLE and GONE and changes the text view's background
 * drawable. Four clicks are forwarded to the view model together with the current model. Setters
 * and observable changes set bits in mDirtyFlags under the object lock and request a rebind, and
 * executeBindings takes and clears those bits and runs only the matching steps. Bits: 0x1
 * indexName changed, 0x2 isSelect changed, 0x4 viewmodel set, 0x8 model set, 0x10 full refresh.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ptz.PresetItemViewModel;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.model.PtzPresetPointModel;

public class ItemPtzPresetBindingImpl extends ItemPtzPresetBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ivPage is located by id and placed in slot 5; slot 0 holds the root and slots 1 to 4
        // hold the tagged buttons and the text view.
        sViewsWithIds.put(R.id.iv_page, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback188;
    @Nullable
    private final View.OnClickListener mCallback189;
    @Nullable
    private final View.OnClickListener mCallback186;
    @Nullable
    private final View.OnClickListener mCallback187;

    public ItemPtzPresetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 ibDelete, 2 ibAddPoint, 3 ibSetPoint, 4 tvPoint, 5 ivPage, matching
        // the casts in the private constructor and the base class parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPtzPresetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watchable fields: local id 0 is model.indexName and local id 1 is model.isSelect.
        super(bindingComponent, root, 2
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            );
        this.ibAddPoint.setTag(null);
        this.ibDelete.setTag(null);
        this.ibSetPoint.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPoint.setTag(null);
        setRootTag(root);
        // listeners
        mCallback188 = new OnClickListener(this, 3);
        mCallback189 = new OnClickListener(this, 4);
        mCallback186 = new OnClickListener(this, 1);
        mCallback187 = new OnClickListener(this, 2);
        // Sets the mask to 0x10, which is part of all three masks executeBindings tests, so the
        // first pass sets the listeners, text, visibility and background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 drops the pending bits without losing anything, since 0x10 alone
                // triggers every step.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4, which no step in executeBindings
            // reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than these two change nothing and return false.
        if (3 == variableId) {
            setViewmodel((PresetItemViewModel) variable);
        }
        else if (19 == variableId) {
            setModel((PtzPresetPointModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable PresetItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // A view model change alone redraws nothing; clicks read mViewmodel at the moment they
        // occur.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setModel(@Nullable PtzPresetPointModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 appears in both 0x19 and 0x1a, so a new model causes both observable fields to
            // be read and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These local ids match the slots that executeBindings passes to
                // updateRegistration.
                return onChangeModelIndexName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelIsSelect((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIndexName(ObservableField<String> ModelIndexName, int fieldId) {
        // Only fieldId 0 marks a change; any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsSelect(ObservableBoolean ModelIsSelect, int fieldId) {
        // Sets 0x2, which only the 0x1a mask contains, so a toggle updates visibility and
        // background but leaves the text alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits inside the lock means a change during this pass sets bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        PresetItemViewModel viewmodel = mViewmodel;
        PtzPresetPointModel model = mModel;
        int ibSetPointAndroidVisibilityViewVISIBLEViewGONE = 0;
        ObservableBoolean modelIsSelect = null;
        String modelIndexNameGet = null;
        boolean modelIsSelectGet = false;
        ObservableField<String> modelIndexName = null;
        Drawable tvPointAndroid = null;

        // 0x1b is the union of the text mask 0x19 and the selection mask 0x1a, so a lone 0x4 fails
        // this test.
        if ((dirtyFlags & 0x1bL) != 0) {



                // 0x19 = 0x1 | 0x8 | 0x10, so the text step runs when indexName changes, when a
                // model is set, or on full refresh.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (model != null) {
                        // read model.indexName
                        modelIndexName = model.indexName;
                    }
                    // Runs even for a null value, so slot 0 always follows the current model.
                    updateRegistration(0, modelIndexName);


                    if (modelIndexName != null) {
                        // read model.indexName.get()
                        modelIndexNameGet = modelIndexName.get();
                    }
                }
                // 0x1a = 0x2 | 0x8 | 0x10. For example, if isSelect flips to true, the flags are
                // 0x2. Since 0x2 & 0x19 is 0, the text is skipped, while this branch makes the
                // buttons VISIBLE and sets the background to shape_channel_sel_bg.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (model != null) {
                            // read model.isSelect
                            modelIsSelect = model.isSelect;
                        }
                        updateRegistration(1, modelIsSelect);


                        // A null model or a null isSelect leaves modelIsSelectGet false, so the
                        // buttons become GONE and the background becomes shape_white.
                        if (modelIsSelect != null) {
                            // read model.isSelect.get()
                            modelIsSelectGet = modelIsSelect.get();
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(modelIsSelectGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                        }
                        else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                        }
                    }


                        // read model.isSelect.get() ? View.VISIBLE : View.GONE
                        ibSetPointAndroidVisibilityViewVISIBLEViewGONE = ((modelIsSelectGet) ? (View.VISIBLE) : (View.GONE));
                        // read model.isSelect.get() ? @drawable/shape_channel_sel_bg : @drawable/shape_white
                        tvPointAndroid = modelIsSelectGet ? (getDrawableFromResource(tvPoint, R.drawable.shape_channel_sel_bg)) : (getDrawableFromResource(tvPoint, R.drawable.shape_white));
                }
        }
        // The listener objects are final, so they are attached only on full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ibAddPoint.setOnClickListener(mCallback187);
            this.ibDelete.setOnClickListener(mCallback186);
            this.ibSetPoint.setOnClickListener(mCallback188);
            this.tvPoint.setOnClickListener(mCallback189);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // All three buttons share one visibility value, computed from isSelect.
            this.ibAddPoint.setVisibility(ibSetPointAndroidVisibilityViewVISIBLEViewGONE);
            this.ibDelete.setVisibility(ibSetPointAndroidVisibilityViewVISIBLEViewGONE);
            this.ibSetPoint.setVisibility(ibSetPointAndroidVisibilityViewVISIBLEViewGONE);
            // Applies the drawable that was resolved through tvPoint for the chosen selection
            // state.
            ViewBindingAdapter.setBackground(this.tvPoint, tvPointAndroid);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With a null model or a null indexName, the text view receives null.
            TextViewBindingAdapter.setText(this.tvPoint, modelIndexNameGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                PtzPresetPointModel model = mModel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                PresetItemViewModel viewmodel = mViewmodel;



                // The model is read at click time and passed on even when it is null; a null view
                // model makes the click a no-op, and the same holds in every case below.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Reached from ibDelete.
                    viewmodel.onPointClear(callbackArg_0, model);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                PtzPresetPointModel model = mModel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                PresetItemViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Reached from ibAddPoint.
                    viewmodel.onPointSet(callbackArg_0, model);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                PtzPresetPointModel model = mModel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                PresetItemViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Reached from ibSetPoint.
                    viewmodel.onPointCall(callbackArg_0, model);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model
                PtzPresetPointModel model = mModel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                PresetItemViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Reached from a click on tvPoint itself.
                    viewmodel.onClick(callbackArg_0, model);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
