/*
 * Brings the legacy equipment.db file up to schema version 13, so older installs have every column
 * and table that the transfer reads. It creates nothing itself. The work is in onUpgrade, which
 * SQLiteOpenHelper runs on the first connection request whenever the stored version is below 13.
 */
package com.dallatia.camviewplus.db.transfer;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.blankj.utilcode.util.PathUtils;
import com.dallatia.camviewplus.utils.RSLog;

/*
 * 只适用于transfer
 * */
public class DBOpenHelper extends SQLiteOpenHelper {
    private static final String TAG = DBOpenHelper.class.getSimpleName();
    /**
     * Target schema version, which SQLiteOpenHelper compares with the version stored in the file
     * to decide whether onUpgrade runs.
     */
    private static final int dbVersion = 13;
    /**
     * Resolved once, when the class loads, to the full path of equipment.db in the app's internal
     * database directory.
     */
    public static String DATABASE_NAME = PathUtils.getInternalAppDbPath("equipment.db");

    public DBOpenHelper(Context context)
    {
        super(context, DATABASE_NAME, null, dbVersion);

    }


    public DBOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                        int version)
    {
        super(context, name, factory, version);
    }

    /**
     * Creates no tables, because this helper only upgrades a file that already exists;
     * transferData builds it only after checking that the file is present.
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        Log.i(TAG, "SQLiteOpenHelper create");
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        Log.i(TAG, "SQLiteOpenHelper onOpen");

    }

    /**
     * The blocks are cumulative and run in order, so an old file gets every change made after its
     * version. From version 10, for example, the 10, 11 and 12 blocks add indexid, macaddr and
     * pushtype and then create alarminfolist. An exception from any statement propagates out of
     * getWritableDatabase, and SQLiteOpenHelper rolls back the upgrade so the stored version stays
     * unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        if (oldVersion <= 6) {
            db.execSQL("alter table dvr_usr add column " +
                    "pushid varchar(20) DEFAULT '';");

            db.execSQL("alter table dvr_usr add column " +
                    "usedpush int default 0;");
        }
        if(oldVersion<=7){
            db.execSQL("alter table channelinfo add column " +
                    "favorite int default 0;");
            db.execSQL("alter table videos add column " +
                    "imagename varchar(100) DEFAULT '';");
        }
        if(oldVersion<=8){
            db.execSQL("alter table images add column " +
                    "savetime varchar(100) DEFAULT '';");
            db.execSQL("alter table videos add column " +
                    "savetime varchar(100) DEFAULT '';");
        }
        if(oldVersion<=9){
            db.execSQL("alter table dvr_usr add column " +
                    "pushplatform int default 0;");
        }
        if(oldVersion<=10){
            db.execSQL("alter table dvr_usr add column " +
                    "indexid int default -1;");
        }
        if(oldVersion<=11){
            db.execSQL("alter table dvr_usr add column " +
                    "macaddr varchar(100) DEFAULT '';");
        }
        if(oldVersion<=12){
            db.execSQL("alter table dvr_usr add column " +
                    "pushtype int default -1;");
            db.execSQL("create  table alarminfolist(" +
                    "id integer PRIMARY KEY AUTOINCREMENT," +
                    "devicename varchar(100) ," +
                    "alarmtypemsg varchar(100)," +
                    "channel varchar(100)," +
                    "msg varchar(100)," +
                    "ispush int DEFAULT 0," +
                    "playtime varchar(100)," +
                    "alarmtype int DEFAULT 0," +
                    "isselect int DEFAULT 0," +
                    "pushtype int DEFAULT 0," +
                    "hhddns varchar(100) ," +
                    "hddmodel varchar(100)," +
                    "nowtime varchar(100)," +

                    "pushid varchar(100)," +
                    "event_time varchar(100)" +
                    ");");
            RSLog.e(TAG,"db update success");
        }
    }
}
