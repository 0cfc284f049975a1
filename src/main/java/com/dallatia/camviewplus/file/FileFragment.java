/*
 * Shows the files that FileManagerUtil lists, as a list or a two-column grid with sticky headers,
 * and connects the toolbar, search box, count badge and keyboard hiding to a FileViewModel.
 * onActivityCreated creates the view model and the linear adapter, binds the views and registers
 * the property listeners. From then on, each change to the view model's file list or layout flag
 * rebuilds the RecyclerView's layout manager, decorations and touch listeners in
 * changeRvLayoutManager. onResume reloads the data and adds the badge callback that onPause
 * removes, and onStop clears the search text, item selection and badge. If the host is not
 * MainActivity, no view is created.
 */
package com.dallatia.camviewplus.file;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.FileListRecyclerAdapter;
import com.dallatia.camviewplus.adapter.decoration.FileListGridLayoutDecoration;
import com.dallatia.camviewplus.adapter.decoration.FileListRecyclerDecoration;
import com.dallatia.camviewplus.base.BaseFragment;
import com.dallatia.camviewplus.base.backhandle.IfragmentCallBack;
import com.dallatia.camviewplus.customwidget.badgeview.Badge;
import com.dallatia.camviewplus.customwidget.badgeview.QBadgeView;
import com.dallatia.camviewplus.databinding.FileFragBinding;
import com.dallatia.camviewplus.model.data.FileItemData;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;
import com.tencent.bugly.crashreport.BuglyLog;

import java.util.List;

public class FileFragment extends BaseFragment {

    private LayoutInflater mInflater;
    private ViewGroup mContainer;
    private MainActivity mainActivity;
    private IfragmentCallBack ifragmentCallBack;

    private FileFragBinding mBindingView;
    private FileViewModel mFileViewModel;

    private FileListRecyclerAdapter mFileListAdapter;
    private RecyclerView mFileListRv;

    private FileListRecyclerAdapter mFileGridListAdapter;
    private FileListGridLayoutDecoration mGridDecor;
    private FileListRecyclerDecoration mDecor;
    /**
     * The touch listener for sticky headers in linear mode; it is recreated on each linear rebuild
     * and removed before the next one.
     */
    private StickyRecyclerHeadersTouchListener mLinearListener;
    /**
     * The grid-mode counterpart of mLinearListener, paired with mGridDecor.
     */
    private StickyRecyclerHeadersTouchListener mGridListener;

