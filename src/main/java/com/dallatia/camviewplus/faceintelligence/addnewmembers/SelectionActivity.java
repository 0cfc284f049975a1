/*
 * Shows a list of texts and returns the tapped one to the caller. The title comes from the mTitle
 * extra. SeletionItemDataServer builds the rows from the selection string array, or from its
 * country list when the country flag is set. A tap on a row or its child view ends the screen with
 * RESULT_OK, carrying the position and the row's text as content. Leaving through the toolbar
 * finishes without setResult, so the caller gets RESULT_CANCELED.
 */
package com.dallatia.camviewplus.faceintelligence.addnewmembers;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.databinding.ActivitySelectionBinding;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.SeletionItemDataServer;

import java.util.List;

/**
 * Picks one text of a list ("selection"), or a country ("country"); answers its "position" and "content".
 */
public class SelectionActivity extends AppCompatActivity implements ViewCallback {
    private ActivitySelectionBinding mBinding;
    private ProgressDialog mProgressDialog;
    /**
     * Kept as a field so onSelected reads the same rows the adapter shows.
     */
    private List<SelectionItemViewModel> mDataList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_selection);
        mBinding.selectionToolbar.flTitleMenu.setOnClickListener(v -> finish());
        Intent intent = getIntent();
        updateTitle(intent.getStringExtra("mTitle"));
        // The country flag wins: when it is true, any selection array is ignored.
        mDataList = intent.getBooleanExtra("country", false) ? SeletionItemDataServer.getCountrySelectionItemData()
                : SeletionItemDataServer.getSelectionItemData(intent.getStringArrayExtra("selection"));
        BaseRecyclerQuickAdapter<SelectionItemViewModel> adapter = new BaseRecyclerQuickAdapter<>(this, R.layout.layout_selectionitem, -1, mDataList);
        adapter.setOnItemChildClickListener((a, view, position) -> onSelected(position));
        adapter.setOnItemClickListener((a, view, position) -> onSelected(position));
        mBinding.selectionRecycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.selectionRecycler.setAdapter(adapter);
    }

    private void onSelected(int position) {
        // Out-of-range positions do nothing, so a stray click cannot throw.
        if (position < 0 || position >= mDataList.size()) return;
        Intent intent = new Intent();
        intent.putExtra("position", position);
        // The content is the row's displayed text, converted to a plain String, which drops any
        // highlight spans.
        intent.putExtra("content", mDataList.get(position).obserTvCenterContent.get().toString());
        finished(intent);
    }

    @Override
    public void showProgressDialog() {
        runOnUiThread(() -> {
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
        mBinding.selectionToolbar.tvTitle.setText(title);
    }

    @Override
    public void updateTitleNext(String titleNext) {
        mBinding.selectionToolbar.tvTitleNext.setText(titleNext);
    }

    @Override
    public void finished(Intent intent) {
        setResult(RESULT_OK, intent);
        finish();
    }
}
