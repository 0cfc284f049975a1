// A stand-in for the Baidu push SDK's PushManager (not served): startWork binds at once, the way
// the push service answers, by broadcasting the bind result to the app's PushMessageReceiver.
package com.baidu.android.pushservice;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.nio.charset.Charset;
import java.util.UUID;

public class PushManager {

    public static void startWork(Context context, int loginType, String apiKey) {
        Intent intent = new Intent(PushMessageReceiver.ACTION_RECEIVE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(PushMessageReceiver.EXTRA_METHOD, PushMessageReceiver.METHOD_BIND);
        if (TextUtils.isEmpty(apiKey)) {
            // no api key: the service refuses the bind
            intent.putExtra(PushMessageReceiver.EXTRA_ERROR_CODE, 10001);
        } else {
            // The SDK's server assigns both ids; here they come from the key, the package and
            // loginType.
            String seed = apiKey + "/" + context.getPackageName();
            String channelId = UUID.nameUUIDFromBytes(seed.getBytes(Charset.forName("UTF-8"))).toString().replace("-", "");
            intent.putExtra(PushMessageReceiver.EXTRA_ERROR_CODE, 0);
            intent.putExtra(PushMessageReceiver.EXTRA_APP_ID, apiKey);
            intent.putExtra(PushMessageReceiver.EXTRA_USER_ID, String.valueOf(loginType));
            intent.putExtra(PushMessageReceiver.EXTRA_CHANNEL_ID, channelId);
        }
        intent.putExtra(PushMessageReceiver.EXTRA_REQUEST_ID, UUID.randomUUID().toString());
        context.sendBroadcast(intent);
    }
}
