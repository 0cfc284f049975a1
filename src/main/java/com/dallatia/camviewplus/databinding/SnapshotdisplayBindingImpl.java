/*
 * Concrete binding for the snapshot viewer. It covers a root FrameLayout, the menu RelativeLayout
 * holding an included toolbar_layout, a ViewPagerFixed, a bottom menu layout and three ImageView
 * buttons. Apart from the toolbar include, the only bound behaviour is click handling. The buttons
 * in slots 2, 3 and 4 get listeners with source ids 1, 2 and 3, and _internalCallbackOnClick maps
 * those ids to leftRotate, shareFile and rightRotate on the current view model. executeBindings
 * attaches the listeners only on a full invalidation and then always runs the toolbar binding's
 * pending work.
 */
package com.dallatia.camviewplus.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;

public class SnapshotdisplayBindingImpl extends SnapshotdisplayBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: the toolbar_layout include sits inside the view in slot 1 and is
        // placed in slot 5, and the view pager and bottom menu are found by id into slots 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_layout"},
            new int[] {5},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.snapshot_viewpager, 6);
        sViewsWithIds.put(R.id.snapshot_menu_bottom_layout, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public SnapshotdisplayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SnapshotdisplayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] becomes snapshotMenuLayout and bindings[5] the toolbar binding; one observer
        // slot is reserved for that toolbar.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dallatia.camviewplus.customwidget.ViewPagerFixed) bindings[6]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[5]
            );
        // Slots 0, 2, 3 and 4 have no public field, so they are kept here and their tags cleared
        // like the mapped views.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.snapshotMenuLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests itself, so a full invalidation is what
                // attaches the three listeners.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated too, so its own bindings are re-applied when
        // executeBindingsOn runs it.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the toolbar counts as pending here too.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted; any other id returns false.
        if (16 == variableId) {
            setViewModel((com.dallatia.camviewplus.file.SnapShotDisPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.file.SnapShotDisPlayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is set but not tested in executeBindings. The listeners read mViewModel when
            // clicked, so a new view model takes effect without rebinding any views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on to the included toolbar binding.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is likewise not tested here; the toolbar's changes are applied by
                    // executeBindingsOn at the end of each pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallatia.camviewplus.file.SnapShotDisPlayViewModel viewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // mboundView2 gets source id 1 (leftRotate), mboundView3 id 2 (shareFile) and
            // mboundView4 id 3 (rightRotate).
            this.mboundView2.setOnClickListener(mCallback19);
            this.mboundView3.setOnClickListener(mCallback20);
            this.mboundView4.setOnClickListener(mCallback21);
        }
        // Runs on every pass, so pending toolbar changes apply even when no bit of this binding
        // was set.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel into a local once and does nothing when it is null. An
        // unknown sourceId matches no case and has no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dallatia.camviewplus.file.SnapShotDisPlayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.leftRotate();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dallatia.camviewplus.file.SnapShotDisPlayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.shareFile();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.dallatia.camviewplus.file.SnapShotDisPlayViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.rightRotate();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
