/*
 * Drives the group toolbar from two observed local fields: the view model itself and its groupName
 * field. The groupName registration is renewed on every rebind, so observation follows whichever
 * field the current view model holds. Bits in mDirtyFlags change under this object's lock: 0x1
 * marks a view model change, 0x2 a groupName change and 0x4 a full rebind. executeBindings takes a
 * snapshot of the bits and clears them, then writes the title. On a full rebind it also attaches
 * the long-click listener.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.generated.callback.OnLongClickListener;
import com.dallatia.camviewplus.live.group.EditGroupViewModel;

/**
 * Binds the group editing toolbar: the title shows the group's name, and a long press on the
 * title asks the view model to rename the group.
 */
public class GroupchannelToolbarLayoutBindingImpl extends GroupchannelToolbarLayoutBinding implements OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_title_menu, 2);
        sViewsWithIds.put(R.id.iv_title_menu, 3);
        sViewsWithIds.put(R.id.ll_title, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_title, 6);
        sViewsWithIds.put(R.id.fl_title_next, 7);
        // Eight views are found by id in slots 1 to 8, and slot 0 is the root, which gives the
        // nine slots requested from mapBindings.
        sViewsWithIds.put(R.id.iv_title_next, 8);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnLongClickListener mCallback1;

    public GroupchannelToolbarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private GroupchannelToolbarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 the view model, 1 its groupName.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[4]
            , (FrameLayout) bindings[2]
            , (Toolbar) bindings[1]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnLongClickListener(this, 1);
        // Runs after mCallback1 exists, because the first executeBindings attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((EditGroupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable EditGroupViewModel ViewModel) {
        // Moves observation of local field 0 to the new view model and drops the old one. With
        // null, it only stops observing.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((EditGroupViewModel) object, fieldId);
            case 1:
                return onChangeViewModelGroupName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(EditGroupViewModel ViewModel, int fieldId) {
        // fieldId 0 means that all properties changed. A change to one specific property is
        // ignored here, since the title is read only through groupName.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGroupName(ObservableField<String> ViewModelGroupName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditGroupViewModel viewModel = mViewModel;
        ObservableField<String> viewModelGroupName = null;
        String viewModelGroupNameGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.groupName
                    viewModelGroupName = viewModel.groupName;
                }
                // Called even when viewModelGroupName is null, which removes the listener from any
                // earlier groupName field. Swapping view models therefore never leaves the old
                // field observed.
                updateRegistration(1, viewModelGroupName);

                if (viewModelGroupName != null) {
                    // read viewModel.groupName.get()
                    viewModelGroupNameGet = viewModelGroupName.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full rebind (0x4), which the constructor's
            // invalidateAll guarantees for the first pass. It reads mViewModel when pressed, so
            // view model changes need no reattachment.
            this.llTitle.setOnLongClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The mask 0x7 covers every bit. For example, a groupName change gives dirtyFlags 0x2,
            // so the value is read from the field and written. With a null view model or null
            // field, the title gets null.
            TextViewBindingAdapter.setText(this.tvTitle, viewModelGroupNameGet);
        }
    }

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        final EditGroupViewModel viewModel = mViewModel;
        // sourceId is not checked, because mCallback1, created with id 1, is the only callback
        // routed here.
        boolean viewModelEditGroupName = false;

        if (viewModel != null) {
            viewModelEditGroupName = viewModel.editGroupName(callbackArg_0);
        }
        // Returning false when there is no view model leaves the long press unconsumed.
        return viewModelEditGroupName;
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.groupName
        flag 2 (0x4L): null
    flag mapping end*/
}
