/*
 * Maps OnlineDeviceDetail objects, a device's name, type, P2P value, IP and port, all stored as
 * text, to rows of ONLINE_DEVICE_DETAIL under an auto-assigned _id. greenDAO calls bindValues to
 * write an entity into a reused statement for insert or update, readEntity to build or refill an
 * entity from a cursor row at an offset, and updateKeyAfterInsert to copy the assigned rowid onto
 * the entity. The column order in createTable, the Properties ordinals and the bind and read
 * indexes must agree.
 */
package com.dallatia.camviewplus.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallatia.camviewplus.model.OnlineDeviceDetail;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "ONLINE_DEVICE_DETAIL".
*/
public class OnlineDeviceDetailDao extends AbstractDao<OnlineDeviceDetail, Long> {

    public static final String TABLENAME = "ONLINE_DEVICE_DETAIL";

    /**
     * Properties of entity OnlineDeviceDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Java field is id but the key column is named _id; ordinal 0 means cursor offset 0
         * and bind slot 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DeviceName = new Property(1, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property DeviceType = new Property(2, String.class, "deviceType", false, "DEVICE_TYPE");
        /**
         * The deviceP2P field maps to a column named DEVICE_P2_P, so queries should use this
         * Property rather than a hand-written column name.
         */
        public final static Property DeviceP2P = new Property(3, String.class, "deviceP2P", false, "DEVICE_P2_P");
        public final static Property DeviceIp = new Property(4, String.class, "deviceIp", false, "DEVICE_IP");
        /**
         * The port is kept as TEXT, not a number, so it is stored and compared as a string.
         */
        public final static Property DevicePort = new Property(5, String.class, "devicePort", false, "DEVICE_PORT");
    }


    public OnlineDeviceDetailDao(DaoConfig config) {
        super(config);
    }
    
    public OnlineDeviceDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // True yields CREATE TABLE IF NOT EXISTS, so a repeat call leaves an existing table alone;
        // false fails when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ONLINE_DEVICE_DETAIL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"DEVICE_NAME\" TEXT," + // 1: deviceName
                "\"DEVICE_TYPE\" TEXT," + // 2: deviceType
                "\"DEVICE_P2_P\" TEXT," + // 3: deviceP2P
                "\"DEVICE_IP\" TEXT," + // 4: deviceIp
                "\"DEVICE_PORT\" TEXT);"); // 5: devicePort
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ONLINE_DEVICE_DETAIL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OnlineDeviceDetail entity) {
        // Cleared first because the statement is reused and null fields are skipped rather than
        // bound; otherwise a device with no IP would keep the previous device's IP.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving a null id unbound stores NULL in the INTEGER PRIMARY KEY column, which SQLite
        // replaces with a new rowid.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(2, deviceName);
        }
 
        String deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindString(3, deviceType);
        }
 
        String deviceP2P = entity.getDeviceP2P();
        if (deviceP2P != null) {
            stmt.bindString(4, deviceP2P);
        }
 
        String deviceIp = entity.getDeviceIp();
        if (deviceIp != null) {
            stmt.bindString(5, deviceIp);
        }
 
        String devicePort = entity.getDevicePort();
        if (devicePort != null) {
            stmt.bindString(6, devicePort);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OnlineDeviceDetail entity) {
        // Must bind the same six slots as the DatabaseStatement overload.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(2, deviceName);
        }
 
        String deviceType = entity.getDeviceType();
        if (deviceType != null) {
            stmt.bindString(3, deviceType);
        }
 
        String deviceP2P = entity.getDeviceP2P();
        if (deviceP2P != null) {
            stmt.bindString(4, deviceP2P);
        }
 
        String deviceIp = entity.getDeviceIp();
        if (deviceIp != null) {
            stmt.bindString(5, deviceIp);
        }
 
        String devicePort = entity.getDevicePort();
        if (devicePort != null) {
            stmt.bindString(6, devicePort);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OnlineDeviceDetail readEntity(Cursor cursor, int offset) {
        // Every column has a null check, so a NULL becomes a null field; with offset 2, deviceIp
        // is read from cursor column 6.
        OnlineDeviceDetail entity = new OnlineDeviceDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // deviceName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // deviceType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // deviceP2P
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // deviceIp
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // devicePort
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OnlineDeviceDetail entity, int offset) {
        // Refills an existing instance in place, in the same column order as the constructor form
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeviceType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDeviceP2P(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDeviceIp(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDevicePort(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OnlineDeviceDetail entity, long rowId) {
        // After an insert that left id null, a rowid such as 7 is written back, so getKey and
        // hasKey then see 7.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OnlineDeviceDetail entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OnlineDeviceDetail entity) {
        // A null id makes save() insert the entity rather than update it.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
