package com.dallatia.camviewplus.customwidget;

import android.graphics.Canvas;
import android.view.View;

/**
 * Drag shadow of a video cell: the cell drawn half transparent.
 */
public class DragShadowBuilder extends View.DragShadowBuilder {

    public DragShadowBuilder(View view) {
        super(view);
    }

    @Override
    public void onDrawShadow(Canvas canvas) {
        // Alpha 0x80 is 128 of 255, about half opacity. restore() blends the layer onto the
        // shadow.
        canvas.saveLayerAlpha(0, 0, canvas.getWidth(), canvas.getHeight(), 0x80);
        super.onDrawShadow(canvas);
        canvas.restore();
    }
}
