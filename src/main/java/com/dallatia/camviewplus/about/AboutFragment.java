/*
 * Builds the about screen inside MainActivity. onCreateView inflates the bound layout and attaches
 * a fresh AboutModel. onActivityCreated runs after that view exists; it locks the drawer, tints
 * the status bar, installs the toolbar and fills the list. The model serves twice: as the layout's
 * version text and as the receiver of row taps handed to the adapter. The host references set in
 * onAttach are cleared in onDetach, so the back button checks its callback before use.
 */
package com.dallatia.camviewplus.about;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.AboutRecycViewAdapter;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.backhandle.IfragmentCallBack;
import com.dallatia.camviewplus.databinding.AboutFragBinding;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

/**
 * Drawer screen with the app's logo and version and the rows that open the about screens.
 */
public class AboutFragment extends BaseFragment {
    private static final String TAG = AboutFragment.class.getSimpleName();
    private AboutFragBinding mBinding;
    private AboutModel aboutModel;
    private MainActivity mainActivity;
    private IfragmentCallBack ifragmentCallBack;

    /**
     * Arguments are an empty Bundle; the fragment reads none of them.
     */
    public static AboutFragment newInstance() {
        AboutFragment fragment = new AboutFragment();
        fragment.setArguments(new Bundle());
        return fragment;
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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.about_frag, container, false);
        aboutModel = new AboutModel(getContext());
        mBinding.setAboutmodel(aboutModel);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sliding the drawer open is turned off while this screen is shown.
        mainActivity.onDrawerSlideOpenAble(false);
        StatusBarUtil.setDrawableNoTranslucentForDrawerLayout(mainActivity, mainActivity.mDrawerLayout, getResources().getDrawable(R.drawable.shape_statusbar_bg), true);
        setUpToolBar();
        initRecyclerView();
    }

    private void setUpToolBar() {
        // The included toolbar becomes the activity's action bar, which is why the
        // getSupportActionBar call below returns it rather than null.
        mainActivity.setSupportActionBar(mBinding.includeToolbar.toolbar);
        ActionBar actionBar = mainActivity.getSupportActionBar();
        // The built-in title and home arrow are switched off; the title text view and back icon in
        // the included layout stand in for them.
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        mBinding.includeToolbar.tvTitle.setText(R.string.MENU_ABOUT);
        mBinding.includeToolbar.ivTitleMenu.setImageDrawable(getResources().getDrawable(R.drawable.ic_back));
        mBinding.includeToolbar.ivTitleMenu.setVisibility(View.VISIBLE);
        // back to Live
        mBinding.includeToolbar.ivTitleMenu.setOnClickListener(v -> {
            if (ifragmentCallBack != null) {
                // The "Live" key asks the host to swap to the live screen; no extra data is
                // passed.
                ifragmentCallBack.changeFragmentCallback("Live", null);
            }
        });
    }

    private void initRecyclerView() {
        // The row list is built once here, so config changes show only when the screen is created
        // again; aboutModel goes in as the AboutItemInterface that opens each row's screen.
        AboutRecycViewAdapter adapter = new AboutRecycViewAdapter(R.layout.about_item, aboutModel.getItems(), aboutModel);
        DividerItemDecoration decoration = new DividerItemDecoration(mainActivity, DividerItemDecoration.VERTICAL);
        // The shape_line drawable replaces the decoration's default divider between rows.
        decoration.setDrawable(getResources().getDrawable(R.drawable.shape_line));
        mBinding.aboutRecycView.addItemDecoration(decoration);
        mBinding.aboutRecycView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.aboutRecycView.setAdapter(adapter);
    }

    @Override
    public String getLogTAG() {
        return TAG;
    }
}
