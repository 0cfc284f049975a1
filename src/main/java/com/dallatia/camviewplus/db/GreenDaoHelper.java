package com.dallatia.camviewplus.db;

import android.database.sqlite.SQLiteDatabase;

import com.dallatia.camviewplus.DallaTiaApplication;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;

/**
 * Opens the app's database (appdata.db) once and hands out its session and DAOs.
 */
public class GreenDaoHelper {

    /**
     * Each of these stays null until initGreenDao runs, so every getter below throws
     * NullPointerException if it is called first.
     */
    private static DaoMaster.DevOpenHelper devOpenHelper;
    private static DaoMaster daoMaster;
    private static DaoSession daoSession;
    private static SQLiteDatabase database;

    public static void initGreenDao() {
        // A second call (after the transfer deleted the file) opens the database afresh.
        if (devOpenHelper != null) {
            // Closing the old helper first keeps its connection from staying open once the fields
            // point at the new one.
            devOpenHelper.close();
        }
        devOpenHelper = new DaoMaster.DevOpenHelper(DallaTiaApplication.getInstance(), "appdata.db", null);
        // DevOpenHelper creates all tables on first open, and drops and recreates them on a schema
        // upgrade, so stored rows are lost then.
        database = devOpenHelper.getWritableDatabase();
        daoMaster = new DaoMaster(database);
        daoSession = daoMaster.newSession();
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * Deletes every stored row by dropping and creating the tables again.
     */
    public static void clearDb() {
        // DaoMaster's table helpers take greenDAO's Database wrapper, not the raw SQLiteDatabase.
        Database db = new StandardDatabase(database);
        // Drop with ifExists true so a missing table does not abort the loop, then create without
        // IF NOT EXISTS because everything was just dropped.
        DaoMaster.dropAllTables(db, true);
        DaoMaster.createAllTables(db, false);
        // Clearing the session empties its identity scopes so entities cached from dropped rows
        // are not handed out again.
        daoSession.clear();
    }

    public static DeviceModelDao getDeviceModelDao() {
        return daoSession.getDeviceModelDao();
    }

    public static ChannelModelDao getChannelModelDao() {
        return daoSession.getChannelModelDao();
    }

    public static AlarmInfoModelDao getAlarmInfoModelDao() {
        return daoSession.getAlarmInfoModelDao();
    }

    public static DallaTiaPushTokenModelDao getDallaTiaPushTokenModelDao() {
        return daoSession.getDallaTiaPushTokenModelDao();
    }

    public static DallaTiaPushQueryResultModelDao getDallaTiaPushQueryResultModelDao() {
        return daoSession.getDallaTiaPushQueryResultModelDao();
    }
}
