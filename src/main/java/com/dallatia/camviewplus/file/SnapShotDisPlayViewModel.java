/*
 * Runs the viewer's actions on the page the pager is showing: share, delete after confirmation,
 * and rotate by quarter turns. It keeps the activity's file list, pager and adapter, and indexes
 * the list with the pager's current item, so the list and the pages must stay in step. It
 * registers itself as the pager's page-change listener so it can reset the rotation whenever
 * another page is selected.
 */
package com.dallatia.camviewplus.file;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.model.data.FileItemData;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.FileManagerUtil;

import java.io.File;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class SnapShotDisPlayViewModel implements ViewPager.OnPageChangeListener {
    private Context mContext;
    private List<FileItemData> fileList;
    private ViewPager viewPager;
    private SnapShotDisPlayActivity.ImagePagerAdapter imagePagerAdapter;
    /**
     * Current rotation in degrees, applied to the shown PhotoView; the remainder keeps it between
     * -270 and 270.
     */
    private float rotation;

    public SnapShotDisPlayViewModel(Context context, ViewPager viewPager, SnapShotDisPlayActivity.ImagePagerAdapter mAdapter, List<FileItemData> dataList){
        this.viewPager = viewPager;
        this.fileList = dataList;
        this.mContext = context;
        this.imagePagerAdapter = mAdapter;
        rotation = 0;
        this.viewPager.addOnPageChangeListener(this);
    }

    public void shareFile(){
        if(fileList.size() == 0) {
            ToastUtils.showShort(R.string.FILE_NOTICE_CONTENT);
            return;
        }
        // A current item past the end of the list is ignored, without a toast.
        if(viewPager.getCurrentItem() >= fileList.size()){
            return;
        }
        String externalAppCachePath = PathUtils.getExternalAppCachePath();
        if(TextUtils.isEmpty(externalAppCachePath)){
            ToastUtils.showShort(R.string.FILE_SDCARD_ERROR);
            return;
        }
        FileItemData mItemData = fileList.get(viewPager.getCurrentItem());

        // The copy is named from the device name, channel name, stamp and file type, and placed
        // under AppUtil.shareTempPath.
        String tempFilePath =  AppUtil.shareTempPath + mItemData.getDeviceName() + "_" + mItemData.getChannelName()
                + "_" + mItemData.stamp.get() + "." + mItemData.fileType.get();
        FileUtils.copy(mItemData.filePath.get(), tempFilePath);
        //启动分享
        Intent share_intent = new Intent();
        if(mItemData.isVideoFile()){
            share_intent.setType("video/*");
        }else {
            share_intent.setType("image/*");
        }

        // The new-task flag lets the chooser start even though mContext is typed only as a
        // Context.
        share_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromFile(new File(tempFilePath));
        share_intent.setAction(Intent.ACTION_SEND);
        share_intent.putExtra(Intent.EXTRA_STREAM, uri);
        mContext.startActivity(Intent.createChooser(share_intent, mContext.getResources().getText(R.string.FILE_SHARE)));
    }

    public void deleteFile(){
        // Returns quietly when the list is missing or the current index is out of range.
        if(fileList == null || fileList.size() <= viewPager.getCurrentItem()){
            return;
        }
        // The item is captured before the dialog opens, so confirming deletes the file that was
        // shown when delete was pressed, even if the page changes meanwhile.
        final FileItemData itemData = fileList.get(viewPager.getCurrentItem());
        CustomDialog.MessageDialogBuilder dialog = new CustomDialog.MessageDialogBuilder(mContext);
        dialog.setTitle(R.string.FILE_ALERTOR_TITLE).setMessage(R.string.FILE_ALERTOR_CONTENT)
                .addAction(0, R.string.FILE_ALERTOR_CONFORM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int position) {
                        // The item is removed before notifying, so getCount sees the new size;
                        // removing the last item makes the adapter finish the activity.
                        fileList.remove(itemData);
                        viewPager.getAdapter().notifyDataSetChanged();
                        FileManagerUtil.INSTANCE.removeElement(itemData);
                        dialog.dismiss();
                    }
                }).setLeftAction(R.string.FILE_ALERTOR_CANCEL, 2, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog dialog, int position) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void leftRotate(){
        View currentView = imagePagerAdapter.getCurrentView();
        PhotoView photoView = currentView.findViewById(R.id.photo_view);

        // Example: starting from 0, a left turn gives -90 and a fourth left turn gives -360 % 360,
        // which is 0; negative angles turn the view counterclockwise.
        rotation = (rotation -90) % 360;
        photoView.setRotation(rotation);
    }

    public void rightRotate(){
        View currentView = imagePagerAdapter.getCurrentView();
        PhotoView photoView = currentView.findViewById(R.id.photo_view);

        // Example: from 270, (270 + 90) % 360 gives 0, back to upright.
        rotation = (rotation +90) % 360;
        photoView.setRotation(rotation);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    @Override
    public void onPageSelected(int position) {
        // Each newly selected page starts unrotated, so turns made on one page do not carry over
        // to the next.
        rotation = 0;
    }

    @Override
    public void onPageScrollStateChanged(int state) { }
}
