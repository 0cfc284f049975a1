package com.dallatia.camviewplus.customwidget.verticalpager;

import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Cancels the pager's horizontal slide and moves each page vertically instead.
 */
public class VerticalPagerTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(@NonNull View view, float position) {
        if (position < -1 || position > 1) {
            // off screen
            view.setAlpha(0);
        } else {
            view.setAlpha(1);
            // Cancels the pager's horizontal offset, e.g. -540 px for position 0.5 on a 1080 px
            // page.
            view.setTranslationX(view.getWidth() * -position);
            view.setTranslationY(position * view.getHeight());
        }
    }
}
