/*
 * Maps TeacherSearchDataDB objects to rows of a three-column SQLite table: an INTEGER PRIMARY KEY
 * _id and two TEXT columns. DaoMaster calls the static DDL methods when the schema is built or
 * dropped. At run time greenDAO's AbstractDao calls bindValues to fill insert and update
 * statements and readKey and readEntity to turn cursor rows back into objects. After an insert it
 * calls updateKeyAfterInsert to copy the new row id onto the entity. All of these use one column
 * order: Property ordinals, CREATE TABLE order, the 1-based bind indices and the 0-based cursor
 * offsets all follow id, businessId, teacher.
 */
package com.zennofen.wk.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zennofen.wk.bean.TeacherSearchDataDB;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/** 
 * DAO for table "TEACHER_SEARCH_DATA_DB".
*/
public class TeacherSearchDataDBDao extends AbstractDao<TeacherSearchDataDB, Long> {

    private static transient boolean[] $jacocoData;

    /**
     * Must match the quoted table name written into createTable and dropTable, since those build
     * their SQL from literals rather than from this constant.
     */
    public static final String TABLENAME = "TEACHER_SEARCH_DATA_DB";

    /**
     * Properties of entity TeacherSearchDataDB.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {

        private static transient boolean[] $jacocoData;

        static {
            boolean[] $jacocoInit = $jacocoInit();
            // The Property arguments are ordinal, Java type, field name, primary-key flag and
            // column name; only ID is the key, and its ordinal 0 is the cursor offset readKey
            // reads.
            ID = new Property(0, Long.class, "id", true, "_id");
            $jacocoInit[1] = true;
            BUSINESS_ID = new Property(1, String.class, "businessId", false, "BUSINESSID");
            $jacocoInit[2] = true;
            TEACHER = new Property(2, String.class, "teacher", false, "TEACHER");
            $jacocoInit[3] = true;
        }

        public Properties() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        public static final Property ID;
        public static final Property BUSINESS_ID;
        public static final Property TEACHER;

        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = Properties.$jacocoData;
            if ($jacocoData == null) {
                $jacocoData = Offline.getProbes(-6564831413316792511L, "com/zennofen/wk/greendao/TeacherSearchDataDBDao$Properties", 4);
                Properties.$jacocoData = $jacocoData;
            }
            return $jacocoData;
        }
    }


    public TeacherSearchDataDBDao(DaoConfig config) {
        super(config);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
    
    public TeacherSearchDataDBDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        boolean[] $jacocoInit = $jacocoInit();
        String constraint;
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS
        // "TEACHER_SEARCH_DATA_DB", so a second call does nothing; with false, the second call
        // fails.
        if (ifNotExists) {
            constraint = "IF NOT EXISTS ";
            $jacocoInit[2] = true;
        } else {
            constraint = "";
            $jacocoInit[3] = true;
        }
        // An _id of INTEGER PRIMARY KEY aliases SQLite's rowid, so an insert that binds no id gets
        // an automatically assigned key.
        String str = "CREATE TABLE " + constraint + "\"TEACHER_SEARCH_DATA_DB\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BUSINESSID\" TEXT," + // 1: businessId
                "\"TEACHER\" TEXT);"; // 2: teacher
        $jacocoInit[4] = true;
        db.execSQL(str);
        $jacocoInit[5] = true;
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        boolean[] $jacocoInit = $jacocoInit();
        String sql = "DROP TABLE ";
        StringBuilder sb = new StringBuilder().append(sql);
        String str;
        // With ifExists false, dropping a table that is not there makes execSQL raise an SQL
        // error.
        if (ifExists) {
            str = "IF EXISTS ";
            $jacocoInit[6] = true;
        } else {
            str = "";
            $jacocoInit[7] = true;
        }
        String sql2 = sb.append(str).append("\"TEACHER_SEARCH_DATA_DB\"").toString();
        $jacocoInit[8] = true;
        db.execSQL(sql2);
        $jacocoInit[9] = true;
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, TeacherSearchDataDB entity) {
        boolean[] $jacocoInit = $jacocoInit();
        // greenDAO reuses prepared statements, so without clearing, a null field would keep the
        // previous entity's value instead of becoming NULL.
        stmt.clearBindings();
        $jacocoInit[10] = true;
 
        Long id = entity.getId();
        // A null id is left unbound, so the column gets NULL and SQLite assigns the row id; bind
        // indices are 1-based, so id is 1, businessId 2 and teacher 3.
        if (id == null) {
            $jacocoInit[11] = true;
        } else {
            $jacocoInit[12] = true;
            stmt.bindLong(1, id);
            $jacocoInit[13] = true;
        }
 
        String businessId = entity.getBusinessId();
        if (businessId == null) {
            $jacocoInit[14] = true;
        } else {
            $jacocoInit[15] = true;
            stmt.bindString(2, businessId);
            $jacocoInit[16] = true;
        }
 
        String teacher = entity.getTeacher();
        if (teacher == null) {
            $jacocoInit[17] = true;
        } else {
            $jacocoInit[18] = true;
            stmt.bindString(3, teacher);
            $jacocoInit[19] = true;
        }
        $jacocoInit[20] = true;
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TeacherSearchDataDB entity) {
        boolean[] $jacocoInit = $jacocoInit();
        stmt.clearBindings();
        $jacocoInit[21] = true;
 
        Long id = entity.getId();
        if (id == null) {
            $jacocoInit[22] = true;
        } else {
            $jacocoInit[23] = true;
            stmt.bindLong(1, id);
            $jacocoInit[24] = true;
        }
 
        String businessId = entity.getBusinessId();
        if (businessId == null) {
            $jacocoInit[25] = true;
        } else {
            $jacocoInit[26] = true;
            stmt.bindString(2, businessId);
            $jacocoInit[27] = true;
        }
 
        String teacher = entity.getTeacher();
        if (teacher == null) {
            $jacocoInit[28] = true;
        } else {
            $jacocoInit[29] = true;
            stmt.bindString(3, teacher);
            $jacocoInit[30] = true;
        }
        $jacocoInit[31] = true;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        boolean[] $jacocoInit = $jacocoInit();
        int i = offset + 0;
        Long l;
        if (cursor.isNull(i)) {
            l = null;
            $jacocoInit[32] = true;
        } else {
            l = Long.valueOf(cursor.getLong(i));
            $jacocoInit[33] = true;
        }
        $jacocoInit[34] = true;
        return l;
    }    

    @Override
    public TeacherSearchDataDB readEntity(Cursor cursor, int offset) {
        boolean[] $jacocoInit = $jacocoInit();
        int offset2 = offset + 0;
        Long l;
        $jacocoInit[35] = true;
        if (cursor.isNull(offset2)) {
            l = null;
            $jacocoInit[36] = true;
        } else {
            l = Long.valueOf(cursor.getLong(offset2));
            $jacocoInit[37] = true;
        }
        int offset3 = offset + 1;
        String string;
        $jacocoInit[38] = true;
        if (cursor.isNull(offset3)) {
            string = null;
            $jacocoInit[39] = true;
        } else {
            string = cursor.getString(offset3);
            $jacocoInit[40] = true;
        }
        int offset4 = offset + 2;
        String string2;
        $jacocoInit[41] = true;
        if (cursor.isNull(offset4)) {
            string2 = null;
            $jacocoInit[42] = true;
        } else {
            string2 = cursor.getString(offset4);
            $jacocoInit[43] = true;
        }
        TeacherSearchDataDB entity = new TeacherSearchDataDB(l, string, string2);
        $jacocoInit[44] = true;
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TeacherSearchDataDB entity, int offset) {
        boolean[] $jacocoInit = $jacocoInit();
        int offset2 = offset + 0;
        Long l;
        if (cursor.isNull(offset2)) {
            l = null;
            $jacocoInit[45] = true;
        } else {
            l = Long.valueOf(cursor.getLong(offset2));
            $jacocoInit[46] = true;
        }
        entity.setId(l);
        $jacocoInit[47] = true;
        int offset3 = offset + 1;
        String string;
        if (cursor.isNull(offset3)) {
            string = null;
            $jacocoInit[48] = true;
        } else {
            string = cursor.getString(offset3);
            $jacocoInit[49] = true;
        }
        entity.setBusinessId(string);
        $jacocoInit[50] = true;
        int offset4 = offset + 2;
        String string2;
        if (cursor.isNull(offset4)) {
            string2 = null;
            $jacocoInit[51] = true;
        } else {
            string2 = cursor.getString(offset4);
            $jacocoInit[52] = true;
        }
        entity.setTeacher(string2);
        $jacocoInit[53] = true;
     }
    
    @Override
    protected final Long updateKeyAfterInsert(TeacherSearchDataDB entity, long rowId) {
        boolean[] $jacocoInit = $jacocoInit();
        entity.setId(rowId);
        $jacocoInit[54] = true;
        Long l = Long.valueOf(rowId);
        $jacocoInit[55] = true;
        return l;
    }
    
    @Override
    public Long getKey(TeacherSearchDataDB entity) {
        boolean[] $jacocoInit = $jacocoInit();
        if (entity != null) {
            $jacocoInit[56] = true;
            Long id = entity.getId();
            $jacocoInit[57] = true;
            return id;
        }
        $jacocoInit[58] = true;
        return null;
    }

    @Override
    public boolean hasKey(TeacherSearchDataDB entity) {
        boolean[] $jacocoInit = $jacocoInit();
        boolean z;
        if (entity.getId() != null) {
            $jacocoInit[59] = true;
            z = true;
        } else {
            z = false;
            $jacocoInit[60] = true;
        }
        $jacocoInit[61] = true;
        return z;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        $jacocoInit()[62] = true;
        return true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(9100990542453642438L, "com/zennofen/wk/greendao/TeacherSearchDataDBDao", 71);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
