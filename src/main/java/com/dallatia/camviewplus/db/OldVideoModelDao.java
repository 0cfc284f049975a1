/*
 * Maps rows of the "videos" table to OldVideoModel objects and back through greenDAO's
 * AbstractDao. It follows the same pattern as the image DAO, with one extra column, videoname,
 * between channel and imagename. The bindValues overloads write six fields into parameters 1 to 6.
 * The readEntity methods read the same six columns from a cursor at a given offset, into a new or
 * an existing entity. With a Void key type, the key methods return null or false, so no entity is
 * matched to a row by a key.
 */
package com.dallatia.camviewplus.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dallatia.camviewplus.db.transfer.model.OldVideoModel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "videos".
 */
public class OldVideoModelDao extends AbstractDao<OldVideoModel, Void> {

    /**
     * Table read and written by this DAO.
     */
    public static final String TABLENAME = "videos";

    /**
     * Properties of entity OldVideoModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n is the cursor column offset + n and the statement parameter n + 1. For
         * example, VideoName has ordinal 3, is bound at index 4 and read at offset + 3. The id is
         * not flagged as a primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", false, "id");
        public final static Property DeviceName = new Property(1, String.class, "deviceName", false, "devicename");
        public final static Property Channel = new Property(2, int.class, "channel", false, "channel");
        public final static Property VideoName = new Property(3, String.class, "videoName", false, "videoname");
        public final static Property ImageName = new Property(4, String.class, "imageName", false, "imagename");
        public final static Property SaveTime = new Property(5, String.class, "saveTime", false, "savetime");
    }


    /**
     * Builds the DAO from the table configuration without a session.
     */
    public OldVideoModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also passes the session to the base class.
     */
    public OldVideoModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OldVideoModel entity) {
        // Clearing first lets null strings or a null id be stored as NULL. Otherwise they would
        // keep the previous entity's values on this reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(2, deviceName);
        }
        // The channel is a primitive int and is always bound.
        stmt.bindLong(3, entity.getChannel());
 
        String videoName = entity.getVideoName();
        if (videoName != null) {
            stmt.bindString(4, videoName);
        }
 
        // imageName sits at parameter 5 here, one place later than in the images table, because
        // videoName takes index 4.
        String imageName = entity.getImageName();
        if (imageName != null) {
            stmt.bindString(5, imageName);
        }
 
        String saveTime = entity.getSaveTime();
        if (saveTime != null) {
            stmt.bindString(6, saveTime);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OldVideoModel entity) {
        // Android SQLiteStatement overload. It must match the DatabaseStatement one index for
        // index.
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
 
        String videoName = entity.getVideoName();
        if (videoName != null) {
            stmt.bindString(4, videoName);
        }
 
        String imageName = entity.getImageName();
        if (imageName != null) {
            stmt.bindString(5, imageName);
        }
 
        String saveTime = entity.getSaveTime();
        if (saveTime != null) {
            stmt.bindString(6, saveTime);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public OldVideoModel readEntity(Cursor cursor, int offset) {
        // Reads columns offset to offset + 5, so offset 6 would read columns 6 to 11. Every column
        // except channel goes through an isNull check first.
        OldVideoModel entity = new OldVideoModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // deviceName
            cursor.getInt(offset + 2), // channel
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // videoName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // imageName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // saveTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OldVideoModel entity, int offset) {
        // Refills an existing entity field by field, using the same positions and null rules.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDeviceName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChannel(cursor.getInt(offset + 2));
        entity.setVideoName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setImageName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSaveTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(OldVideoModel entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(OldVideoModel entity) {
        // Entities have no key to return.
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(OldVideoModel entity) {
        // Always false, whatever the id holds.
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
