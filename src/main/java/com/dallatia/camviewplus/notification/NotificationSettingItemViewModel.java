package com.dallatia.camviewplus.notification;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.service.PushRegisterIntentService;

/**
 * One device row of the alarm settings: its push switch, and the way to its alarm-type
 * subscription.
 */
public class NotificationSettingItemViewModel {
    public RSDevice rsDevice;
    public ObservableField<Boolean> obserSupportAlarmSetting = new ObservableField<>(false);
    private Context mContext;

    public NotificationSettingItemViewModel(Context context, RSDevice rsDevice) {
        mContext = context;
        this.rsDevice = rsDevice;
        // A pushType of 0 or below means this device is not offered the alarm-type setting.
        obserSupportAlarmSetting.set(rsDevice.getModel().getPushType() > 0);
    }

    /**
     * An offline device's switch takes no touch; the user is told why.
     */
    public boolean onSwitchTouch(View view, MotionEvent event) {
        if (rsDevice.isConnected.get()) {
            // Returning false lets the switch handle the touch as usual.
            return false;
        }
        // Every event is consumed, but the toast shows once per gesture, on release.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            ToastUtils.showShort(R.string.LIVE_ALERT_NEWDEVICE_DEVICE_OFFLINE);
        }
        return true;
    }

    /**
     * Asks PushRegisterIntentService to open or close push for the device; the service updates
     * pushOnObservable on success and reports on RxBus. A change that only follows pushOn (a
     * rebind) sends nothing.
     */
    public void onSwitchChange(CompoundButton buttonView, boolean isChecked) {
        // A rebind that only mirrors pushOn sends no request; a null pushOn counts as off.
        if (isChecked == Boolean.TRUE.equals(rsDevice.pushOnObservable.get())) {
            return;
        }
        if (!rsDevice.isConnected.get()) {
            ToastUtils.showShort(R.string.LIVE_ALERT_NEWDEVICE_DEVICE_OFFLINE);
            // Re-emits pushOn so the bound switch flips back to the stored state.
            rsDevice.pushOnObservable.notifyChange();
            return;
        }
        DeviceModel model = rsDevice.getModel();
        Bundle bundle = new Bundle();
        bundle.putInt("PushType", model.getPushType());
        bundle.putString("pushID", model.getPushID());
        bundle.putLong("PrimaryKey", model.getPrimaryKey());
        // 1 asks the service to open push, 0 to close it.
        bundle.putInt("open", isChecked ? 1 : 0);
        Intent intent = new Intent(mContext, PushRegisterIntentService.class);
        intent.setAction(RSDefine.ActionEventType.ProcessDevicePush.getValue());
        intent.putExtras(bundle);
        mContext.startService(intent);
    }

    /**
     * Opens the alarm-type choice: DallaTia push keeps its filter through the device's push service
     * (NotificationSubscriptionActivity); the other push types set the device's push subscription.
     */
    public void alarmTypeSetting(View view) {
        Class<?> screen = rsDevice.getModel().getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()
                ? NotificationSubscriptionActivity.class : PushSubscriptionActivity.class;
        Intent intent = new Intent(mContext, screen);
        intent.putExtra("DevicePrimaryKey", rsDevice.getModel().getPrimaryKey());
        mContext.startActivity(intent);
    }
}
