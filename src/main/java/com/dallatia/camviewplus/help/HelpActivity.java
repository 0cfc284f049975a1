/*
 * Shows a help screen built from the launching intent. The title is bound into the layout through
 * a HelpItemModel, and the position picks which bitmaps HelpViewUtil loads into a vertical list.
 * The list is rebuilt in onResume and its bitmaps are recycled in onStop, so each visible period
 * gets a fresh set. The back arrow and the back key both close the screen.
 */
package com.dallatia.camviewplus.help;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.HelpViewRecyclerAdapter;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.databinding.ActivityHelpBinding;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import java.util.List;

import jp.wasabeef.recyclerview.animators.SlideInRightAnimator;

public class HelpActivity extends BaseActivity {

    @BindView(R.id.rv_imageview_wall)
    @NonNull RecyclerView mRecyclerView;
    @BindView(R.id.tv_show_help)
    @NonNull
    TextView showHelpTextView;
    private ActivityHelpBinding mBinding;
    HelpViewRecyclerAdapter mAdapter;
    HelpItemModel helpItemModel;
    private String webPageString;
    private int pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because bind looks up the recycler
        // and the text view inside it.
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId());
        ButterKnife.bind(this);
        StatusBarUtil.setDrawable(this,getResources().getDrawable(R.drawable.shape_statusbar_bg));
        Intent intent = getIntent();
        if (null != intent) {
            webPageString = intent.getStringExtra("showhelppage");
            helpItemModel = new HelpItemModel(webPageString);
            mBinding.setHelpitemmodel(helpItemModel);
            // Without a showhelppos extra pos becomes -1; if there is no intent at all, it keeps
            // the int default of 0.
            pos = intent.getIntExtra("showhelppos", -1);
        }
    }

    private void initRecycler(int position) {
        // Each call asks HelpViewUtil for a new bitmap list for the position and wraps it in a new
        // adapter.
        mAdapter = new HelpViewRecyclerAdapter(R.layout.helpview_list_item, HelpViewUtil.getHelpModuleBitmapList(this, position));
        mRecyclerView.setItemAnimator(new SlideInRightAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Building the list here rather than in onCreate pairs with recycler() in onStop, so a
        // screen returning from stop gets new bitmaps instead of recycled ones.
        initRecycler(pos);
    }

    @Override
    protected void onStop() {
        super.onStop();
        recycler();
    }

    private void recycler(){
        // Frees the pixel memory of every non-null bitmap in the adapter's list; a null or empty
        // list is skipped.
        List<Bitmap> list = mAdapter.getData();
        if (null != list && list.size() > 0) {
            for(int i = 0;i < list.size();i++){
                Bitmap bitmap = list.get(i);
                if (null != bitmap) {
                    bitmap.recycle();
                }
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.iv_title_goback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_goback:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_help;
    }
}
