/*
 * Lists one row per channel from FaceIntelligenceUtil's channel list, labelled with the channel's
 * name, and on a tap opens FaceAlarmSettingActivity with that channel's index plus every extra
 * this screen received. It forwards its result and finishes, so the alarm screen's result goes to
 * whichever screen started the chain, and back from the alarm screen skips this list. The
 * ViewCallback methods show or hide a lazily made progress dialog and set the toolbar titles.
 */
package com.dallatia.camviewplus.faceintelligence.editgroupinfo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.databinding.ActivityChannelselectionBinding;
import com.dallatia.camviewplus.faceintelligence.addnewmembers.SelectionItemViewModel;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the channel whose alarm linkage is edited; the alarm screen then answers in place of this one.
 */
public class ChannelSelectionActivity extends AppCompatActivity implements ViewCallback {
    private ActivityChannelselectionBinding mBinding;
    private ProgressDialog mProgressDialog;
    private final List<SelectionItemViewModel<Integer>> mDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_channelselection);
        mBinding.channelselectionToolbar.flTitleMenu.setOnClickListener(v -> finish());
        updateTitle(getString(R.string.FACE_GROUP_EDIT_ALARM_CHANNEL));
        List<RSChannel> channels = FaceIntelligenceUtil.INSTANCE.getChannelList();
        // A null channel list yields no rows instead of an exception.
        int count = channels == null ? 0 : channels.size();
        for (int index = 0; index < count; index++) {
            SelectionItemViewModel<Integer> item = new SelectionItemViewModel<>(this);
            // The row's data is the channel's position in the list, e.g. the third channel carries
            // 2, and that number is sent on as "channel".
            item.setData(index);
            item.setTvCenterContent(FaceIntelligenceUtil.INSTANCE.getChannelName(index), View.GONE);
            mDataList.add(item);
        }
        BaseRecyclerQuickAdapter<SelectionItemViewModel<Integer>> adapter = new BaseRecyclerQuickAdapter<>(this, R.layout.layout_channelselectionitem, -1, mDataList);
        // Taps on the row and on its child views both select the row.
        adapter.setOnItemClickListener((a, view, position) -> onSelected(position));
        adapter.setOnItemChildClickListener((a, view, position) -> onSelected(position));
        mBinding.channelselectionRecycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.channelselectionRecycler.setAdapter(adapter);
    }

    private void onSelected(int position) {
        // Positions outside the list are ignored.
        if (position < 0 || position >= mDataList.size()) return;
        Intent intent = new Intent(this, FaceAlarmSettingActivity.class);
        // Keeps "groupInfo" and, when coming from the policy screen, "advancePolicy"; a start
        // straight from the group editor carries no "advancePolicy", so the alarm screen falls
        // back to its default of -1.
        intent.putExtras(getIntent());
        intent.putExtra("channel", mDataList.get(position).getData());
        // The alarm screen answers this screen's caller; finishing here removes the list from the
        // back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }

    @Override
    public void showProgressDialog() {
        runOnUiThread(() -> {
            // Created once and reused for later shows.
            if (mProgressDialog == null) mProgressDialog = new ProgressDialog(this);
            mProgressDialog.show();
        });
    }

    @Override
    public void dismissProgressDialog() {
        runOnUiThread(() -> {
            if (mProgressDialog != null) mProgressDialog.dismiss();
        });
    }

    @Override
    public void updateTitle(String title) {
        mBinding.channelselectionToolbar.tvTitle.setText(title);
    }

    @Override
    public void updateTitleNext(String titleNext) {
        mBinding.channelselectionToolbar.tvTitleNext.setText(titleNext);
    }

    @Override
    public void finished(Intent intent) {
        setResult(RESULT_OK, intent);
        finish();
    }
}
