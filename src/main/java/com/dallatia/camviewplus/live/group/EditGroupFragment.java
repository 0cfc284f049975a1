/*
 * Screen for editing one RSGroup. On attach it keeps a MainActivity host as both context and
 * IfragmentCallBack, and onCreateView inflates a data-bound layout. Then onActivityCreated binds
 * the title views, builds an EditGroupViewModel from the group given through setRsGroup,
 * configures the toolbar and fills an expandable list with the device list from DeviceRepostiory.
 * setRsGroup has to be called before onActivityCreated, because initData, setUpToolBar and
 * changeToolbar read rsGroup there. Tapping the toolbar menu image asks the host to switch back to
 * the "Live" fragment.
 */
package com.dallatia.camviewplus.live.group;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.EditGroupChannelExpandableListAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.backhandle.IfragmentCallBack;
import com.dallatia.camviewplus.databinding.LiveEditGroupBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;
import com.tencent.bugly.crashreport.BuglyLog;

public class EditGroupFragment extends BaseFragment {
    private static final String TAG = "EditGroupFragment";

    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;

    @BindView(R.id.ll_title_menu)
    FrameLayout titleMenuLayout;

    @BindView(R.id.tv_title)
    TextView titleBarTv;

    @BindView(R.id.iv_title)
    ImageView titleImg;

    @BindView(R.id.ll_title)
    LinearLayout titleLayout;

    private MainActivity mainActivity;
    private RSGroup rsGroup;
    private EditGroupViewModel mEditGroupViewModel; //数据管理
    private LiveEditGroupBinding mBindingView;
    private ExpandableListView mExpandableListView;
    private EditGroupChannelExpandableListAdapter mAdapter;
    private IfragmentCallBack ifragmentCallBack;

    /**
     * The group is held only in this field, not in the arguments Bundle, so it must be set before
     * onActivityCreated runs.
     */
    public void setRsGroup(RSGroup rsGroup) {
        this.rsGroup = rsGroup;
    }

    /**
     * Creates the fragment with an empty arguments Bundle; the group to edit is supplied
     * separately through setRsGroup.
     */
    public static EditGroupFragment newInstance() {

        Bundle bundle = new Bundle();

        EditGroupFragment fragment = new EditGroupFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a MainActivity host is kept, and the same object is cast to IfragmentCallBack, so
        // MainActivity must implement that interface or this cast throws ClassCastException.
        if (context instanceof MainActivity) {
            this.mainActivity = (MainActivity) context;
            ifragmentCallBack = (IfragmentCallBack) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mainActivity = null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        BuglyLog.i(TAG, "onCreateView");
        // Without a MainActivity host no binding is inflated and no view is returned.
        if (mainActivity == null) {
            BuglyLog.i(TAG, "mainActivity is null");
            return null;
        }
        mBindingView = DataBindingUtil.inflate(inflater, R.layout.live_edit_group, container, false);
        return mBindingView.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Paints the status bar with the shared drawable, using the activity's drawer layout.
        StatusBarUtil.setDrawableNoTranslucentForDrawerLayout(mainActivity, mainActivity.mDrawerLayout, getResources().getDrawable(R.drawable.shape_statusbar_bg), true);
        // Binds the title-bar views before setUpToolBar, which writes to titleBarTv, titleImg and
        // titleMenuImg.
        ButterKnife.bind(this, mBindingView.getRoot());
        // Must run before setViewModel and initRecycler, since both take mEditGroupViewModel.
        initData();
        mBindingView.setViewModel(mEditGroupViewModel);
        setUpToolBar(mBindingView.getRoot());
        initRecycler();
    }

    private void initData() {

        // With no group, mEditGroupViewModel stays null; initRecycler passes it on as the group
        // click listener and changeToolbar skips it.
        if (rsGroup != null) {
            mEditGroupViewModel = new EditGroupViewModel(mainActivity, rsGroup);
        }
    }

    private void initRecycler() {
        mExpandableListView = mBindingView.recycler;
        DeviceRepostiory repostiory = DeviceRepostiory.INSTANCE;
        // The repository singleton's list is read here and again below for the size check.
        mAdapter = new EditGroupChannelExpandableListAdapter(mainActivity, repostiory.getList(), rsGroup);
        // The view model acts as the group click listener; its onGroupClick returns false, so the
        // list keeps its default expand and collapse handling.
        mExpandableListView.setOnGroupClickListener(mEditGroupViewModel);
        mExpandableListView.setAdapter(mAdapter);

        // Opens the first device by default; the check skips this on an empty list, where index 0
        // has no group.
        if (repostiory.getList().size() > 0) {
            mExpandableListView.expandGroup(0);
        }
    }

    private void setUpToolBar(View toolBarView) {
        Toolbar toolBar = toolBarView.findViewById(R.id.toolbar);
        mainActivity.setSupportActionBar(toolBar);
        ActionBar actionBar = mainActivity.getSupportActionBar();
        // Turns off the built-in title and home button, so only the custom title views in the
        // toolbar layout show.
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        if (rsGroup != null) {
            // The back icon goes into the menu slot; tapping it is handled by onClick, which
            // returns to Live.
            changeToolbar(rsGroup.getModel().getGroupName(), R.drawable.ic_back);
        } else {
            changeToolbar("", R.drawable.ic_back);
        }
    }

    /**
     * Shows the rename icon only when the group's name differs from the localized default
     * favourite group name. For that default group it turns renaming off in the view model, which
     * initData has created whenever rsGroup is non-null. A menuResId of 0 or less hides the menu
     * image.
     */
    private void changeToolbar(String title, int menuResId) {
        titleBarTv.setText(title);
        if (rsGroup != null && !getString(R.string.LIVE_FAVORITE_DEFAULT_GROUP).equals(rsGroup.getModel().getGroupName())) {
            titleImg.setVisibility(View.VISIBLE);
        } else if (rsGroup != null) {
            mEditGroupViewModel.setChangeNameable(false);
        }
        if (menuResId > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuResId));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_title_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_menu:
                // Passes no data; the host decides what to show for "Live".
                ifragmentCallBack.changeFragmentCallback("Live", null);
                break;
        }
    }

    @Override
    public String getLogTAG() {
        return TAG;
    }
}
