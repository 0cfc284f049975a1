/*
 * Backs one child row in the notification settings list: a channel or HDD-status checkbox that
 * sits under a Level0ItemViewModel parent, which holds the real subscription state. The row only
 * mirrors that state. Clicks and check changes are routed by the parent's label to an HDD, PIR or
 * plain channel update on the parent, and obserSelected is then reread from the parent rather than
 * taken from the click. setLevel0ItemViewModel must be called before setRsChannel, because the
 * refresh that fills the name and selection does nothing while the parent is null.
 */
package com.dallatia.camviewplus.notification.leveldata;

import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.SDKDefine;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.utils.RSLog;

public class Level1ItemViewModel implements MultiItemEntity {
    private static final String TAG = Level1ItemViewModel.class.getSimpleName();
    public ObservableField<String> obserLevelName;      //根据设备type判断显示，通道名称

    public ObservableField<Boolean> obserSelected;       //通道是否选择
    /**
     * Source of the channel number and name; while it is null, the channel refresh and the channel
     * update paths return without effect.
     */
    public RSChannel rsChannel;

    /**
     * Parent row that owns the selection data; it stays null until setLevel0ItemViewModel is
     * called, and the click and listener handlers return early while it is null.
     */
    private Level0ItemViewModel level0ItemViewModel;

    /**
     * Storing the channel refreshes the bound fields at once, so the parent must already be
     * attached for the row to show its name and state.
     */
    public void setRsChannel(RSChannel rsChannel) {
        this.rsChannel = rsChannel;
        updateObserFiled();
    }

    public Level1ItemViewModel() {
        obserLevelName = new ObservableField<>("");
        obserSelected = new ObservableField<>(false);
        level0ItemViewModel = null;
    }

    public Level0ItemViewModel getLevel0ItemViewModel() {
        return level0ItemViewModel;
    }

    public void setLevel0ItemViewModel(Level0ItemViewModel level0ItemViewModel) {
        this.level0ItemViewModel = level0ItemViewModel;
    }

    /**
     * Copies the channel name, and the parent's selection for this channel number, into the bound
     * fields. If the channel, the parent or the channel model is missing, both fields keep their
     * previous values, which for a new row are an empty name and unchecked.
     */
    private void updateObserFiled() {
        if (rsChannel == null) return;
        if (level0ItemViewModel == null) return;
        ChannelModel model = rsChannel.getModel();
        if (model == null) return;
        boolean isbool = level0ItemViewModel.isChannelSelected(model.getChannelNO());
        obserSelected.set(isbool);
        obserLevelName.set(model.getChannelName());
    }

    /**
     * For HDD rows the check state comes from the parent's flag for the given HDD status subtype
     * rather than from a channel.
     */
    public void updateHDDObserFiled(int sub) {
        if (level0ItemViewModel == null) return;
        RSLog.e(TAG, "==========>> isUsedHDDsubAlarm: " + level0ItemViewModel.isUsedHDDsubAlarm(sub));
        obserSelected.set(level0ItemViewModel.isUsedHDDsubAlarm(sub));
    }

    @Override
    public int getItemType() {
        // Fixed type 1 ties this row to the view type registered for level-1 items in the
        // multi-item adapter.
        return 1;
    }

