/*
 * Maps CurriculumBeanDB objects to rows of the SQLite table CURRICULUM_BEAN_DB for greenDAO's
 * AbstractDao, which calls the overrides here when it inserts, loads, refreshes and updates rows.
 * createTable and dropTable run the table's DDL. The two bindValues overloads write the 20 entity
 * fields into statement parameters 1 to 20. readKey and the two readEntity overloads read the same
 * fields back from cursor columns offset to offset+19. updateKeyAfterInsert, getKey and hasKey
 * handle the Long primary key. The column order is shared by the Properties ordinals, the CREATE
 * TABLE text, the bind indices (ordinal + 1) and the cursor offsets (offset + ordinal), so all
 * four must change together; every method also marks JaCoCo coverage probes in a lazily fetched
 * boolean array.
 */
package com.zennofen.wk.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zennofen.wk.bean.CurriculumBeanDB;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * DAO for table "CURRICULUM_BEAN_DB".
*/
public class CurriculumBeanDBDao extends AbstractDao<CurriculumBeanDB, Long> {
    /**
     * Same name as the quoted table name that createTable and dropTable write out literally, so a
     * rename has to be made in all three places.
     */
    public static final String TABLENAME = "CURRICULUM_BEAN_DB";
    /**
     * Coverage probe array for this class, null until $jacocoInit first fetches it; each method
     * sets its own slots to true when they are reached.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Properties of entity CurriculumBeanDB.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Probe array for the nested class only, separate from the outer one and filled by
         * probes().
         */
        private static transient boolean[] $jacocoData;

        /**
         * Ordinal 0 and the only property whose primary-key flag is true; it is stored in column
         * "_id", not "ID".
         */
        public final static Property id;

        public final static Property businessId;

        public final static Property imageUrl;

        public final static Property name;

        public final static Property tName;

        public final static Property time;

        public final static Property price;

        public final static Property discount;

        public final static Property token;

        /**
         * Column name is STATE rather than CHOICESTATE, so raw SQL or a query condition on this
         * property must use "STATE".
         */
        public final static Property choiceState;

        public final static Property description;

        public final static Property viewQty;

        public final static Property viewtype;

        public final static Property startTime;

        public final static Property classHour;

        public final static Property classType;

        public final static Property unitPrice;

        public final static Property num;

        public final static Property grade;

        public final static Property className;
        static {
            // Each Property gets its ordinal, Java type, field name, primary-key flag and column
            // name; the ordinal must equal the bind index minus one and the cursor offset used for
            // that field elsewhere in this file.
            boolean[] $jacocoInit = probes();
            id = new Property(0, Long.class, "id", true, "_id");
            $jacocoInit[1] = true;
            businessId = new Property(1, String.class, "businessId", false, "BUSINESSID");
            $jacocoInit[2] = true;
            imageUrl = new Property(2, String.class, "imageUrl", false, "IMAGEURL");
            $jacocoInit[3] = true;
            name = new Property(3, String.class, "name", false, "NAME");
            $jacocoInit[4] = true;
            tName = new Property(4, String.class, "tName", false, "TNAME");
            $jacocoInit[5] = true;
            time = new Property(5, String.class, "time", false, "TIME");
            $jacocoInit[6] = true;
            // int.class properties are primitives: createTable declares them NOT NULL, bindValues
            // binds them unconditionally and readEntity reads them without an isNull check.
            price = new Property(6, int.class, "price", false, "PRICE");
            $jacocoInit[7] = true;
            discount = new Property(7, int.class, "discount", false, "DISCOUNT");
            $jacocoInit[8] = true;
            token = new Property(8, String.class, "token", false, "TOKEN");
            $jacocoInit[9] = true;
            choiceState = new Property(9, int.class, "choiceState", false, "STATE");
            $jacocoInit[10] = true;
            description = new Property(10, String.class, "description", false, "DESCRIPTION");
            $jacocoInit[11] = true;
            viewQty = new Property(11, int.class, "viewQty", false, "VIEWQTY");
            $jacocoInit[12] = true;
            viewtype = new Property(12, int.class, "viewtype", false, "VIEWTYPE");
            $jacocoInit[13] = true;
            startTime = new Property(13, String.class, "startTime", false, "STARTTIME");
            $jacocoInit[14] = true;
            classHour = new Property(14, String.class, "classHour", false, "CLASSHOUR");
            $jacocoInit[15] = true;
            classType = new Property(15, String.class, "classType", false, "CLASSTYPE");
            $jacocoInit[16] = true;
            unitPrice = new Property(16, int.class, "unitPrice", false, "UNITPRICE");
            $jacocoInit[17] = true;
            num = new Property(17, int.class, "num", false, "NUM");
            $jacocoInit[18] = true;
            grade = new Property(18, int.class, "grade", false, "GRADE");
            $jacocoInit[19] = true;
            className = new Property(19, String.class, "className", false, "CLASSNAME");
            $jacocoInit[20] = true;
        }

