/*
 * Maps rows of the "images" table to OldImageModel objects and back through greenDAO's
 * AbstractDao. The two bindValues overloads write the five fields into statement parameters 1 to 5
 * in Properties order. The two readEntity methods read the same five columns from a cursor at a
 * given offset, either into a new entity or into an existing one. The key type is Void and the key
 * methods return null or false, so no entity is linked to a row by a key.
 */
package com.dallatia.camviewplus.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallatia.camviewplus.db.transfer.model.OldImageModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "images".
 */
public class OldImageModelDao extends AbstractDao<OldImageModel, Void> {

    /**
     * Table read and written by this DAO.
     */
    public static final String TABLENAME = "images";

    /**
     * Properties of entity OldImageModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal n of each Property is the cursor column (offset + n) and, plus one, the
         * statement parameter: SaveTime has ordinal 4 and is bound at index 5. The primary-key
         * flag is false for all of them, id included.
         */
        public final static Property Id = new Property(0, Long.class, "id", false, "id");
        public final static Property DeviceName = new Property(1, String.class, "deviceName", false, "devicename");
        public final static Property Channel = new Property(2, int.class, "channel", false, "channel");
        public final static Property ImageName = new Property(3, String.class, "imageName", false, "imagename");
        public final static Property SaveTime = new Property(4, String.class, "saveTime", false, "savetime");
    }


    /**
     * Builds the DAO from the table configuration without a session.
     */
    public OldImageModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also passes the session to the base class.
     */
    public OldImageModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OldImageModel entity) {
        // Clears the reused statement so that any string or id skipped below for being null is
        // stored as NULL, rather than keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(2, deviceName);
        }
        // The channel is a primitive int, so it is always bound.
        stmt.bindLong(3, entity.getChannel());
 
        String imageName = entity.getImageName();
        if (imageName != null) {
            stmt.bindString(4, imageName);
        }
 
        String saveTime = entity.getSaveTime();
        if (saveTime != null) {
            stmt.bindString(5, saveTime);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OldImageModel entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement. Both must keep the
        // same indices and null checks.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(2, deviceName);
        }
        stmt.bindLong(3, entity.getChannel());
 
        String imageName = entity.getImageName();
        if (imageName != null) {
            stmt.bindString(4, imageName);
        }
 
        String saveTime = entity.getSaveTime();
        if (saveTime != null) {
            stmt.bindString(5, saveTime);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so there is nothing to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public OldImageModel readEntity(Cursor cursor, int offset) {
        // Offset shifts every column, so offset 0 reads columns 0 to 4. Nullable columns are
        // checked with isNull first. Channel is read with getInt without that check.
        OldImageModel entity = new OldImageModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // deviceName
            cursor.getInt(offset + 2), // channel
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // imageName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // saveTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OldImageModel entity, int offset) {
        // Overwrites all five fields of an existing entity, using the same positions and null
        // rules as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChannel(cursor.getInt(offset + 2));
        entity.setImageName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSaveTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(OldImageModel entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(OldImageModel entity) {
        // There is no key to return.
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(OldImageModel entity) {
        // Reports no key even when id is set.
        return false;
    }

    /**
     * Returns true so that existing entities can be refilled in place.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
