// A stand-in for the Baidu push SDK's PushMessageReceiver (not served): turns the push service's
// broadcasts (bind result, pass-through message) into the callbacks the app overrides.
package com.baidu.android.pushservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_MESSAGE = "com.baidu.android.pushservice.action.MESSAGE";
    public static final String ACTION_RECEIVE = "com.baidu.android.pushservice.action.RECEIVE";

    static final String EXTRA_METHOD = "method";
    static final String METHOD_BIND = "method_bind";
    static final String EXTRA_ERROR_CODE = "error_msg";
    static final String EXTRA_APP_ID = "app_id";
    static final String EXTRA_USER_ID = "user_id";
    static final String EXTRA_CHANNEL_ID = "channel_id";
    static final String EXTRA_REQUEST_ID = "request_id";
    static final String EXTRA_MESSAGE = "message_string";
    static final String EXTRA_CUSTOM_CONTENT = "extra_extra_custom_content";

    /**
     * In this stub onReceive hands on only pass-through messages and bind results, so onUnbind,
     * the tag callbacks and the notification callbacks are never called from here; the Baidu SDK's
     * receiver delivers those events as well.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (ACTION_MESSAGE.equals(intent.getAction())) {
            onMessage(context, intent.getStringExtra(EXTRA_MESSAGE), intent.getStringExtra(EXTRA_CUSTOM_CONTENT));
        } else if (ACTION_RECEIVE.equals(intent.getAction())
                && METHOD_BIND.equals(intent.getStringExtra(EXTRA_METHOD))) {
            onBind(context, intent.getIntExtra(EXTRA_ERROR_CODE, 0),
                    intent.getStringExtra(EXTRA_APP_ID),
                    intent.getStringExtra(EXTRA_USER_ID),
                    intent.getStringExtra(EXTRA_CHANNEL_ID),
                    intent.getStringExtra(EXTRA_REQUEST_ID));
        }
    }

    public abstract void onBind(Context context, int errorCode, String appid, String userId, String channelId, String requestId);

    public abstract void onUnbind(Context context, int errorCode, String requestId);

    public abstract void onSetTags(Context context, int errorCode, List<String> successTags, List<String> failTags, String requestId);

    public abstract void onDelTags(Context context, int errorCode, List<String> successTags, List<String> failTags, String requestId);

    public abstract void onListTags(Context context, int errorCode, List<String> tags, String requestId);

    public abstract void onMessage(Context context, String message, String customContentString);

    public abstract void onNotificationClicked(Context context, String title, String description, String customContentString);

    public abstract void onNotificationArrived(Context context, String title, String description, String customContentString);
}