        /**
         * Only records a probe; all Property values are static and set in the static block above.
         */
        public Properties() {
            boolean[] $jacocoInit = probes();
            $jacocoInit[0] = true;
        }

        /**
         * Fetches the 21-slot array once, for slots 0 to 20 used by the constructor and the static
         * block, caches it in $jacocoData and returns the cached array on later calls.
         */
        private static boolean[] probes() {
            boolean[] zArr = $jacocoData;
            if (zArr == null) {
                zArr = Offline.getProbes(8199429151621423092L, "com/zennofen/wk/greendao/CurriculumBeanDBDao$Properties", 21);
                $jacocoData = zArr;
            }
            return zArr;
        }
    }


    /**
     * Takes only the table config; the constructor below also hands the DaoSession to AbstractDao.
     */
    public CurriculumBeanDBDao(DaoConfig config) {
        super(config);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
    
    /**
     * Same as above, but passes the DaoSession on to the superclass as well.
     */
    public CurriculumBeanDBDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement gains "IF NOT EXISTS ", so calling it on a database
        // that already has the table does nothing; with false, SQLite reports an error for an
        // existing table.
        boolean[] $jacocoInit = $jacocoInit();
        String constraint;
        if (ifNotExists) {
            constraint = "IF NOT EXISTS ";
            $jacocoInit[2] = true;
        } else {
            constraint = "";
            $jacocoInit[3] = true;
        }
        $jacocoInit[4] = true;
        // With ifNotExists true the text starts CREATE TABLE IF NOT EXISTS "CURRICULUM_BEAN_DB"
        // ("_id" INTEGER PRIMARY KEY ,…; because _id is INTEGER PRIMARY KEY it aliases SQLite's
        // rowid, so a NULL id on insert gets a fresh rowid.
        String str = "CREATE TABLE " + constraint + "\"CURRICULUM_BEAN_DB\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BUSINESSID\" TEXT," + // 1: businessId
                "\"IMAGEURL\" TEXT," + // 2: imageUrl
                "\"NAME\" TEXT," + // 3: name
                "\"TNAME\" TEXT," + // 4: tName
                "\"TIME\" TEXT," + // 5: time
                "\"PRICE\" INTEGER NOT NULL ," + // 6: price
                "\"DISCOUNT\" INTEGER NOT NULL ," + // 7: discount
                "\"TOKEN\" TEXT," + // 8: token
                "\"STATE\" INTEGER NOT NULL ," + // 9: choiceState
                "\"DESCRIPTION\" TEXT," + // 10: description
                "\"VIEWQTY\" INTEGER NOT NULL ," + // 11: viewQty
                "\"VIEWTYPE\" INTEGER NOT NULL ," + // 12: viewtype
                "\"STARTTIME\" TEXT," + // 13: startTime
                "\"CLASSHOUR\" TEXT," + // 14: classHour
                "\"CLASSTYPE\" TEXT," + // 15: classType
                "\"UNITPRICE\" INTEGER NOT NULL ," + // 16: unitPrice
                "\"NUM\" INTEGER NOT NULL ," + // 17: num
                "\"GRADE\" INTEGER NOT NULL ," + // 18: grade
                "\"CLASSNAME\" TEXT);"; // 19: className
        db.execSQL(str);
        $jacocoInit[5] = true;
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        boolean[] $jacocoInit = $jacocoInit();
        // With ifExists true this builds DROP TABLE IF EXISTS "CURRICULUM_BEAN_DB", which succeeds
        // even when the table is absent; either form removes all stored rows.
        StringBuilder append = new StringBuilder().append("DROP TABLE ");
        String str;
        if (ifExists) {
            str = "IF EXISTS ";
            $jacocoInit[6] = true;
        } else {
            str = "";
            $jacocoInit[7] = true;
        }
        String sb = append.append(str).append("\"CURRICULUM_BEAN_DB\"").toString();
        $jacocoInit[8] = true;
        db.execSQL(sb);
        $jacocoInit[9] = true;
    }

    /**
     * Binds the entity to greenDAO's DatabaseStatement wrapper using parameter index = Property
     * ordinal + 1, so id goes to 1 and className to 20.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CurriculumBeanDB entity) {
        boolean[] $jacocoInit = $jacocoInit();
        // Clearing first matters because null Strings are skipped, not bound: a reused statement
        // would otherwise keep the previous entity's value for that parameter, while cleared
        // parameters are NULL in SQLite.
        stmt.clearBindings();
        $jacocoInit[10] = true;
 
        Long id = entity.getId();
        // A null id stays unbound and so inserts NULL into _id, which makes SQLite choose a new
        // rowid that updateKeyAfterInsert then copies back.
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
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl == null) {
            $jacocoInit[17] = true;
        } else {
            $jacocoInit[18] = true;
            stmt.bindString(3, imageUrl);
            $jacocoInit[19] = true;
        }
 
        String name = entity.getName();
        if (name == null) {
            $jacocoInit[20] = true;
        } else {
            $jacocoInit[21] = true;
            stmt.bindString(4, name);
            $jacocoInit[22] = true;
        }
 
        String tName = entity.getTName();
        if (tName == null) {
            $jacocoInit[23] = true;
        } else {
            $jacocoInit[24] = true;
            stmt.bindString(5, tName);
            $jacocoInit[25] = true;
        }
 
        String time = entity.getTime();
        if (time == null) {
            $jacocoInit[26] = true;
        } else {
            $jacocoInit[27] = true;
            stmt.bindString(6, time);
            $jacocoInit[28] = true;
        }
        // Primitive ints are widened to long and bound every time, matching the NOT NULL INTEGER
        // columns; price goes to parameter 7 for ordinal 6.
        stmt.bindLong(7, entity.getPrice());
        $jacocoInit[29] = true;
        stmt.bindLong(8, entity.getDiscount());
        $jacocoInit[30] = true;
 
        String token = entity.getToken();
        if (token == null) {
            $jacocoInit[31] = true;
        } else {
            $jacocoInit[32] = true;
            stmt.bindString(9, token);
            $jacocoInit[33] = true;
        }
        // choiceState goes to parameter 10, which the schema names STATE.
        stmt.bindLong(10, entity.getChoiceState());
        $jacocoInit[34] = true;
 
        String description = entity.getDescription();
        if (description == null) {
            $jacocoInit[35] = true;
        } else {
            $jacocoInit[36] = true;
            stmt.bindString(11, description);
            $jacocoInit[37] = true;
        }
        stmt.bindLong(12, entity.getViewQty());
        $jacocoInit[38] = true;
        stmt.bindLong(13, entity.getViewtype());
        $jacocoInit[39] = true;
 
        String startTime = entity.getStartTime();
        if (startTime == null) {
            $jacocoInit[40] = true;
        } else {
            $jacocoInit[41] = true;
            stmt.bindString(14, startTime);
            $jacocoInit[42] = true;
        }
 
        String classHour = entity.getClassHour();
        if (classHour == null) {
            $jacocoInit[43] = true;
        } else {
            $jacocoInit[44] = true;
            stmt.bindString(15, classHour);
            $jacocoInit[45] = true;
        }
 
        String classType = entity.getClassType();
        if (classType == null) {
            $jacocoInit[46] = true;
        } else {
            $jacocoInit[47] = true;
            stmt.bindString(16, classType);
            $jacocoInit[48] = true;
        }
        stmt.bindLong(17, entity.getUnitPrice());
        $jacocoInit[49] = true;
        stmt.bindLong(18, entity.getNum());
        $jacocoInit[50] = true;
        stmt.bindLong(19, entity.getGrade());
        $jacocoInit[51] = true;
 
        String className = entity.getClassName();
        if (className == null) {
            $jacocoInit[52] = true;
        } else {
            $jacocoInit[53] = true;
            stmt.bindString(20, className);
            $jacocoInit[54] = true;
        }
        $jacocoInit[55] = true;
    }

    /**
     * Same binding as the DatabaseStatement overload but on Android's SQLiteStatement; greenDAO
     * may call either one, so both must keep the same indices and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CurriculumBeanDB entity) {
        boolean[] $jacocoInit = $jacocoInit();
        // Cleared for the same reason as in the other overload: skipped null Strings must not
        // inherit a previous row's value.
        stmt.clearBindings();
        $jacocoInit[56] = true;
 
        Long id = entity.getId();
        if (id == null) {
            $jacocoInit[57] = true;
        } else {
            $jacocoInit[58] = true;
            stmt.bindLong(1, id);
            $jacocoInit[59] = true;
        }
 
        String businessId = entity.getBusinessId();
        if (businessId == null) {
            $jacocoInit[60] = true;
        } else {
            $jacocoInit[61] = true;
            stmt.bindString(2, businessId);
            $jacocoInit[62] = true;
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl == null) {
            $jacocoInit[63] = true;
        } else {
            $jacocoInit[64] = true;
            stmt.bindString(3, imageUrl);
            $jacocoInit[65] = true;
        }
 
        String name = entity.getName();
        if (name == null) {
            $jacocoInit[66] = true;
        } else {
            $jacocoInit[67] = true;
            stmt.bindString(4, name);
            $jacocoInit[68] = true;
        }
 
        String tName = entity.getTName();
        if (tName == null) {
            $jacocoInit[69] = true;
        } else {
            $jacocoInit[70] = true;
            stmt.bindString(5, tName);
            $jacocoInit[71] = true;
        }
 
        String time = entity.getTime();
        if (time == null) {
            $jacocoInit[72] = true;
        } else {
            $jacocoInit[73] = true;
            stmt.bindString(6, time);
            $jacocoInit[74] = true;
        }
        stmt.bindLong(7, entity.getPrice());
        $jacocoInit[75] = true;
        stmt.bindLong(8, entity.getDiscount());
        $jacocoInit[76] = true;
 
        String token = entity.getToken();
        if (token == null) {
            $jacocoInit[77] = true;
        } else {
            $jacocoInit[78] = true;
            stmt.bindString(9, token);
            $jacocoInit[79] = true;
        }
        stmt.bindLong(10, entity.getChoiceState());
        $jacocoInit[80] = true;
 
        String description = entity.getDescription();
        if (description == null) {
            $jacocoInit[81] = true;
        } else {
            $jacocoInit[82] = true;
            stmt.bindString(11, description);
            $jacocoInit[83] = true;
        }
        stmt.bindLong(12, entity.getViewQty());
        $jacocoInit[84] = true;
        stmt.bindLong(13, entity.getViewtype());
        $jacocoInit[85] = true;
 
        String startTime = entity.getStartTime();
        if (startTime == null) {
            $jacocoInit[86] = true;
        } else {
            $jacocoInit[87] = true;
            stmt.bindString(14, startTime);
            $jacocoInit[88] = true;
        }
 
        String classHour = entity.getClassHour();
        if (classHour == null) {
            $jacocoInit[89] = true;
        } else {
            $jacocoInit[90] = true;
            stmt.bindString(15, classHour);
            $jacocoInit[91] = true;
        }
 
        String classType = entity.getClassType();
        if (classType == null) {
            $jacocoInit[92] = true;
        } else {
            $jacocoInit[93] = true;
            stmt.bindString(16, classType);
            $jacocoInit[94] = true;
        }
        stmt.bindLong(17, entity.getUnitPrice());
        $jacocoInit[95] = true;
        stmt.bindLong(18, entity.getNum());
        $jacocoInit[96] = true;
        stmt.bindLong(19, entity.getGrade());
        $jacocoInit[97] = true;
 
        String className = entity.getClassName();
        if (className == null) {
            $jacocoInit[98] = true;
        } else {
            $jacocoInit[99] = true;
            stmt.bindString(20, className);
            $jacocoInit[100] = true;
        }
        $jacocoInit[101] = true;
    }

    /**
     * Reads only the primary key from column offset + 0, giving null for a NULL cell instead of
     * the 0 that getLong would return.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        boolean[] $jacocoInit = $jacocoInit();
        Long valueOf;
        if (cursor.isNull(offset + 0)) {
            valueOf = null;
            $jacocoInit[102] = true;
        } else {
            valueOf = Long.valueOf(cursor.getLong(offset + 0));
            $jacocoInit[103] = true;
        }
        $jacocoInit[104] = true;
        return valueOf;
    }    
    
    /** @inheritdoc */
    @Override
    public CurriculumBeanDB readEntity(Cursor cursor, int offset) {
        // Builds a new entity from cursor columns offset to offset+19; offset is nonzero when this
        // table's columns follow others in a joined result, for example offset 5 puts id at column
        // 5 and className at column 24.
        boolean[] $jacocoInit = $jacocoInit();
        // Adding 0 keeps the pattern i + ordinal the same for every column, including the key.
        int i = offset + 0;
        $jacocoInit[105] = true;
        Long id;
        // Nullable columns are checked with isNull first, so SQL NULL becomes a Java null rather
        // than a String read from an empty cell.
        if (cursor.isNull(i + 0)) {
            $jacocoInit[106] = true;
            id = null;
        } else {
            id = Long.valueOf(cursor.getLong(i + 0));
            $jacocoInit[107] = true;
        }
        $jacocoInit[108] = true;
        String businessId;
        if (cursor.isNull(i + 1)) {
            $jacocoInit[109] = true;
            businessId = null;
        } else {
            businessId = cursor.getString(i + 1);
            $jacocoInit[110] = true;
        }
        $jacocoInit[111] = true;
        String imageUrl;
        if (cursor.isNull(i + 2)) {
            $jacocoInit[112] = true;
            imageUrl = null;
        } else {
            imageUrl = cursor.getString(i + 2);
            $jacocoInit[113] = true;
        }
        $jacocoInit[114] = true;
        String name;
        if (cursor.isNull(i + 3)) {
            $jacocoInit[115] = true;
            name = null;
        } else {
            name = cursor.getString(i + 3);
            $jacocoInit[116] = true;
        }
        $jacocoInit[117] = true;
        String tName;
        if (cursor.isNull(i + 4)) {
            $jacocoInit[118] = true;
            tName = null;
        } else {
            tName = cursor.getString(i + 4);
            $jacocoInit[119] = true;
        }
        $jacocoInit[120] = true;
        String time;
        if (cursor.isNull(i + 5)) {
            $jacocoInit[121] = true;
            time = null;
        } else {
            time = cursor.getString(i + 5);
            $jacocoInit[122] = true;
        }
        $jacocoInit[123] = true;
        // No isNull check here because the schema declares this and the other int columns NOT
        // NULL.
        int price = cursor.getInt(i + 6);
        $jacocoInit[124] = true;
        int discount = cursor.getInt(i + 7);
        $jacocoInit[125] = true;
        String token;
        if (cursor.isNull(i + 8)) {
            $jacocoInit[126] = true;
            token = null;
        } else {
            token = cursor.getString(i + 8);
            $jacocoInit[127] = true;
        }
        $jacocoInit[128] = true;
        int choiceState = cursor.getInt(i + 9);
        $jacocoInit[129] = true;
        String description;
        if (cursor.isNull(i + 10)) {
            $jacocoInit[130] = true;
            description = null;
        } else {
            description = cursor.getString(i + 10);
            $jacocoInit[131] = true;
        }
        $jacocoInit[132] = true;
        int viewQty = cursor.getInt(i + 11);
        $jacocoInit[133] = true;
        int viewtype = cursor.getInt(i + 12);
        $jacocoInit[134] = true;
        String startTime;
        if (cursor.isNull(i + 13)) {
            $jacocoInit[135] = true;
            startTime = null;
        } else {
            startTime = cursor.getString(i + 13);
            $jacocoInit[136] = true;
        }
        $jacocoInit[137] = true;
        String classHour;
        if (cursor.isNull(i + 14)) {
            $jacocoInit[138] = true;
            classHour = null;
        } else {
            classHour = cursor.getString(i + 14);
            $jacocoInit[139] = true;
        }
        $jacocoInit[140] = true;
        String classType;
        if (cursor.isNull(i + 15)) {
            $jacocoInit[141] = true;
            classType = null;
        } else {
            classType = cursor.getString(i + 15);
            $jacocoInit[142] = true;
        }
        $jacocoInit[143] = true;
        int unitPrice = cursor.getInt(i + 16);
        $jacocoInit[144] = true;
        int num = cursor.getInt(i + 17);
        $jacocoInit[145] = true;
        int grade = cursor.getInt(i + 18);
        $jacocoInit[146] = true;
        String className;
        if (cursor.isNull(i + 19)) {
            $jacocoInit[147] = true;
            className = null;
        } else {
            className = cursor.getString(i + 19);
            $jacocoInit[148] = true;
        }
        // Arguments must follow the constructor's parameter order, which matches the ordinals 0 to
        // 19 used above.
        CurriculumBeanDB entity = new CurriculumBeanDB(
            id, // id
            businessId, // businessId
            imageUrl, // imageUrl
            name, // name
            tName, // tName
            time, // time
            price, // price
            discount, // discount
            token, // token
            choiceState, // choiceState
            description, // description
            viewQty, // viewQty
            viewtype, // viewtype
            startTime, // startTime
            classHour, // classHour
            classType, // classType
            unitPrice, // unitPrice
            num, // num
            grade, // grade
            className // className
        );
        $jacocoInit[149] = true;
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CurriculumBeanDB entity, int offset) {
        // Overwrites every field of an existing entity from the row at offset, so the same
        // instance can be refilled; it reads the same columns as the other overload but applies
        // them through setters.
        Long id;
        String value;
        boolean[] $jacocoInit = $jacocoInit();
        // The key column is read at idIndex and the others at offset + n; both start from the same
        // value, so offset 3 reads id from column 3 and businessId from column 4.
        int idIndex = offset + 0;
        // value is reused for every String column, and each branch assigns it, so no value carries
        // over from the previous column. className stays null when its column is NULL.
        String className = null;
        if (cursor.isNull(idIndex + 0)) {
            $jacocoInit[150] = true;
            id = null;
        } else {
            id = Long.valueOf(cursor.getLong(idIndex + 0));
            $jacocoInit[151] = true;
        }
        // setId receives null for a NULL key cell, so a row without a key clears any id the entity
        // already had.
        entity.setId(id);
        $jacocoInit[152] = true;
        if (cursor.isNull(offset + 1)) {
            $jacocoInit[153] = true;
            value = null;
        } else {
            value = cursor.getString(offset + 1);
            $jacocoInit[154] = true;
        }
        entity.setBusinessId(value);
        $jacocoInit[155] = true;
        if (cursor.isNull(offset + 2)) {
            $jacocoInit[156] = true;
            value = null;
        } else {
            value = cursor.getString(offset + 2);
            $jacocoInit[157] = true;
        }
        entity.setImageUrl(value);
        $jacocoInit[158] = true;
        if (cursor.isNull(offset + 3)) {
            $jacocoInit[159] = true;
            value = null;
        } else {
            value = cursor.getString(offset + 3);
            $jacocoInit[160] = true;
        }
        entity.setName(value);
        $jacocoInit[161] = true;
        if (cursor.isNull(offset + 4)) {
            $jacocoInit[162] = true;
            value = null;
        } else {
            value = cursor.getString(offset + 4);
            $jacocoInit[163] = true;
        }
        entity.setTName(value);
        $jacocoInit[164] = true;
        if (cursor.isNull(offset + 5)) {
            $jacocoInit[165] = true;
            value = null;
        } else {
            value = cursor.getString(offset + 5);
            $jacocoInit[166] = true;
        }
        entity.setTime(value);
        $jacocoInit[167] = true;
        // Primitive columns go straight to their setters, with no null check because they are NOT
        // NULL in the schema.
        entity.setPrice(cursor.getInt(offset + 6));
        $jacocoInit[168] = true;
        entity.setDiscount(cursor.getInt(offset + 7));
        $jacocoInit[169] = true;
        if (cursor.isNull(offset + 8)) {
            $jacocoInit[170] = true;
            value = null;
        } else {
            value = cursor.getString(offset + 8);
            $jacocoInit[171] = true;
        }
        entity.setToken(value);
        $jacocoInit[172] = true;
        entity.setChoiceState(cursor.getInt(offset + 9));
        $jacocoInit[173] = true;
        if (cursor.isNull(offset + 10)) {
            $jacocoInit[174] = true;
            value = null;
        } else {
            value = cursor.getString(offset + 10);
            $jacocoInit[175] = true;
        }
        entity.setDescription(value);
        $jacocoInit[176] = true;
        entity.setViewQty(cursor.getInt(offset + 11));
        $jacocoInit[177] = true;
        entity.setViewtype(cursor.getInt(offset + 12));
        $jacocoInit[178] = true;
        if (cursor.isNull(offset + 13)) {
            $jacocoInit[179] = true;
            value = null;
        } else {
            value = cursor.getString(offset + 13);
            $jacocoInit[180] = true;
        }
        entity.setStartTime(value);
        $jacocoInit[181] = true;
        if (cursor.isNull(offset + 14)) {
            $jacocoInit[182] = true;
            value = null;
        } else {
            value = cursor.getString(offset + 14);
            $jacocoInit[183] = true;
        }
        entity.setClassHour(value);
        $jacocoInit[184] = true;
        if (cursor.isNull(offset + 15)) {
            $jacocoInit[185] = true;
            value = null;
        } else {
            value = cursor.getString(offset + 15);
            $jacocoInit[186] = true;
        }
        entity.setClassType(value);
        $jacocoInit[187] = true;
        entity.setUnitPrice(cursor.getInt(offset + 16));
        $jacocoInit[188] = true;
        entity.setNum(cursor.getInt(offset + 17));
        $jacocoInit[189] = true;
        entity.setGrade(cursor.getInt(offset + 18));
        $jacocoInit[190] = true;
        if (cursor.isNull(offset + 19)) {
            $jacocoInit[191] = true;
        } else {
            className = cursor.getString(offset + 19);
            $jacocoInit[192] = true;
        }
        // className is null here unless the last branch above read a non-NULL value from column
        // offset + 19.
        entity.setClassName(className);
        $jacocoInit[193] = true;
    }
     
    /**
     * Called after an INSERT with SQLite's rowid; since _id is INTEGER PRIMARY KEY the rowid
     * equals the stored _id, so writing it into the entity keeps the object and the row in step.
     */
    @Override
    protected final Long updateKeyAfterInsert(CurriculumBeanDB entity, long rowId) {
        boolean[] $jacocoInit = $jacocoInit();
        // After this, hasKey returns true for the entity, for example rowId 42 sets id to 42 and
        // the method returns 42.
        entity.setId(Long.valueOf(rowId));
        $jacocoInit[194] = true;
        Long valueOf = Long.valueOf(rowId);
        $jacocoInit[195] = true;
        return valueOf;
    }
    
    /**
     * Returns null for a null entity instead of throwing, and otherwise whatever id the entity
     * holds, which may itself be null before insert.
     */
    @Override
    public Long getKey(CurriculumBeanDB entity) {
        boolean[] $jacocoInit = $jacocoInit();
        if (entity != null) {
            $jacocoInit[196] = true;
            Long valueOf = entity.getId();
            $jacocoInit[197] = true;
            return valueOf;
        }
        $jacocoInit[198] = true;
        return null;
    }

    /**
     * Unlike getKey there is no null check on the entity, so it must be non-null; the result is
     * true only when the entity already has an id.
     */
    @Override
    public boolean hasKey(CurriculumBeanDB entity) {
        boolean hasId;
        boolean[] $jacocoInit = $jacocoInit();
        if (entity.getId() != null) {
            $jacocoInit[199] = true;
            hasId = true;
        } else {
            hasId = false;
            $jacocoInit[200] = true;
        }
        $jacocoInit[201] = true;
        return hasId;
    }

    /**
     * Always returns true, which lets AbstractDao run UPDATE statements for this entity type.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        $jacocoInit()[202] = true;
        return true;
    }

    /**
     * Returns the cached probe array if present; otherwise fetches it once, stores it in
     * $jacocoData and returns it, so every later call in this class uses the same array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData2 = $jacocoData;
        if ($jacocoData2 != null) {
            return $jacocoData2;
        }
        // Fetches a 211-slot array for this class name; the methods here set slots 0 to 202.
        boolean[] probes = Offline.getProbes(7345069966429216841L, "com/zennofen/wk/greendao/CurriculumBeanDBDao", 211);
        $jacocoData = probes;
        return probes;
    }
}
