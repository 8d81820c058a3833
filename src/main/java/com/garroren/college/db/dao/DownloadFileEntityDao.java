package com.garroren.college.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.garroren.college.db.entity.DownloadFileEntity;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "table_download_file".
*/
public class DownloadFileEntityDao extends AbstractDao<DownloadFileEntity, Long> {

    public static final String TABLENAME = "table_download_file";

    /**
     * Properties of entity DownloadFileEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 2 are the offsets readEntity adds to its cursor offset, and "_id" is the
         * column name Android cursor adapters expect.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Url = new Property(1, String.class, "url", false, "URL");
        public final static Property File_path = new Property(2, String.class, "file_path", false, "FILE_PATH");
    }


    public DownloadFileEntityDao(DaoConfig config) {
        super(config);
    }
    
    public DownloadFileEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // URL is unique, so insertOrReplace of the same url replaces the old record.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because URL is UNIQUE, a plain insert with an existing url fails with a constraint error
        // instead of adding a second row.
        db.execSQL("CREATE TABLE " + constraint + "\"table_download_file\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"URL\" TEXT UNIQUE ," + // 1: url
                "\"FILE_PATH\" TEXT);"); // 2: file_path
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table throws. DaoMaster passes true on upgrade.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"table_download_file\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, DownloadFileEntity entity) {
        // Clears any earlier bindings, so a null field in this entity is stored as NULL rather
        // than reusing the previous entity's value from a reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id stays unbound (NULL), so AUTOINCREMENT assigns the next key.
            stmt.bindLong(1, id);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
 
        String file_path = entity.getFile_path();
        if (file_path != null) {
            stmt.bindString(3, file_path);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets the entity start partway through a wider cursor; offset plus 0 is the _id
        // column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DownloadFileEntity readEntity(Cursor cursor, int offset) {
        DownloadFileEntity entity = new DownloadFileEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DownloadFileEntity entity, int offset) {
        // Checks each column with isNull first, so a NULL column becomes a null field instead of 0
        // or an empty value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFile_path(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DownloadFileEntity entity, long rowId) {
        // Copies SQLite's new row id into the entity, so later update or delete calls find the
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DownloadFileEntity entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true allows update() on this table.
        return true;
    }
    
}
