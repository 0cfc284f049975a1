/*
 * greenDAO mapping between the push query result entity and a three-column table: _id, DEVICE_KEY
 * and FILTER_BEAN. bindValues writes an entity into statement positions 1 to 3, and readEntity
 * reads cursor columns offset+0 to offset+2. The column order in Properties, createTable,
 * bindValues and readEntity must agree, so a change to one requires the same change in the others.
 */
package com.dallatia.camviewplus.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallatia.camviewplus.model.DallaTiaPushQueryResultModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DALLA_TIA_PUSH_QUERY_RESULT_MODEL".
*/
public class DallaTiaPushQueryResultModelDao extends AbstractDao<DallaTiaPushQueryResultModel, Long> {

    public static final String TABLENAME = "DALLA_TIA_PUSH_QUERY_RESULT_MODEL";

    /**
     * Properties of entity DallaTiaPushQueryResultModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 marks this as the primary key. A Long rather than a long lets null mean "not
         * yet inserted".
         */
        public final static Property PrimaryKey = new Property(0, Long.class, "primaryKey", true, "_id");
        /**
         * A primitive long column, declared NOT NULL in the table, so an unset value is stored as
         * 0.
         */
        public final static Property DeviceKey = new Property(1, long.class, "deviceKey", false, "DEVICE_KEY");
        public final static Property FilterBean = new Property(2, String.class, "filterBean", false, "FILTER_BEAN");
    }


    public DallaTiaPushQueryResultModelDao(DaoConfig config) {
        super(config);
    }
    
    public DallaTiaPushQueryResultModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running the statement against an existing table leaves it as it
        // is instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DALLA_TIA_PUSH_QUERY_RESULT_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: primaryKey
                "\"DEVICE_KEY\" INTEGER NOT NULL ," + // 1: deviceKey
                "\"FILTER_BEAN\" TEXT);"); // 2: filterBean
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DALLA_TIA_PUSH_QUERY_RESULT_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DallaTiaPushQueryResultModel entity) {
        // Bindings are cleared first because null fields are skipped below. Without the clear, a
        // reused statement would keep the previous entity's values. Left unbound, they go in as
        // SQL NULL, and a null _id lets SQLite choose the row id.
        stmt.clearBindings();
 
        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        // Statement positions are the property ordinal plus one. deviceKey has ordinal 1, so it
        // binds at position 2.
        stmt.bindLong(2, entity.getDeviceKey());
 
        String filterBean = entity.getFilterBean();
        if (filterBean != null) {
            stmt.bindString(3, filterBean);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DallaTiaPushQueryResultModel entity) {
        // The same binding as above, for the platform SQLiteStatement path.
        stmt.clearBindings();
 
        Long primaryKey = entity.getPrimaryKey();
        if (primaryKey != null) {
            stmt.bindLong(1, primaryKey);
        }
        stmt.bindLong(2, entity.getDeviceKey());
 
        String filterBean = entity.getFilterBean();
        if (filterBean != null) {
            stmt.bindString(3, filterBean);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets the key be read from a wider row, such as a join, where this entity's
        // columns do not start at 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DallaTiaPushQueryResultModel readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order: key, device key, filter text. Nullable
        // columns are checked with isNull before they are read.
        DallaTiaPushQueryResultModel entity = new DallaTiaPushQueryResultModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // primaryKey
            cursor.getLong(offset + 1), // deviceKey
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // filterBean
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DallaTiaPushQueryResultModel entity, int offset) {
        // Fills an existing entity in place instead of creating a new one.
        entity.setPrimaryKey(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceKey(cursor.getLong(offset + 1));
        entity.setFilterBean(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DallaTiaPushQueryResultModel entity, long rowId) {
        // After an insert, the row id SQLite assigned becomes the entity's key, so an entity
        // inserted with a null key then carries its real id.
        entity.setPrimaryKey(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DallaTiaPushQueryResultModel entity) {
        if(entity != null) {
            return entity.getPrimaryKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DallaTiaPushQueryResultModel entity) {
        // Reports whether the entity has a key at all. A null result means the entity has not been
        // inserted.
        return entity.getPrimaryKey() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls for this entity type.
        return true;
    }
    
}
