/*
 * Maps ChannelModel entities to the five-column CHANNEL_MODEL table for greenDAO's AbstractDao.
 * The columns are the _id key, a device key, an optional channel name, a channel number and a
 * stream type. The column order comes from the Properties ordinals and is used the same way by
 * createTable, by the one-based statement slots in bindValues and by the cursor offsets in
 * readEntity. Only the key and the channel name may be NULL. The other three fields are NOT NULL
 * primitives, read without isNull checks.
 */
package com.dallatia.camviewplus.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallatia.camviewplus.model.ChannelModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "CHANNEL_MODEL".
*/
public class ChannelModelDao extends AbstractDao<ChannelModel, Long> {

    public static final String TABLENAME = "CHANNEL_MODEL";

    /**
     * Properties of entity ChannelModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property PrimaryKey = new Property(0, Long.class, "primaryKey", true, "_id");
        /**
         * deviceKey is a primitive long, so a row cannot store a missing device key. An entity
         * whose field was never set is bound as 0.
         */
        public final static Property DeviceKey = new Property(1, long.class, "deviceKey", false, "DEVICE_KEY");
        public final static Property ChannelName = new Property(2, String.class, "channelName", false, "CHANNEL_NAME");
        public final static Property ChannelNO = new Property(3, int.class, "channelNO", false, "CHANNEL_NO");
        public final static Property StreamType = new Property(4, int.class, "streamType", false, "STREAM_TYPE");
    }


    public ChannelModelDao(DaoConfig config) {
        super(config);
    }
    
    public ChannelModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY aliases SQLite's rowid, so inserting with a null key lets
        // SQLite choose the id. With ifNotExists false, the call fails if the table already
        // exists.
        db.execSQL("CREATE TABLE " + constraint + "\"CHANNEL_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: primaryKey
                "\"DEVICE_KEY\" INTEGER NOT NULL ," + // 1: deviceKey
                "\"CHANNEL_NAME\" TEXT," + // 2: channelName
                "\"CHANNEL_NO\" INTEGER NOT NULL ," + // 3: channelNO
                "\"STREAM_TYPE\" INTEGER NOT NULL );"); // 4: streamType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHANNEL_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChannelModel entity) {
        // Clears the reused statement first, so a null key or null channel name from this entity
        // leaves its slot NULL instead of holding the previous entity's value.
        stmt.clearBindings();
 
        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        // The three primitive fields are always bound, in slots 2, 4 and 5 (ordinal plus one),
        // with int values widened to long.
        stmt.bindLong(2, entity.getDeviceKey());
 
        String channelName = entity.getChannelName();
        if (channelName != null) {
            stmt.bindString(3, channelName);
        }
        stmt.bindLong(4, entity.getChannelNO());
        stmt.bindLong(5, entity.getStreamType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChannelModel entity) {
        // Must stay identical to the DatabaseStatement overload above, slot for slot, since either
        // one may be used to write rows.
        stmt.clearBindings();
 
        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        stmt.bindLong(2, entity.getDeviceKey());
 
        String channelName = entity.getChannelName();
        if (channelName != null) {
            stmt.bindString(3, channelName);
        }
        stmt.bindLong(4, entity.getChannelNO());
        stmt.bindLong(5, entity.getStreamType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns, at offset; a NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ChannelModel readEntity(Cursor cursor, int offset) {
        // Constructor arguments are in ordinal order; with offset 0, channelNO comes from column 3
        // and streamType from column 4.
        ChannelModel entity = new ChannelModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primaryKey
            cursor.getLong(offset + 1), // deviceKey
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // channelName
            cursor.getInt(offset + 3), // channelNO
            cursor.getInt(offset + 4) // streamType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChannelModel entity, int offset) {
        // Overwrites every field of an existing instance using the same columns as the
        // constructor-based readEntity, so both must change together.
        entity.setPrimaryKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceKey(cursor.getLong(offset + 1));
        entity.setChannelName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChannelNO(cursor.getInt(offset + 3));
        entity.setStreamType(cursor.getInt(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ChannelModel entity, long rowId) {
        // Copies the SQLite row id into the entity so it can later be updated or deleted by key.
        entity.setPrimaryKey(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ChannelModel entity) {
        if(entity != null) {
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ChannelModel entity) {
        // Needs a non-null entity, unlike getKey. It returns false until a key has been assigned.
        return entity.getPrimaryKey() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
