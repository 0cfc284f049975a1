package com.dallatia.camviewplus.help;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.HelpRecycViewAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.backhandle.IfragmentCallBack;
import com.dallatia.camviewplus.customwidget.badgeview.Badge;
import com.dallatia.camviewplus.customwidget.badgeview.QBadgeView;
import com.dallatia.camviewplus.databinding.HelpFragBinding;
import com.dallatia.camviewplus.utils.configapp.ProductUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawer screen listing help topics, with a badge on the title button showing the unselected alarm
 * count.
 */
public class HelpFragment extends BaseFragment {
    private static final String TAG = HelpFragment.class.getSimpleName();
    private HelpFragBinding mBinding;
    private HelpModel helpModel;
    private List<HelpItemModel> helpItemlist = new ArrayList<>();
    private List<String> list = new ArrayList<>();
    private HelpRecycViewAdapter helpRecycViewAdapter;
    private MainActivity mainActivity;
    private IfragmentCallBack ifragmentCallBack;
    @Nullable
    @BindView(R.id.help_recycler)
    RecyclerView recyclerView;
    @Nullable
    @BindView(R.id.tv_title)
    TextView titleBarTv;
    Toolbar toolbar;
    @Nullable
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;

    private Badge badge;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both references are set only when hosted by MainActivity; otherwise they stay null and
        // later callers must check.
        if (context instanceof MainActivity) {
            mainActivity = (MainActivity) context;
            ifragmentCallBack = (IfragmentCallBack) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mainActivity = null;
        ifragmentCallBack = null;
    }
    public static HelpFragment newInstance() {
        Bundle bundle = new Bundle();
        HelpFragment fragment = new HelpFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.help_frag, container, false);
        // Uses mainActivity without a null check, so this fragment must be hosted by MainActivity.
        StatusBarUtil.setDrawableNoTranslucentForDrawerLayout(mainActivity, mainActivity.mDrawerLayout, getResources().getDrawable(R.drawable.shape_statusbar_bg), true);
        ButterKnife.bind(this, mBinding.getRoot());
        helpModel = new HelpModel(getContext());
        mBinding.setHelpmodel(helpModel);
        return mBinding.getRoot();
    }

    private void setUpToolBar(View view) {
        toolbar = view.findViewById(R.id.toolbar);
        toolbar.post(new Runnable() {
            @Override
            public void run() {
            }
        });
        //不使用 ActionBar原生自带的返回键
        mainActivity.setSupportActionBar(toolbar);
        ActionBar supportActionBar = mainActivity.getSupportActionBar();
        supportActionBar.setDisplayShowTitleEnabled(false);
        supportActionBar.setDisplayHomeAsUpEnabled(false);
        supportActionBar.setHomeButtonEnabled(false);
        changeToolbar(getString(R.string.HELP_TITLE), R.drawable.ic_back);
    }

    /**
     * A menuDrawable of 0 or less hides the title button instead of setting an image.
     */
    private void changeToolbar(String title, int menuDrawable) {
        titleBarTv.setText(title);
        if (menuDrawable > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuDrawable));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
    }

    private void initRecyclerView() {
        initData();
        // initData runs first so the adapter starts with the filled item list.
        helpRecycViewAdapter = new HelpRecycViewAdapter<HelpItemModel>(R.layout.help_item,helpItemlist);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mainActivity,DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_line));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(helpRecycViewAdapter);
        helpRecycViewAdapter.setOnItemChildClickListener(helpModel.listener);
    }

    /**
     * Clears both lists before refilling so repeated calls do not duplicate entries.
     */
    private void initData() {
        list.clear();
        helpItemlist.clear();
        String[] helpArray = getResources().getStringArray(R.array.help_recycler_values);
        for (String string : helpArray) {
            list.add(string);
            helpItemlist.add(new HelpItemModel(string));
        }
        //设置Google Home
        if (ProductUtil.appConfig.isEnableGoogleHome()) {
            list.add(getResources().getString(R.string.HELP_GHOME));
            helpItemlist.add(new HelpItemModel(getResources().getString(R.string.HELP_GHOME)));
        }
        // HelpModel reads titles by position from this list, so it must stay in the same order as
        // helpItemlist.
        helpModel.setList(list);
    }

    @Optional
    @OnClick({R.id.iv_title_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_menu:
                if (ifragmentCallBack != null) {
                    // Title button switches back to the Live screen; skipped when not attached to
                    // MainActivity.
                    ifragmentCallBack.changeFragmentCallback("Live", null);
                }
                break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Locks the drawer swipe while this screen is shown.
        if (mainActivity != null) mainActivity.onDrawerSlideOpenAble(false);
        // Must run before onResume, which calls replaceData on the adapter created here.
        initRecyclerView();
        setUpToolBar(mBinding.getRoot());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds items on each resume so a changed Google Home setting is picked up.
        initData();
        helpRecycViewAdapter.replaceData(helpItemlist);
        // Paired with the removal in onPause so the callback is registered only while resumed.
        addAlarmInfoPropertyCallback();
        initBadge(mainActivity, titleMenuImg);
    }

    private void initBadge(Context context, View view) {
        // Creates the badge once per resume; onPause clears it so the next resume binds a new one.
        if (badge == null && context != null && view != null) {
            badge = new QBadgeView(context)
                    .bindTarget(view)
                    .setBadgeTextColor(Color.WHITE)
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setBadgeBackgroundColor(Color.RED)
                    .setExactMode(true);
        }
        // Exact mode shows the full number instead of abbreviating large counts.
        if (badge != null)
            badge.setBadgeNumber(helpModel.alarmInfoRepostiory.obserUnselectedCount.get());
    }

    Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            // Reacts only to the unselected count changing, not other observables sharing the
            // callback.
            if (observable == helpModel.alarmInfoRepostiory.obserUnselectedCount) {
                initBadge(mainActivity, titleMenuImg);
            }
        }
    };

    private void addAlarmInfoPropertyCallback() {
        helpModel.alarmInfoRepostiory.obserUnselectedCount.addOnPropertyChangedCallback(this.callback);
    }

    private void removeAlarmInfoPropertyCallback() {
        helpModel.alarmInfoRepostiory.obserUnselectedCount.removeOnPropertyChangedCallback(this.callback);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared here so initBadge builds a fresh badge on the next resume.
        badge = null;
        removeAlarmInfoPropertyCallback();
    }



    @Override
    public String getLogTAG() {
        return TAG;
    }
}
