/*
 * Shows one online search result. Four TextViews take their text from the deviceName, deviceType,
 * deviceP2P and deviceIpAndPort observable fields of an OnlineSearchDeviceItemViewModel. Each
 * field is observed in its own slot, 0 to 3, and a change there sets one dirty bit. Replacing the
 * model sets 0x10 and a full invalidate sets 0x20. executeBindings takes the collected bits, reads
 * again and sets again only the texts whose bits are set.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.serverlist.OnlineSearchDeviceItemViewModel;

public class OnlineItemBindingImpl extends OnlineItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no id-only views to map.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // long
    private long mDirtyFlags = -1L;
    /**
     * Constructor
     * @param bindingComponent The databinding Component
     * @param root The root View
     */
    public OnlineItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots. Going by the casts below, the root LinearLayout is slot 0,
        // tvDevName is 1, tvDevType is 2, tvDevId is 3 and tvDevIpPort is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OnlineItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots used by updateRegistration.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.onlineTab.setTag(null);
        this.tvDevId.setTag(null);
        this.tvDevIpPort.setTag(null);
        this.tvDevName.setTag(null);
        this.tvDevType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone passes every mask in executeBindings, so all four texts are read
                // and set again.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's bits are checked, because there is no included layout.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22, which routes to setOnlineModel, is accepted. Other ids return
        // false.
        if (22 == variableId) {
            setOnlineModel((OnlineSearchDeviceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnlineModel(@Nullable OnlineSearchDeviceItemViewModel OnlineModel) {
        // A null model is allowed. On the next pass every field read is skipped, so all four texts
        // are set to null.
        this.mOnlineModel = OnlineModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls: 0 is ip/port, 1 is name, 2 is P2P and 3 is
        // type.
        switch (localFieldId) {
            case 0 :
                return onChangeOnlineModelDeviceIpAndPort((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeOnlineModelDeviceName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeOnlineModelDeviceP2P((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeOnlineModelDeviceType((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOnlineModelDeviceIpAndPort(ObservableField<String> OnlineModelDeviceIpAndPort, int fieldId) {
        // Only fieldId 0 counts as a change. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOnlineModelDeviceName(ObservableField<String> OnlineModelDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOnlineModelDeviceP2P(ObservableField<String> OnlineModelDeviceP2P, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOnlineModelDeviceType(ObservableField<String> OnlineModelDeviceType, int fieldId) {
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
        // The bits are read and cleared under the lock, so changes made during this pass are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String onlineModelDeviceIpAndPortGet = null;
        String onlineModelDeviceP2PGet = null;
        String onlineModelDeviceTypeGet = null;
        ObservableField<String> onlineModelDeviceName = null;
        String onlineModelDeviceNameGet = null;
        ObservableField<String> onlineModelDeviceType = null;
        ObservableField<String> onlineModelDeviceP2P = null;
        ObservableField<String> onlineModelDeviceIpAndPort = null;
        OnlineSearchDeviceItemViewModel onlineModel = mOnlineModel;

        // 0x3f includes every flag, so this guard skips only when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each block runs when its own field bit, the model bit 0x10 or the full bit 0x20 is
            // set.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (onlineModel != null) {
                        // read onlineModel.deviceIpAndPort
                        onlineModelDeviceIpAndPort = onlineModel.deviceIpAndPort;
                    }
                    // Moves slot 0's listener onto the current field. If the model or the field is
                    // null, the slot observes nothing and the text stays null.
                    updateRegistration(0, onlineModelDeviceIpAndPort);


                    if (onlineModelDeviceIpAndPort != null) {
                        // read onlineModel.deviceIpAndPort.get()
                        onlineModelDeviceIpAndPortGet = onlineModelDeviceIpAndPort.get();
                    }
            }
            // Example: a deviceName change sets only 0x2. 0x2 & 0x32 is non-zero, while 0x2 &
            // 0x31, 0x34 and 0x38 are zero, so only tvDevName is refreshed.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (onlineModel != null) {
                        // read onlineModel.deviceName
                        onlineModelDeviceName = onlineModel.deviceName;
                    }
                    updateRegistration(1, onlineModelDeviceName);


                    if (onlineModelDeviceName != null) {
                        // read onlineModel.deviceName.get()
                        onlineModelDeviceNameGet = onlineModelDeviceName.get();
                    }
            }
            // Covers deviceP2P (bit 0x4) together with the model and full-rebind bits.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (onlineModel != null) {
                        // read onlineModel.deviceP2P
                        onlineModelDeviceP2P = onlineModel.deviceP2P;
                    }
                    updateRegistration(2, onlineModelDeviceP2P);


                    if (onlineModelDeviceP2P != null) {
                        // read onlineModel.deviceP2P.get()
                        onlineModelDeviceP2PGet = onlineModelDeviceP2P.get();
                    }
            }
            // Covers deviceType (bit 0x8) together with the model and full-rebind bits.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (onlineModel != null) {
                        // read onlineModel.deviceType
                        onlineModelDeviceType = onlineModel.deviceType;
                    }
                    updateRegistration(3, onlineModelDeviceType);


                    if (onlineModelDeviceType != null) {
                        // read onlineModel.deviceType.get()
                        onlineModelDeviceTypeGet = onlineModelDeviceType.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // The tvDevId TextView shows the deviceP2P value.
            TextViewBindingAdapter.setText(this.tvDevId, onlineModelDeviceP2PGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.tvDevIpPort, onlineModelDeviceIpAndPortGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.tvDevName, onlineModelDeviceNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Each text is set under the same mask that read its value, so a view changes only
            // when its value was just read again.
            TextViewBindingAdapter.setText(this.tvDevType, onlineModelDeviceTypeGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): onlineModel.deviceIpAndPort
        flag 1 (0x2L): onlineModel.deviceName
        flag 2 (0x4L): onlineModel.deviceP2P
        flag 3 (0x8L): onlineModel.deviceType
        flag 4 (0x10L): onlineModel
        flag 5 (0x20L): null
    flag mapping end*/
}
