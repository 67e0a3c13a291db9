/*
 * Maps SearchDataDB objects to the eight-column SEARCH_DATA_DB SQLite table for greenDAO's
 * AbstractDao, which calls these hooks to create or drop the table, bind entity fields into
 * statements and turn cursor rows back into entities. Every column except the integer primary key
 * is nullable TEXT, so each text field follows one pattern: bound only when non-null, read back as
 * null when the column is NULL. Position ties the pieces together: the CREATE column order, bind
 * parameters 1 to 8, cursor offsets 0 to 7 and Properties ordinals 0 to 7 must stay aligned.
 * Column names here are lowercase and quoted, and the Properties column names spell them the same
 * way. Each method also marks slots in a lazily loaded JaCoCo probe array.
 */
package com.zennofen.wk.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zennofen.wk.bean.SearchDataDB;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * DAO for table "SEARCH_DATA_DB".
*/
public class SearchDataDBDao extends AbstractDao<SearchDataDB, Long> {
public static final String TABLENAME = "SEARCH_DATA_DB";

/**
 * Both constructors hand the config to AbstractDao; the second also links the DAO to a DaoSession.
 */
public SearchDataDBDao(DaoConfig config) {
super(config);
getProbes()[0] = true;
}

public SearchDataDBDao(DaoConfig config, DaoSession daoSession) {
super(config, daoSession);
getProbes()[1] = true;
}
/**
 *  Creates the underlying database table.
*/
public static void createTable(Database db, boolean ifNotExists) {
boolean[] a = getProbes();
String constraint;
// With ifNotExists false no guard is added, so SQLite rejects the statement when the table already
// exists.
if (ifNotExists) {
constraint = "IF NOT EXISTS ";
a[2] = true;
} else {
constraint = "";
a[3] = true;
}
a[4] = true;
// The quoted lowercase names are kept exactly as written; an insert with no bound id gets a new
// row id from the AUTOINCREMENT key, and with no NOT NULL on any text column every text field may
// be stored as NULL.
db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_DATA_DB\" (" +
"\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
"\"ids\" TEXT," + // 1: ids
"\"token\" TEXT," + // 2: token
"\"time\" TEXT," + // 3: time
"\"content\" TEXT," + // 4: content
"\"subject\" TEXT," + // 5: subject
"\"grade\" TEXT," + // 6: grade
"\"spare1\" TEXT);"); // 7: spare1
a[5] = true;
}
/**
 * Drops the underlying database table.
*/
public static void dropTable(Database db, boolean ifExists) {
boolean[] a = getProbes();
String condition;
// Without IF EXISTS, dropping a table that is not there makes execSQL fail.
if (ifExists) {
condition = "IF EXISTS ";
a[6] = true;
} else {
condition = "";
a[7] = true;
}
String sql = "DROP TABLE " + condition + "\"SEARCH_DATA_DB\"";
a[8] = true;
db.execSQL(sql);
a[9] = true;
}
/**
 * Parameters follow column order: id 1, ids 2, token 3, time 4, content 5, subject 6, grade 7,
 * spare1 8.
 */
