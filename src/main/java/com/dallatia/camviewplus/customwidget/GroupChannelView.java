/*
 * Lists channel groups from the shared GroupRepostiory singleton in a RecyclerView and lets the
 * user add a group by name through an edit-text dialog. The constructor inflates the layout, binds
 * the views with ButterKnife and only then builds the adapter, so the bound views exist before
 * initRecyclerView runs. Tapping the in-list add row or the bottom bar opens the dialog. A
 * confirmed, non-empty, unused name is inserted into the repository, the list is reloaded from it,
 * and the add-row placement is rechecked after layout. The view also shows the selected channel's
 * name from the live view models and consumes every touch that reaches it.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.LiveGroupChannelRecyclerAdapter;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.live.LiveVideoInterface;
import com.dallatia.camviewplus.live.LiveVideoViewViewModel;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.dallatia.camviewplus.live.group.GroupItemInterface;
import com.dallatia.camviewplus.model.GroupModel;
import com.dallatia.camviewplus.model.data.GroupRepostiory;
import com.dallatia.camviewplus.model.data.RSGroup;

import java.util.ArrayList;
import java.util.List;

public class GroupChannelView extends FrameLayout implements View.OnClickListener, LiveVideoInterface {

    /**
     * Built in initRecyclerView and handed a reference back to this view through
     * setGroupChannelView; refreshGroupChannels does nothing while it is still null.
     */
    LiveGroupChannelRecyclerAdapter adapter;
    /**
     * Bound with findOptionalViewAsType, so a layout without this id leaves the field null instead
     * of failing at bind time.
     */
    @BindView(R.id.rv_channel_group)
    @Nullable
    RecyclerView recyclerView;

    @BindView(R.id.bottom_layout)
    @Nullable
    LinearLayout bottomLayout;

    @BindView(R.id.ll_channel_status)
    LinearLayout channelStatusLayout;

    @BindView(R.id.tv_sel_channel)
    AppCompatTextView selChannelTv;

    private GroupItemInterface groupItemInterface;
    private LinearLayoutManager layoutManager;
    private Context context;
    /**
     * Same singleton that refreshGroupChannels reaches through GroupRepostiory.INSTANCE, so both
     * paths read and write one shared list.
     */
    private GroupRepostiory groupRepostiory = GroupRepostiory.INSTANCE;


    public GroupChannelView(@NonNull Context context, GroupItemInterface groupItemInterface) {
        super(context);
        this.context = context;
        this.groupItemInterface = groupItemInterface;

        // attachToRoot is true, so the inflated views become children of this FrameLayout, where
        // ButterKnife.bind(this) then finds them.
        LayoutInflater.from(context).inflate(R.layout.live_channel_group, this, true);

        ButterKnife.bind(this);
        initRecyclerView();
    }


    private void initRecyclerView() {
        // Starts from whatever list the repository already holds; this method does not load groups
        // from storage itself.
        adapter = new LiveGroupChannelRecyclerAdapter(R.layout.live_channel_group_item, groupRepostiory.getList(),  context, groupItemInterface);
        adapter.setGroupChannelView(this);
        // Index passed to addFooterView, placing the add-group row first among the adapter's
        // footers.
        int i = 0;
        // The parent is passed only to resolve layout params; attachToRoot is false because the
        // adapter takes ownership of the row.
        View notDataView = LayoutInflater.from(context).inflate(
                R.layout.layout_add_new_group, (ViewGroup) recyclerView.getParent(), false);
        // The footer row and the bottom bar share this view's onClick, so both open the same
        // new-group dialog.
        notDataView.setOnClickListener(this);
        bottomLayout.setOnClickListener(this);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        adapter.addFooterView(notDataView, i);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Builds a model holding only the name, stores it and reloads the list; it does no duplicate
     * or empty check, which the dialog listener performs before calling it.
     */
    public void addNewGroup(String newGroupName) {
        GroupModel model = new GroupModel();
        model.setGroupName(newGroupName);
        RSGroup newGroup = new RSGroup(model);
        groupRepostiory.insertGroup(newGroup);
        refreshGroupChannels();

        // Runs after the data is replaced, so the height check sees the grown list.
        setRecyclerViewFooter();
    }

    public void setRecyclerViewFooter() {
        // Posting defers the check until after the pending layout pass, so both heights reflect
        // the new item count. For example, a 1200 px list in a 1200 px view shows the fixed bottom
        // bar and hides the in-list row; a 600 px list shows the row right under the last item.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (recyclerView.getHeight() >= getHeight()) {
                    bottomLayout.setVisibility(VISIBLE);
                    adapter.getFooterLayout().setVisibility(GONE);
                } else {
                    bottomLayout.setVisibility(GONE);
                    adapter.getFooterLayout().setVisibility(VISIBLE);
                }
            }
        });
    }

    /**
     * Performs exactly the same height check and visibility swap as setRecyclerViewFooter.
     */
    public void setRecyclerViewHead() {
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (recyclerView.getHeight() >= getHeight()) {
                    bottomLayout.setVisibility(VISIBLE);
                    adapter.getFooterLayout().setVisibility(GONE);
                } else {
                    bottomLayout.setVisibility(GONE);
                    adapter.getFooterLayout().setVisibility(VISIBLE);
                }
            }
        });
    }

    public void setChannelStatusVisible(boolean visible) {
        if (visible) {
            channelStatusLayout.setVisibility(VISIBLE);
        } else {
            channelStatusLayout.setVisibility(GONE);
        }
    }

    /**
     * Reloads the repository from storage first, then hands its refreshed list to the adapter.
     */
    public void refreshGroupChannels() {
        if (adapter != null) {
            GroupRepostiory.INSTANCE.loadAllGroups();
            adapter.replaceData(GroupRepostiory.INSTANCE.getList());
        }
    }

    @Override
    public void onClick(View v) {
        // Existing names are read from the GreenDao table when the dialog opens; the listener
        // keeps this snapshot for the duplicate check.
        List<GroupModel> modelList = GreenDaoHelper.getDaoSession().getGroupModelDao().loadAll();

        showEditDialog(modelList);
    }

    private void showEditDialog(List<GroupModel> modelList) {
        CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(context);

        builder.setTitle(R.string.LIVE_ALERT_NEWGROUP_TITLE)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0,
                        new CustomDialogAction.ActionListener() {
                            @Override
                            public void onClick(CustomDialog dialog, int which) {
                                String newgroup = builder.getEditText().getText().toString();
                                // Only exactly empty text is rejected. Otherwise the name is
                                // matched exactly and case-sensitively against the snapshot
                                // through List.contains.
                                if (newgroup.equals("")) {
                                    ToastUtils.showShort(R.string.LIVE_FAVORITE_EDITGROUP_NOTICE_NULL);
                                } else {
                                    List<String> nameList = new ArrayList<String>();
                                    for (GroupModel model : modelList) {
                                        nameList.add(model.getGroupName());
                                    }
                                    if (!nameList.contains(newgroup)) { //群组名不存在才允许新增
                                        addNewGroup(newgroup);
                                    } else {
                                        ToastUtils.showShort(R.string.LIVE_FAVORITE_EDITGROUP_NOTICE_USED);
                                    }
                                }
                                // Dismisses in every branch, including after either notice toast,
                                // so the user must reopen the dialog to try again.
                                dialog.dismiss();
                            }
                        })
                .setLeftAction(R.string.LIVE_ALERT_NEWGROUP_CANCEL, 2, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int which) {
                        dialog.dismiss();
                    }
                });

        builder.show();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Returning true consumes any touch the children leave unhandled, so it never falls through to
     * views behind this one.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    /**
     * Copies the newly selected video view's channel name into the status text.
     */
    @Override
    public void videoViewSelected(LiveVideoViewViewModel viewModel) {
        selChannelTv.setText(viewModel.mSelectedChannelDevChName.get());
    }



    public void setLiveViewModel(LiveViewModel liveViewModel) {
        // Guards against a null live model and a null current video view model before reading the
        // selected channel name.
        if (liveViewModel != null  && liveViewModel.mVideoViewModel.get() != null) {
            selChannelTv.setText(liveViewModel.mVideoViewModel.get().mSelectedChannelDevChName.get());
        }
    }

}
