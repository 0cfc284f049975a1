/*
 * Works like the click adapter but for long clicks: each instance forwards the long click and its
 * fixed source id to the shared Listener.
 */
package com.dallatia.camviewplus.generated.callback;

public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnLongClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public boolean onLongClick(android.view.View callbackArg_0) {
        // The listener's boolean goes straight back to the platform as the consumed flag for the
        // long click.
        return mListener._internalCallbackOnLongClick(mSourceId, callbackArg_0);
    }
    public interface Listener {
        boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0);
    }
}
