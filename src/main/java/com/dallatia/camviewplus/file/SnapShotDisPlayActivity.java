/*
 * Shows a swipeable full-screen viewer of snapshot and recording files, one page per FileItemData.
 * The list comes from the "mPathList" string extra when it is present, otherwise from
 * FileManagerUtil, and the first page shown comes from the "position" extra. The inner adapter
 * builds each page from that list: it loads the cover image with Glide and, for videos, adds a
 * play button that opens RecordPlayActivity. The view model is given this list, the pager and the
 * adapter, so items it deletes change the adapter's count, and the adapter closes the activity
 * once the list is empty.
 */
package com.dallatia.camviewplus.file;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.BaseActivity;
import com.dallatia.camviewplus.customwidget.ViewPagerFixed;
import com.dallatia.camviewplus.databinding.SnapshotdisplayBinding;
import com.dallatia.camviewplus.model.data.FileItemData;
import com.dallatia.camviewplus.utils.FileManagerUtil;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uk.co.senab.photoview.PhotoView;

public class SnapShotDisPlayActivity extends BaseActivity {
    @BindView(R.id.snapshot_viewpager)ViewPagerFixed mViewPager;
    @BindView(R.id.iv_title_menu) ImageView titleMenuImg;
    @BindView(R.id.iv_title_next) ImageView titleNextImg;
    @BindView(R.id.tv_title) TextView titleBarTv;

    private ImagePagerAdapter imagePagerAdapter;

    /**
     * Index of the page to show first, read from the "position" extra; it defaults to 0.
     */
    private int position;
    /**
     * Backing list for both the adapter and the view model; getCount and instantiateItem index it
     * directly.
     */
    private List<FileItemData> dataList = new ArrayList<>();
    SnapshotdisplayBinding mBinding;
    SnapShotDisPlayViewModel mViewModel;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view must be set before ButterKnife.bind, because binding looks up the views
        // by id in the inflated layout.
        mBinding = DataBindingUtil.setContentView(this,getLayoutResId());
        ButterKnife.bind(this);
        StatusBarUtil.setDrawable(this,getResources().getDrawable(R.drawable.shape_statusbar_bg));
        setUpToolBar();
        position = getIntent().getIntExtra("position", 0);

        // initData and initViewPager must run before the view model is built, because its
        // constructor takes dataList and imagePagerAdapter; if they ran later it would get a null
        // adapter.
        initData();
        initViewPager();

