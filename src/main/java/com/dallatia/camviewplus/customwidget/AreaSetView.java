/*
 * Keeps a set of selected cells as Points (x column, y row) and draws them as translucent
 * rectangles under white grid lines. setXYCount sets the grid size, and setSelectRect and
 * getSelectRect hand the set to and from the caller by reference. Touches edit that same set in
 * place. The first cell touched decides whether a drag adds or removes cells, and every later cell
 * the finger moves over gets the same action.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashSet;

/**
 * Motion-area grid drawn over the video: xCount by yCount cells, a touch on a cell toggles it and
 * dragging applies the same choice to every cell the finger passes.
 */
public class AreaSetView extends View {
    private int xCount = 1;
    private int yCount = 1;
    /**
     * Shared by reference: the set given to setSelectRect, and the one getSelectRect returns, is
     * the set that touches change.
     */
    private HashSet<Point> selectRect = new HashSet<>();
    private final Paint gridPaint = new Paint();
    private final Paint selectPaint = new Paint();
    private boolean dragSelects;

    public AreaSetView(Context context) {
        this(context, null);
    }

    public AreaSetView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        gridPaint.setColor(Color.WHITE);
        gridPaint.setStrokeWidth(1);
        selectPaint.setColor(0x66FF0000);
        selectPaint.setStyle(Paint.Style.FILL);
    }

    public void setXYCount(int xCount, int yCount) {
        // Counts are clamped to at least 1, so the cell-size division in onDraw never divides by
        // zero.
        this.xCount = Math.max(1, xCount);
        this.yCount = Math.max(1, yCount);
        invalidate();
    }

    public void setSelectRect(HashSet<Point> selectRect) {
        this.selectRect = selectRect == null ? new HashSet<Point>() : selectRect;
        invalidate();
    }

    public HashSet<Point> getSelectRect() {
        return selectRect;
    }

    public boolean isEmpty() {
        return selectRect.isEmpty();
    }

    public void selectAll() {
        for (int y = 0; y < yCount; y++) {
            for (int x = 0; x < xCount; x++) {
                selectRect.add(new Point(x, y));
            }
        }
        invalidate();
    }

    public void clearAll() {
        selectRect.clear();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Without an exact height, the view takes a 16:9 shape from its width; for example, 1080
        // px wide gives 9720 / 16 = 607 px high after integer division.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = width * 9 / 16;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = (float) getWidth() / xCount;
        float cellH = (float) getHeight() / yCount;
        // Selected cells are filled first so the grid lines stay visible on top; the line loops
        // run to count inclusive so the outer border is closed.
        for (Point p : selectRect) {
            canvas.drawRect(p.x * cellW, p.y * cellH, (p.x + 1) * cellW, (p.y + 1) * cellH, selectPaint);
        }
        for (int x = 0; x <= xCount; x++) {
            canvas.drawLine(x * cellW, 0, x * cellW, getHeight(), gridPaint);
        }
        for (int y = 0; y <= yCount; y++) {
            canvas.drawLine(0, y * cellH, getWidth(), y * cellH, gridPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        // Maps the touch to a cell by scaling; for example, with xCount 22 and a width of 1100, x
        // = 550 gives 550 × 22 / 1100 = cell 11.
        int x = (int) (event.getX() * xCount / getWidth());
        int y = (int) (event.getY() * yCount / getHeight());
        // Touches outside the grid are consumed but change nothing, and the drag keeps its mode.
        if (x < 0 || y < 0 || x >= xCount || y >= yCount) {
            return true;
        }
        Point cell = new Point(x, y);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // A first cell that is unselected makes the drag select, and a selected one makes
                // it deselect; the code below applies this to the touched cell too, so a single
                // tap toggles it.
                dragSelects = !selectRect.contains(cell);
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            // Up, cancel and other actions end the gesture without editing the set.
            default:
                return true;
        }
        if (dragSelects) {
            selectRect.add(cell);
        } else {
            selectRect.remove(cell);
        }
        invalidate();
        return true;
    }
}
