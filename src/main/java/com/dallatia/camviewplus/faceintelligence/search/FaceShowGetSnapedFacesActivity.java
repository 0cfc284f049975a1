/*
 * Shows one result list: onCreate loads the search result stored under the "jsonKey" extra, picks
 * a result manager for the request code, and lets GetSnapedObjsItemDataGenerator turn that into
 * rows. A row tap opens FaceSnapedFacesDetailsActivity with the row's position and the same
 * request code, key and title. The ViewCallback methods are the same toolbar and dialog helpers
 * the other search screens use.
 */
package com.dallatia.camviewplus.faceintelligence.search;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.databinding.ActivityShowgetsnapedfacesBinding;
import com.dallatia.camviewplus.faceintelligence.base.callback.ViewCallback;
import com.dallatia.camviewplus.faceintelligence.data.datagenerator.GetSnapedObjsItemDataGenerator;
import com.dallatia.camviewplus.faceintelligence.data.gsonbean.SnapedObjsInfoTempCallback;
import com.dallatia.camviewplus.faceintelligence.manager.AIGetALLSnapedFacesResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.AIGetSnapedFacesResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.AIGetSnapedObjectsResultManager;
import com.dallatia.camviewplus.faceintelligence.manager.GetSnapedFacesResultManager;
import com.dallatia.camviewplus.functions.FaceIntelligenceDefine;
import com.dallatia.camviewplus.utils.FaceIntelligenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Search results, one row per snap (channel, time, similarity); a row opens its details.
 */
public class FaceShowGetSnapedFacesActivity extends AppCompatActivity implements ViewCallback {
    private ActivityShowgetsnapedfacesBinding mBinding;
    private ProgressDialog mProgressDialog;
    /**
     * Parsed once in onCreate and kept, so it can be written back under mJsonKey for each details
     * visit.
     */
    private SnapedObjsInfoTempCallback mResult;
    private int mRequestCode;
    private String mJsonKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_showgetsnapedfaces);
        mBinding.showgetsnapedfacesToolbar.flTitleMenu.setOnClickListener(v -> finish());
        Intent intent = getIntent();
        // Defaults to 1282 when absent, and is passed on to the details screen unchanged.
        mRequestCode = intent.getIntExtra("requestCode", 1282);
        mJsonKey = intent.getStringExtra("jsonKey");
        // There is no fallback here: a missing title leaves the toolbar title empty.
        updateTitle(intent.getStringExtra("mTitle"));
        mResult = FaceIntelligenceUtil.INSTANCE.fromJson(FaceIntelligenceUtil.INSTANCE.getJsonValue(mJsonKey), SnapedObjsInfoTempCallback.class);
        GetSnapedFacesResultManager manager = createManager(mRequestCode);
        List<FaceSearchResultItemViewModel> dataList = new ArrayList<>();
        // An unknown request code gets no manager and so an empty list, but the screen still
        // opens.
        if (manager != null) {
            // The generator is given only the manager, so the result has to be handed to the
            // manager first.
            manager.setSnapedObjsInfoTempCallback(mResult);
            dataList.addAll(GetSnapedObjsItemDataGenerator.getShowGetSnapedObsData(manager));
        }
        BaseRecyclerQuickAdapter<FaceSearchResultItemViewModel> adapter = new BaseRecyclerQuickAdapter<>(this, R.layout.layout_facesearchresultitem, -1, dataList);
        // Only whole-row taps open details; no child click listener is set.
        adapter.setOnItemClickListener((a, view, position) -> openDetails(position));
        mBinding.showgetsnapedfacesRecycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.showgetsnapedfacesRecycler.setAdapter(adapter);
    }

    /**
     * The result is put back under its key each time, since the details screen reads it once.
     */
    private void openDetails(int position) {
        FaceIntelligenceUtil.INSTANCE.putJosn(mJsonKey, FaceIntelligenceUtil.INSTANCE.toJson(mResult));
        Intent intent = new Intent(this, FaceSnapedFacesDetailsActivity.class);
        intent.putExtra("requestCode", mRequestCode);
        // The row index goes along with the same request code and key the list was built from.
        intent.putExtra("position", position);
        intent.putExtra("jsonKey", mJsonKey);
        // The title comes from this screen's own extras, not from its toolbar.
        intent.putExtra("mTitle", getIntent().getStringExtra("mTitle"));
        startActivity(intent);
    }

    /**
     * Maps request codes to managers: 1282 is the face search and 1286 covers all faces. 1283 to
     * 1285 search objects of type human body, vehicle or all, and all three use the objects
     * manager.
     */
    private GetSnapedFacesResultManager createManager(int searchType) {
        switch (searchType) {
            case 1282:
                return new AIGetSnapedFacesResultManager(this, FaceIntelligenceDefine.AISearchType.ACPT_Face);
            case 1286:
                return new AIGetALLSnapedFacesResultManager(this, FaceIntelligenceDefine.AISearchType.ACPT_ALL_Face);
            case 1283:
                return new AIGetSnapedObjectsResultManager(this, FaceIntelligenceDefine.AISearchType.ACPT_HumanBody);
            case 1284:
                return new AIGetSnapedObjectsResultManager(this, FaceIntelligenceDefine.AISearchType.ACPT_Vehicle);
            case 1285:
                return new AIGetSnapedObjectsResultManager(this, FaceIntelligenceDefine.AISearchType.ACPT_ALL);
            default:
                // Any other code returns null, which onCreate turns into an empty list.
                return null;
        }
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
        mBinding.showgetsnapedfacesToolbar.tvTitle.setText(title);
    }

    @Override
    public void updateTitleNext(String titleNext) {
        mBinding.showgetsnapedfacesToolbar.tvTitleNext.setText(titleNext);
    }

    @Override
    public void finished(Intent intent) {
        setResult(RESULT_OK, intent);
        finish();
    }
}
