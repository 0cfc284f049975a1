/*
 * Runnable that holds a service and its notification settings, and when run passes both to the
 * service's static access$31400 method.
 */
package com.google.android.gms.cast;

final class NotificationSettingsRunnable implements Runnable {
    private CastRemoteDisplayLocalService service;
    private CastRemoteDisplayLocalService.NotificationSettings settings;

    NotificationSettingsRunnable(CastRemoteDisplayLocalService castRemoteDisplayLocalService,
            CastRemoteDisplayLocalService.NotificationSettings notificationSettings) {
        this.service = castRemoteDisplayLocalService;
        this.settings = notificationSettings;
    }

    @Override
    public final void run() {
        CastRemoteDisplayLocalService.access$31400(this.service, this.settings);
    }
}
