/*
 * Binds the notification screen layout to a NotificationViewModel. It shows or hides the list
 * controls depending on whether there is alarm data, switches the all-checked and clear-all icons
 * between on and off drawables, sends clicks on those icons to the view model's ClickHandle, and
 * gives the view model's alarm repository to the included toolbar binding. Setters and
 * observable-field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose bits are set. The included
 * toolbar binding is invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this one.
 */
package com.dallatia.camviewplus.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.attrshandle.BindingCustomAttrs;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.notification.NotificationViewModel;

public class NotificationFragBindingImpl extends NotificationFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots in all. The root view in slot 0 includes toolbar_layout,
        // and that layout's binding is placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
             new String[] {"toolbar_layout"},
             new int[] {6},
             new int[] {R.layout.toolbar_layout});
        // The RecyclerView is not bound through an include; it is mapped by its id into slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notificaiton_recyclerview, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView1;
    // variables
    private OnClickListenerImpl mViewModelMClickHandleAllCheckedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelMClickHandleClearAllAndroidViewViewOnClickListener;
    // long
    private long mDirtyFlags = -1L;
    /**
     * Constructor
     * @param bindingComponent The databinding Component
     * @param root The root View
     */
    public NotificationFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns the views it finds, indexed by slot, using
        // the include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NotificationFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, and it matches the four cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[7]
            , (ToolbarLayoutBinding) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The views are now held in fields, so the tags used while mapping them are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.notificaitonFlAllcheck.setTag(null);
        this.notificaitonFlClearall.setTag(null);
        this.notificaitonIvAllcheck.setTag(null);
        this.notificaitonIvClearall.setTag(null);
        // Attaches this binding to the root view and then schedules a first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bit rather than ORing it in. Bit 0x20 alone passes every mask
                // tested in executeBindings, so other bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        // The included toolbar is invalidated as well, so a full rebind reaches it too.
        notificationToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (notificationToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16, which routes to setViewModel, is accepted. Any other id returns
        // false and leaves the state unchanged.
        if (16 == variableId) {
            setViewModel((NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NotificationViewModel ViewModel) {
        // A null model is allowed. executeBindings then leaves the listeners and the toolbar model
        // null and treats all three status flags as false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        notificationToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, or slot 2 for the toolbar. Each
        // handler sets that slot's dirty bit. Returning true makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMViewStatusObserClearAll((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMViewStatusObserNoAlarmData((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeNotificationToolbar((ToolbarLayoutBinding) object, fieldId);
            case 3 :
                return onChangeViewModelMViewStatusObserAllChecked((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMViewStatusObserClearAll(ObservableField<Boolean> ViewModelMViewStatusObserClearAll, int fieldId) {
        // Only fieldId 0 marks clear-all as dirty. Any other change id returns false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMViewStatusObserNoAlarmData(ObservableField<Boolean> ViewModelMViewStatusObserNoAlarmData, int fieldId) {
        // Only fieldId 0 counts, and it sets the no-alarm-data bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNotificationToolbar(ToolbarLayoutBinding NotificationToolbar, int fieldId) {
        // Bit 0x4 is not part of any mask tested in executeBindings. A pass caused only by a
        // toolbar change therefore updates no view here and just runs executeBindingsOn for the
        // toolbar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMViewStatusObserAllChecked(ObservableField<Boolean> ViewModelMViewStatusObserAllChecked, int fieldId) {
        // Only fieldId 0 counts, and it sets the all-checked bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pending bits are read and cleared under the lock. A change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals hold defaults for skipped branches. Each one is written to a view only
        // under the same mask that computes it.
        int viewModelMViewStatusObserNoAlarmDataViewGoneViewVisible = 0;
        Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelMViewStatusObserClearAllNotificationIvClearallAndroidDrawableIcClearallNotificationIvClearallAndroidDrawableIcClearallOn = null;
        Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelMViewStatusObserAllCheckedNotificationIvAllcheckAndroidDrawableIcAllcheckedNotificationIvAllcheckAndroidDrawableIcAllcheckedOn = null;
        NotificationViewModel viewModel = mViewModel;
        NotificationViewModel.ViewStatus viewModelMViewStatus = null;
        ObservableField<Boolean> viewModelMViewStatusObserAllChecked = null;
        ObservableField<Boolean> viewModelMViewStatusObserNoAlarmData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMViewStatusObserAllChecked = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMViewStatusObserNoAlarmData = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelMViewStatusObserClearAll = false;
        NotificationViewModel.ClickHandle viewModelMClickHandle = null;
        AlarmInfoRepostiory viewModelAlarmInfoRepostiory = null;
        OnClickListenerImpl1 viewModelMClickHandleClearAllAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewModelMClickHandleAllCheckedAndroidViewViewOnClickListener = null;
        ObservableField<Boolean> viewModelMViewStatusObserClearAll = null;

        // 0x3b covers every bit except the toolbar's 0x4, so the model is not read when only the
        // toolbar changed.
        if ((dirtyFlags & 0x3bL) != 0) {


            // 0x30 means the model was replaced or a full rebind was requested. The listeners and
            // the repository are read again only in that case, because a field change cannot
            // replace them.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.alarmInfoRepostiory
                    viewModelAlarmInfoRepostiory = viewModel.alarmInfoRepostiory;
                    // read viewModel.mClickHandle
                    viewModelMClickHandle = viewModel.mClickHandle;
                }
                // If the model or its ClickHandle is null, both listeners stay null, and applying
                // them below removes any earlier click handler.
                if (viewModelMClickHandle != null) {
                    // read viewModel.mClickHandle::allChecked
                    viewModelMClickHandleAllCheckedAndroidViewViewOnClickListener = (((mViewModelMClickHandleAllCheckedAndroidViewViewOnClickListener == null) ? (mViewModelMClickHandleAllCheckedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelMClickHandleAllCheckedAndroidViewViewOnClickListener).setValue(viewModelMClickHandle));
                    // read viewModel.mClickHandle::clearAll
                    viewModelMClickHandleClearAllAndroidViewViewOnClickListener = (((mViewModelMClickHandleClearAllAndroidViewViewOnClickListener == null) ? (mViewModelMClickHandleClearAllAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelMClickHandleClearAllAndroidViewViewOnClickListener).setValue(viewModelMClickHandle));
                }
            }
            // mViewStatus is read on every pass that gets past the outer mask, because each of the
            // three status branches below needs it.
            if (viewModel != null) {
                // read viewModel.mViewStatus
                viewModelMViewStatus = viewModel.mViewStatus;
            }


            // Example: a change to obserClearAll alone sets 0x1. 0x1 & 0x31 is non-zero, while 0x1
            // & 0x30, 0x32 and 0x38 are all zero, so only the clear-all icon is recomputed and
            // applied.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModelMViewStatus != null) {
                    // read viewModel.mViewStatus.obserClearAll
                    viewModelMViewStatusObserClearAll = viewModelMViewStatus.obserClearAll;
                }
                // Moves slot 0's listener onto the current field and drops it from any earlier
                // one. If the field is null, nothing is observed in this slot.
                updateRegistration(0, viewModelMViewStatusObserClearAll);
                // read ViewDataBinding.safeUnbox(viewModel.mViewStatus.obserClearAll.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelMViewStatusObserClearAll = ViewDataBinding.safeUnbox(viewModelMViewStatusObserClearAll != null ? viewModelMViewStatusObserClearAll.get() : null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelMViewStatusObserClearAll) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
                // read ViewDataBinding.safeUnbox(viewModel.mViewStatus.obserClearAll.get()) ? @drawable/ic_clearall_on : @drawable/ic_clearall
                androidxDatabindingViewDataBindingSafeUnboxViewModelMViewStatusObserClearAllNotificationIvClearallAndroidDrawableIcClearallNotificationIvClearallAndroidDrawableIcClearallOn = androidxDatabindingViewDataBindingSafeUnboxViewModelMViewStatusObserClearAll ?
                    getDrawableFromResource(notificaitonIvClearall, R.drawable.ic_clearall_on) :
                    getDrawableFromResource(notificaitonIvClearall, R.drawable.ic_clearall);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModelMViewStatus != null) {
                    // read viewModel.mViewStatus.obserNoAlarmData
                    viewModelMViewStatusObserNoAlarmData = viewModelMViewStatus.obserNoAlarmData;
                }
                // Slot 1 follows obserNoAlarmData, so its changes arrive at case 1 of
                // onFieldChange.
                updateRegistration(1, viewModelMViewStatusObserNoAlarmData);
                // read ViewDataBinding.safeUnbox(viewModel.mViewStatus.obserNoAlarmData.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelMViewStatusObserNoAlarmData = ViewDataBinding.safeUnbox(viewModelMViewStatusObserNoAlarmData != null ? viewModelMViewStatusObserNoAlarmData.get() : null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelMViewStatusObserNoAlarmData) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
                // read ViewDataBinding.safeUnbox(viewModel.mViewStatus.obserNoAlarmData.get()) ? View.GONE : View.VISIBLE
                viewModelMViewStatusObserNoAlarmDataViewGoneViewVisible = androidxDatabindingViewDataBindingSafeUnboxViewModelMViewStatusObserNoAlarmData ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModelMViewStatus != null) {
                    // read viewModel.mViewStatus.obserAllChecked
                    viewModelMViewStatusObserAllChecked = viewModelMViewStatus.obserAllChecked;
                }
                // Slot 3 follows obserAllChecked, so its changes arrive at case 3 of
                // onFieldChange.
                updateRegistration(3, viewModelMViewStatusObserAllChecked);
                // read ViewDataBinding.safeUnbox(viewModel.mViewStatus.obserAllChecked.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelMViewStatusObserAllChecked = ViewDataBinding.safeUnbox(viewModelMViewStatusObserAllChecked != null ? viewModelMViewStatusObserAllChecked.get() : null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelMViewStatusObserAllChecked) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
                // read ViewDataBinding.safeUnbox(viewModel.mViewStatus.obserAllChecked.get()) ? @drawable/ic_allchecked_on : @drawable/ic_allchecked
                androidxDatabindingViewDataBindingSafeUnboxViewModelMViewStatusObserAllCheckedNotificationIvAllcheckAndroidDrawableIcAllcheckedNotificationIvAllcheckAndroidDrawableIcAllcheckedOn = androidxDatabindingViewDataBindingSafeUnboxViewModelMViewStatusObserAllChecked ?
                    getDrawableFromResource(notificaitonIvAllcheck, R.drawable.ic_allchecked_on) :
                    getDrawableFromResource(notificaitonIvAllcheck, R.drawable.ic_allchecked);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Clicks on the two icons reach ClickHandle.allChecked and ClickHandle.clearAll
            // through the cached listeners.
            this.notificaitonIvAllcheck.setOnClickListener(viewModelMClickHandleAllCheckedAndroidViewViewOnClickListener);
            this.notificaitonIvClearall.setOnClickListener(viewModelMClickHandleClearAllAndroidViewViewOnClickListener);
            // The toolbar binding's variable is set to the alarm repository, not to the
            // notification view model.
            this.notificationToolbar.setViewModel(viewModelAlarmInfoRepostiory);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // One visibility value controls mboundView1 and both frame layouts. Example:
            // obserNoAlarmData true gives View.GONE for all three.
            this.mboundView1.setVisibility(viewModelMViewStatusObserNoAlarmDataViewGoneViewVisible);
            this.notificaitonFlAllcheck.setVisibility(viewModelMViewStatusObserNoAlarmDataViewGoneViewVisible);
            this.notificaitonFlClearall.setVisibility(viewModelMViewStatusObserNoAlarmDataViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The drawable chosen above is passed to the app's BindingCustomAttrs.setSrc adapter.
            BindingCustomAttrs.setSrc(this.notificaitonIvAllcheck, androidxDatabindingViewDataBindingSafeUnboxViewModelMViewStatusObserAllCheckedNotificationIvAllcheckAndroidDrawableIcAllcheckedNotificationIvAllcheckAndroidDrawableIcAllcheckedOn);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            BindingCustomAttrs.setSrc(this.notificaitonIvClearall, androidxDatabindingViewDataBindingSafeUnboxViewModelMViewStatusObserClearAllNotificationIvClearallAndroidDrawableIcClearallNotificationIvClearallAndroidDrawableIcClearallOn);
        }
        // Pending toolbar bindings run last, after this layout's own views have been set.
        executeBindingsOn(notificationToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private NotificationViewModel.ClickHandle value;
        /**
         * Returns this listener only when a handle is given. A null handle produces a null
         * listener, so the view has no click handler.
         */
        public OnClickListenerImpl setValue(NotificationViewModel.ClickHandle value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click and the clicked view to ClickHandle.allChecked.
            this.value.allChecked(arg0); 
        }
    }
    /**
     * Uses the same pattern as OnClickListenerImpl but forwards clicks to ClickHandle.clearAll.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private NotificationViewModel.ClickHandle value;
        public OnClickListenerImpl1 setValue(NotificationViewModel.ClickHandle value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clearAll(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.mViewStatus.obserClearAll
        flag 1 (0x2L): viewModel.mViewStatus.obserNoAlarmData
        flag 2 (0x4L): notificationToolbar
        flag 3 (0x8L): viewModel.mViewStatus.obserAllChecked
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
