/*
 * Shows the devices found by an online search in a vertical list and opens the add-device screen
 * when a child view of an item is clicked. onCreate inflates the data-bound layout, binds views
 * with ButterKnife, sets up the toolbar, and then injects an OnlineSearchModel through Dagger;
 * that model's constructor starts the search. The activity gives the model its receiver Observer
 * and itself as context. When the search ends, the model emits its result list on the main thread,
 * and onNext builds a new adapter over that list. The adapter's child clicks go back to the
 * model's listener, which reads the same list by position.
 */
package com.dallatia.camviewplus.serverlist;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.OnlineDevRecycViewAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityOnlineDeviceBinding;
import com.dallatia.camviewplus.serverlist.inject.DaggerOnlineSearchComponent;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class OnlineDeviceActivity extends BaseActivity {
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;
    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @NonNull
    @BindView(R.id.online_recycview)
    RecyclerView recyclerView;
    /**
     * Null until the injection call in onCreate; it is package-private so the injector can assign
     * it directly.
     */
    @Inject
    OnlineSearchModel videoViewModel;


    private OnlineDevRecycViewAdapter onlineDevRecycViewAdapter;
    private ActivityOnlineDeviceBinding mBindingView;

    /**
     * The model subscribes this observer with observeOn(mainThread), so onNext runs on the UI
     * thread, which touching the RecyclerView requires. Each emitted list rebuilds the adapter;
     * errors and completion are only logged.
     */
    Observer<List<OnlineSearchDeviceItemViewModel>> receiver = new Observer<List<OnlineSearchDeviceItemViewModel>>() {
        @Override
        public void onSubscribe(Disposable d) {
            RSLog.e("", "------------subscribe");
        }

        @Override
        public void onNext(List<OnlineSearchDeviceItemViewModel> value) {
            RSLog.e("onNext", value.size() + "is main thread  : " + isMainThread() );
            initOnlineDeviceRecycView(value);
        }

        @Override
        public void onError(Throwable e) {
            RSLog.e("", "error");
        }

        @Override
        public void onComplete() {
            RSLog.e("", "complete");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the content view and returns the binding in one step; ButterKnife.bind below needs
        // this content in place to find its views.
        mBindingView = DataBindingUtil.setContentView(this, R.layout.activity_online_device);
        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg));
        // Must come before setUpToolBar, because changeToolbar writes to the bound title views.
        ButterKnife.bind(this);
        setUpToolBar();
        // Must come before the following lines, which all dereference videoViewModel.
        DaggerOnlineSearchComponent.builder().build().injectOnlinSearchActivity(this);
        // The observer is attached only after the search has started; a search that finished
        // before this call is delivered by setObserver.
        videoViewModel.setObserver(receiver);
        videoViewModel.setContext(this);
        // Exposes the model to the layout's data-binding variable.
        mBindingView.setOnlinemodel(videoViewModel);
    }

    private void setUpToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        ab.setDisplayShowTitleEnabled(false);
        ab.setDisplayHomeAsUpEnabled(false);
        ab.setHomeButtonEnabled(false);
        // Passing -1 hides the right-hand icon, since changeToolbar shows an icon only for a
        // positive resource id.
        changeToolbar(getString(R.string.SERVERLIST_DEVICE_ONLINCE), R.drawable.ic_back, -1);
    }

    /**
     * Sets the title, then shows each icon with its drawable when its id is above zero and hides
     * it with GONE otherwise. For example, (title, ic_back, -1) shows the back icon and hides the
     * next icon.
     */
    private void changeToolbar(String t, int drawable, int drawable_next) {
        titleBarTv.setText(t);
        if (drawable > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(drawable));
            titleMenuImg.setVisibility(View.VISIBLE);
        } else {
            titleMenuImg.setVisibility(View.GONE);
        }
        if (drawable_next > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(drawable_next));
            titleNextImg.setVisibility(View.VISIBLE);
        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new adapter on every call instead of updating the old one. On the receiver path the
     * list is the model's own list instance, so adapter positions match the indices that the
     * model's click listener reads.
     */
    private void initOnlineDeviceRecycView(List<OnlineSearchDeviceItemViewModel> onlineSearchDeviceItemViewModels) {
        RSLog.e("onNext", "is main thread  : " + isMainThread() +
                "  ,list size = " + onlineSearchDeviceItemViewModels.size());
        onlineDevRecycViewAdapter = new OnlineDevRecycViewAdapter(R.layout.online_item, onlineSearchDeviceItemViewModels);
        // Lets the adapter use an empty view when the search returned no devices.
        onlineDevRecycViewAdapter.isUseEmpty(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(onlineDevRecycViewAdapter);
        // Must be set after the adapter is created, because each call replaces the adapter and its
        // listeners.
        onlineDevRecycViewAdapter.setOnItemChildClickListener(videoViewModel.mItemChildClickListener);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_online_device;
    }

    /**
     * The menu icon acts as the back button.
     */
    @OnClick(R.id.iv_title_menu)
    public void onClick() {
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Waits 10 ms, then switches to the main thread before rebuilding the list, so callers on any
     * thread can use it.
     */
    public void notifyOnlineDevRecycView(final List<OnlineSearchDeviceItemViewModel> list) {
        Observable.just("").delay(10, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        initOnlineDeviceRecycView(list);
                    }
                });
    }

    /**
     * Compares the current thread's id with the main looper's thread; the result is used only in
     * log output.
     */
    public boolean isMainThread() {
        return Looper.getMainLooper().getThread().getId()
                == Thread.currentThread().getId();
    }
}
