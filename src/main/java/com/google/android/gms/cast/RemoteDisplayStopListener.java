/*
 * Completion listener for a task that stops the remote display. It logs the outcome through the
 * service's zzdv. On failure it also reports a Status with code 2202 to the callbacks held by
 * zzepa. In both cases it then calls access$32300 with null.
 */
package com.google.android.gms.cast;

import android.support.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

final class RemoteDisplayStopListener implements OnCompleteListener<Void> {
    private CastRemoteDisplayLocalService service;

    RemoteDisplayStopListener(CastRemoteDisplayLocalService castRemoteDisplayLocalService) {
        this.service = castRemoteDisplayLocalService;
    }

    @Override
    public final void onComplete(@NonNull Task<Void> task) {
        if (task.isSuccessful()) {
            this.service.zzdv("remote display stopped");
        } else {
            this.service.zzdv("Unable to stop the remote display, result unsuccessful");
            // get() may return null, so callbacks are notified only when one is present.
            if (this.service.zzepa.get() != null) {
                ((CastRemoteDisplayLocalService.Callbacks) this.service.zzepa.get())
                        .onRemoteDisplaySessionError(new Status(2202));
            }
        }
        // Runs whether or not the stop succeeded.
        CastRemoteDisplayLocalService.access$32300(this.service, null);
    }
}
