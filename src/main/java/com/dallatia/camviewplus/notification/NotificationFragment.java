/*
 * Shows the alarm list inside MainActivity. The binding is inflated in onCreateView, and the view
 * model and adapter are attached in onActivityCreated. The status bar, drawer and toolbar are set
 * up only when the host is MainActivity. onResume refreshes the list, and onDestroyView lets the
 * view model drop its listeners on the shared alarm repository.
 */
package com.dallatia.camviewplus.notification;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.databinding.NotificationFragBinding;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

/**
 * Alarm list screen of the drawer; the title bar leads back to Live and on to the alarm settings.
 */
public class NotificationFragment extends BaseFragment {

    private static final String TAG = NotificationFragment.class.getSimpleName();
    private MainActivity mainActivity;
    private NotificationFragBinding mBindingView;
    private NotificationViewModel mViewModel;

    /**
     * The arguments bundle is empty, but it is set so the fragment still has one when it is
     * recreated.
     */
    public static NotificationFragment newInstance() {
        Bundle args = new Bundle();
        NotificationFragment fragment = new NotificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getLogTAG() {
        return TAG;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host leaves mainActivity null, which later skips the toolbar and drawer setup.
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that the toolbar click handler can't reach a detached activity.
        mainActivity = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        mBindingView = DataBindingUtil.inflate(inflater, R.layout.notification_frag, container, false);
        return mBindingView.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new NotificationViewModel(getActivity());
        mBindingView.setViewModel(mViewModel);
        mBindingView.notificaitonRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBindingView.notificaitonRecyclerview.setAdapter(mViewModel.mAdapter);
        // Without MainActivity the list still works, and only the status bar, drawer and toolbar
        // setup is skipped.
        if (mainActivity == null) {
            return;
        }
        StatusBarUtil.setDrawableNoTranslucentForDrawerLayout(mainActivity, mainActivity.mDrawerLayout, getResources().getDrawable(R.drawable.shape_statusbar_bg), true);
        mainActivity.onDrawerSlideOpenAble(false);
        setUpToolBar();
    }

    private void setUpToolBar() {
        mainActivity.setSupportActionBar(mBindingView.notificationToolbar.toolbar);
        ActionBar actionBar = mainActivity.getSupportActionBar();
        // The title is shown through the custom tvTitle, so the action bar's own title and home
        // button are turned off.
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        mBindingView.notificationToolbar.tvTitle.setText(R.string.MENU_NOTIFICATIONS);
        mBindingView.notificationToolbar.ivTitleMenu.setImageResource(R.drawable.ic_back);
        mBindingView.notificationToolbar.ivTitleMenu.setVisibility(View.VISIBLE);
        mBindingView.notificationToolbar.ivTitleMenu.setOnClickListener(v -> {
            // This null check is needed because a click can still arrive after onDetach.
            if (mainActivity != null) {
                mainActivity.changeFragmentCallback("Live", null);
            }
        });
        mBindingView.notificationToolbar.ivTitleNext.setImageResource(R.drawable.ic_notification_setting);
        mBindingView.notificationToolbar.ivTitleNext.setVisibility(View.VISIBLE);
        mBindingView.notificationToolbar.ivTitleNext.setOnClickListener(v ->
                startActivity(new Intent(getActivity(), NotificationSettingActivity.class)));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mViewModel != null) {
            // Redraws so that alarms added while the screen was away appear and the flags match
            // them.
            mViewModel.refresh();
        }
    }

    @Override
    public void onDestroyView() {
        if (mViewModel != null) {
            // Must run before the view goes, or the singleton repository keeps calling back into
            // this view model and its context.
            mViewModel.onDestroy();
        }
        super.onDestroyView();
    }
}
