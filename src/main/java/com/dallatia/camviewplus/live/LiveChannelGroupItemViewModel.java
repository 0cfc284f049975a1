/*
 * Backs one row in the group list, using the group passed to setGroup, which must be set before
 * any handler runs because none of them checks it. Editing hands the group to the hosting context
 * as an edit_group fragment request, deleting removes it from the adapter, a tap goes to
 * GroupItemInterface, and editGroupName opens a rename dialog. The dialog starts with the current
 * name; confirming with empty text only shows a notice, while any other text updates the group
 * model, calls changeGroupName and saves the group through GroupRepostiory.
 */
package com.dallatia.camviewplus.live;

import android.content.Context;
import android.databinding.BaseObservable;
import android.text.InputType;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.LiveGroupChannelRecyclerAdapter;
import com.dallatia.camviewplus.base.backhandle.IfragmentCallBack;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.live.group.GroupItemInterface;
import com.dallatia.camviewplus.model.data.GroupRepostiory;
import com.dallatia.camviewplus.model.data.RSGroup;

public class LiveChannelGroupItemViewModel extends BaseObservable {


    private Context context;
    private RSGroup group;
    private GroupItemInterface groupItemInterface;
    private LiveGroupChannelRecyclerAdapter adapter;

    public LiveChannelGroupItemViewModel(Context context, LiveGroupChannelRecyclerAdapter adapter, GroupItemInterface groupItemInterface) {
        this.adapter = adapter;
        this.context = context;
        this.groupItemInterface = groupItemInterface;
    }


    public RSGroup getGroup() {
        return group;
    }

    public void setGroup(RSGroup group) {
        this.group = group;
    }

    public void editGroupClicked() {
        // Requires the context to be the IfragmentCallBack host; only a null context is skipped.
        if (context != null) {
            ((IfragmentCallBack) context).changeFragmentCallback("edit_group", group);
        }
    }

    public void deleteGroup() {
        adapter.remove(group);
    }

    public void OnGroupClick(){
        if (null != groupItemInterface){
            groupItemInterface.groupItemClick(group);
        }
    }

    public boolean editGroupName(View v){
        final CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(context);
        builder.setTitle(R.string.LIVE_ALERT_NEWGROUP_TITLE)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int which) {
                                String groupName = builder.getEditText().getText().toString();
                                // Only an exactly empty string is refused; a name made only of
                                // spaces passes and is saved.
                                if (groupName.equals("")) {
                                    ToastUtils.showShort(R.string.LIVE_FAVORITE_EDITGROUP_NOTICE_NULL);
                                } else {
                                    group.getModel().setGroupName(groupName);
                                    group.changeGroupName();
                                    GroupRepostiory.INSTANCE.updateGroup(group);
                                }
                                // Dismissed after both branches, so an empty name closes the
                                // dialog instead of letting the user retry.
                                dialog.dismiss();
                            }
                        }).setLeftAction(R.string.LIVE_ALERT_NEWGROUP_CANCEL, 2, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.getEditText().setText(group.getModel().getGroupName());
        builder.show();
        // Returns true so the gesture that opened the dialog counts as handled.
        return true;
    }

}
