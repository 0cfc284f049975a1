/*
 * Lets the user pick stored devices and upload them to a server named by the launching intent's
 * "host" and "token" extras. onCreate builds an ImportDeviceModel, whose constructor starts a
 * client-token request at once. The outcome comes back as an ImportDeviceEvent on the main thread
 * through onEvent. A successful type-1 event fills the list from DeviceRepostiory. Ticked rows are
 * kept in mSelectedDeviceList and their count is pushed to the model for the layout's binding. The
 * import button hands that list to the model, and the type-2 result or any failure shows a dialog
 * whose confirm button closes the screen.
 */
package com.dallatia.camviewplus.serverlist;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.ImportDeviceListRecyclerAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.base.recyclerview.RecyclerViewDivider;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.databinding.ActivityImportDeviceBinding;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.ImportDeviceEvent;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.RSLog;
import com.dallatia.camviewplus.utils.StringUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.animators.SlideInRightAnimator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImportDeviceActivity extends BaseActivity implements ImportDeviceListRecyclerAdapter.OnItemSelectListener {

    private static final String TAG = "ImportDeviceActivity";

    @BindView(R.id.btn_import_device)
    Button mBtnImport;
    @BindView(R.id.import_device_recycview)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_title_menu)
    ImageView titleMenuImg;
    @BindView(R.id.tv_title)
    TextView titleBarTv;
    @BindView(R.id.iv_title_next)
    ImageView titleNextImg;

    private ActivityImportDeviceBinding mBindingView;
    private ImportDeviceModel mImportDeviceModel;
    private ImportDeviceListRecyclerAdapter mAdapter;

    private String mUrl;
    private String mServerToken;
    private String mClientToken;

    /**
     * Rows currently ticked, in tick order; onImportClick uploads this list, and its size is the
     * count shown through the model.
     */
    private List<DeviceImportBean> mSelectedDeviceList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Without extras, mUrl and mServerToken stay null; with extras, a missing key defaults to
        // an empty string.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mUrl = extras.getString("host", "");
            mServerToken = extras.getString("token", "");
        }

        // Called before the model is built, because ImportDeviceModel's constructor already fires
        // the client-token request whose result is delivered to onEvent.
        registerEvent();

        // A fresh client token for each screen instance; the model sends it to the server and
        // later combines it with the server token to derive the upload's AES key.
        mClientToken = StringUtil.createClientToken();
        mImportDeviceModel = new ImportDeviceModel(mUrl, mServerToken, mClientToken);

        // Inflates the layout through data binding and hands it the model, so views bound to
        // selectCount follow setSelectCount.
        mBindingView = DataBindingUtil.setContentView(this, getLayoutResId());
        mBindingView.setViewModel(mImportDeviceModel);

        // Must run after setContentView so the @BindView fields and click handlers find their
        // views; setUpToolBar below depends on those fields.
        ButterKnife.bind(this);

        StatusBarUtil.setDrawable(this, getResources().getDrawable(R.drawable.shape_statusbar_bg));
        setUpToolBar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegisterEvent();
    }

    private void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();

        // The built-in title and home button are turned off because the toolbar's own TextView and
        // ImageViews show the title and back icon.
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);

        // -1 fails the greater-than-zero test in changeToolbar, so the right-hand image is hidden
        // while the back icon shows.
        changeToolbar(getString(R.string.SERVERLIST_TITLE_IMPORT),
                R.drawable.ic_back,
                -1);
    }

    /**
     * Any resource id above zero shows that drawable; zero or a negative id hides the image with
     * GONE, so it takes no space in the toolbar.
     */
    private void changeToolbar(final String title,
                               @IdRes final int menuImgResId,
                               @IdRes final int saveImgResId) {
        titleBarTv.setText(title);

        if (menuImgResId > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuImgResId));
            titleMenuImg.setVisibility(View.VISIBLE);

        } else {
            titleMenuImg.setVisibility(View.GONE);
        }


        if (saveImgResId > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(saveImgResId));
            titleNextImg.setVisibility(View.VISIBLE);

        } else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on each successful type-1 event: it sets up an empty adapter, then loads devices off
     * the main thread and replaces the adapter's data once they are mapped.
     */
    private void initRecycler() {
        mAdapter = new ImportDeviceListRecyclerAdapter(new ArrayList<>());

        SlideInRightAnimator slideInRightAnimator = new SlideInRightAnimator();

        mRecyclerView.setItemAnimator(slideInRightAnimator);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecyclerViewDivider(
                this, LinearLayoutManager.VERTICAL, 8, getResources().getColor(R.color.colorPrimary)));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemSelectListener(this);

        final ImportDeviceActivity activity = this;

        // subscribeOn below makes the repository read and the mapping run on an io thread;
        // observeOn brings the bean list back to the main thread for the adapter.
        Observable.create((ObservableOnSubscribe<List<RSDevice>>) emitter -> emitter.onNext(DeviceRepostiory.INSTANCE.getList()))
                .flatMap((Function<List<RSDevice>, ObservableSource<List<DeviceImportBean>>>) rsDeviceList -> {
                    List<DeviceImportBean> beanList = new ArrayList<>();
                    for (RSDevice device : rsDeviceList) {
                        DeviceImportBean importBean = new DeviceImportBean();
                        importBean.setVersion("version2");
                        importBean.setDeviceName(device.getModel().getDevName());
                        importBean.setDeviceType(device.getmDeviceType().toString());

                        String address = device.getModel().getAddress();
                        String p2pType = device.getmConnection().getP2PType(address);

                        // getP2PType classifies the stored address. "ip" puts it in the address
                        // field; any other result puts the same string in the P2P ID field, so
                        // each bean carries only one of the two.
                        if (p2pType.equals("ip")) {
                            importBean.setDeviceAddress(address);

                        } else {
                            importBean.setDeviceP2PID(address);
                        }

                        importBean.setDevicePort(device.getModel().getPort());
                        importBean.setUserName(device.getModel().getUserName());
                        importBean.setPassword(device.getModel().getPassword());

                        beanList.add(importBean);
                    }

                    return Observable.just(beanList);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(beanList -> {
                    if (null != activity.mAdapter) {
                        activity.mAdapter.setNewData(beanList);
                    }
                });

    }

    /**
     * Mirrors the adapter's ticks: a tick appends the bean, an untick removes the first equal one,
     * and the new size goes to the model. For example, ticking two rows and unticking one leaves a
     * count of 1.
     */
    @Override
    public void onItemSelected(DeviceImportBean importBean, boolean isSelected) {
        if (isSelected) {
            mSelectedDeviceList.add(importBean);

        } else {
            mSelectedDeviceList.remove(importBean);
        }

        mImportDeviceModel.setSelectCount(mSelectedDeviceList.size());
    }

    /**
     * Handles both request results on the main thread. A failure first picks a message by status:
     * BadRequest and UnknownError share the request-failed text, while Unauthorized and
     * ConnectError each get their own; other statuses show nothing at this step. Then type 1
     * builds the list only on success, and type 2 shows the success text, or the data-error text
     * for either AES status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ImportDeviceEvent httpEvent) {
        RSLog.i(TAG, "event: " + httpEvent.toString());

        if (!httpEvent.isSuccess()) {
            if (httpEvent.getHttpStatus() == RSDefine.HttpStatus.BadRequest) {
                showAlertDialog(R.string.SERVERLIST_IMPORT_CONTENT_REQUEST_FAILED);

            } else if (httpEvent.getHttpStatus() == RSDefine.HttpStatus.Unauthorized) {
                showAlertDialog(R.string.SERVERLIST_IMPORT_CONTENT_SESSION_EXPIRED);

            } else if (httpEvent.getHttpStatus() == RSDefine.HttpStatus.ConnectError) {
                showAlertDialog(R.string.SERVERLIST_IMPORT_CONTENT_CONNECT_ERROR);

            } else if (httpEvent.getHttpStatus() == RSDefine.HttpStatus.UnknownError) {
                showAlertDialog(R.string.SERVERLIST_IMPORT_CONTENT_REQUEST_FAILED);
            }
        }

        // 1: client token sent, 2: device data sent
        if (httpEvent.getEventType() == 1 && httpEvent.isSuccess()) {
            initRecycler();

        } else if (httpEvent.getEventType() == 2) {
            if (httpEvent.isSuccess()) {
                showAlertDialog(R.string.SERVERLIST_IMPORT_CONTENT_SUCCESS);

            } else if (httpEvent.getHttpStatus() == RSDefine.HttpStatus.DecryptAESError
                    || httpEvent.getHttpStatus() == RSDefine.HttpStatus.EncryAESError) {
                showAlertDialog(R.string.SERVERLIST_IMPORT_CONTENT_DATA_ERROR);
            }
        }
    }

    @OnClick(R.id.iv_title_menu)
    public void onBackClick(View view) {
        finish();
    }

    /**
     * Does nothing when no row is ticked, so the server is only called with at least one device.
     */
    @OnClick(R.id.btn_import_device)
    public void onImportClick(View view) {
        if (!mSelectedDeviceList.isEmpty()) {
            mImportDeviceModel.sendDeviceData(mSelectedDeviceList);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_import_device;
    }

    /**
     * Back presses and outside taps can't cancel the dialog. Its single confirm action dismisses
     * it and finishes the activity, so every message, success included, ends the screen.
     */
    private void showAlertDialog(@IdRes int messageId) {
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(this, 1);
        builder.setTitle(R.string.SERVERLIST_ALERTOR_TITLER)
                .setMessage(messageId)
                .setCancelable(false)
                .addAction(0,
                        R.string.IDS_CONFIRM,
                        0,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int actionType) {
                                dialog.dismiss();
                                ImportDeviceActivity.this.finish();
                            }
                        });

        builder.show();
    }
}
