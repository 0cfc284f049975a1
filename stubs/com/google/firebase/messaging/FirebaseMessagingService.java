// A stand-in for the Firebase messaging service (firebase-messaging is not served here): a message reaches the app's
// service when that service is started with the action com.google.firebase.MESSAGING_EVENT and the message's data
// as string extras.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && "com.google.firebase.MESSAGING_EVENT".equals(intent.getAction()) && intent.getExtras() != null) {
            Map<String, String> data = new HashMap<>();
            for (String key : intent.getExtras().keySet()) {
                data.put(key, intent.getExtras().getString(key));
            }
            onMessageReceived(new RemoteMessage(data));
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
