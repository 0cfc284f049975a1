/*
 * Opens the same legacy equipment.db through greenDAO and keeps the helper, connection, master and
 * session in static fields shared by all callers. initOldGreenDao must run first. Until then every
 * DAO getter dereferences a null session and throws NullPointerException, and getDaoSession and
 * getDb return null.
 */
package com.dallatia.camviewplus.db.transfer;

import android.database.sqlite.SQLiteDatabase;

import com.dallatia.camviewplus.DallaTiaApplication;
import com.dallatia.camviewplus.db.DaoMaster;
import com.dallatia.camviewplus.db.DaoSession;
import com.dallatia.camviewplus.db.OldAlarmInfoModelDao;
import com.dallatia.camviewplus.db.OldDeviceModelDao;
import com.dallatia.camviewplus.db.OldImageModelDao;
import com.dallatia.camviewplus.db.OldVideoModelDao;

/**
 * 只适用于transfer
 */
public class OldGreenDaoHelper {

    private static DaoMaster.DevOpenHelper devOpenHelper;
    private static DaoMaster daoMaster;
    private static DaoSession daoSession;
    private static SQLiteDatabase database;

    public static void initOldGreenDao(){
        // The bare file name is resolved by the platform under the app's database directory; each
        // call replaces all four static fields with new objects.
        devOpenHelper = new DaoMaster.DevOpenHelper(DallaTiaApplication.getInstance(), "equipment.db", null);
        database = devOpenHelper.getWritableDatabase();
        // Write-ahead logging lets reads on this database proceed while a write is in progress.
        database.enableWriteAheadLogging();
        daoMaster = new DaoMaster(database);
        daoSession = daoMaster.newSession();
    }

    public static DaoSession getDaoSession(){
        return daoSession;
    }

    public static SQLiteDatabase getDb(){
        return database;
    }

    public static OldDeviceModelDao getOldDeviceModelDao() {
        return daoSession.getOldDeviceModelDao();
    }
    public static OldImageModelDao getOldImageModelDao() {
        return daoSession.getOldImageModelDao();
    }
    public static OldVideoModelDao getOldVideoModelDao() {
        return daoSession.getOldVideoModelDao();
    }

    public static OldAlarmInfoModelDao getOldAlarmInfoModelDao() {
        return daoSession.getOldAlarmInfoModelDao();
    }


}
