// A stand-in for Google Play services' Cast API (not served; Cast is switched off in this product): the remote display service, with the members the first-commit classes of this package use.
package com.google.android.gms.cast;

import android.util.Log;
import android.view.Display;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.atomic.AtomicReference;

/**
 * This is not a Service, unlike the Play services class, which extends Service.
 */
public class CastRemoteDisplayLocalService {
    private static final String TAG = "CastRemoteDisplayLocalService";

    final AtomicReference<Callbacks> zzepa = new AtomicReference<>();
    private NotificationSettings notificationSettings;
    private Display display;

    public interface Callbacks {
        void onRemoteDisplaySessionError(Status status);
    }

    public static final class NotificationSettings {
    }

    void zzdv(String message) {
        Log.d(TAG, message);
    }

    static void access$31400(CastRemoteDisplayLocalService service, NotificationSettings settings) {
        service.notificationSettings = settings;
    }

    static void access$32300(CastRemoteDisplayLocalService service, Display display) {
        service.display = display;
    }
}
