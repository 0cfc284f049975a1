/*
 * greenDAO mapping between the push token entity and a three-column table: _id, DEVICE_KEY and
 * ACCESS_TOKEN. Writing goes through bindValues at positions 1 to 3, and reading goes through
 * readEntity from columns offset+0 to offset+2. The property ordinals, the CREATE TABLE column
 * order and both of these methods must stay aligned.
 */
package com.dallatia.camviewplus.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallatia.camviewplus.model.DallaTiaPushTokenModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DALLA_TIA_PUSH_TOKEN_MODEL".
*/
public class DallaTiaPushTokenModelDao extends AbstractDao<DallaTiaPushTokenModel, Long> {

    public static final String TABLENAME = "DALLA_TIA_PUSH_TOKEN_MODEL";

    /**
     * Properties of entity DallaTiaPushTokenModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key is a nullable Long. Null means the row has not been inserted and SQLite will
         * assign the id.
         */
        public final static Property PrimaryKey = new Property(0, Long.class, "primaryKey", true, "_id");
        /**
         * Primitive and NOT NULL, so the device key is always bound, with 0 when unset.
         */
        public final static Property DeviceKey = new Property(1, long.class, "deviceKey", false, "DEVICE_KEY");
        public final static Property AccessToken = new Property(2, String.class, "accessToken", false, "ACCESS_TOKEN");
    }


    public DallaTiaPushTokenModelDao(DaoConfig config) {
        super(config);
    }
    
    public DallaTiaPushTokenModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint makes CREATE TABLE fail if the table already exists. "IF NOT EXISTS
        // " makes it a no-op instead.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DALLA_TIA_PUSH_TOKEN_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: primaryKey
                "\"DEVICE_KEY\" INTEGER NOT NULL ," + // 1: deviceKey
                "\"ACCESS_TOKEN\" TEXT);"); // 2: accessToken
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DALLA_TIA_PUSH_TOKEN_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DallaTiaPushTokenModel entity) {
        // Cleared so that a skipped null field becomes NULL and does not keep the previous
        // entity's value.
        stmt.clearBindings();
 
        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        // Ordinal 1 plus one gives position 2.
        stmt.bindLong(2, entity.getDeviceKey());
 
        // A null token is left unbound and is stored as NULL.
        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(3, accessToken);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DallaTiaPushTokenModel entity) {
        // The same logic for the platform SQLiteStatement.
        stmt.clearBindings();
 
        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        stmt.bindLong(2, entity.getDeviceKey());
 
        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(3, accessToken);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset+0 holds the key. NULL maps to a null Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DallaTiaPushTokenModel readEntity(Cursor cursor, int offset) {
        // Arguments are read in column order. The token column is null-checked because the TEXT
        // column allows NULL.
        DallaTiaPushTokenModel entity = new DallaTiaPushTokenModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primaryKey
            cursor.getLong(offset + 1), // deviceKey
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // accessToken
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DallaTiaPushTokenModel entity, int offset) {
        // Overwrites every field of the given entity from the cursor row.
        entity.setPrimaryKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceKey(cursor.getLong(offset + 1));
        entity.setAccessToken(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DallaTiaPushTokenModel entity, long rowId) {
        // Stores the row id returned by the insert as the key and returns it.
        entity.setPrimaryKey(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DallaTiaPushTokenModel entity) {
        if(entity != null) {
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DallaTiaPushTokenModel entity) {
        // true once the entity has a key.
        return entity.getPrimaryKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows existing rows to be updated through this DAO.
        return true;
    }
    
}
