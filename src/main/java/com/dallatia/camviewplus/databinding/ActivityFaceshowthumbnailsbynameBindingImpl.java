/*
 * Binds the thumbnails-by-name screen to a FaceShowThumbnailsByNameViewModel. It shows
 * viewModel.obserConfirm as the confirm button's text and sends its click to onConfirm. It uses
 * the same dirty-bit scheme as the face-list binding. It also passes invalidation, pending checks,
 * the lifecycle owner and each execution pass on to the included toolbar binding, so that child
 * stays in step with this one.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.generated.callback.OnClickListener;

public class ActivityFaceshowthumbnailsbynameBindingImpl extends ActivityFaceshowthumbnailsbynameBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four matches the slot count given to mapBindings. setIncludes(0, ...) says that the root
        // view at index 0 contains the toolbar_layout include, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {2},
            new int[] { com.dallatia.camviewplus.R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // The recycler has no bound expressions and is found by id into slot 3.
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.faceshowthumbnailsbyname_recycler, 3);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback155;

    // Properties
    /* flag mapping
        flag 0 (0x1L): viewModel.obserConfirm
        flag 1 (0x2L): faceshowthumbnailsbynameToolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ActivityFaceshowthumbnailsbynameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 confirm text, 2 toolbar binding, 3 recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFaceshowthumbnailsbynameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: id 0 is obserConfirm and id 1 is the toolbar binding.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[2]
            );
        this.faceshowthumbnailsbynameConfirm.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback155 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets this binding to 0x8, then invalidates the toolbar too, or the child would
                // keep showing old values.
                mDirtyFlags = 0x8L;
        }
        faceshowthumbnailsbynameToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here even when this binding's own bits are
        // clear.
        if (faceshowthumbnailsbynameToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 16, the viewModel variable, is accepted; any other id returns false.
        if (16 == variableId) {
            setViewModel((com.dallatia.camviewplus.faceintelligence.search.FaceShowThumbnailsByNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceShowThumbnailsByNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in mask 0xd, so a new view model re-reads and re-registers obserConfirm.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same lifecycle owner as this binding.
        faceshowthumbnailsbynameToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObserConfirm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                // localFieldId 1 is the toolbar binding registered as a child.
                return onChangeFaceshowthumbnailsbynameToolbar((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObserConfirm(android.databinding.ObservableField<java.lang.String> ViewModelObserConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFaceshowthumbnailsbynameToolbar(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding FaceshowthumbnailsbynameToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in neither 0xd nor 0x8, so a toolbar-only change skips every
                    // branch here and only reaches executeBindingsOn below.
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelObserConfirmGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelObserConfirm = null;
        com.dallatia.camviewplus.faceintelligence.search.FaceShowThumbnailsByNameViewModel viewModel = mViewModel;

        // 0xd holds bits 0, 2 and 3: a new confirm value, a new view model or a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.obserConfirm
                    viewModelObserConfirm = viewModel.obserConfirm;
                }
                // Re-points listener id 0 at the current view model's field, or drops it when
                // there is no view model.
                updateRegistration(0, viewModelObserConfirm);


                if (viewModelObserConfirm != null) {
                    // read viewModel.obserConfirm.get()
                    viewModelObserConfirmGet = viewModelObserConfirm.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full invalidation (0x8).
            this.faceshowthumbnailsbynameConfirm.setOnClickListener(mCallback155);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.faceshowthumbnailsbynameConfirm, viewModelObserConfirmGet);
        }
        // Runs the toolbar's own pass on every execution, whatever this binding's bits were.
        executeBindingsOn(faceshowthumbnailsbynameToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dallatia.camviewplus.faceintelligence.search.FaceShowThumbnailsByNameViewModel viewModel = mViewModel;



        // Reads mViewModel into a local once, so the check and the onConfirm call use the same
        // object, and a click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onConfirm();
        }
    }
}
