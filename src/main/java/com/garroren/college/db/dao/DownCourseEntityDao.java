/*
 * Maps DownCourseEntity objects to rows of table_down_course for greenDAO. Properties gives each
 * field an ordinal, a Java name and a column name; that ordinal order is shared by the CREATE
 * TABLE column list, by bindValues (shifted by one for SQLite's 1-based parameters) and by
 * readEntity's cursor offsets, so the three must change together. Inserts write through bindValues
 * and the generated row id is copied back by updateKeyAfterInsert; loads go through readKey and
 * readEntity. createTable and dropTable are static and run against a raw SQLiteDatabase.
 */
package com.garroren.college.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.garroren.college.db.entity.DownCourseEntity;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "table_down_course".
*/
public class DownCourseEntityDao extends AbstractDao<DownCourseEntity, Long> {

    /**
     * The SQL strings below repeat this name as quoted literals, so renaming the table means
     * changing both.
     */
    public static final String TABLENAME = "table_down_course";

    /**
     * Properties of entity DownCourseEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id has the primary-key flag and maps to column _id; its ordinal 0 is why readKey
         * reads column offset + 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CourseId = new Property(1, String.class, "courseId", false, "COURSE_ID");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property CourseIcon = new Property(3, String.class, "courseIcon", false, "COURSE_ICON");
        public final static Property CourseSize = new Property(4, String.class, "courseSize", false, "COURSE_SIZE");
        public final static Property CourseDowningSize = new Property(5, String.class, "courseDowningSize", false, "COURSE_DOWNING_SIZE");
        public final static Property CourseTitle = new Property(6, String.class, "courseTitle", false, "COURSE_TITLE");
        /**
         * CourseState is a text column, so queries compare it with string values such as "1", not
         * numbers.
         */
        public final static Property CourseState = new Property(7, String.class, "courseState", false, "COURSE_STATE");
        /**
         * DownLoadId is nullable, which is what the isNull condition in deleteNoUseCourse matches
         * on.
         */
        public final static Property DownLoadId = new Property(8, String.class, "downLoadId", false, "DOWN_LOAD_ID");
        public final static Property LiveId = new Property(9, String.class, "liveId", false, "LIVE_ID");
        public final static Property FilePath = new Property(10, String.class, "filePath", false, "FILE_PATH");
        public final static Property DownUrl = new Property(11, String.class, "downUrl", false, "DOWN_URL");
        public final static Property ContentType = new Property(12, String.class, "contentType", false, "CONTENT_TYPE");
        public final static Property Reserved1 = new Property(13, String.class, "reserved1", false, "RESERVED1");
        public final static Property Reserved2 = new Property(14, String.class, "reserved2", false, "RESERVED2");
        public final static Property Reserved3 = new Property(15, String.class, "reserved3", false, "RESERVED3");
        public final static Property CourseDesc = new Property(16, String.class, "courseDesc", false, "COURSE_DESC");
        public final static Property CourseType = new Property(17, String.class, "courseType", false, "COURSE_TYPE");
        public final static Property CourseLecturer = new Property(18, String.class, "courseLecturer", false, "COURSE_LECTURER");
        /**
         * Ordinals run 0 to 19 without gaps, giving 20 columns and 20 bind parameters.
         */
        public final static Property CourseLecturerDesc = new Property(19, String.class, "courseLecturerDesc", false, "COURSE_LECTURER_DESC");
    }


    /**
     * Builds a DAO with no session attached.
     */
    public DownCourseEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Used by DaoSession, which passes a config whose identity scope is already set.
     */
    public DownCourseEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, both the table and the index statement carry IF NOT EXISTS, so
        // calling this on an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // COURSE_ID, USER_ID, COURSE_TITLE, COURSE_STATE and LIVE_ID are NOT NULL; AUTOINCREMENT
        // on _id gives a row inserted with a NULL id a fresh id that is never reused. The index
        // that follows covers every column except _id and FILE_PATH as one composite key, so
        // SQLite can use it only for lookups that constrain COURSE_ID first, such as the
        // course-and-user queries.
        db.execSQL("CREATE TABLE " + constraint + "\"table_down_course\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"COURSE_ID\" TEXT NOT NULL ," + // 1: courseId
                "\"USER_ID\" TEXT NOT NULL ," + // 2: userId
                "\"COURSE_ICON\" TEXT," + // 3: courseIcon
                "\"COURSE_SIZE\" TEXT," + // 4: courseSize
                "\"COURSE_DOWNING_SIZE\" TEXT," + // 5: courseDowningSize
                "\"COURSE_TITLE\" TEXT NOT NULL ," + // 6: courseTitle
                "\"COURSE_STATE\" TEXT NOT NULL ," + // 7: courseState
                "\"DOWN_LOAD_ID\" TEXT," + // 8: downLoadId
                "\"LIVE_ID\" TEXT NOT NULL ," + // 9: liveId
                "\"FILE_PATH\" TEXT," + // 10: filePath
                "\"DOWN_URL\" TEXT," + // 11: downUrl
                "\"CONTENT_TYPE\" TEXT," + // 12: contentType
                "\"RESERVED1\" TEXT," + // 13: reserved1
                "\"RESERVED2\" TEXT," + // 14: reserved2
                "\"RESERVED3\" TEXT," + // 15: reserved3
                "\"COURSE_DESC\" TEXT," + // 16: courseDesc
                "\"COURSE_TYPE\" TEXT," + // 17: courseType
                "\"COURSE_LECTURER\" TEXT," + // 18: courseLecturer
                "\"COURSE_LECTURER_DESC\" TEXT);"); // 19: courseLecturerDesc
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_table_down_course_COURSE_ID_USER_ID_COURSE_ICON_COURSE_SIZE_COURSE_DOWNING_SIZE_COURSE_TITLE_COURSE_STATE_DOWN_LOAD_ID_LIVE_ID_DOWN_URL_CONTENT_TYPE_RESERVED1_RESERVED2_RESERVED3_COURSE_DESC_COURSE_TYPE_COURSE_LECTURER_COURSE_LECTURER_DESC" +
                " ON table_down_course" +
                " (\"COURSE_ID\",\"USER_ID\",\"COURSE_ICON\",\"COURSE_SIZE\",\"COURSE_DOWNING_SIZE\",\"COURSE_TITLE\",\"COURSE_STATE\",\"DOWN_LOAD_ID\",\"LIVE_ID\",\"DOWN_URL\",\"CONTENT_TYPE\",\"RESERVED1\",\"RESERVED2\",\"RESERVED3\",\"COURSE_DESC\",\"COURSE_TYPE\",\"COURSE_LECTURER\",\"COURSE_LECTURER_DESC\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"table_down_course\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, DownCourseEntity entity) {
        // greenDAO compiles the statement once and reuses it, so clearing bindings makes every
        // skipped nullable field bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so SQLite assigns the key and updateKeyAfterInsert
        // copies it back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // NOT NULL columns are bound without a check; Android's bindString throws
        // IllegalArgumentException on null, so an entity missing courseId, userId, courseTitle,
        // courseState or liveId fails to insert.
        stmt.bindString(2, entity.getCourseId());
        stmt.bindString(3, entity.getUserId());
 
        String courseIcon = entity.getCourseIcon();
        if (courseIcon != null) {
            stmt.bindString(4, courseIcon);
        }
 
        String courseSize = entity.getCourseSize();
        if (courseSize != null) {
            stmt.bindString(5, courseSize);
        }
 
        String courseDowningSize = entity.getCourseDowningSize();
        if (courseDowningSize != null) {
            stmt.bindString(6, courseDowningSize);
        }
        // The parameter index is the Properties ordinal plus one: CourseTitle is ordinal 6 and
        // binds at 7, CourseState is ordinal 7 and binds at 8.
        stmt.bindString(7, entity.getCourseTitle());
        stmt.bindString(8, entity.getCourseState());
 
        String downLoadId = entity.getDownLoadId();
        if (downLoadId != null) {
            stmt.bindString(9, downLoadId);
        }
        stmt.bindString(10, entity.getLiveId());
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(11, filePath);
        }
 
        String downUrl = entity.getDownUrl();
        if (downUrl != null) {
            stmt.bindString(12, downUrl);
        }
 
        String contentType = entity.getContentType();
        if (contentType != null) {
            stmt.bindString(13, contentType);
        }
 
        String reserved1 = entity.getReserved1();
        if (reserved1 != null) {
            stmt.bindString(14, reserved1);
        }
 
        String reserved2 = entity.getReserved2();
        if (reserved2 != null) {
            stmt.bindString(15, reserved2);
        }
 
        String reserved3 = entity.getReserved3();
        if (reserved3 != null) {
            stmt.bindString(16, reserved3);
        }
 
        String courseDesc = entity.getCourseDesc();
        if (courseDesc != null) {
            stmt.bindString(17, courseDesc);
        }
 
        String courseType = entity.getCourseType();
        if (courseType != null) {
            stmt.bindString(18, courseType);
        }
 
        String courseLecturer = entity.getCourseLecturer();
        if (courseLecturer != null) {
            stmt.bindString(19, courseLecturer);
        }
 
        String courseLecturerDesc = entity.getCourseLecturerDesc();
        if (courseLecturerDesc != null) {
            // The last parameter, 20, matches the last ordinal, 19.
            stmt.bindString(20, courseLecturerDesc);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor; a NULL _id gives a null key
        // rather than calling getLong on a NULL column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DownCourseEntity readEntity(Cursor cursor, int offset) {
        // Creates an empty entity and fills it through the overload below, so both read paths
        // share one column mapping.
        DownCourseEntity entity = new DownCourseEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DownCourseEntity entity, int offset) {
        // Cursor columns follow the Properties ordinals from offset: with offset 0, _id is read at
        // 0 and courseState at 7; with offset 5, the same fields sit at 5 and 12.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // NOT NULL columns are read without an isNull check; nullable ones go through isNull so
        // absent values come back as null.
        entity.setCourseId(cursor.getString(offset + 1));
        entity.setUserId(cursor.getString(offset + 2));
        entity.setCourseIcon(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCourseSize(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCourseDowningSize(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCourseTitle(cursor.getString(offset + 6));
        entity.setCourseState(cursor.getString(offset + 7));
        entity.setDownLoadId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLiveId(cursor.getString(offset + 9));
        entity.setFilePath(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDownUrl(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setContentType(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setReserved1(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setReserved2(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setReserved3(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCourseDesc(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCourseType(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCourseLecturer(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCourseLecturerDesc(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(DownCourseEntity entity, long rowId) {
        // rowId is SQLite's generated row id, which for an INTEGER PRIMARY KEY column is the _id
        // value itself, so the entity now carries its stored key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DownCourseEntity entity) {
        // Returns null for a null entity or one not yet inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