@Override
protected final void bindValues(DatabaseStatement stmt, SearchDataDB entity) {
boolean[] a = getProbes();
// Clearing first resets every parameter to NULL, so a field left unbound below cannot keep a value
// from the previous entity bound to a reused statement.
stmt.clearBindings();
a[10] = true;

Long id = entity.getId();
// A null id leaves parameter 1 NULL, so SQLite assigns the row id on insert.
if (id != null) {
a[12] = true;
stmt.bindLong(1, id);
a[13] = true;
} else {
a[11] = true;
}

String ids = entity.getIds();
if (ids != null) {
a[15] = true;
stmt.bindString(2, ids);
a[16] = true;
} else {
a[14] = true;
}

String token = entity.getToken();
if (token != null) {
a[18] = true;
stmt.bindString(3, token);
a[19] = true;
} else {
a[17] = true;
}

String time = entity.getTime();
if (time != null) {
a[21] = true;
stmt.bindString(4, time);
a[22] = true;
} else {
a[20] = true;
}

String content = entity.getContent();
if (content != null) {
a[24] = true;
stmt.bindString(5, content);
a[25] = true;
} else {
a[23] = true;
}

String subject = entity.getSubject();
if (subject != null) {
a[27] = true;
stmt.bindString(6, subject);
a[28] = true;
} else {
a[26] = true;
}

String grade = entity.getGrade();
if (grade != null) {
a[30] = true;
stmt.bindString(7, grade);
a[31] = true;
} else {
a[29] = true;
}

// spare1 is handled like every other text field; when null it stays NULL in the row.
String spare1 = entity.getSpare1();
if (spare1 != null) {
a[33] = true;
stmt.bindString(8, spare1);
a[34] = true;
} else {
a[32] = true;
}
a[35] = true;
}

/**
 * Same parameter order as the DatabaseStatement overload, but on the raw Android statement; keep
 * the two in step when a column changes.
 */
@Override
protected final void bindValues(SQLiteStatement stmt, SearchDataDB entity) {
boolean[] a = getProbes();
// Same reset as above, for the same reason.
stmt.clearBindings();
a[36] = true;

Long id = entity.getId();
if (id != null) {
a[38] = true;
stmt.bindLong(1, id);
a[39] = true;
} else {
a[37] = true;
}

String ids = entity.getIds();
if (ids != null) {
a[41] = true;
stmt.bindString(2, ids);
a[42] = true;
} else {
a[40] = true;
}

String token = entity.getToken();
if (token != null) {
a[44] = true;
stmt.bindString(3, token);
a[45] = true;
} else {
a[43] = true;
}

String time = entity.getTime();
if (time != null) {
a[47] = true;
stmt.bindString(4, time);
a[48] = true;
} else {
a[46] = true;
}

String content = entity.getContent();
if (content != null) {
a[50] = true;
stmt.bindString(5, content);
a[51] = true;
} else {
a[49] = true;
}

String subject = entity.getSubject();
if (subject != null) {
a[53] = true;
stmt.bindString(6, subject);
a[54] = true;
} else {
a[52] = true;
}

String grade = entity.getGrade();
if (grade != null) {
a[56] = true;
stmt.bindString(7, grade);
a[57] = true;
} else {
a[55] = true;
}

String spare1 = entity.getSpare1();
if (spare1 != null) {
a[59] = true;
stmt.bindString(8, spare1);
a[60] = true;
} else {
a[58] = true;
}
a[61] = true;
}

/**
 * Checks isNull first because getLong would turn a NULL key into 0 instead of null.
 */
@Override
public Long readKey(Cursor cursor, int offset) {
boolean[] a = getProbes();
Long key;
int idIndex = offset + 0;
if (cursor.isNull(idIndex)) {
key = null;
a[62] = true;
} else {
key = cursor.getLong(idIndex);
a[63] = true;
}
a[64] = true;
return key;
}
    
/**
 * Reads eight consecutive columns starting at offset; with offset 2, id comes from column 2, ids
 * from 3, token from 4, time from 5, content from 6, subject from 7, grade from 8 and spare1 from
 * 9.
 */
