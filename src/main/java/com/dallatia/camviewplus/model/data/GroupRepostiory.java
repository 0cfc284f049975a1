/*
 * Keeps the app's favourite groups, each with its channels, in one in-memory list backed by
 * greenDAO tables, held by a single enum instance. The constructor loads every group row and its
 * channel rows once. It links each channel to the live channel found through DeviceRepostiory, so
 * that repository and the database session must be usable when INSTANCE is first touched. Later
 * inserts and deletes change the database and mirror the change in the list, which stays sorted by
 * primary key for groups and for channels within a group.
 */
package com.dallatia.camviewplus.model.data;

import android.content.Context;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.db.GreenDaoHelper;
import com.dallatia.camviewplus.model.GroupChannelModel;
import com.dallatia.camviewplus.model.GroupModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public enum GroupRepostiory implements DataSource<RSGroup> {
    INSTANCE;

    /**
     * Shared list returned by getList; loadAllGroups replaces it wholesale through setList.
     */
    private List<RSGroup> models = new ArrayList<>();

    private Context context;

    /**
     * Orders by primary-key difference: keys 3 and 5 give -2, so key 3 comes first.
     */
    Comparator<RSGroup> groupComparator = new Comparator<RSGroup>() {
        @Override
        public int compare(RSGroup o1, RSGroup o2) {
            return (int) (o1.getModel().getPrimaryKey() - o2.getModel().getPrimaryKey());
        }
    };

    Comparator<RSGroupChannel> channelComparator = new Comparator<RSGroupChannel>() {
        @Override
        public int compare(RSGroupChannel o1, RSGroupChannel o2) {
            // Same key ordering, applied to the channels inside one group.
            return (int)(o1.getModel().getPrimaryKey() - o2.getModel().getPrimaryKey());
        }
    };

    GroupRepostiory() {
        loadAllGroups();
    }

    @Override
    public List<RSGroup> getList() {
        return models;
    }

    @Override
    public void setList(List<RSGroup> list) {
        // Clears the old list before swapping in the new one, unless the same list is passed back,
        // so any caller still holding the old list from getList sees it emptied.
        if (models != list) {
            models.clear();
        }
        models = list;
    }

    /**
     * Rebuilds the whole list from the database and can be called again to reload.
     */
    public void loadAllGroups() {
        List<GroupModel> temp = GreenDaoHelper.getDaoSession().getGroupModelDao().loadAll();
        List<RSGroup> groups = new ArrayList<>();
        DeviceRepostiory deviceRepostiory = DeviceRepostiory.INSTANCE;
        for (GroupModel groupModel : temp) {

            RSGroup group = new RSGroup(groupModel);
            groups.add(group);
            // Selects only channel rows whose GROUP_KEY equals this group's key, passed as a
            // string argument.
            List<GroupChannelModel> gtemp = GreenDaoHelper.getDaoSession().getGroupChannelModelDao().queryRaw("where GROUP_KEY=?", "" + groupModel.getPrimaryKey());
            List<RSGroupChannel> channels = new ArrayList<>();
            for (GroupChannelModel groupChannelModel : gtemp) {
                RSGroupChannel channel = new RSGroupChannel(groupChannelModel);
                channel.setRsGroup(group);
                // Only channels whose key DeviceRepostiory resolves right now are kept and linked,
                // so the result depends on what that repository holds at load time.
                if (deviceRepostiory.getChannelByChannelKey(channel.getModel().getChannelKey()) != null) {
                    channel.setRsChannel(deviceRepostiory.getChannelByChannelKey(channel.getModel().getChannelKey()));
                    channels.add(channel);
                } else {
                    // the channel no longer exists on any device, drop the stale entry
                    GreenDaoHelper.getDaoSession().getGroupChannelModelDao().deleteByKey(channel.getModel().getPrimaryKey());
                }
            }
            group.setChannelList(channels);
        }
        // The new list is swapped in only after every group is built.
        setList(groups);
    }

    public void insertGroup(RSGroup group) {
        if (null != group) {
            // The database insert runs before the list add, and the sort then places the group by
            // key; a null group is ignored.
            GreenDaoHelper.getDaoSession().insert(group.getModel());
            models.add(group);
            Collections.sort(models, groupComparator);
        }
    }

    public void deleteGroup(RSGroup group) {
        if (null != group) {
            // Removes the group row and each of its channel rows, but the RSGroup object keeps its
            // own channel list.
            GreenDaoHelper.getDaoSession().delete(group.getModel());
            for (RSGroupChannel channel : group.getChannelList()) {
                GreenDaoHelper.getDaoSession().delete(channel.getModel());
            }
            models.remove(group);
            Collections.sort(models, groupComparator);
        }
    }

    public void insertChannel(RSGroup group, RSGroupChannel channel) {
        if (null != group && null != channel) {
            GreenDaoHelper.getDaoSession().insert(channel.getModel());
            // After inserChannel adds the channel, the list is re-sorted by key so its order
            // matches a fresh load.
            group.inserChannel(channel);
            Collections.sort(group.getChannelList(), channelComparator);
        }
    }

    public void updateGroup(RSGroup group) {
        GreenDaoHelper.getDaoSession().update(group.getModel());
        // The database update runs first. The group must already be in the list (matched by
        // equals), otherwise indexOf gives -1 and set throws.
        models.set(models.indexOf(group), group);

    }

    public void deleteChannel(RSGroup group, RSGroupChannel channel) {
        if (null != group && null != channel) {
            // Here the in-memory removal comes before the database delete, the reverse of
            // deleteGroup.
            group.deleteChannel(channel);
            GreenDaoHelper.getDaoSession().delete(channel.getModel());
        }
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setDefaultGroup(Context context) {
        // Keeps the application context rather than the caller's, so a passed Activity is not
        // retained. The name comes from a string resource, and insertGroup persists and sorts the
        // new group.
        this.context =  context.getApplicationContext();
        GroupModel groupModel = new GroupModel();
        groupModel.setGroupName(context.getResources().getString(R.string.LIVE_FAVORITE_DEFAULT_GROUP));
        insertGroup(new RSGroup(groupModel));
    }


}
