/*
 * Shows stream settings in an expandable RecyclerView fed by a StreamTypeViewModel and refreshed
 * by EventBus events on the main thread. The view-model constructor inflates through data binding,
 * binds the view model, registers with EventBus and builds the list. The adapter is also handed
 * back to the view model. Attach and detach toggle the EventBus registration. Event types 17, 18
 * and 19 each obtain a new item list from the view model and replace the adapter's data. Touches
 * that children leave unhandled are consumed.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.ExpandableStreamTypeAdapter;
import com.dallatia.camviewplus.databinding.StreamTypeBinding;
import com.dallatia.camviewplus.model.data.RSDefine;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StreamTypeView extends FrameLayout {
    private Context mContext;
    private List<MultiItemEntity> mData;
    private ExpandableStreamTypeAdapter mAdapter = null;
    private RecyclerView mRecycler;
    private StreamTypeViewModel viewModel;
    private StreamTypeBinding streamTypeBinding;

    /**
     * Used for XML inflation: it only creates an empty list, with no layout, view model, adapter
     * or EventBus registration, and onAttachedToWindow also skips registering while viewModel is
     * null.
     */
    public StreamTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mData = new ArrayList();
    }

    public StreamTypeView(@NonNull Context context, StreamTypeViewModel viewModel) {
        super(context);
        this.mData = new ArrayList();
        this.mContext = context;
        this.viewModel = viewModel;
        streamTypeBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.stream_type, this, true);
        streamTypeBinding.setViewmodel(viewModel);
        // Registration happens here; the view unregisters when detached and registers again when reattached.
        EventBus.getDefault().register(this);
        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(StreamViewModelEvent event) {
        int evetType = event.getEventType();
        switch (evetType) {
            case 17:
                if (viewModel != null) {
                    this.mData = viewModel.getmData();
                    List mStreamSetModellist = (List) event.getObject();
                    if (this.mData != null) {
                        this.mAdapter.replaceData(this.mData);
                        this.mAdapter.setmStreamSetModelList(mStreamSetModellist);
                        this.mAdapter.setChannelNo(viewModel.getChannelNo());
                    }
                    break;
                }
                break;
            case 18:
                if (viewModel != null) {
                    RSDefine.StreamType mStreamType = (RSDefine.StreamType) event.getObject();
                    this.mData = viewModel.initData(viewModel.getmRSDevice(), viewModel.getmRSChannel(), this.mAdapter.getStreamType());
                    if (this.mData != null && this.mData.size() > 0) {
                        this.mAdapter.replaceData(this.mData);
                        this.mAdapter.setmStreamSetModelList(viewModel.getStreamSetModellist());
                        break;
                    }
                }
                break;
            case 19:
                if (viewModel != null) {
                    List StreamSetModellist = (List) event.getObject();
                    // getData must hold an Integer here for the cast and unboxing to succeed.
                    int id = ((Integer) event.getData()).intValue();
                    this.mData = viewModel.changeFrameBitRateList(StreamSetModellist, id, this.mAdapter.getStreamType());
                    if (this.mData != null && this.mData.size() > 0) {
                        this.mAdapter.replaceData(this.mData);
                        break;
                    }
                }
                break;
        }
    }

    private void initView() {
        this.mRecycler = this.streamTypeBinding.recyclerStream;
        this.mRecycler.setLayoutManager(new LinearLayoutManager(this.mContext));
        // Starts on the empty list and is filled below once the view model's data is known.
        this.mAdapter = new ExpandableStreamTypeAdapter(this.mData);
        this.mRecycler.setAdapter(this.mAdapter);
        if (this.viewModel != null) {
            this.mAdapter.setMainStreamBitList(this.viewModel.mainStreamList);
            this.mAdapter.setSubStreamBitList(this.viewModel.subStreamList);
            this.mAdapter.setMobileStreamBitList(this.viewModel.mobileStreamList);
            this.mData = this.viewModel.getmData();
            if (this.mData != null) {
                this.mAdapter.replaceData(this.mData);
            }
        }
        // 1 is the vertical orientation constant, drawing a divider between stacked rows.
        DividerItemDecoration divider = new DividerItemDecoration(this.mContext, 1);
        divider.setDrawable(getResources().getDrawable(R.drawable.shape_line));
        this.mRecycler.addItemDecoration(divider);
        // Runs outside the null check above, so this construction path needs a non-null viewModel.
        this.viewModel.setStreamTypeAdapter(this.mAdapter);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isRegistered check avoids the exception EventBus throws on registering the same
        // subscriber twice, such as the constructor's registration followed by the first attach.
        if (this.viewModel != null && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach stops events from reaching a view that is no longer on screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
