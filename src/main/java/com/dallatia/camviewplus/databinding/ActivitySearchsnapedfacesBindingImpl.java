/*
 * Three observable fields on the view model drive an image view's bitmap and the visibility of
 * that view and of a picture RecyclerView. A click on searchsnapedfacesStartsearch is passed to
 * the model's onStartSearch. Setting the model or changing an observed field sets a bit in
 * mDirtyFlags under the object's lock and asks for a rebind. executeBindings takes the bits,
 * re-reads and re-registers the observables when any model bit is set, writes the views, then runs
 * the toolbar's pass.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds the activity_searchsnapedfaces layout to its viewModel.
 */
public class ActivitySearchsnapedfacesBindingImpl extends ActivitySearchsnapedfacesBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, toolbar include 1, tagged bound views 2, 3 and 5, and the view with
        // id searchsnapedfaces_recycler at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {com.dallatia.camviewplus.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallatia.camviewplus.R.id.searchsnapedfaces_recycler, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySearchsnapedfacesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySearchsnapedfacesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: ids 0 to 2 hold the model's observables registered in
        // executeBindings, and id 3 is the toolbar, whose change sets bit 0x8.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[1]
            );
        this.searchsnapedfacesPicture.setTag(null);
        this.searchsnapedfacesPictureRecycler.setTag(null);
        this.searchsnapedfacesStartsearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full rebind is bit 0x20; it is the only bit that reattaches the click listener,
                // so the listener is set on the first pass and after each invalidateAll.
                mDirtyFlags = 0x20L;
        }
        searchsnapedfacesToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchsnapedfacesToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 selects the view model, the same id setViewModel passes to notifyPropertyChanged;
        // other ids return false.
        if (16 == variableId) {
            setViewModel((com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesViewModel ViewModel) {
        // Only the reference changes here; the new model's observables are read and registered on
        // the next pass, which bit 0x10 triggers because it lies inside mask 0x37.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchsnapedfacesToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Cases 0 to 2 are the bitmap, image-visibility and recycler-visibility
                // observables, in the order executeBindings registers them; each sets its own bit
                // when property id 0 changes.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                // Case 3 sets 0x8, the toolbar's bit, which lies outside mask 0x37 and so causes
                // no writes to this binding's views.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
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
        com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesViewModel viewModel = mViewModel;
        // read viewModel.obserImageViewBitmap
        android.databinding.ObservableField<android.graphics.Bitmap> obs0 = null;
        android.graphics.Bitmap obs0Get = null;
        // read viewModel.obserShowImageView
        android.databinding.ObservableField<java.lang.Integer> obs1 = null;
        java.lang.Integer obs1Get = null;
        // read viewModel.obserShowImageRecycler
        android.databinding.ObservableField<java.lang.Integer> obs2 = null;
        java.lang.Integer obs2Get = null;
        // 0x37 is bits 0x1, 0x2, 0x4, 0x10 and 0x20, everything but the toolbar's 0x8. Example: if
        // only the image-visibility observable fires, bit 0x2 is set and 0x2 & 0x37 is nonzero, so
        // all three values are re-read and all three view properties rewritten, while 0x2 & 0x20
        // is zero and the listener is left alone.
        if ((dirtyFlags & 0x37L) != 0) {
            if (viewModel != null) {
                obs0 = viewModel.obserImageViewBitmap;
                obs1 = viewModel.obserShowImageView;
                obs2 = viewModel.obserShowImageRecycler;
            }
            // Registration follows the current observable each pass; with a null model all three
            // are null, so the old observers are dropped.
            updateRegistration(0, obs0);
            if (obs0 != null) {
                obs0Get = obs0.get();
            }
            updateRegistration(1, obs1);
            if (obs1 != null) {
                obs1Get = obs1.get();
            }
            updateRegistration(2, obs2);
            if (obs2 != null) {
                obs2Get = obs2.get();
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.searchsnapedfacesStartsearch.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x37L) != 0) {
            this.searchsnapedfacesPicture.setImageBitmap(obs0Get);
            // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so a null model or
            // empty field leaves both views shown and the image cleared.
            this.searchsnapedfacesPicture.setVisibility(android.databinding.ViewDataBinding.safeUnbox(obs1Get));
            this.searchsnapedfacesPictureRecycler.setVisibility(android.databinding.ViewDataBinding.safeUnbox(obs2Get));
        }
        executeBindingsOn(searchsnapedfacesToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dallatia.camviewplus.faceintelligence.search.FaceSearchSnapedFacesViewModel viewModel = mViewModel;
        // A click with no model attached is ignored.
        if (viewModel == null) {
            return;
        }
        // Source id 1 is the id mCallback1 was built with, so a click on
        // searchsnapedfacesStartsearch reaches onStartSearch here with the clicked view.
        switch(sourceId) {
            case 1: {
                viewModel.onStartSearch(callbackArg_0);
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.obserImageViewBitmap
        flag 1 (0x2L): viewModel.obserShowImageView
        flag 2 (0x4L): viewModel.obserShowImageRecycler
        flag 3 (0x8L): searchsnapedfacesToolbar
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