@Override    
public SearchDataDB readEntity(Cursor cursor, int offset) {
boolean[] a = getProbes();
a[65] = true;
Long id;
int idIndex = offset + 0;
if (cursor.isNull(idIndex)) {
id = null;
a[66] = true;
} else {
    id = cursor.getLong(idIndex);
a[67] = true;
}
String ids;
int idsIndex = offset + 1;
a[68] = true;
if (cursor.isNull(idsIndex)) {
ids = null;
a[69] = true;
} else {
    ids = cursor.getString(idsIndex);
a[70] = true;
}
String token;
int tokenIndex = offset + 2;
a[71] = true;
if (cursor.isNull(tokenIndex)) {
token = null;
a[72] = true;
} else {
    token = cursor.getString(tokenIndex);
a[73] = true;
}
String time;
int timeIndex = offset + 3;
a[74] = true;
if (cursor.isNull(timeIndex)) {
time = null;
a[75] = true;
} else {
    time = cursor.getString(timeIndex);
a[76] = true;
}
String content;
int contentIndex = offset + 4;
a[77] = true;
if (cursor.isNull(contentIndex)) {
content = null;
a[78] = true;
} else {
    content = cursor.getString(contentIndex);
a[79] = true;
}
String subject;
int subjectIndex = offset + 5;
a[80] = true;
if (cursor.isNull(subjectIndex)) {
subject = null;
a[81] = true;
} else {
    subject = cursor.getString(subjectIndex);
a[82] = true;
}
String grade;
int gradeIndex = offset + 6;
a[83] = true;
if (cursor.isNull(gradeIndex)) {
grade = null;
a[84] = true;
} else {
    grade = cursor.getString(gradeIndex);
a[85] = true;
}
String spare1;
int spare1Index = offset + 7;
a[86] = true;
if (cursor.isNull(spare1Index)) {
spare1 = null;
a[87] = true;
} else {
    spare1 = cursor.getString(spare1Index);
a[88] = true;
}
// The values are passed in column order, from id through spare1.
SearchDataDB entity = new SearchDataDB(id, ids, token, time, content, subject, grade, spare1);
a[89] = true;
return entity;
}
     
/**
 * Overwrites every field of an existing entity in place, using the same offsets as the reader
 * above, so a NULL column also clears a previously set field.
 */
@Override
public void readEntity(Cursor cursor, SearchDataDB entity, int offset) {
boolean[] a = getProbes();
int idIndex = offset + 0;
if (cursor.isNull(idIndex)) {
entity.setId(null);
a[90] = true;
} else {
entity.setId(cursor.getLong(idIndex));
a[91] = true;
}
a[92] = true;
int idsIndex = offset + 1;
if (cursor.isNull(idsIndex)) {
entity.setIds(null);
a[93] = true;
} else {
entity.setIds(cursor.getString(idsIndex));
a[94] = true;
}
a[95] = true;
int tokenIndex = offset + 2;
if (cursor.isNull(tokenIndex)) {
entity.setToken(null);
a[96] = true;
} else {
entity.setToken(cursor.getString(tokenIndex));
a[97] = true;
}
a[98] = true;
int timeIndex = offset + 3;
if (cursor.isNull(timeIndex)) {
entity.setTime(null);
a[99] = true;
} else {
entity.setTime(cursor.getString(timeIndex));
a[100] = true;
}
a[101] = true;
int contentIndex = offset + 4;
if (cursor.isNull(contentIndex)) {
entity.setContent(null);
a[102] = true;
} else {
entity.setContent(cursor.getString(contentIndex));
a[103] = true;
}
a[104] = true;
int subjectIndex = offset + 5;
if (cursor.isNull(subjectIndex)) {
entity.setSubject(null);
a[105] = true;
} else {
entity.setSubject(cursor.getString(subjectIndex));
a[106] = true;
}
a[107] = true;
int gradeIndex = offset + 6;
if (cursor.isNull(gradeIndex)) {
entity.setGrade(null);
a[108] = true;
} else {
entity.setGrade(cursor.getString(gradeIndex));
a[109] = true;
}
a[110] = true;
int spare1Index = offset + 7;
if (cursor.isNull(spare1Index)) {
entity.setSpare1(null);
a[111] = true;
} else {
entity.setSpare1(cursor.getString(spare1Index));
a[112] = true;
}
a[113] = true;
}
    
/**
 * After an insert, copies SQLite's new row id into the entity so later updates and deletes can
 * find the row, and returns it as the key.
 */
