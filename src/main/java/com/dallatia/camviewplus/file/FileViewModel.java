/*
 * Holds the file screen's state as observable fields: the file list, linear or grid mode, and the
 * select-all flag. It also carries out the screen's actions on that list. Search filters the full
 * list again on each text change. Delete asks for confirmation, then removes the files from the
 * list and from FileManagerUtil. Share copies the selected files into a temp folder and opens a
 * chooser. A row click opens SnapShotDisPlayActivity at the row's index.
 */
package com.dallatia.camviewplus.file;

import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.FileItemData;
import com.dallatia.camviewplus.utils.AppUtil;
import com.dallatia.camviewplus.utils.FileManagerUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileViewModel extends BaseObservable implements FileItemInterface {
    private Context mContext;

    public final ObservableBoolean isLinearRv = new ObservableBoolean(true);
    public final ObservableBoolean isSelectAll = new ObservableBoolean();

    public final ObservableField<List<FileItemData>> fileListObservale =
            new ObservableField<>();

    /**
     * 初始化数据，首次加载时不额外通知列表刷新
     */
    public void initData() {
        // ObservableField.set notifies only when the value changes. Later calls force
        // notifyChange, so the view still refreshes if getList returns the same list instance. The
        // first call skips the extra notify, since set already fired when the value went from null
        // to a list.
        fileListObservale.set(FileManagerUtil.INSTANCE.getList());
        isSelectAll.set(false);
        if (isFirst) {
            isFirst = false;
        } else{
            fileListObservale.notifyChange();
        }
    }

    private boolean isFirst;

    private RecyclerView mRecyclerView;

    public AlarmInfoRepostiory alarmInfoRepostiory = AlarmInfoRepostiory.INSTANCE;

    public FileViewModel(Context context) {
        this.mContext = context;
        this.isFirst = true;
    }

    /**
     * function: 切换布局
     */
    public void linearIvClick() {
        isLinearRv.set(true);
    }

    public void gridIvClick() {
        isLinearRv.set(false);
    }

    //根据全选标志 设置列表选中
    public void selectAllClick() {
        // An empty list leaves the flag unchanged. Otherwise the flag is toggled, and the
        // fragment's listener applies it to the visible adapter.
        int count = fileListObservale.get().size();
        if (count <= 0)
            return;
        isSelectAll.set(!isSelectAll.get());
    }

    /**
     * function：删除选中的截图
     */
    public void deleteSelect() {
        final List<FileItemData> deteleList = new ArrayList<>();
        for (int i = 0; i < fileListObservale.get().size(); i++) {
            if (fileListObservale.get().get(i).selected.get()) {
                deteleList.add(fileListObservale.get().get(i));
            }
        }

        if (deteleList.size() == 0) {
            ToastUtils.showShort(R.string.FILE_NOTICE_CONTENT);
        } else {
            CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(mContext);
            builder.setTitle(R.string.FILE_ALERTOR_TITLE).setMessage(R.string.FILE_ALERTOR_CONTENT_ALL)
                    .addAction(0, R.string.FILE_ALERTOR_CONFORM, 0, new CustomDialogAction.ActionListener() {
                @Override
                public void onClick(CustomDialog dialog, int which) {
                    // The list is changed in place, so set would not notify. notifyChange is
                    // needed for the view to rebuild before FileManagerUtil deletes the entries.
                    fileListObservale.get().removeAll(deteleList);
                    fileListObservale.notifyChange();
                        FileManagerUtil.INSTANCE.deleteList(deteleList);
                    dialog.dismiss();
                }
            }).setLeftAction(R.string.FILE_ALERTOR_CANCEL, 2, new CustomDialogAction.ActionListener() {
                @Override
                public void onClick(CustomDialog dialog, int which) {
                    dialog.dismiss();
                }
            });

            builder.show();
        }
    }

    public void shareSelect() {

        // An empty cache path means there is no external storage to stage copies in.
        if(TextUtils.isEmpty(PathUtils.getExternalAppCachePath())){
            ToastUtils.showShort(R.string.FILE_SDCARD_ERROR);
            return;
        }

        List<String> sharePaths=new ArrayList<>();//待分享路径

        // The temp folder is emptied first, so only this share's copies remain in it.
        FileUtils.deleteAllInDir(AppUtil.shareTempPath);
        boolean isVideo=false;
        for (int i = 0; i < fileListObservale.get().size(); i++) {
            FileItemData itemData = fileListObservale.get().get(i);
            if(itemData.selected.get()){
                if(!isVideo){
                    if(itemData.isVideoFile()){
                        isVideo=true;
                    }
                }
                // The copy is named from device, channel, stamp and type. For example, device
                // "cam", channel "ch1", stamp 123 and type "jpg" append "cam_ch1_123.jpg" to
                // shareTempPath.
                String path=AppUtil.shareTempPath+itemData.getDeviceName()+"_"+itemData.getChannelName()+"_"+itemData.stamp.get()+"."+itemData.fileType.get();
                FileUtils.copy(itemData.filePath.get(),path);
                sharePaths.add(path);
            }
        }
        if (sharePaths.size() == 0) {
            ToastUtils.showShort(R.string.FILE_NOTICE_CONTENT);
            return;
        }

        Intent shareInfo = new Intent();
        shareInfo.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if(isVideo){
            shareInfo.setType("video/*");
        }else{
            shareInfo.setType("image/*");
        }
        // One file goes out as a single ACTION_SEND stream. Several go out as ACTION_SEND_MULTIPLE
        // with a list of file URIs.
        if (sharePaths.size() == 1) {
            Uri uri = Uri.fromFile(new File(sharePaths.get(0)));
            shareInfo.setAction(Intent.ACTION_SEND);
            shareInfo.putExtra(Intent.EXTRA_STREAM, uri);
        } else if (sharePaths.size() > 1) {
            ArrayList<Uri> imageUris = new ArrayList<>();
            for (String path : sharePaths) {
                Uri uri = Uri.fromFile(new File(path));
                imageUris.add(uri);
            }
            shareInfo.setAction(Intent.ACTION_SEND_MULTIPLE);
            shareInfo.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
        }
        mContext.startActivity(Intent.createChooser(shareInfo,mContext.getResources().getText(R.string.FILE_SHARE)));
    }

    /**
     * *************************************搜索**********************************************************/
    public void onTextChanged(CharSequence cs, int start, int before, int count) {

        // The full list is reloaded first, so each keystroke filters from all files rather than
        // from the previous result. Empty text leaves the full list.
        initData();

        if (cs.length() == 0) {
            return;
        }
        List<FileItemData> tmpList = new ArrayList<>();
        // Each whitespace-separated token must appear in either the digits-only form or the raw
        // form of the key. A leading space yields an empty token, which contains always matches.
        String []split=cs.toString().toLowerCase().split("\\s");
        for (FileItemData item : fileListObservale.get()) {
            String devName = item.getDeviceName().toLowerCase();
            String chnName =item.getChannelName().toLowerCase();
            String timeStr = item.createTime.get();

            String timeStrS = getDateNumStr(timeStr);
            String itemStr1 = devName+"-"+chnName+timeStrS;//设备名-通道名-日期时分秒(仅数字)
            // The time string is not lowercased, and no separator comes between the channel and
            // the time. For example, device "cam", channel "ch1" and time "12:30" give
            // "cam-ch11230" and "cam-ch112:30".
            String itemStr2 = devName+"-"+chnName+timeStr;//设备名-通道名-日期时分秒
            boolean isMatch = true;
            for(int i=0;i<split.length;i++){
               isMatch= isMatch&&(itemStr1.contains(split[i])||itemStr2.contains(split[i]));
            }
            if (isMatch) {
                tmpList.add(item);
            }
        }
        // A new list instance, so set notifies and the fragment redraws with the matches.
        fileListObservale.set(tmpList);
    }

    /**
     * function: 获取时间字符串中的数字
     */
    private String getDateNumStr(String timeStr) {
        // Strips every non-digit, so "12:30:05" becomes "123005".
        Pattern p = Pattern.compile("[^0-9]");
        Matcher m = p.matcher(timeStr);
        return m.replaceAll("").trim();
    }

    /**
     * *************************************************处理点击事件**********************************************************
     */

    @Override
    public void fileItemClick(FileItemData itemdata) {
        // The index comes from the list shown at the moment, which may be filtered. It is -1 if
        // the item is absent.
        int position = fileListObservale.get().indexOf(itemdata);
        Intent intent = new Intent(mContext, SnapShotDisPlayActivity.class);
        intent.putExtra("position", position);
        mContext.startActivity(intent);
    }

}
