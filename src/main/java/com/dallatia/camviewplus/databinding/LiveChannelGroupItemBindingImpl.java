/*
 * Binds one group row to a LiveChannelGroupItemViewModel. It shows the string held in the view
 * model's group.groupChannelCountObservable in tvLiveGroup, and forwards taps on tvLiveGroup,
 * ivEdit and mboundView3, plus a long press on tvLiveGroup, to the view model. Observable changes
 * arrive through onFieldChange, which only sets bits in mDirtyFlags. The base class later calls
 * executeBindings, which takes and clears those bits and redoes the work they cover. The view
 * model, its group and the group's observable each hold a registration slot (2, 0 and 1),
 * re-registered on every rebind so the listeners follow whatever objects the chain currently
 * points to.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.easyswipemenu.EasySwipeMenuLayout;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.generated.callback.OnLongClickListener;
import com.dallatia.camviewplus.live.LiveChannelGroupItemViewModel;
import com.dallatia.camviewplus.model.data.RSGroup;

public class LiveChannelGroupItemBindingImpl extends LiveChannelGroupItemBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views looked up by id rather than by binding tag. content lands at index 4 and right at
        // index 5 of the bindings array, after the tagged views 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.right, 5);
    }

    /**
     * Bits of pending work: 0x1 group, 0x2 the count observable, 0x4 the view model, 0x8 a full
     * invalidate that also attaches listeners. It starts as -1 (all bits), but the constructor's
     * invalidateAll replaces that with 0x8.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final TextView mboundView3;
    /**
     * Each callback carries a source id that _internalCallbackOnClick or
     * _internalCallbackOnLongClick switches on to pick the view-model method to call.
     */
    @Nullable
    private final View.OnLongClickListener mCallback102;
    @Nullable
    private final View.OnClickListener mCallback101;
    @Nullable
    private final View.OnClickListener mCallback104;
    @Nullable
    private final View.OnClickListener mCallback103;

    public LiveChannelGroupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are collected: indexes 0 to 3 from binding tags in the layout, and 4 and 5
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LiveChannelGroupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots. The casts fix which array index becomes which view,
        // so they must agree with the indexes in sViewsWithIds.
        super(bindingComponent, root, 3, (LinearLayout) bindings[4], (ImageView) bindings[2],
                (LinearLayout) bindings[5], (EasySwipeMenuLayout) bindings[0],
                (TextView) bindings[1]);
        // The tags were only needed by mapBindings to place the views, so they are cleared once
        // the references are kept.
        this.ivEdit.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.swipeMenu.setTag(null);
        this.tvLiveGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback101 = new OnClickListener(this, 1);
        mCallback104 = new OnClickListener(this, 4);
        mCallback102 = new OnLongClickListener(this, 2);
        mCallback103 = new OnClickListener(this, 3);
        // Marks the binding fully dirty so the first executeBindings fills the text and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops other pending bits. 0x8 still passes the 0xf
            // test in executeBindings, so the text is recomputed along with the listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial 0x8, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 belongs to this layout. Any other id returns false and leaves the
        // binding untouched.
        if (16 == variableId) {
            setViewModel((LiveChannelGroupItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LiveChannelGroupItemViewModel ViewModel) {
        // Moves the slot-2 listener from the old view model to the new one, or drops it for null,
        // so later whole-object changes reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 16 changed, then schedules a rebind with
        // bit 0x4 set.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. An unknown slot returns false,
        // meaning nothing needs rebinding.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelGroup((RSGroup) object, fieldId);
            case 1:
                return onChangeViewModelGroupGroupChannelCountObservable((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModel((LiveChannelGroupItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGroup(RSGroup ViewModelGroup, int fieldId) {
        // Only a change reported with field id 0 counts. Other property ids on the group are
        // ignored and do not trigger a rebind; the two handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupGroupChannelCountObservable(ObservableField<String> ViewModelGroupGroupChannelCountObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(LiveChannelGroupItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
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
            // Clearing under the lock means a change that lands during binding sets fresh bits and
            // gets its own later pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGroupGroupChannelCountObservableGet = null;
        RSGroup viewModelGroup = null;
        LiveChannelGroupItemViewModel viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelGroupGroupChannelCountObservable = null;

        // 0xf covers every bit, so any pending change walks the whole chain: view model, then
        // group, then observable. A null at any step leaves the rest null; for example, with no
        // view model the text set below is null.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.group
                    viewModelGroup = viewModel.getGroup();
                }
                // Registering even a null replaces the old group's listener, so a group swapped
                // out of the view model stops triggering rebinds.
                updateRegistration(0, viewModelGroup);


                if (viewModelGroup != null) {
                    // read viewModel.group.groupChannelCountObservable
                    viewModelGroupGroupChannelCountObservable = viewModelGroup.groupChannelCountObservable;
                }
                updateRegistration(1, viewModelGroupGroupChannelCountObservable);


                if (viewModelGroupGroupChannelCountObservable != null) {
                    // read viewModel.group.groupChannelCountObservable.get()
                    viewModelGroupGroupChannelCountObservableGet = viewModelGroupGroupChannelCountObservable.get();
                }
        }
        // listeners are attached once, on the initial bind
        if ((dirtyFlags & 0x8L) != 0) {

            // This also runs after any later invalidateAll, since that sets 0x8 again.
            this.ivEdit.setOnClickListener(mCallback103);
            this.mboundView3.setOnClickListener(mCallback104);
            this.tvLiveGroup.setOnClickListener(mCallback101);
            this.tvLiveGroup.setOnLongClickListener(mCallback102);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Example: the observable gets a new value,
            // onChangeViewModelGroupGroupChannelCountObservable sets 0x2, and this pass reads the
            // new value and writes it here.
            TextViewBindingAdapter.setText(this.tvLiveGroup, viewModelGroupGroupChannelCountObservableGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = mViewModel != null;
        // viewModel
        final LiveChannelGroupItemViewModel viewModel = mViewModel;


        // Without a view model a tap does nothing. Source 2 is the long press and is handled in
        // _internalCallbackOnLongClick instead.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.OnGroupClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.deleteGroup();
                }
                break;
            }
            case 3: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.editGroupClicked();
                }
                break;
            }
        }
    }

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = mViewModel != null;
        // viewModel
        final LiveChannelGroupItemViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNullViewsViewOnLongClickViewModel = false;



        // The view model's answer decides whether the long press is consumed. With no view model
        // it returns false, so the press is not consumed.
        if (viewModelJavaLangObjectNull) {
            viewModelJavaLangObjectNullViewsViewOnLongClickViewModel = viewModel.editGroupName(callbackArg_0);
        }
        return viewModelJavaLangObjectNullViewsViewOnLongClickViewModel;
    }
    // flag mapping
        // flag 0 (0x1L): viewModel.group
        // flag 1 (0x2L): viewModel.group.groupChannelCountObservable
        // flag 2 (0x4L): viewModel
        // flag 3 (0x8L): null
}
