/*
 * Maps AlarmInfoModel entities to and from the ALARM_INFO_MODEL SQLite table for greenDAO's
 * AbstractDao, which calls the overrides below when it inserts, updates, loads and refreshes rows.
 * The Properties class fixes each field's ordinal and column name. createTable declares the
 * columns in that same order, bindValues writes them to statement slots numbered ordinal plus one,
 * and both readEntity overloads read them back at cursor offset plus ordinal. The FaceAlarmInfo
 * field is stored as a TEXT column through one FaceAlarmConverter held by the DAO. The key lives
 * in _id and is filled from the SQLite row id after an insert.
 */
package com.dallatia.camviewplus.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.alarmmodel.FaceAlarmConverter;
import com.dallatia.camviewplus.model.alarmmodel.FaceAlarmInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "ALARM_INFO_MODEL".
*/
public class AlarmInfoModelDao extends AbstractDao<AlarmInfoModel, Long> {

    /**
     * createTable and dropTable spell this table name out literally instead of using the constant,
     * so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "ALARM_INFO_MODEL";

    /**
     * Properties of entity AlarmInfoModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property flagged as primary key (the boolean true), and its column
         * is named _id, not PRIMARY_KEY, so queries must use this constant's column name rather
         * than guess it from the field name.
         */
        public final static Property PrimaryKey = new Property(0, Long.class, "primaryKey", true, "_id");
        public final static Property PushID = new Property(1, String.class, "pushID", false, "PUSH_ID");
        public final static Property ChannelID = new Property(2, String.class, "channelID", false, "CHANNEL_ID");
        public final static Property ChannelIndex = new Property(3, String.class, "channelIndex", false, "CHANNEL_INDEX");
        public final static Property AlarmTypeContent = new Property(4, String.class, "alarmTypeContent", false, "ALARM_TYPE_CONTENT");
        /**
         * Properties declared with primitive types (int, long, boolean) become NOT NULL columns in
         * createTable, and they are bound and read without any null check. The String and Long
         * properties may hold NULL.
         */
        public final static Property AlarmType = new Property(5, int.class, "alarmType", false, "ALARM_TYPE");
        public final static Property AlarmTimeFormat = new Property(6, String.class, "alarmTimeFormat", false, "ALARM_TIME_FORMAT");
        public final static Property ChannelName = new Property(7, String.class, "channelName", false, "CHANNEL_NAME");
        public final static Property IoName = new Property(8, String.class, "ioName", false, "IO_NAME");
        public final static Property Hddsn = new Property(9, String.class, "hddsn", false, "HDDSN");
        public final static Property HddSubType = new Property(10, String.class, "hddSubType", false, "HDD_SUB_TYPE");
        public final static Property Hddmodel = new Property(11, String.class, "hddmodel", false, "HDDMODEL");
        public final static Property PushType = new Property(12, int.class, "pushType", false, "PUSH_TYPE");
        public final static Property AlarmTime = new Property(13, long.class, "alarmTime", false, "ALARM_TIME");
        public final static Property NowTime = new Property(14, long.class, "nowTime", false, "NOW_TIME");
        /**
         * The boolean is stored as an INTEGER: bindValues writes 1 or 0, and readEntity turns any
         * non-zero value back into true.
         */
        public final static Property Selected = new Property(15, boolean.class, "selected", false, "SELECTED");
        public final static Property DeviceName = new Property(16, String.class, "deviceName", false, "DEVICE_NAME");
        /**
         * Declared as String because the column holds the converter's text form, while the entity
         * field itself is a FaceAlarmInfo object.
         */
        public final static Property FaceAlarmInfo = new Property(17, String.class, "faceAlarmInfo", false, "FACE_ALARM_INFO");
    }

    /**
     * One converter serves both directions: convertToDatabaseValue when binding and
     * convertToEntityProperty when reading. Whatever string it writes must be readable back by the
     * same converter, or stored face alarm data will not round-trip.
     */
    private final FaceAlarmConverter faceAlarmInfoConverter = new FaceAlarmConverter();

    public AlarmInfoModelDao(DaoConfig config) {
        super(config);
    }
    
    public AlarmInfoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is kept as is and its columns are not checked
        // against this list. With false, running this on a database that already has the table
        // makes execSQL fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring _id as INTEGER PRIMARY KEY makes it an alias of SQLite's rowid, so a row
        // inserted with a NULL key gets a fresh id from SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"ALARM_INFO_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: primaryKey
                "\"PUSH_ID\" TEXT," + // 1: pushID
                "\"CHANNEL_ID\" TEXT," + // 2: channelID
                "\"CHANNEL_INDEX\" TEXT," + // 3: channelIndex
                "\"ALARM_TYPE_CONTENT\" TEXT," + // 4: alarmTypeContent
                "\"ALARM_TYPE\" INTEGER NOT NULL ," + // 5: alarmType
                "\"ALARM_TIME_FORMAT\" TEXT," + // 6: alarmTimeFormat
                "\"CHANNEL_NAME\" TEXT," + // 7: channelName
                "\"IO_NAME\" TEXT," + // 8: ioName
                "\"HDDSN\" TEXT," + // 9: hddsn
                "\"HDD_SUB_TYPE\" TEXT," + // 10: hddSubType
                "\"HDDMODEL\" TEXT," + // 11: hddmodel
                "\"PUSH_TYPE\" INTEGER NOT NULL ," + // 12: pushType
                "\"ALARM_TIME\" INTEGER NOT NULL ," + // 13: alarmTime
                "\"NOW_TIME\" INTEGER NOT NULL ," + // 14: nowTime
                "\"SELECTED\" INTEGER NOT NULL ," + // 15: selected
                "\"DEVICE_NAME\" TEXT," + // 16: deviceName
                "\"FACE_ALARM_INFO\" TEXT);"); // 17: faceAlarmInfo
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ALARM_INFO_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AlarmInfoModel entity) {
        // The same statement is reused for many entities, so old bindings are cleared first. A
        // null field then just leaves its slot unbound, which SQLite treats as NULL.
        stmt.clearBindings();
 
        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            // A null key leaves slot 1 as NULL, so on insert SQLite assigns the row id and
            // updateKeyAfterInsert copies it back.
            stmt.bindLong(1, primaryKey);
        }
 
        // Slots are one-based, so each slot is the property ordinal plus one. For example, pushID
        // has ordinal 1 and goes to slot 2, and faceAlarmInfo has ordinal 17 and goes to slot 18.
        String pushID = entity.getPushID();
        if (pushID != null) {
            stmt.bindString(2, pushID);
        }
 
        String channelID = entity.getChannelID();
        if (channelID != null) {
            stmt.bindString(3, channelID);
        }
 
        String channelIndex = entity.getChannelIndex();
        if (channelIndex != null) {
            stmt.bindString(4, channelIndex);
        }
 
        String alarmTypeContent = entity.getAlarmTypeContent();
        if (alarmTypeContent != null) {
            stmt.bindString(5, alarmTypeContent);
        }
        // alarmType is declared as int, so it is widened to long for bindLong and always bound. An
        // unset value is therefore stored as 0, not NULL.
        stmt.bindLong(6, entity.getAlarmType());
 
        String alarmTimeFormat = entity.getAlarmTimeFormat();
        if (alarmTimeFormat != null) {
            stmt.bindString(7, alarmTimeFormat);
        }
 
        String channelName = entity.getChannelName();
        if (channelName != null) {
            stmt.bindString(8, channelName);
        }
 
        String ioName = entity.getIoName();
        if (ioName != null) {
            stmt.bindString(9, ioName);
        }
 
        String hddsn = entity.getHddsn();
        if (hddsn != null) {
            stmt.bindString(10, hddsn);
        }
 
        String hddSubType = entity.getHddSubType();
        if (hddSubType != null) {
            stmt.bindString(11, hddSubType);
        }
 
        String hddmodel = entity.getHddmodel();
        if (hddmodel != null) {
            stmt.bindString(12, hddmodel);
        }
        stmt.bindLong(13, entity.getPushType());
        stmt.bindLong(14, entity.getAlarmTime());
        stmt.bindLong(15, entity.getNowTime());
        // Maps true to 1 and false to 0 for the INTEGER column.
        stmt.bindLong(16, entity.getSelected() ? 1L: 0L);
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(17, deviceName);
        }
 
        FaceAlarmInfo faceAlarmInfo = entity.getFaceAlarmInfo();
        if (faceAlarmInfo != null) {
            // The face alarm object is turned into its string form here. When the field is null,
            // slot 18 stays unbound and the column is NULL.
            stmt.bindString(18, faceAlarmInfoConverter.convertToDatabaseValue(faceAlarmInfo));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AlarmInfoModel entity) {
        // Binds exactly like the DatabaseStatement overload, but through the platform
        // SQLiteStatement. The two overloads must stay identical slot for slot, or rows written
        // through one path would differ from rows written through the other.
        stmt.clearBindings();
 
        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
 
        String pushID = entity.getPushID();
        if (pushID != null) {
            stmt.bindString(2, pushID);
        }
 
        String channelID = entity.getChannelID();
        if (channelID != null) {
            stmt.bindString(3, channelID);
        }
 
        String channelIndex = entity.getChannelIndex();
        if (channelIndex != null) {
            stmt.bindString(4, channelIndex);
        }
 
        String alarmTypeContent = entity.getAlarmTypeContent();
        if (alarmTypeContent != null) {
            stmt.bindString(5, alarmTypeContent);
        }
        stmt.bindLong(6, entity.getAlarmType());
 
        String alarmTimeFormat = entity.getAlarmTimeFormat();
        if (alarmTimeFormat != null) {
            stmt.bindString(7, alarmTimeFormat);
        }
 
        String channelName = entity.getChannelName();
        if (channelName != null) {
            stmt.bindString(8, channelName);
        }
 
        String ioName = entity.getIoName();
        if (ioName != null) {
            stmt.bindString(9, ioName);
        }
 
        String hddsn = entity.getHddsn();
        if (hddsn != null) {
            stmt.bindString(10, hddsn);
        }
 
        String hddSubType = entity.getHddSubType();
        if (hddSubType != null) {
            stmt.bindString(11, hddSubType);
        }
 
        String hddmodel = entity.getHddmodel();
        if (hddmodel != null) {
            stmt.bindString(12, hddmodel);
        }
        stmt.bindLong(13, entity.getPushType());
        stmt.bindLong(14, entity.getAlarmTime());
        stmt.bindLong(15, entity.getNowTime());
        stmt.bindLong(16, entity.getSelected() ? 1L: 0L);
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(17, deviceName);
        }
 
        FaceAlarmInfo faceAlarmInfo = entity.getFaceAlarmInfo();
        if (faceAlarmInfo != null) {
            stmt.bindString(18, faceAlarmInfoConverter.convertToDatabaseValue(faceAlarmInfo));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index where this entity's columns begin, and the key sits in the
        // first of them. A NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AlarmInfoModel readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which matches the column ordinals.
        // Nullable columns are checked with isNull so SQL NULL becomes Java null, while NOT NULL
        // columns are read directly. With offset 0, for example, alarmType comes from column 5 and
        // faceAlarmInfo from column 17.
        AlarmInfoModel entity = new AlarmInfoModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primaryKey
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pushID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // channelID
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // channelIndex
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // alarmTypeContent
            cursor.getInt(offset + 5), // alarmType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // alarmTimeFormat
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // channelName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // ioName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // hddsn
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // hddSubType
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // hddmodel
            cursor.getInt(offset + 12), // pushType
            cursor.getLong(offset + 13), // alarmTime
            cursor.getLong(offset + 14), // nowTime
            cursor.getShort(offset + 15) != 0, // selected
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // deviceName
            cursor.isNull(offset + 17) ? null : faceAlarmInfoConverter.convertToEntityProperty(cursor.getString(offset + 17)) // faceAlarmInfo
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AlarmInfoModel entity, int offset) {
        // Refills an existing instance in place instead of building a new one, with the same
        // per-column rules as the other readEntity. When a column is added, both overloads and
        // both bindValues must change together.
        entity.setPrimaryKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPushID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChannelID(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChannelIndex(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAlarmTypeContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAlarmType(cursor.getInt(offset + 5));
        entity.setAlarmTimeFormat(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setChannelName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIoName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setHddsn(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setHddSubType(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setHddmodel(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPushType(cursor.getInt(offset + 12));
        entity.setAlarmTime(cursor.getLong(offset + 13));
        entity.setNowTime(cursor.getLong(offset + 14));
        // Any non-zero stored value reads as true, so the 1 that bindValues writes comes back as
        // true and 0 comes back as false.
        entity.setSelected(cursor.getShort(offset + 15) != 0);
        entity.setDeviceName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // The converter only runs on a non-NULL column; a NULL column sets the field to null
        // without calling it.
        entity.setFaceAlarmInfo(cursor.isNull(offset + 17) ? null : faceAlarmInfoConverter.convertToEntityProperty(cursor.getString(offset + 17)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AlarmInfoModel entity, long rowId) {
        // rowId is the id SQLite returned for the insert. Because _id aliases the rowid it equals
        // the stored key, and writing it into the entity lets later updates and deletes find the
        // row.
        entity.setPrimaryKey(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AlarmInfoModel entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(AlarmInfoModel entity) {
        // Unlike getKey, this reads from the entity directly, so it needs a non-null argument. It
        // reports false for entities whose key has not been set yet.
        return entity.getPrimaryKey() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao the entity has setters, so it may write the new key
        // into it after an insert and refresh it in place from a cursor.
        return true;
    }
    
}
