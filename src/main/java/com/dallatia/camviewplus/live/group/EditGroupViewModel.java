/*
 * View model for the group edit screen. It holds the observable groupName bound by the layout and,
 * when editGroupName is called, opens a text-input dialog for renaming the group. A confirmed
 * non-empty name is written to the group's model, applied through changeGroupName, persisted
 * through GroupRepostiory and only then copied into groupName. setChangeNameable turns renaming
 * off; EditGroupFragment does this for the default favourite group. The class also serves as the
 * list's group click listener.
 */
package com.dallatia.camviewplus.live.group;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.text.InputType;
import android.view.View;
import android.widget.ExpandableListView;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.model.data.GroupRepostiory;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.utils.RSLog;

public class EditGroupViewModel extends BaseObservable implements ExpandableListView.OnGroupClickListener {

    private Context context;
    /**
     * Starts true, so renaming is allowed unless the fragment disables it.
     */
    private boolean isChangeNameable = true;
    public final ObservableField<String> groupName = new ObservableField<>("");

    private RSGroup rsGroup;

    public EditGroupViewModel(Context context, RSGroup rsGroup) {
        this.context = context;
        this.rsGroup = rsGroup;
        if (rsGroup != null) {
            this.groupName.set(rsGroup.getModel().getGroupName());
        }
    }

    /**
     * Returns true whether or not a dialog was opened.
     */
    public boolean editGroupName(View view) {
        if (isChangeNameable) {
            final CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(context);
            builder.setTitle(R.string.LIVE_ALERT_NEWGROUP_TITLE)
                    .setInputType(InputType.TYPE_CLASS_TEXT)
                    .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                @Override
                public void onClick(CustomDialog dialog, int position) {
                    String newGroupName = builder.getEditText().getText().toString();
                    // Empty input only shows a toast, and the dialog still closes with the name
                    // unchanged; a name made of spaces passes this check.
                    if (newGroupName.equals("")) {
                        ToastUtils.showShort(R.string.LIVE_FAVORITE_EDITGROUP_NOTICE_NULL);
                    } else {
                        // Updates the model first so that changeGroupName and updateGroup both see
                        // the new name; the observable is set last, which refreshes the bound
                        // title.
                        rsGroup.getModel().setGroupName(newGroupName);
                        rsGroup.changeGroupName();
                        GroupRepostiory.INSTANCE.updateGroup(rsGroup);
                        groupName.set(newGroupName);
                    }
                    dialog.dismiss();
                }
            }).setLeftAction(R.string.LIVE_ALERT_NEWGROUP_CANCEL, 2, new CustomDialogAction.ActionListener() {
                @Override
                public void onClick(CustomDialog dialog, int position) {
                    dialog.dismiss();
                }
            });
            // Prefills the current name after the actions are added, just before the dialog is
            // shown.
            builder.getEditText().setText(groupName.get());
            builder.show();
        }
        return true;
    }

    public boolean isChangeNameable() {
        return isChangeNameable;
    }

    public void setChangeNameable(boolean isChangeNameable) {
        this.isChangeNameable = isChangeNameable;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        RSLog.e("group", "onGroupClick:" + groupPosition);
        // Returning false lets the ExpandableListView expand or collapse the group as usual.
        return false;
    }
}