@Override
protected final Long updateKeyAfterInsert(SearchDataDB entity, long rowId) {
boolean[] a = getProbes();
entity.setId(rowId);
a[114] = true;
Long r = rowId;
a[115] = true;
return r;
}
    
@Override
public Long getKey(SearchDataDB entity) {
boolean[] a = getProbes();
// A null entity yields a null key rather than an exception.
if (entity != null) {
a[116] = true;
Long r = entity.getId();
a[117] = true;
return r;
} else {
a[118] = true;
return null;
}
}

/**
 * True only once the entity carries an id, for example after updateKeyAfterInsert has set one.
 */
@Override
public boolean hasKey(SearchDataDB entity) {
boolean[] a = getProbes();
boolean r;
if (entity.getId() != null) {
r = true;
 a[119] = true;
} else {
    r = false;
a[120] = true;
}

a[121] = true;
return r;
}

/**
 * Returning true lets greenDAO run updates on this entity type.
 */
@Override
protected final boolean isEntityUpdateable() {
getProbes()[122] = true;
return true;
}

/** Coverage probes of this class, fetched lazily from the offline JaCoCo agent. */
private static transient boolean[] probeData;
private static boolean[] getProbes() {
// The first call fetches the array and caches it in probeData; later calls reuse it, and 131 is
// the number of slots requested.
boolean[] probes = SearchDataDBDao.probeData;
if (probes == null) {
probes = Offline.getProbes(336134063218772616L, "com/zennofen/wk/greendao/SearchDataDBDao", 131);
SearchDataDBDao.probeData = probes;
}
return probes;
}

/**
 * Properties of entity SearchDataDB.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public static class Properties {
/**
 * Separate probe array for the nested class, filled by its own getProbes below.
 */
private static transient boolean[] probeData;
public Properties() {
getProbes()[0] = true;
}

public final static Property id;
static {
boolean[] a = getProbes();
// Arguments are ordinal, Java type, property name, primary-key flag and column name; ordinal 0 and
// column _id match the first created column and offset plus 0 in the readers.
id = new Property(0, Long.class, "id", true, "_id");
a[1] = true;
}

public final static Property ids;
static {
boolean[] a = getProbes();
// The lowercase column name must match the quoted name in createTable, or query conditions built
// from this property would name a column that does not exist.
ids = new Property(1, String.class, "ids", false, "ids");
a[2] = true;
}

public final static Property token;
static {
boolean[] a = getProbes();
token = new Property(2, String.class, "token", false, "token");
a[3] = true;
}

public final static Property time;
static {
boolean[] a = getProbes();
time = new Property(3, String.class, "time", false, "time");
a[4] = true;
}

public final static Property content;
static {
boolean[] a = getProbes();
content = new Property(4, String.class, "content", false, "content");
a[5] = true;
}

public final static Property subject;
static {
boolean[] a = getProbes();
subject = new Property(5, String.class, "subject", false, "subject");
a[6] = true;
}

public final static Property grade;
static {
boolean[] a = getProbes();
grade = new Property(6, String.class, "grade", false, "grade");
a[7] = true;
}

public final static Property spare1;
static {
boolean[] a = getProbes();
// Ordinal 7 is the last column, matching bind parameter 8 and offset plus 7.
spare1 = new Property(7, String.class, "spare1", false, "spare1");
a[8] = true;
}

/** Coverage probes of this class, fetched lazily from the offline JaCoCo agent. */
private static boolean[] getProbes() {
boolean[] probes = SearchDataDBDao.Properties.probeData;
if (probes == null) {
// Nine slots: one for the constructor and one for each of the eight property initializers.
probes = Offline.getProbes(-1067108056537463044L, "com/zennofen/wk/greendao/SearchDataDBDao$Properties", 9);
SearchDataDBDao.Properties.probeData = probes;
}
return probes;
}

}

}
