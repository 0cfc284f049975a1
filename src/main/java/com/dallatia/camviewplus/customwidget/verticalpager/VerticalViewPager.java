package com.dallatia.camviewplus.customwidget.verticalpager;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that gets every touch event with its coordinates swapped, so vertical finger movement
 * reaches the base class as horizontal movement.
 */
public class VerticalViewPager  extends ViewPager {


    public VerticalViewPager(@NonNull Context context) {
        this(context,null);
    }

    public VerticalViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The majority of the magic happens here
        setPageTransformer(true, new VerticalPagerTransformer());
    }


    /**
     * Swaps the X and Y coordinates of your touch event.
     */
    private MotionEvent swaponInterceptTouchEvent(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();

        // Each coordinate keeps its fraction of the view but moves to the other axis. In a
        // 1080x1920 view, (108, 1920) becomes (1080, 192). The event is changed in place and then
        // passed on.
        ev.setLocation(ev.getY() / height * width, ev.getX() / width * height);
        return ev;
    }

    /**
     * Swaps the X and Y coordinates, scaling the resulting Y down to a tenth.
     */
    private MotionEvent swapTouchEvent(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();

        // With the same view, (108, 1920) becomes (1080, 19.2).
        ev.setLocation(ev.getY()/height*width, (ev.getX()/width * height)*0.1F);


        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Interception and touch handling use different mappings; only onTouchEvent gets the
        // shrunken Y.
        boolean intercepted = super.onInterceptTouchEvent(swaponInterceptTouchEvent(ev));
        // Swapping a second time returns the event to its original coordinates
        swaponInterceptTouchEvent(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapTouchEvent(ev));
    }



}
