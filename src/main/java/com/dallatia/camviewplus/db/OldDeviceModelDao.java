/*
 * Maps rows of the SQLite table "dvr_usr" to OldDeviceModel objects and back through greenDAO's
 * AbstractDao. On writes the base class hands a prepared statement to one of the two bindValues
 * overloads. These copy the fifteen fields into parameters 1 to 15, in the same order as the
 * Properties ordinals. On reads, readEntity turns a cursor row, starting at a given column offset,
 * into a new entity or refills an existing one. The key type is Void and every key method returns
 * null or false, so no entity is tied to a row by a key, and the id column is handled as ordinary
 * data.
 */
package com.dallatia.camviewplus.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallatia.camviewplus.db.transfer.model.OldDeviceModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Because the second type argument is Void, key-based lookups have no key to use; entities are
 * written and read only through the column bindings and cursor reads below.
 */
public class OldDeviceModelDao extends AbstractDao<OldDeviceModel, Void> {

    /**
     * Name of the table whose rows this DAO reads and writes; every column below belongs to it.
     */
    public static final String TABLENAME = "dvr_usr";

    /**
     * Properties of entity OldDeviceModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal n is also the cursor column (offset + n) and, plus one, the statement
         * parameter: UsrPwd has ordinal 5, is bound at index 6 and read at offset + 5. The id flag
         * is false, so no column is declared as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", false, "id");
        public final static Property DeviceName = new Property(1, String.class, "deviceName", false, "devicename");
        public final static Property DeviceIP = new Property(2, String.class, "deviceIP", false, "deviceip");
        public final static Property DevicePort = new Property(3, int.class, "devicePort", false, "deviceport");
        public final static Property UsrName = new Property(4, String.class, "usrName", false, "usrname");
        public final static Property UsrPwd = new Property(5, String.class, "usrPwd", false, "usrpwd");
        /**
         * The field name is spelled "Chnum" with a capital letter, unlike the lower-case "chnum"
         * column. Query code that refers to it by field name must use that exact spelling.
         */
        public final static Property Chnum = new Property(6, int.class, "Chnum", false, "chnum");
        public final static Property Ddnsid = new Property(7, int.class, "ddnsid", false, "ddnsid");
        public final static Property Useddnsid = new Property(8, int.class, "useddnsid", false, "useddnsid");
        public final static Property PushID = new Property(9, String.class, "pushID", false, "pushid");
        public final static Property UsedPush = new Property(10, int.class, "usedPush", false, "usedpush");
        public final static Property PushPlatform = new Property(11, int.class, "pushPlatform", false, "pushplatform");
        public final static Property IndexId = new Property(12, int.class, "indexId", false, "indexid");
        public final static Property MacAddr = new Property(13, String.class, "macAddr", false, "macaddr");
        public final static Property PushType = new Property(14, int.class, "pushType", false, "pushtype");
    }


    /**
     * Builds the DAO from the table configuration alone, without a session.
     */
    public OldDeviceModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument constructor, but also passes the session to the base class.
     */
    public OldDeviceModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OldDeviceModel entity) {
        // The statement can be reused for many entities. Clearing first makes every parameter
        // skipped by a null check below go in as SQL NULL. Without it, the previous entity's value
        // would stay bound.
        stmt.clearBindings();
 
        // A null id is left unbound and is written as NULL. The id is never filled in from the
        // insert's row id here.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(2, deviceName);
        }
 
        String deviceIP = entity.getDeviceIP();
        if (deviceIP != null) {
            stmt.bindString(3, deviceIP);
        }
        // Primitive int fields cannot be null, so they are bound unconditionally.
        stmt.bindLong(4, entity.getDevicePort());
 
        String usrName = entity.getUsrName();
        if (usrName != null) {
            stmt.bindString(5, usrName);
        }
 
        String usrPwd = entity.getUsrPwd();
        if (usrPwd != null) {
            stmt.bindString(6, usrPwd);
        }
        stmt.bindLong(7, entity.getChnum());
        stmt.bindLong(8, entity.getDdnsid());
        stmt.bindLong(9, entity.getUseddnsid());
 
        String pushID = entity.getPushID();
        if (pushID != null) {
            stmt.bindString(10, pushID);
        }
        stmt.bindLong(11, entity.getUsedPush());
        stmt.bindLong(12, entity.getPushPlatform());
        stmt.bindLong(13, entity.getIndexId());
 
        String macAddr = entity.getMacAddr();
        if (macAddr != null) {
            stmt.bindString(14, macAddr);
        }
        // The last parameter, 15, is pushType's ordinal 14 plus one. A new column must be added to
        // Properties, both bindValues overloads and both readEntity methods at the same position.
        stmt.bindLong(15, entity.getPushType());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OldDeviceModel entity) {
        // Same bindings for Android's own SQLiteStatement. Index order and null handling must stay
        // identical to the DatabaseStatement overload above, or the two write paths would store
        // different rows.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(2, deviceName);
        }
 
        String deviceIP = entity.getDeviceIP();
        if (deviceIP != null) {
            stmt.bindString(3, deviceIP);
        }
        stmt.bindLong(4, entity.getDevicePort());
 
        String usrName = entity.getUsrName();
        if (usrName != null) {
            stmt.bindString(5, usrName);
        }
 
        String usrPwd = entity.getUsrPwd();
        if (usrPwd != null) {
            stmt.bindString(6, usrPwd);
        }
        stmt.bindLong(7, entity.getChnum());
        stmt.bindLong(8, entity.getDdnsid());
        stmt.bindLong(9, entity.getUseddnsid());
 
        String pushID = entity.getPushID();
        if (pushID != null) {
            stmt.bindString(10, pushID);
        }
        stmt.bindLong(11, entity.getUsedPush());
        stmt.bindLong(12, entity.getPushPlatform());
        stmt.bindLong(13, entity.getIndexId());
 
        String macAddr = entity.getMacAddr();
        if (macAddr != null) {
            stmt.bindString(14, macAddr);
        }
        stmt.bindLong(15, entity.getPushType());
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // With no key type, there is no key column to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public OldDeviceModel readEntity(Cursor cursor, int offset) {
        // Reads the fifteen columns starting at offset, so offset 0 reads columns 0 to 14 and
        // offset 15 reads 15 to 29. Nullable columns are checked with isNull and become null.
        // Primitive columns are read with getInt directly.
        OldDeviceModel entity = new OldDeviceModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // deviceName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // deviceIP
            cursor.getInt(offset + 3), // devicePort
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // usrName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // usrPwd
            cursor.getInt(offset + 6), // Chnum
            cursor.getInt(offset + 7), // ddnsid
            cursor.getInt(offset + 8), // useddnsid
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // pushID
            cursor.getInt(offset + 10), // usedPush
            cursor.getInt(offset + 11), // pushPlatform
            cursor.getInt(offset + 12), // indexId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // macAddr
            cursor.getInt(offset + 14) // pushType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OldDeviceModel entity, int offset) {
        // Refills an existing entity in place from the same column positions and with the same
        // null checks, instead of creating a new object.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDeviceIP(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDevicePort(cursor.getInt(offset + 3));
        entity.setUsrName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUsrPwd(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setChnum(cursor.getInt(offset + 6));
        entity.setDdnsid(cursor.getInt(offset + 7));
        entity.setUseddnsid(cursor.getInt(offset + 8));
        entity.setPushID(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUsedPush(cursor.getInt(offset + 10));
        entity.setPushPlatform(cursor.getInt(offset + 11));
        entity.setIndexId(cursor.getInt(offset + 12));
        entity.setMacAddr(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPushType(cursor.getInt(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(OldDeviceModel entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(OldDeviceModel entity) {
        // Entities have no key, so none is returned.
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(OldDeviceModel entity) {
        // Always false, even when the id field is set, because id is not used as a key.
        return false;
    }

    /**
     * Returns true to tell the base class these entities can be changed in place through the
     * three-argument readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