    /**
     * Maps this row's label to an HDD status subtype by comparing it with localized strings, so
     * the label must equal one of them exactly. For example, a row labeled with the full-disk text
     * sets the parent's full-disk flag to ischecked and then rereads it. A label matching none of
     * the five changes nothing. The parent must already be set.
     */
    public void updateHddpushsub(Context context, boolean ischecked) {
        if (obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_UNFORMAT))) {
            level0ItemViewModel.updateHddpushsub(ischecked, SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_UNFORMAT);
            updateHDDObserFiled(SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_UNFORMAT);
        } else if (obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FERROR))) {
            level0ItemViewModel.updateHddpushsub(ischecked, SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_FERROR);
            updateHDDObserFiled(SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_FERROR);
        } else if (obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL))) {
            level0ItemViewModel.updateHddpushsub(ischecked, SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_FULL);
            updateHDDObserFiled(SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_FULL);
        } else if (obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_NULL))) {
            level0ItemViewModel.updateHddpushsub(ischecked, SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_NULL);
            updateHDDObserFiled(SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_NULL);
        } else if (obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_READONLY))) {
            level0ItemViewModel.updateHddpushsub(ischecked, SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_READONLY);
            updateHDDObserFiled(SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_READONLY);
        }
    }

    /**
     * Same steps as updateChannelStatus: the parent records whether the channel number is
     * selected, and the row reloads its fields from the parent.
     */
    public void updatePirChannelStatus(boolean ischecked) {
        if (rsChannel == null) return;
        ChannelModel model = rsChannel.getModel();
        if (model == null) return;
        level0ItemViewModel.selectedChannel(ischecked, model.getChannelNO());
        updateObserFiled();
    }

    public void updateChannelStatus(boolean ischecked) {
        if (rsChannel == null) return;
        ChannelModel model = rsChannel.getModel();
        if (model == null) return;
        level0ItemViewModel.selectedChannel(ischecked, model.getChannelNO());
        updateObserFiled();
    }

    /**
     * Data-binding click handler. The checkbox has already toggled when this runs, so isChecked is
     * the new wanted state. The parent's label picks the path: HDD, PIR, or any other alarm type
     * handled as a plain channel.
     */
    public void onCheckBoxClick(View view) {
        if (view instanceof CheckBox) {
            CheckBox checkBox = (CheckBox) view;
            Context context = checkBox.getContext();
            if (context == null || level0ItemViewModel == null) return;
            boolean isChecked = checkBox.isChecked();
            RSLog.e(TAG, "================>> isChecked: " + isChecked);
            if (level0ItemViewModel.obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD))) {
                updateHddpushsub(context, isChecked);
            } else if (level0ItemViewModel.obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR))) {
                updatePirChannelStatus(isChecked);
            } else {
                updateChannelStatus(isChecked);
            }
            // Runs after the child update in every branch, so the parent works from the selection
            // that was just changed.
            level0ItemViewModel.updateLevelSelectedType();
        }
    }

    /**
     * Listener-based path for check changes, used instead of the click handler where a view binds
     * it.
     */
    public CompoundButton.OnCheckedChangeListener onCheckedChangeListener =
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    RSLog.e(TAG, "=================>>onCheckedChanged " + isChecked);
                    // When the new state already equals obserSelected, the change only echoes the
                    // bound value back into the button and is ignored; this stops a refresh from
                    // the parent from starting another update.
                    if (obserSelected.get() == isChecked) return;
                    Context context = compoundButton.getContext();
                    if (context == null || level0ItemViewModel == null) return;
                    if (level0ItemViewModel.obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_HDD))) {
                        // This listener numbers the HDD subtypes as
                        // updateHddpushsub does: unformat 2, error 3, full 4. The read-only and null
                        // subtypes are not handled here.
                        if (obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_UNFORMAT))) {
                            level0ItemViewModel.updateHddpushsub(isChecked, SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_UNFORMAT);
                            updateHDDObserFiled(SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_UNFORMAT);
                        } else if (obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FERROR))) {
                            level0ItemViewModel.updateHddpushsub(isChecked, SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_FERROR);
                            updateHDDObserFiled(SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_FERROR);
                        } else if (obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_PUSH_HDD_FULL))) {
                            level0ItemViewModel.updateHddpushsub(isChecked, SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_FULL);
                            updateHDDObserFiled(SDKDefine.RS_HDDSTATUS_E.RSNET_HDDSTATUS_FULL);
                        }
                    } else if (level0ItemViewModel.obserLevelName.get().equals(context.getString(R.string.NOTIFICATIONS_SERVICE_ALARM_NAME_PIR))) {
                        rsChannel.isPirSubscribe();
                    } else {
                        // Plain channel path, with the same steps as updateChannelStatus.
                        if (rsChannel == null) return;
                        ChannelModel model = rsChannel.getModel();
                        if (model == null) return;
                        level0ItemViewModel.selectedChannel(isChecked, model.getChannelNO());
                        updateObserFiled();
                    }
                }
            };
}
