/*
 * Drives the alarm list from the shared AlarmInfoRepostiory, whose list is handed to the adapter.
 * refresh only tells the adapter to redraw and recomputes the empty and all-checked flags. It runs
 * on construction, on the repository's data-change hook, whenever the unselected count changes,
 * and after each row or bar action. The owner must call onDestroy to remove the hook and the count
 * callback.
 */
package com.dallatia.camviewplus.notification;

import android.content.Context;
import android.content.Intent;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.BaseRecyclerQuickAdapter;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.notification.service.PNotificationService;

/**
 * Alarm list: newest first from AlarmInfoRepostiory; a tap marks the alarm read and plays it, the
 * row's delete button removes it, and the bar marks all read or clears all.
 */
public class NotificationViewModel {
    public AlarmInfoRepostiory alarmInfoRepostiory = AlarmInfoRepostiory.INSTANCE;
    public ViewStatus mViewStatus = new ViewStatus();
    public ClickHandle mClickHandle = new ClickHandle();
    public BaseRecyclerQuickAdapter<RSAlarmInfo> mAdapter;
    private Context mContext;

    /**
     * Kept in a field so that onDestroy can remove this exact instance.
     */
    private Observable.OnPropertyChangedCallback countCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            refresh();
        }
    };

    public NotificationViewModel(Context context) {
        mContext = context;
        mAdapter = new BaseRecyclerQuickAdapter<>(context, R.layout.layout_alarm, R.layout.layout_notification_empty, alarmInfoRepostiory.getList());
        mAdapter.setOnItemChildClickListener(onItemChildClickListener);
        // Repository changes made elsewhere call refresh, and onDestroy clears this hook with
        // null.
        alarmInfoRepostiory.setDataChangeNotify(this::refresh);
        alarmInfoRepostiory.obserUnselectedCount.addOnPropertyChangedCallback(countCallback);
        // Sets the empty and all-checked flags before the first bind.
        refresh();
    }

    public void onDestroy() {
        alarmInfoRepostiory.obserUnselectedCount.removeOnPropertyChangedCallback(countCallback);
        alarmInfoRepostiory.setDataChangeNotify(null);
    }

    public void refresh() {
        mAdapter.notifyDataSetChanged();
        // For example, three alarms with an unselected count of 0 make obserAllChecked true. An
        // empty list makes it false even though its count is 0.
        boolean empty = alarmInfoRepostiory.getListSize() == 0;
        mViewStatus.obserNoAlarmData.set(empty);
        mViewStatus.obserAllChecked.set(!empty && alarmInfoRepostiory.obserUnselectedCount.get() == 0);
    }

    private BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Drops clicks whose position no longer fits the list, such as one queued before a
            // delete.
            if (position < 0 || position >= alarmInfoRepostiory.getListSize()) {
                return;
            }
            switch (view.getId()) {
                case R.id.cl_alarm_content:
                    RSAlarmInfo rsAlarmInfo = alarmInfoRepostiory.getList().get(position);
                    // The alarm is marked before the service starts, and the service gets the
                    // object through a Serializable extra.
                    alarmInfoRepostiory.updateRSAlarmInfo(position, true);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("RSAlarmInfo", rsAlarmInfo);
                    Intent intent = new Intent(mContext, PNotificationService.class);
                    intent.setAction(RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue());
                    intent.putExtras(bundle);
                    mContext.startService(intent);
                    break;
                case R.id.iv_alarm_deleted:
                    alarmInfoRepostiory.deleteRSAlarmInfo(position);
                    // Deleting changes the list size, so refresh keeps the empty and all-checked
                    // flags right.
                    refresh();
                    break;
                default:
                    break;
            }
        }
    };

    public class ViewStatus {
        /**
         * obserNoAlarmData starts true, which matches an empty list until the first refresh.
         */
        public final ObservableField<Boolean> obserClearAll = new ObservableField<>(false);
        public final ObservableField<Boolean> obserNoAlarmData = new ObservableField<>(true);
        public final ObservableField<Boolean> obserAllChecked = new ObservableField<>(false);
    }

    public class ClickHandle {
        /**
         * Marks every alarm read, or unread again when all are read already.
         */
        public void allChecked(View view) {
            // For example, with all alarms read the flag is true, so false is passed and every
            // alarm turns unread.
            alarmInfoRepostiory.checkAllRSAlarmInfo(!mViewStatus.obserAllChecked.get());
            refresh();
        }

        public void clearAll(View view) {
            // Set while the confirm dialog is open, and both buttons set it back to false.
            mViewStatus.obserClearAll.set(true);
            CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(mContext);
            builder.setTitle(R.string.FILE_ALERTOR_TITLE).setMessage(R.string.NOTIFICATIONS_CLEAR_ALL_MESSAGE)
                    .addAction(0, R.string.FILE_ALERTOR_CONFORM, 0, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int index) {
                            // The dialog closes before the repository is emptied and the flags are
                            // recomputed.
                            dialog.dismiss();
                            alarmInfoRepostiory.deleteAll();
                            mViewStatus.obserClearAll.set(false);
                            refresh();
                        }
                    }).setLeftAction(R.string.IDS_CANCEL, 2, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int index) {
                            // Cancel leaves the alarms untouched and only clears the flag.
                            dialog.dismiss();
                            mViewStatus.obserClearAll.set(false);
                        }
                    });
            builder.show();
        }
    }
}
