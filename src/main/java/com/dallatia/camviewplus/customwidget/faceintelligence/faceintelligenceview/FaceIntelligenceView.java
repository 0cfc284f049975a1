/*
 * A FrameLayout that inflates a data-bound layout with two RecyclerViews and creates the
 * FaceIntelligenceViewModel whose adapters feed them. The item list is set up once in the
 * constructor as a vertical list with dividers. The toolbar grid is rebuilt each time a live video
 * view is attached or selected, because its column count depends on the view model's current
 * toolbar items.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.ViewFaceintelligenceBinding;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;

public class FaceIntelligenceView extends FrameLayout {
    private FaceIntelligenceViewModel faceIntelligenceViewModel;
    private Context mContext;
    private final ViewFaceintelligenceBinding mViewBinding;

    public FaceIntelligenceView(@NonNull Context context ) {
        super(context);
        this.mContext = context;
        faceIntelligenceViewModel = new FaceIntelligenceViewModel(getContext());
        mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_faceintelligence, this, true);
        mViewBinding.setViewmodel(faceIntelligenceViewModel);
        initItemRecyclerView();
    }

    public FaceIntelligenceViewModel getFaceIntelligenceViewModel() {
        return faceIntelligenceViewModel;
    }

    public void attachToLiveVideoView(LiveVideoViewViewModel liveVideoViewViewModel) {
        if(faceIntelligenceViewModel==null){
            return;
        }
        // The view model is updated first so its toolbar list matches the new live view before the
        // grid reads its size.
        faceIntelligenceViewModel.attachToLiveVideoView(liveVideoViewViewModel);
        initToolbarRecyclerView();
    }

    public void videoViewSelected(LiveVideoViewViewModel liveVideoViewViewModel) {
        if(faceIntelligenceViewModel==null){
            return;
        }
        faceIntelligenceViewModel.videoViewSelected(liveVideoViewViewModel);
        initToolbarRecyclerView();
    }

    private void initToolbarRecyclerView(){
        // One column per toolbar item puts all items in a single row; for example, 3 items give 3
        // columns. GridLayoutManager rejects a span count below 1, so at least one item must
        // exist.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), faceIntelligenceViewModel.toolbarItemViewMoelList.size());
        mViewBinding.faceintellgenceRecyclerToolbar.setLayoutManager(layoutManager);
        mViewBinding.faceintellgenceRecyclerToolbar.setAdapter(faceIntelligenceViewModel.mToolbarAdapter);
    }

    private void initItemRecyclerView() {
        mViewBinding.faceintelligenceRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // The divider uses the shape_line drawable instead of the platform default.
        divider.setDrawable(getResources().getDrawable(R.drawable.shape_line));
        mViewBinding.faceintelligenceRecycler.addItemDecoration(divider);
        mViewBinding.faceintelligenceRecycler.setAdapter(faceIntelligenceViewModel.mItemAdapter);
    }
}
