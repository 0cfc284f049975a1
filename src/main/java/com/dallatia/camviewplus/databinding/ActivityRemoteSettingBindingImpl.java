/*
 * Keeps the remote settings screen in step with its RemoteSettingOptionViewModel. It drives the
 * visibility of remoteRl and a plain view in slot 4, the upgrade button's visibility, label,
 * background and clickability, and the remoteVersionstatue text. Each observable field of the
 * model is registered under a local id from 0 to 5, and a change returns through onFieldChange,
 * sets one bit in mDirtyFlags and asks for a rebind. executeBindings snapshots the bits, re-reads
 * only the fields whose own, view-model or full-invalidate bits are set, updates the matching
 * views and ends by running the included toolbar's pass.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;

public class ActivityRemoteSettingBindingImpl extends ActivityRemoteSettingBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(8) matches the 8-slot bindings array; toolbar_layout is included under
        // the root in slot 0, and its binding is stored in slot 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {5},
            new int[] {com.dallatia.camviewplus.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // remote_schedule and rv_setting are found by id into slots 6 and 7 and receive no bound
        // values in this class.
        sViewsWithIds.put(R.id.remote_schedule, 6);
        sViewsWithIds.put(R.id.rv_setting, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;

    public ActivityRemoteSettingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRemoteSettingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of locally observed fields, ids 0 to 5, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[5]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 4 is a plain View with no bound text; its visibility follows ftpLayoutVisibility
        // together with remoteRl.
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.remoteRl.setTag(null);
        this.remoteUpgrade.setTag(null);
        this.remoteVersionstatue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every field mask in executeBindings includes 0x80, so this bit alone makes every
                // block run; the toolbar is invalidated as well so the whole screen refreshes.
                mDirtyFlags = 0x80L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Toolbar bindings still waiting also count as pending here, because this binding's pass
        // is what runs them.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so a caller setting variables by id can tell that this
        // layout ignores it.
        if (16 == variableId) {
            setViewModel((com.dallatia.camviewplus.remotesetting.RemoteSettingOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.remotesetting.RemoteSettingOptionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x40 is part of every field mask, so a new view model makes the next pass re-read
            // all of its fields and move each registration to the new model's observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding follows the same lifecycle owner as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings; each case
        // sets one dirty bit, and a true result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFtpLayoutVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelUpGradeVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelUpdateClickable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelUpdateStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeInclude((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 5 :
                return onChangeViewModelProgressStatus((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFtpLayoutVisibility(android.databinding.ObservableField<java.lang.Integer> ViewModelFtpLayoutVisibility, int fieldId) {
        // ObservableField.set reports BR._all, so a whole-value change marks the field; any other
        // field id is ignored and returns false with no rebind.
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpGradeVisibility(android.databinding.ObservableField<java.lang.Integer> ViewModelUpGradeVisibility, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateClickable(android.databinding.ObservableField<java.lang.Boolean> ViewModelUpdateClickable, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateStatus(android.databinding.ObservableField<java.lang.String> ViewModelUpdateStatus, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 lies outside the 0xef guard in executeBindings, so this change alone re-reads no
     * view-model field, and the pass only runs the toolbar's bindings.
     */
    private boolean onChangeInclude(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding Include, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressStatus(android.databinding.ObservableField<java.lang.String> ViewModelProgressStatus, int fieldId) {
        if (fieldId == com.dallatia.camviewplus.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a change arriving mid-pass sets bits
            // for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelUpdateClickableGet = null;
        com.dallatia.camviewplus.remotesetting.RemoteSettingOptionViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Integer> viewModelFtpLayoutVisibility = null;
        java.lang.String viewModelProgressStatusGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelUpdateClickable = null;
        int viewModelUpGradeVisibilityGet = 0;
        int viewModelFtpLayoutVisibilityGet = 0;
        android.databinding.ObservableField<java.lang.String> viewModelProgressStatus = null;
        java.lang.String viewModelUpdateStatusGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelUpGradeVisibility = null;
        android.databinding.ObservableField<java.lang.String> viewModelUpdateStatus = null;
        android.graphics.drawable.Drawable viewModelUpdateClickableRemoteUpgradeAndroidDrawableShapeBtnConfirmRemoteUpgradeAndroidDrawableShapeBtnCancel = null;
        boolean viewModelUpdateClickableGet1 = false;

        // 0xef is every bit up to 0x80 except the toolbar's 0x10, so a toolbar-only change skips
        // all view-model reads.
        if ((dirtyFlags & 0xefL) != 0) {


            // 0xc1 combines invalidate-all 0x80, view model 0x40 and ftpLayoutVisibility 0x1; for
            // example, a lone ftpLayoutVisibility.set gives dirtyFlags 0x1 and runs only this
            // block and its view update further down.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ftpLayoutVisibility
                        viewModelFtpLayoutVisibility = viewModel.ftpLayoutVisibility;
                    }
                    // Points the change listener for id 0 at the current observable, or removes it
                    // when the model is null, so an old model's field no longer triggers rebinds.
                    updateRegistration(0, viewModelFtpLayoutVisibility);


                    // read viewModel.ftpLayoutVisibility.get(), null counts as 0
                    viewModelFtpLayoutVisibilityGet = safeUnbox(viewModelFtpLayoutVisibility != null ? viewModelFtpLayoutVisibility.get() : null);
            }
            // 0xc2 picks out upGradeVisibility changes; a missing value unboxes to 0 in the same
            // way, leaving remoteUpgrade visible.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.upGradeVisibility
                        viewModelUpGradeVisibility = viewModel.upGradeVisibility;
                    }
                    updateRegistration(1, viewModelUpGradeVisibility);


                    // read viewModel.upGradeVisibility.get(), null counts as 0
                    viewModelUpGradeVisibilityGet = safeUnbox(viewModelUpGradeVisibility != null ? viewModelUpGradeVisibility.get() : null);
            }
            // One boolean drives both the background and clickability; null or a missing model
            // counts as false, giving shape_btn_cancel and a button that ignores taps.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateClickable
                        viewModelUpdateClickable = viewModel.updateClickable;
                    }
                    updateRegistration(2, viewModelUpdateClickable);


                    if (viewModelUpdateClickable != null) {
                        // read viewModel.updateClickable.get()
                        viewModelUpdateClickableGet = viewModelUpdateClickable.get();
                    }


                    // null counts as false
                    viewModelUpdateClickableGet1 = safeUnbox(viewModelUpdateClickableGet);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelUpdateClickableGet1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.updateClickable.get() ? @drawable/shape_btn_confirm : @drawable/shape_btn_cancel
                    viewModelUpdateClickableRemoteUpgradeAndroidDrawableShapeBtnConfirmRemoteUpgradeAndroidDrawableShapeBtnCancel = viewModelUpdateClickableGet1 ? getDrawableFromResource(remoteUpgrade, R.drawable.shape_btn_confirm) : getDrawableFromResource(remoteUpgrade, R.drawable.shape_btn_cancel);
            }
            // A missing model or updateStatus value leaves the label null, which setText shows as
            // blank.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.updateStatus
                        viewModelUpdateStatus = viewModel.updateStatus;
                    }
                    updateRegistration(3, viewModelUpdateStatus);


                    if (viewModelUpdateStatus != null) {
                        // read viewModel.updateStatus.get()
                        viewModelUpdateStatusGet = viewModelUpdateStatus.get();
                    }
            }
            // 0xe0 adds the progressStatus bit 0x20 to the view-model and invalidate bits.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressStatus
                        viewModelProgressStatus = viewModel.progressStatus;
                    }
                    updateRegistration(5, viewModelProgressStatus);


                    if (viewModelProgressStatus != null) {
                        // read viewModel.progressStatus.get()
                        viewModelProgressStatusGet = viewModelProgressStatus.get();
                    }
            }
        }
        // Both views get the same value, so remoteRl and the slot-4 view show and hide together.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView4.setVisibility(viewModelFtpLayoutVisibilityGet);
            this.remoteRl.setVisibility(viewModelFtpLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.remoteUpgrade, viewModelUpdateClickableRemoteUpgradeAndroidDrawableShapeBtnConfirmRemoteUpgradeAndroidDrawableShapeBtnCancel);
            // setOnClick also sets clickable from the same flag, so when updateClickable is false
            // the button keeps its listener but ignores taps.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.remoteUpgrade, mCallback49, viewModelUpdateClickableGet1);
        }
        // updateStatus labels the upgrade button, while progressStatus, applied below, fills
        // remoteVersionstatue.
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.remoteUpgrade, viewModelUpdateStatusGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.remoteUpgrade.setVisibility(viewModelUpGradeVisibilityGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.remoteVersionstatue, viewModelProgressStatusGet);
        }
        // Runs any pending toolbar bindings within this same pass, including when only the
        // toolbar's bit was set.
        executeBindingsOn(include);
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dallatia.camviewplus.remotesetting.RemoteSettingOptionViewModel viewModel = mViewModel;



        // mViewModel is read at tap time, so a later setViewModel takes effect without rebinding;
        // with no model the tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onFtpUpgrade();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ftpLayoutVisibility
        flag 1 (0x2L): viewModel.upGradeVisibility
        flag 2 (0x4L): viewModel.updateClickable
        flag 3 (0x8L): viewModel.updateStatus
        flag 4 (0x10L): include
        flag 5 (0x20L): viewModel.progressStatus
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): set by invalidateAll
        flag 8 (0x100L): viewModel.updateClickable.get() is false
        flag 9 (0x200L): viewModel.updateClickable.get() is true
    flag mapping end*/
}