    private static final String TAG = FileFragment.class.getSimpleName();
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.root_view)
    RelativeLayout rootView;

    Toolbar toolbar;

    /**
     * Built lazily in initBadge and dropped in onStop, so each start builds a new badge on
     * titleMenuImg.
     */
    private Badge badge;

    /**
     * The latest list taken from fileListObservale; it stays null until that field first notifies.
     */
    private List<FileItemData> mItemDataList;

    /**
     * The adapter shown at the moment, so the select-all listener acts on the visible layout.
     */
    private FileListRecyclerAdapter currentAdapter;

    public static FileFragment newInstance() {
        Bundle args = new Bundle();
        FileFragment fragment = new FileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both fields stay null for any other host, and onCreateView and onActivityCreated then
        // bail out early.
        if (context instanceof MainActivity) {
            this.mainActivity = (MainActivity) context;
            this.ifragmentCallBack = (IfragmentCallBack) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.ifragmentCallBack = null;
        this.mainActivity = null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.mInflater = inflater;
        this.mContainer = container;

        // Without the activity no binding is inflated and the fragment has no view.
        if (null == mainActivity) {
            BuglyLog.i(FileFragment.TAG, "mainActivity is null");
            return null;
        }

        mBindingView = DataBindingUtil.inflate(inflater, R.layout.file_frag, container, false);
        return mBindingView.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (null == mainActivity) {
            BuglyLog.i(FileFragment.TAG, "mainActivity is null");
            return;
        }

        // Drawer swiping is turned off while this screen is shown.
        mainActivity.onDrawerSlideOpenAble(false);
        StatusBarUtil.setDrawableNoTranslucentForDrawerLayout(mainActivity,mainActivity.mDrawerLayout, getResources().getDrawable(R.drawable.shape_statusbar_bg), true);
        mFileViewModel = new FileViewModel(getContext());
        mBindingView.setViewmodel(mFileViewModel);

        // This must run before addPropertyChangedCallback, because changeRvLayoutManager uses
        // mFileListRv and mDecor, which are set here.
        setupAdapter();

        // Binding must come before setUpToolBar and setupHideKeyBoard, which use titleBarTv,
        // titleMenuImg and rootView.
        ButterKnife.bind(this, mBindingView.getRoot());
        setUpToolBar(mBindingView.getRoot());

        addPropertyChangedCallback();
        setupHideKeyBoard(rootView);
    }


    @Override
    public void onResume() {
        super.onResume();
        // This fires fileListObservale, and the listener added in onActivityCreated rebuilds the
        // list with the reloaded data.
        mFileViewModel.initData();
        addAlarmInfoPropertyCallback();
        initBadge(mainActivity, titleMenuImg);
    }

    private void initBadge(Context context, View target) {
        // A badge is created only when none exists and both the context and the target are
        // present. A count update then only sets the number on the existing badge.
        if (null == badge && null != context && null != target) {
            badge = new QBadgeView(context)
                    .bindTarget(target)
                    .setBadgeTextColor(Color.WHITE)
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setBadgeBackgroundColor(Color.RED)
                    .setExactMode(true);
        }
        if (null != badge) {
            int count = mFileViewModel.alarmInfoRepostiory.obserUnselectedCount.get();
            badge.setBadgeNumber(count);
        }
    }

    private void addAlarmInfoPropertyCallback() {
        mFileViewModel.alarmInfoRepostiory.obserUnselectedCount.addOnPropertyChangedCallback(callback);
    }

    private void removeAlarmInfoPropertyCallback() {
        mFileViewModel.alarmInfoRepostiory.obserUnselectedCount.removeOnPropertyChangedCallback(callback);
    }

    /**
     * The callback is registered in onResume and removed in onPause, so only one registration is
     * active at a time. The identity check ignores any other observable it might receive.
     */
    Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            if (observable == mFileViewModel.alarmInfoRepostiory.obserUnselectedCount) {
                initBadge(mainActivity, titleMenuImg);
            }
        }
    };

    @Override
    public String getLogTAG() {
        return TAG;
    }

    @Override
    public void onPause() {
        super.onPause();
        removeAlarmInfoPropertyCallback();
    }

    @Override
    public void onStop() {
        // Clearing the field runs before super.onStop, while etSearch is still bound.
        etSearch.getText().clear();
        // Needs mItemDataList, which is only set after fileListObservale first changes; it is
        // skipped while still null.
        if (null != mItemDataList) {
            for (FileItemData item: mItemDataList) {
                item.selected.set(false);
            }
        }
        // Dropping the badge makes the next onResume bind a new one to titleMenuImg.
        badge = null;
        super.onStop();
    }

    private void setUpToolBar(View parentView) {
        toolbar = (Toolbar) parentView.findViewById(R.id.toolbar);
        mainActivity.setSupportActionBar(toolbar);
        ActionBar actionBar = mainActivity.getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        changeToolbar(getString(R.string.FILE_TITLE), R.drawable.ic_back);
    }


    private void changeToolbar(String title, int rightBtn) {
        titleBarTv.setText(title);
        // A value of 0 or below hides the menu icon instead of setting a drawable.
        if (rightBtn > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(rightBtn));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.iv_title_menu)
    public void onClick(View view) {
        if(view.getId() == R.id.iv_title_menu){
            // The menu icon, which setUpToolBar shows with ic_back, asks MainActivity to switch to
            // the "Live" fragment.
            mainActivity.changeFragmentCallback("Live", null);
        }
    }

    private void addPropertyChangedCallback() {
        mFileViewModel.fileListObservale.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The list is cached before the rebuild, because both layout branches read
                // mItemDataList.
                mItemDataList = mFileViewModel.fileListObservale.get();
                changeRvLayoutManager();
            }
        });
        //设置点击linear监听，切换布局
        mFileViewModel.isLinearRv.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                changeRvLayoutManager();
            }
        });

        //设置全选
        mFileViewModel.isSelectAll.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // currentAdapter is assigned only in changeRvLayoutManager, so it must have run
                // before this listener can apply the flag.
                currentAdapter.selectAll(mFileViewModel.isSelectAll.get());
            }
        });
    }

    private void changeRvLayoutManager() {
        // Decorations and both touch listeners are cleared first. Without this, switching layouts
        // would stack linear and grid headers on the same RecyclerView.
        while (mFileListRv.getItemDecorationCount() > 0) {
            mFileListRv.removeItemDecorationAt(0);
        }
        mFileListRv.removeOnItemTouchListener(mLinearListener);
        mFileListRv.removeOnItemTouchListener(mGridListener);

        if (mFileViewModel.isLinearRv.get()) {
            // Linear mode reuses the adapter and decoration from setupAdapter and only swaps in
            // the current data through replaceData.
            currentAdapter = mFileListAdapter;
            //线性布局设置

            mLinearListener = new StickyRecyclerHeadersTouchListener(mFileListRv, mDecor);
            mFileListRv.setLayoutManager(new LinearLayoutManager(mainActivity));
            mFileListRv.addItemDecoration(mDecor);
            mFileListRv.addOnItemTouchListener(mLinearListener);
            mFileListRv.setAdapter(mFileListAdapter);
            mFileListAdapter.replaceData(mItemDataList);
        } else {
            //网格布局
            mFileGridListAdapter = new FileListRecyclerAdapter(R.layout.file_grid_item, mItemDataList, mainActivity,mFileListRv,mFileViewModel,false);
            currentAdapter = mFileGridListAdapter;
            mFileListRv.setAdapter(mFileGridListAdapter);
            mGridDecor = new FileListGridLayoutDecoration(mainActivity, mFileGridListAdapter, 2);
            mFileListRv.addItemDecoration(mGridDecor);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mainActivity, 2);
            // Positions listed in the decoration's header span array take their stored span, and
            // every other item takes one of the two columns. For example, if position 0 maps to 2,
            // that header fills a row and positions 1 and 2 share the next row.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int headerSpan = 1;
                    int i = mGridDecor.getHeaderSpanArray().indexOfKey(position);
                    if (i >= 0) {
                        headerSpan = (Integer) mGridDecor.getHeaderSpanArray().valueAt(i);
                    }
                    return headerSpan;
                }
            });
            mFileListRv.setLayoutManager(gridLayoutManager);
            // Setup sticky header for GridLayout
            mGridListener = new StickyRecyclerHeadersTouchListener(mFileListRv, mGridDecor);
            mFileListRv.addOnItemTouchListener(mGridListener);

        }
    }

    private void setupAdapter() {
        //列表布局adapter
        mFileListRv = mBindingView.fileList;
        // On the first creation mItemDataList is still null here; the rows arrive later through
        // replaceData.
        mFileListAdapter = new FileListRecyclerAdapter(R.layout.file_list_item, mItemDataList, mainActivity,mFileListRv,mFileViewModel,true);
        // The same decoration is reused on every linear rebuild in changeRvLayoutManager.
        mDecor = new FileListRecyclerDecoration(mainActivity, mFileListAdapter);
    }

    public void setupHideKeyBoard(View view) {

        // Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            // The listener returns false, so the touch is not consumed and the view still handles
            // it. EditText is skipped so that tapping the search box does not close its own
            // keyboard.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    KeyboardUtils.hideSoftInput(mainActivity);
                    return false;
                }
            });
        }

        // If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {
            // The walk recurses through the whole tree under rootView, so every nested non-text
            // view gets the listener.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupHideKeyBoard(innerView);
            }
        }
    }


}
