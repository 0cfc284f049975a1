/*
 * Wires the area-setting screen's select-all and clear-all buttons to its view model. The
 * constructor maps the layout's views into an array by index, hands them to the parent, builds two
 * click callbacks and marks everything dirty. executeBindings then attaches the callbacks. Clicks
 * arrive in _internalCallbackOnClick, which reads mViewmodel at click time, so replacing the view
 * model needs no re-attachment and a null model makes the buttons do nothing. mDirtyFlags is
 * shared between the setters and the binding pass under a lock on this.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;

public class ActivityRemoteSettingAreaSetBindingImpl extends ActivityRemoteSettingAreaSetBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slot indexes in the bindings array filled by mapBindings; the root (0),
        // tvSelectAll (1) and tvClearAll (2) are not listed because they are located by tag
        // instead.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.vv_preview, 6);
        sViewsWithIds.put(R.id.areaset_view, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public ActivityRemoteSettingAreaSetBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteSettingAreaSetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dallatia.camviewplus.customwidget.AreaSetView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.dallatia.camviewplus.remotesetting.RemoteSettingVideoView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags used to locate the root and both buttons during mapping are cleared once mapping is
        // done; setRootTag then marks the root as belonging to this binding.
        this.mboundView0.setTag(null);
        this.tvClearAll.setTag(null);
        this.tvSelectAll.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback61 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending 0x1 bit, which changes nothing
                // because executeBindings only acts on 0x2.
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
        // Any other id returns false, so a caller setting variables by id can tell that this
        // layout does not use it.
        if (3 == variableId) {
            setViewmodel((com.dallatia.camviewplus.remotesetting.RemoteSettingAreaSetViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.dallatia.camviewplus.remotesetting.RemoteSettingAreaSetViewViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Setting bit 0x1 alone leads executeBindings to touch no views, because the click
        // handlers read mViewmodel when tapped rather than at bind time.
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
            // Taking a snapshot and zeroing it under the lock means a setter running during the
            // pass marks bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.remotesetting.RemoteSettingAreaSetViewViewModel viewmodel = mViewmodel;
        // Bit 0x2 is only set by invalidateAll, which the constructor calls, so the listeners are
        // attached on the first pass and again after any later full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvClearAll.setOnClickListener(mCallback61);
            this.tvSelectAll.setOnClickListener(mCallback60);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel
        com.dallatia.camviewplus.remotesetting.RemoteSettingAreaSetViewViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // sourceId is the id given to the callback objects in the constructor; an id other than 1
        // or 2 falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.selectAll();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.clearAll();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): set by invalidateAll, binds the click listeners
    flag mapping end*/
}
