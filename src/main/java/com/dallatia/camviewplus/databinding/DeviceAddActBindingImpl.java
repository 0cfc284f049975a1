/*
 * Keeps the add-device form and a DeviceAddViewModel in sync in both directions. Setting the
 * viewmodel, or a change to its isSaveEnable observable, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits, copies address, port, user name and
 * password into the edit texts, and sets the save view's background and enabled state. Text
 * watchers attached on a full pass push each edit back into the viewmodel, and a tap on the save
 * view calls saveDeviceInfo. Bits: 0x1 toolbar, 0x2 isSaveEnable, 0x4 viewmodel, 0x8 full refresh.
 */
package com.dallatia.camviewplus.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.deviceedit.DeviceAddViewModel;

public class DeviceAddActBindingImpl extends DeviceAddActBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots; the root in slot 0 includes toolbar_layout, whose binding lands in
        // slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {6},
            new int[] {com.dallatia.camviewplus.R.layout.toolbar_layout});
        // No extra views are collected by id, so mapBindings fills only the tagged and included
        // slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Built once in the constructor with source id 1, and routed back to _internalCallbackOnClick
     * when the save view is tapped.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    // Inverse Binding Event Handlers
    private InverseBindingListener devPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.password
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(devPassword);
            // Read into a local once so the null check and the call use the same viewmodel; with
            // none set, the typed password is not stored anywhere.
            DeviceAddViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                viewmodel.setPassword(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for the address field; like the other three listeners, it is attached only when
     * bit 0x8 is set in executeBindings.
     */
    private InverseBindingListener etIporidandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.address
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etIporid);
            DeviceAddViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                viewmodel.setAddress(callbackArg_0);
            }
        }
    };
    private InverseBindingListener etPortandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.port, keeping the current port when the text is not a number
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPort);
            DeviceAddViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                // The getter runs before the setter, so the fallback handed to parse is the port
                // held before this edit.
                viewmodel.setPort(parse(callbackArg_0, viewmodel.getPort()));
            }
        }
    };
    /**
     * Same pattern for the user name field.
     */
    private InverseBindingListener etUserandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.userName
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etUser);
            DeviceAddViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                viewmodel.setUserName(callbackArg_0);
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DeviceAddActBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the seven slots described by sIncludes,
        // which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeviceAddActBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the toolbar binding and 1 is the viewmodel's
        // isSaveEnable, matching onFieldChange. Slots: 1 address, 2 port, 3 user, 4 password, 5
        // save view, 6 toolbar.
        super(bindingComponent, root, 2
            , (com.dallatia.camviewplus.customwidget.PasswordView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.devPassword.setTag(null);
        this.etIporid.setTag(null);
        this.etPort.setTag(null);
        this.etUser.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSaveDevice.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback69 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass; without it the fields would stay empty and no text
        // watcher or click listener would be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone selects every branch in
                // executeBindings: 0x8 & 0xc, 0x8 & 0xe and 0x8 & 0x8 are all nonzero.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated as well, so it also redraws on the next pass.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits under the lock first, then the included toolbar;
            // either one pending makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, the same id setViewmodel passes to
        // notifyPropertyChanged; any other id returns false and changes nothing, and an object of
        // the wrong type for id 3 throws ClassCastException.
        if (3 == variableId) {
            setViewmodel((com.dallatia.camviewplus.deviceedit.DeviceAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.dallatia.camviewplus.deviceedit.DeviceAddViewModel Viewmodel) {
        // The field is written before the bit is set, so a pass started by requestRebind reads the
        // new viewmodel. Bit 0x4 matches both 0xc and 0xe, so the texts and the save view refresh,
        // but 0x4 & 0x8 is zero and the watchers stay as they are.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner to the included toolbar binding.
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks for a rebind; unknown local field ids return false and are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((com.dallatia.camviewplus.databinding.ToolbarLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelIsSaveEnable((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(com.dallatia.camviewplus.databinding.ToolbarLayoutBinding ToolbarLayout, int fieldId) {
        // Only fieldId 0 marks the toolbar dirty; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsSaveEnable(android.databinding.ObservableBoolean ViewmodelIsSaveEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, toggling isSaveEnable sets 0x2: 0x2 & 0xc is 0, so the texts
                    // are untouched, while 0x2 & 0xe is 2, so the save view is updated.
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
            // Copied and cleared under the lock, so a setter that runs during this pass sets bits
            // in the fresh mDirtyFlags and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelAddress = null;
        java.lang.String stringValueOfViewmodelPortViewmodelGetPort = null;
        java.lang.String viewmodelUserName = null;
        android.graphics.drawable.Drawable tvSaveDeviceAndroidDrawableShapeDevSaveEnableTvSaveDeviceAndroidDrawableShapeDevSaveDisable = null;
        java.lang.String viewmodelPassword = null;
        boolean viewmodelIsSaveEnable_get = false;
        com.dallatia.camviewplus.deviceedit.DeviceAddViewModel viewmodel = mViewmodel;
        java.lang.Integer viewmodelPort = null;
        android.databinding.ObservableBoolean viewmodelIsSaveEnable = null;

        // 0xc covers a new viewmodel (0x4) and a full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                // With no viewmodel all four values stay null, and the concatenation below turns
                // the null Integer into the text null; a port of 8080 becomes 8080.
                if (viewmodel != null) {
                    // read viewmodel.address
                    viewmodelAddress = viewmodel.getAddress();
                    // read viewmodel.port
                    viewmodelPort = viewmodel.getPort();
                    // read viewmodel.userName
                    viewmodelUserName = viewmodel.getUserName();
                    // read viewmodel.password
                    viewmodelPassword = viewmodel.getPassword();
                }


                // read ("") + (viewmodel.port)
                stringValueOfViewmodelPortViewmodelGetPort = ("") + (viewmodelPort);
        }
        // 0xe adds the isSaveEnable bit (0x2) to 0xc, since the save view depends both on the
        // observable and on the viewmodel that owns it.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isSaveEnable
                    viewmodelIsSaveEnable = viewmodel.isSaveEnable;
                }
                // Moves observation of slot 1 to whichever ObservableBoolean is current, so
                // replacing the viewmodel follows the new one; null drops the registration.
                updateRegistration(1, viewmodelIsSaveEnable);


                // A missing viewmodel or observable leaves the value false, so the save view is
                // shown disabled.
                if (viewmodelIsSaveEnable != null) {
                    // read viewmodel.isSaveEnable.get()
                    viewmodelIsSaveEnable_get = viewmodelIsSaveEnable.get();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(viewmodelIsSaveEnable_get) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewmodel.isSaveEnable.get() ? @drawable/shape_dev_save : @drawable/shape_dev_save_disable
                tvSaveDeviceAndroidDrawableShapeDevSaveEnableTvSaveDeviceAndroidDrawableShapeDevSaveDisable = ((viewmodelIsSaveEnable_get) ? (getDrawableFromResource(tvSaveDevice, R.drawable.shape_dev_save)) : (getDrawableFromResource(tvSaveDevice, R.drawable.shape_dev_save_disable)));
        }
        // The texts are written only for a new viewmodel or a full refresh, so an isSaveEnable
        // change alone leaves the edit texts as they are.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.devPassword, viewmodelPassword);
            TextViewBindingAdapter.setText(this.etIporid, viewmodelAddress);
            TextViewBindingAdapter.setText(this.etPort, stringValueOfViewmodelPortViewmodelGetPort);
            TextViewBindingAdapter.setText(this.etUser, viewmodelUserName);
        }
        // Watchers and the click listener are attached only on a full refresh; a viewmodel swap
        // keeps them, and they read mViewmodel when an event fires.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.devPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, devPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etIporid, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etIporidandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPort, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPortandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etUser, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etUserandroidTextAttrChanged);
            this.tvSaveDevice.setOnClickListener(mCallback69);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Background and enabled state come from the same boolean, so they always change
            // together.
            ViewBindingAdapter.setBackground(this.tvSaveDevice, tvSaveDeviceAndroidDrawableShapeDevSaveEnableTvSaveDeviceAndroidDrawableShapeDevSaveDisable);
            this.tvSaveDevice.setEnabled(viewmodelIsSaveEnable_get);
        }
        // Runs the included toolbar's pending bindings after this binding's own, on every pass.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.dallatia.camviewplus.deviceedit.DeviceAddViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // sourceId is not checked because the only callback created here uses id 1; with no
        // viewmodel the tap does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.saveDeviceInfo();
        }
    }
}
