package com.dallatia.camviewplus.customwidget.opengl;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps detached video surfaces for reuse. A surface is only handed out again to the same
 * context it was made with; recycling detaches it from its session first.
 */
public class GLSurfaceViewPool {
    private static final int MAX_POOL_SIZE = 16;
    private static final List<OpenGLSurfaceView> sPool = new ArrayList<>();

    public static synchronized OpenGLSurfaceView obtain(Context context) {
        Iterator<OpenGLSurfaceView> iterator = sPool.iterator();
        while (iterator.hasNext()) {
            OpenGLSurfaceView view = iterator.next();
            // Matched by identity, so a view is handed back only to the context it was made with.
            if (view.getContext() == context) {
                iterator.remove();
                return view;
            }
        }
        return new OpenGLSurfaceView(context);
    }

    public static synchronized void recycle(OpenGLSurfaceView view) {
        if (view == null) {
            return;
        }
        // Session 0 stops the view's frame timer and drawing before it is kept.
        view.SetPreviewID(0);
        view.setShowMode(0);
        // A view that is still attached, already pooled, or would make the pool exceed 16 is not
        // kept, but it is reset all the same.
        if (view.getParent() == null && !sPool.contains(view) && sPool.size() < MAX_POOL_SIZE) {
            sPool.add(view);
        }
    }
}
