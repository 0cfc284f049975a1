/*
 * Creates and drops the database tables, registers the DAO classes with greenDAO and opens
 * sessions over a single database at schema version 18. createAllTables and dropAllTables call the
 * static table methods of eight DAOs, while the constructor registers those eight plus four
 * Old-prefixed DAO classes that are not in the create and drop lists. OpenHelper builds all tables
 * when the database is new, and DevOpenHelper upgrades by dropping and recreating them, which
 * discards stored rows. newDevSession chains these steps: open a writable database through
 * DevOpenHelper, wrap it in a DaoMaster and start a session.
 */
package com.dallatia.camviewplus.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 18): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The open helper stores this version in the database. Raising it sends an existing database
     * through onUpgrade, and with DevOpenHelper that deletes all data.
     */
    public static final int SCHEMA_VERSION = 18;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Passing ifNotExists false makes the run fail at the first table that already exists.
        AlarmInfoModelDao.createTable(db, ifNotExists);
        GroupModelDao.createTable(db, ifNotExists);
        OnlineDeviceDetailDao.createTable(db, ifNotExists);
        ChannelModelDao.createTable(db, ifNotExists);
        DallaTiaPushQueryResultModelDao.createTable(db, ifNotExists);
        DallaTiaPushTokenModelDao.createTable(db, ifNotExists);
        DeviceModelDao.createTable(db, ifNotExists);
        GroupChannelModelDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        AlarmInfoModelDao.dropTable(db, ifExists);
        GroupModelDao.dropTable(db, ifExists);
        OnlineDeviceDetailDao.dropTable(db, ifExists);
        ChannelModelDao.dropTable(db, ifExists);
        DallaTiaPushQueryResultModelDao.dropTable(db, ifExists);
        DallaTiaPushTokenModelDao.dropTable(db, ifExists);
        DeviceModelDao.dropTable(db, ifExists);
        GroupChannelModelDao.dropTable(db, ifExists);
    }
    
    /**
     * Supplies onCreate but leaves onUpgrade to subclasses. Both constructors pass SCHEMA_VERSION,
     * so the version cannot be chosen per helper.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // False is used because onCreate runs only for a database that has no tables yet.
            createAllTables(db, false);
        }
    }
    
    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // IF EXISTS lets the drop succeed even if a table was missing in the old version.
            // onCreate then rebuilds the current schema, so every row in these tables is lost.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
    
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registering a class builds its table config in daoConfigMap, which both newSession
        // methods hand to DaoSession.
        registerDaoClass(OldDeviceModelDao.class);
        registerDaoClass(OldVideoModelDao.class);
        registerDaoClass(OldAlarmInfoModelDao.class);
        registerDaoClass(OldImageModelDao.class);
        registerDaoClass(AlarmInfoModelDao.class);
        registerDaoClass(GroupModelDao.class);
        registerDaoClass(OnlineDeviceDetailDao.class);
        registerDaoClass(ChannelModelDao.class);
        registerDaoClass(DallaTiaPushQueryResultModelDao.class);
        registerDaoClass(DallaTiaPushTokenModelDao.class);
        registerDaoClass(DeviceModelDao.class);
        registerDaoClass(GroupChannelModelDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Session scope caches loaded entities by key for the life of the session, so loading the
        // same row twice returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * uid is used as the database name, so each distinct uid gets its own database.
     */
    public static DaoSession newDevSession(Context context, String uid) {
        DatabaseOpenHelper helper = new DevOpenHelper(context, uid);
        // Opening the writable database is the step that runs onCreate or onUpgrade when they are
        // needed.
        Database db = helper.getWritableDb();
        return new DaoMaster(db).newSession();
    }
}
