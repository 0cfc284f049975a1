/*
 * Session that builds one DAO per entity type and keeps them for its lifetime. For each type, the
 * constructor clones the DaoConfig template from the given map and sets up an identity scope on
 * the clone. It then constructs the DAO on that config and registers it against the entity class,
 * so the base session's entity-level operations can find the right DAO. clear empties every cache,
 * and the getters hand out the same DAO instances each time.
 */
package com.dallatia.camviewplus.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.dallatia.camviewplus.db.transfer.model.OldAlarmInfoModel;
import com.dallatia.camviewplus.db.transfer.model.OldDeviceModel;
import com.dallatia.camviewplus.db.transfer.model.OldImageModel;
import com.dallatia.camviewplus.db.transfer.model.OldVideoModel;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;
import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.GroupChannelModel;
import com.dallatia.camviewplus.model.GroupModel;
import com.dallatia.camviewplus.model.OnlineDeviceDetail;


/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Each config is this session's private clone, holding its own identity scope.
     */
    private final DaoConfig oldDeviceModelDaoConfig;
    private final DaoConfig oldVideoModelDaoConfig;
    private final DaoConfig oldAlarmInfoModelDaoConfig;
    private final DaoConfig oldImageModelDaoConfig;
    private final DaoConfig alarmInfoModelDaoConfig;
    private final DaoConfig groupModelDaoConfig;
    private final DaoConfig onlineDeviceDetailDaoConfig;
    private final DaoConfig channelModelDaoConfig;
    private final DaoConfig dallaTiaPushQueryResultModelDaoConfig;
    private final DaoConfig dallaTiaPushTokenModelDaoConfig;
    private final DaoConfig deviceModelDaoConfig;
    private final DaoConfig groupChannelModelDaoConfig;

    private final OldDeviceModelDao oldDeviceModelDao;
    private final OldVideoModelDao oldVideoModelDao;
    private final OldAlarmInfoModelDao oldAlarmInfoModelDao;
    private final OldImageModelDao oldImageModelDao;
    private final AlarmInfoModelDao alarmInfoModelDao;
    private final GroupModelDao groupModelDao;
    private final OnlineDeviceDetailDao onlineDeviceDetailDao;
    private final ChannelModelDao channelModelDao;
    private final DallaTiaPushQueryResultModelDao dallaTiaPushQueryResultModelDao;
    private final DallaTiaPushTokenModelDao dallaTiaPushTokenModelDao;
    private final DeviceModelDao deviceModelDao;
    private final GroupChannelModelDao groupChannelModelDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base class keeps db as the database that every operation in this session runs on.
        super(db);

        // The template is cloned before its scope is set so the shared map entry is not changed.
        // Sessions built from the same map therefore do not share cached entities.
        oldDeviceModelDaoConfig = daoConfigMap.get(OldDeviceModelDao.class).clone();
        // type selects the caching mode. With a session scope, loading the same key twice returns
        // the same object.
        oldDeviceModelDaoConfig.initIdentityScope(type);

        // The same clone-then-scope step as above, repeated for each entity type.
        oldVideoModelDaoConfig = daoConfigMap.get(OldVideoModelDao.class).clone();
        oldVideoModelDaoConfig.initIdentityScope(type);

        oldAlarmInfoModelDaoConfig = daoConfigMap.get(OldAlarmInfoModelDao.class).clone();
        oldAlarmInfoModelDaoConfig.initIdentityScope(type);

        oldImageModelDaoConfig = daoConfigMap.get(OldImageModelDao.class).clone();
        oldImageModelDaoConfig.initIdentityScope(type);

        alarmInfoModelDaoConfig = daoConfigMap.get(AlarmInfoModelDao.class).clone();
        alarmInfoModelDaoConfig.initIdentityScope(type);

        groupModelDaoConfig = daoConfigMap.get(GroupModelDao.class).clone();
        groupModelDaoConfig.initIdentityScope(type);

        onlineDeviceDetailDaoConfig = daoConfigMap.get(OnlineDeviceDetailDao.class).clone();
        onlineDeviceDetailDaoConfig.initIdentityScope(type);

        channelModelDaoConfig = daoConfigMap.get(ChannelModelDao.class).clone();
        channelModelDaoConfig.initIdentityScope(type);

        dallaTiaPushQueryResultModelDaoConfig = daoConfigMap.get(DallaTiaPushQueryResultModelDao.class).clone();
        dallaTiaPushQueryResultModelDaoConfig.initIdentityScope(type);

        dallaTiaPushTokenModelDaoConfig = daoConfigMap.get(DallaTiaPushTokenModelDao.class).clone();
        dallaTiaPushTokenModelDaoConfig.initIdentityScope(type);

        deviceModelDaoConfig = daoConfigMap.get(DeviceModelDao.class).clone();
        deviceModelDaoConfig.initIdentityScope(type);

        groupChannelModelDaoConfig = daoConfigMap.get(GroupChannelModelDao.class).clone();
        groupChannelModelDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its scope, because each DAO takes its
        // identity scope from the config it is given.
        oldDeviceModelDao = new OldDeviceModelDao(oldDeviceModelDaoConfig, this);
        oldVideoModelDao = new OldVideoModelDao(oldVideoModelDaoConfig, this);
        oldAlarmInfoModelDao = new OldAlarmInfoModelDao(oldAlarmInfoModelDaoConfig, this);
        oldImageModelDao = new OldImageModelDao(oldImageModelDaoConfig, this);
        alarmInfoModelDao = new AlarmInfoModelDao(alarmInfoModelDaoConfig, this);
        groupModelDao = new GroupModelDao(groupModelDaoConfig, this);
        onlineDeviceDetailDao = new OnlineDeviceDetailDao(onlineDeviceDetailDaoConfig, this);
        channelModelDao = new ChannelModelDao(channelModelDaoConfig, this);
        dallaTiaPushQueryResultModelDao = new DallaTiaPushQueryResultModelDao(dallaTiaPushQueryResultModelDaoConfig, this);
        dallaTiaPushTokenModelDao = new DallaTiaPushTokenModelDao(dallaTiaPushTokenModelDaoConfig, this);
        deviceModelDao = new DeviceModelDao(deviceModelDaoConfig, this);
        groupChannelModelDao = new GroupChannelModelDao(groupChannelModelDaoConfig, this);

        // Maps each entity class to its DAO so the base session can route calls such as insert or
        // delete by the entity's class.
        registerDao(OldDeviceModel.class, oldDeviceModelDao);
        registerDao(OldVideoModel.class, oldVideoModelDao);
        registerDao(OldAlarmInfoModel.class, oldAlarmInfoModelDao);
        registerDao(OldImageModel.class, oldImageModelDao);
        registerDao(AlarmInfoModel.class, alarmInfoModelDao);
        registerDao(GroupModel.class, groupModelDao);
        registerDao(OnlineDeviceDetail.class, onlineDeviceDetailDao);
        registerDao(ChannelModel.class, channelModelDao);
        registerDao(DallaTiaPushQueryResultModel.class, dallaTiaPushQueryResultModelDao);
        registerDao(DallaTiaPushTokenModel.class, dallaTiaPushTokenModelDao);
        registerDao(DeviceModel.class, deviceModelDao);
        registerDao(GroupChannelModel.class, groupChannelModelDao);
    }
    
    /**
     * Empties every identity scope, so later loads read from the database again. Stored rows are
     * not affected.
     */
    public void clear() {
        oldDeviceModelDaoConfig.clearIdentityScope();
        oldVideoModelDaoConfig.clearIdentityScope();
        oldAlarmInfoModelDaoConfig.clearIdentityScope();
        oldImageModelDaoConfig.clearIdentityScope();
        alarmInfoModelDaoConfig.clearIdentityScope();
        groupModelDaoConfig.clearIdentityScope();
        onlineDeviceDetailDaoConfig.clearIdentityScope();
        channelModelDaoConfig.clearIdentityScope();
        dallaTiaPushQueryResultModelDaoConfig.clearIdentityScope();
        dallaTiaPushTokenModelDaoConfig.clearIdentityScope();
        deviceModelDaoConfig.clearIdentityScope();
        groupChannelModelDaoConfig.clearIdentityScope();
    }

    /**
     * This and the other getters return the DAO built in the constructor, which stays the same
     * instance for the whole session.
     */
    public OldDeviceModelDao getOldDeviceModelDao() {
        return oldDeviceModelDao;
    }

    public OldVideoModelDao getOldVideoModelDao() {
        return oldVideoModelDao;
    }

    public OldAlarmInfoModelDao getOldAlarmInfoModelDao() {
        return oldAlarmInfoModelDao;
    }

    public OldImageModelDao getOldImageModelDao() {
        return oldImageModelDao;
    }

    public AlarmInfoModelDao getAlarmInfoModelDao() {
        return alarmInfoModelDao;
    }

    public GroupModelDao getGroupModelDao() {
        return groupModelDao;
    }

    public OnlineDeviceDetailDao getOnlineDeviceDetailDao() {
        return onlineDeviceDetailDao;
    }

    public ChannelModelDao getChannelModelDao() {
        return channelModelDao;
    }

    public DallaTiaPushQueryResultModelDao getDallaTiaPushQueryResultModelDao() {
        return dallaTiaPushQueryResultModelDao;
    }

    public DallaTiaPushTokenModelDao getDallaTiaPushTokenModelDao() {
        return dallaTiaPushTokenModelDao;
    }

    public DeviceModelDao getDeviceModelDao() {
        return deviceModelDao;
    }

    public GroupChannelModelDao getGroupChannelModelDao() {
        return groupChannelModelDao;
    }
}
