/*
 * Binds an AboutItemModel to one about item: the text view shows the value of the model's
 * itemData, and a tap on the tab calls aboutItemClicked on the current model. Setting the model
 * marks bit 0x1 dirty and requests a rebind; executeBindings takes and clears the flags under the
 * lock and writes only what the bits require. Nothing observable is watched, so later changes
 * inside itemData show up only when the model is set again or everything is invalidated.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.about.AboutItemModel;

public class AboutItemBindingImpl extends AboutItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no includes and no views that are found only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * A single click listener, created once and reused, that routes taps back to
     * _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    public AboutItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the tab, which is also the root, and slot 1 is the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AboutItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.aboutTab.setTag(null);
        this.aboutText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that attaches the click listener, and it also refreshes
                // the text because the text mask 0x3 includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one accepted.
        if (3 == variableId) {
            setViewmodel((AboutItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable AboutItemModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelItemDataValue = null;
        com.dallatia.camviewplus.about.AboutItemModel viewmodel = mViewmodel;
        com.dallatia.camviewplus.model.PageBean viewmodelItemData = null;

        // Mask 0x3 runs this block when the model was set (0x1) or on invalidate (0x2); a null
        // model or null itemData leaves the text null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.itemData
                    viewmodelItemData = viewmodel.itemData;
                }


                if (viewmodelItemData != null) {
                    // read viewmodel.itemData.value
                    viewmodelItemDataValue = viewmodelItemData.getValue();
                }
        }
        // The listener never changes, so it is attached only on a full invalidate and not on each
        // model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.aboutTab.setOnClickListener(mCallback58);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.aboutText, viewmodelItemDataValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.dallatia.camviewplus.about.AboutItemModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // The model is read once into a local, so a concurrent setViewmodel cannot null it between
        // the check and the call; with no model the tap is ignored.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.aboutItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
