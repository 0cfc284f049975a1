/*
 * Shows the local settings screen inside MainActivity. It has a list of setting rows from
 * LocalViewModel, a toolbar whose menu icon switches to the live view, and a red badge on that
 * icon showing the unselected alarm count. The view model is created in onCreateView and filled in
 * onActivityCreated. onResume and onPause add and remove the badge callback and the EventBus
 * subscription as a pair, and onPause also drops the badge so the next resume builds a new one.
 * EventBus events of type 256 toggle keeping the screen on, and row taps open the password or
 * local configuration screens.
 */
package com.dallatia.camviewplus.local;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.LocalRecycViewAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.backhandle.IfragmentCallBack;
import com.dallatia.camviewplus.customwidget.badgeview.Badge;
import com.dallatia.camviewplus.customwidget.badgeview.QBadgeView;
import com.dallatia.camviewplus.databinding.LocalFragBinding;
import com.dallatia.camviewplus.local.config.LocalConfigActivity;
import com.dallatia.camviewplus.model.LocalItemModel;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LocalFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {
    private static final String TAG = LocalFragment.class.getSimpleName();

    @Nullable
    @BindView(R.id.local_recycler)
    RecyclerView recyclerView;
    @Nullable
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @Nullable
    @BindView(R.id.tv_title)
    TextView titleBarTv;

    private List<LocalItemModel> mLocalItemModels = new ArrayList<>();
    /**
     * Holds the same host context as mainActivity; both are cast in onAttach and cleared in
     * onDetach.
     */
    private IfragmentCallBack ifragmentCallBack;
    private MainActivity mainActivity;
    private Badge badge;

    Toolbar toolbar;

    LocalFragBinding mBinding;

    LocalViewModel localViewModel;

    /**
     * Asks the host to switch to the Live fragment, passing no extra data.
     */
    @OnClick({R.id.iv_title_menu})
    public void onClick() {
        // 切换到实时预览
        ifragmentCallBack.changeFragmentCallback("Live", null);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MainActivity that also implements IfragmentCallBack; any other host
        // makes these casts throw ClassCastException.
        mainActivity = (MainActivity) context;
        ifragmentCallBack = (IfragmentCallBack) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mainActivity = null;
        ifragmentCallBack = null;
    }

    public static LocalFragment newInstance() {
        LocalFragment localFragment = new LocalFragment();
        Bundle args = new Bundle();
        localFragment.setArguments(args);
        return localFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.local_frag, container, false);
        // Binds the ButterKnife fields against the data-binding root, so recyclerView and the
        // title views exist before onActivityCreated uses them.
        ButterKnife.bind(this, mBinding.getRoot());
        localViewModel = new LocalViewModel();
        mBinding.setLocalmodel(localViewModel);
        return mBinding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mainActivity != null) {
            mainActivity.onDrawerSlideOpenAble(false);
        }

        StatusBarUtil.setDrawableNoTranslucentForDrawerLayout(mainActivity, mainActivity.mDrawerLayout, getResources().getDrawable(R.drawable.shape_statusbar_bg), true);

        // initData must run before initLocalRecycView, because the adapter is handed the
        // localViewModel.mLocalItemModels list that initData fills.
        localViewModel.initData();
        setUpToolBar(mBinding.getRoot());
        initLocalRecycView();

    }

    private void initLocalRecycView() {
        final DividerItemDecoration decoration = new DividerItemDecoration(mainActivity, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.shape_line));
        recyclerView.addItemDecoration(decoration);
        final LocalRecycViewAdapter mLocalRecycViewAdapter = new LocalRecycViewAdapter(localViewModel.mLocalItemModels);
        recyclerView.setAdapter(mLocalRecycViewAdapter);
        mLocalRecycViewAdapter.setOnItemChildClickListener(LocalFragment.this);
    }

    private void setUpToolBar(View layoutView) {
        toolbar = layoutView.findViewById(R.id.toolbar);
        // The fragment's toolbar becomes the activity's action bar with the title and home button
        // turned off, so only the custom title and menu views show.
        mainActivity.setSupportActionBar(toolbar);
        ActionBar actionBar = mainActivity.getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        changeToolbar(getString(R.string.MENU_LOCAL_SETTING), R.drawable.ic_back);
    }

    private void changeToolbar(String toolbarTitle, int toolbarBackground) {
        titleBarTv.setText(toolbarTitle);
        if (toolbarBackground > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(toolbarBackground));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
    }

    private void registerEvent() {
        EventBus.getDefault().register(this);
    }

    private void unRegisterEvent() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void Event(LocalViewEvent localViewEvent) {
        // Only events of type 256 are handled, and their data must be a Boolean; other types are
        // ignored.
        if (localViewEvent.getEventType() == 256) {
            keepScreenOn((Boolean) localViewEvent.getData());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // EventBus throws if the same subscriber is registered twice, so registerEvent relies on
        // the unregister in onPause happening between resumes.
        addAlarmInfoPropertyCallback();
        initBadge(mainActivity, titleMenuImg);
        registerEvent();
    }

    private void initBadge(Context context, View targetView) {
        // A badge is built only once per resume cycle, since onPause resets it to null; later
        // calls, such as those from the property callback, only refresh the number.
        if (badge == null && context != null && targetView != null) {
            badge = new QBadgeView(context)
                    .bindTarget(targetView)
                    .setBadgeTextColor(Color.WHITE)
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setBadgeBackgroundColor(Color.RED)
                    .setExactMode(true);
        }

        if (badge != null) {
            // Shows whatever obserUnselectedCount holds now; a count of 3 puts a 3 on the menu
            // icon.
            badge.setBadgeNumber(localViewModel.alarmInfoRepostiory.obserUnselectedCount.get());
        }
    }

    private void addAlarmInfoPropertyCallback() {
        localViewModel.alarmInfoRepostiory.obserUnselectedCount.addOnPropertyChangedCallback(callback);
    }

    private void removeAlarmInfoPropertyCallback() {
        localViewModel.alarmInfoRepostiory.obserUnselectedCount.removeOnPropertyChangedCallback(callback);
    }

    Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Reacts only to the unselected-count field and re-runs initBadge to update the number
            // shown.
            if (sender == localViewModel.alarmInfoRepostiory.obserUnselectedCount) {
                initBadge(mainActivity, titleMenuImg);
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Dropping the badge makes the next onResume create a fresh one bound to the current menu
        // icon.
        badge = null;
        removeAlarmInfoPropertyCallback();
        unRegisterEvent();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public String getLogTAG() {
        return TAG;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The list check only requires a non-empty model list; the position alone decides the
        // target screen.
        if (localViewModel != null && localViewModel.mLocalItemModels != null && localViewModel.mLocalItemModels.size() > 0 && position >= 0) {
            // Positions 0 to 2 map to the password screen, preview settings (localConfigType 0)
            // and playback settings (localConfigType 1); a tap on any other row does nothing here.
            switch (position) {
                case 0: // 密码界面
                    // 进入手机APP,修改登录密码界面
                    Intent intent1 = new Intent(getActivity(), PassWordActivity.class);
                    startActivity(intent1);
                    break;
                case 1: // 本地配置-预览
                    // 进入手机APP-预览配置界面
                    Intent intent2 = new Intent(getActivity(), LocalConfigActivity.class);
                    intent2.putExtra("localConfigType", 0);
                    startActivity(intent2);
                    break;
                case 2: // 本地配置-回放
                    // 进入手机APP-回放配置界面
                    Intent intent3 = new Intent(getActivity(), LocalConfigActivity.class);
                    intent3.putExtra("localConfigType", 1);
                    startActivity(intent3);
                    break;
            }
        }
    }

    /**
     * FLAG_KEEP_SCREEN_ON is added to or cleared from the host window; with no attached activity
     * or window the call does nothing.
     */
    private void keepScreenOn(boolean keepScreenOn) {
        if (keepScreenOn) {
            if (getActivity() != null && getActivity().getWindow() != null) {
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        } else {
            if (getActivity() != null && getActivity().getWindow() != null) {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    }
}
