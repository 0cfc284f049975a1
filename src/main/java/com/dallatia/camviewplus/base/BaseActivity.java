/*
 * Gives activities a common start and end: onCreate sets the subclass's layout and binds its views
 * with ButterKnife, and onDestroy undoes both. It also offers EventBus registration that tolerates
 * repeat calls. The tutorial overlay is attached to the decor view, and at most one is kept.
 */
package com.dallatia.camviewplus.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Sets the subclass's layout and binds its views in onCreate. It also holds the tutorial overlay
 * that the tutorial views put over the whole window.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private Unbinder mUnbinder;
    private View mTutorialView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, since ButterKnife looks up the views in it.
        setContentView(getLayoutResId());
        mUnbinder = ButterKnife.bind(this);
    }

    public abstract int getLayoutResId();

    protected void registerEvent() {
        // EventBus throws when a subscriber registers twice, so the check makes repeat calls
        // harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    protected void unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public View getmTutorialView() {
        return mTutorialView;
    }

    /**
     * Puts the overlay over the window's content, replacing one already shown.
     */
    public void setmTutorialView(View tutorialView) {
        removeTutorialView();
        mTutorialView = tutorialView;
        ((ViewGroup) getWindow().getDecorView()).addView(tutorialView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Does nothing when no overlay is set.
     */
    public void removeTutorialView() {
        if (mTutorialView != null) {
            // The parent is null if the view was already detached; then only the field is cleared.
            ViewGroup parent = (ViewGroup) mTutorialView.getParent();
            if (parent != null) {
                parent.removeView(mTutorialView);
            }
            mTutorialView = null;
        }
    }

    @Override
    protected void onDestroy() {
        // The overlay is taken off and the bound view fields are released before super.onDestroy
        // runs.
        removeTutorialView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroy();
    }
}