        mViewModel = new SnapShotDisPlayViewModel(this,mViewPager,imagePagerAdapter,dataList);
        mBinding.setViewModel(mViewModel);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to the activity, for example from RecordPlayActivity, rebuilds the list from
        // the intent and then refreshes the pages, or builds the pager if there is no adapter yet.
        initData();
        if(imagePagerAdapter != null){
            imagePagerAdapter.notifyDataSetChanged();
        }else {
            initViewPager();
        }
    }

    @Override
    protected void onStop() {

        super.onStop();

    }

    private void initData(){

        ArrayList<String> mPathList = getIntent().getStringArrayListExtra("mPathList");
        // Without a path list, dataList is replaced by the list that FileManagerUtil returns,
        // rather than being filled in place.
        if (mPathList == null){
            dataList = FileManagerUtil.INSTANCE.getList();
        }else {
            // Clearing first means a repeat call from onRestart does not add each path twice.
            dataList.clear();
            for(String filePath : mPathList){
                FileItemData mItem = new FileItemData(filePath);
                dataList.add(mItem);
            }
        }
    }


    private void initViewPager(){

        imagePagerAdapter = new ImagePagerAdapter(SnapShotDisPlayActivity.this);
        mViewPager.setAdapter(imagePagerAdapter);
        // The start page is set after the adapter so the pager has items to select from.
        mViewPager.setCurrentItem(position);
        // This goes through the adapter's override, so an empty list finishes the activity at
        // once.
        imagePagerAdapter.notifyDataSetChanged();
    }

    private void setUpToolBar(){
        Toolbar toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        // The left slot gets the back icon and the right slot gets the delete icon; onClick acts
        // on these two ids.
        changeToolbar(getString(R.string.FILE_DISPLAY_TITLE), R.drawable.ic_back, R.drawable.ic_delete_snapshot);
    }

    /**
     * A resource id of 0 or below hides that icon slot instead of setting an image.
     */
    private void changeToolbar(String title, int resMenu, int resNext){
        titleBarTv.setText(title);
        if(resMenu > 0){
            titleMenuImg.setImageDrawable(getResources().getDrawable(resMenu));
            titleMenuImg.setVisibility(View.VISIBLE);
        }else {
            titleMenuImg.setVisibility(View.GONE);
        }
        if(resNext > 0){
            titleNextImg.setImageDrawable(getResources().getDrawable(resNext));
            titleNextImg.setVisibility(View.VISIBLE);
        }else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    /**
     * The left icon closes the viewer, and the right icon asks the view model to confirm and
     * delete the file on the current page.
     */
    @OnClick({R.id.iv_title_menu, R.id.iv_title_next})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.iv_title_menu:
                finish();
                break;
            case R.id.iv_title_next:
                mViewModel.deleteFile();
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.snapshotdisplay;
    }


    class ImagePagerAdapter extends PagerAdapter {


        /**
         * Holds the PhotoView of each instantiated position so destroyItem can cancel its Glide
         * load; rebuilding a position overwrites its entry.
         */
        private Map<Integer, ImageView> mViewMap = new HashMap<>();
        private LayoutInflater inflater;
        private Context mContext;


        public ImagePagerAdapter(Context context) {
            super();
            // The inflater comes from the enclosing activity; the passed context is used only for
            // Glide.
            this.inflater = getLayoutInflater();
            this.mContext = context;
        }

        @Override
        public int getCount() {

            return dataList.size();
        }

        @Override
        public void notifyDataSetChanged() {
            // Close the viewer once no files are left to show
            if(dataList.size() == 0){
                finish();
            }else {
                super.notifyDataSetChanged();
            }
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {

            View imageLayout = inflater.inflate(R.layout.image_pager_item, container, false);
            PhotoView photoView = imageLayout.findViewById(R.id.photo_view);
            ImageView videoCover = imageLayout.findViewById(R.id.video_play);
            ProgressBar progressBar = imageLayout.findViewById(R.id.progressBar);

            PagerHolder holder = new PagerHolder();
            holder.photoView = photoView;
            holder.videoCover = videoCover;
            holder.progressBar = progressBar;
            mViewMap.put(position, photoView);
            imageLayout.setTag(holder);
            String url = dataList.get(position).coverPath.get();
            // The progress bar is hidden only in onResourceReady, so it stays visible if the image
            // never loads.
            Glide.with(mContext).load(url)

                    .into(new DrawableImageViewTarget(holder.photoView) {
                        @Override

                        public void onResourceReady(@NonNull Drawable resource,
                                                    @Nullable Transition<? super Drawable> transition) {
                            super.onResourceReady(resource, transition);
                            holder.progressBar.setVisibility(View.GONE);
                        }

                    });
            if(dataList.get(position).isVideoFile()){
                holder.videoCover.setVisibility(View.VISIBLE);
                // The listener reads dataList at click time, using the position captured when the
                // page was built.
                holder.videoCover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(SnapShotDisPlayActivity.this,RecordPlayActivity.class);
                        intent.putExtra("filePath",dataList.get(position).filePath.get());
                        ActivityUtils.startActivity(intent);
                    }
                });
            }else {
                holder.videoCover.setVisibility(View.GONE);
            }
            // Each page view is inserted at child index 0 of the pager.
            container.addView(imageLayout, 0);
            return imageLayout;
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            // Records the page currently shown so the view model's rotate methods can find its
            // PhotoView.
            currentView = (View) object;
        }

        private View currentView;

        public View getCurrentView(){

            return currentView;

        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            View view = (View) object;
            // The map lookup uses the position passed in; when it has an entry, that view's
            // pending or finished Glide request is cleared before the page is removed.
            ImageView idView = mViewMap.get(position);
            if(idView != null){
                Glide.with(mContext).clear(idView);
            }
            container.removeView(view);
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE for every page makes the pager destroy and rebuild all pages
            // on each notifyDataSetChanged, so after a deletion the remaining pages show the
            // shifted items.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is the inflated layout itself, which instantiateItem returns.
            return view == object;
        }

        private class PagerHolder {
            PhotoView photoView;
            ImageView videoCover;
            ProgressBar progressBar;
        }
    }
}
