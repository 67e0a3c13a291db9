/*
 * Maps OrderListBeanDB objects to the five-column ORDER_LIST_BEAN_DB SQLite table for greenDAO's
 * AbstractDao, which calls these hooks to create or drop the table, bind an entity's fields into
 * statements and rebuild entities from cursor rows. Column position is the shared contract:
 * createTable declares id, ids, name, token, choiceState in that order, both bindValues overloads
 * bind them as parameters 1 to 5, the readers take them from offset plus 0 to 4, and the
 * Properties ordinals use the same numbers, so a column change must be made in all four places.
 * Each method also marks slots in a lazily loaded JaCoCo probe array as it runs.
 */
package com.zennofen.wk.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.zennofen.wk.bean.OrderListBeanDB;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * DAO for table "ORDER_LIST_BEAN_DB".
*/
public class OrderListBeanDBDao extends AbstractDao<OrderListBeanDB, Long> {
public static final String TABLENAME = "ORDER_LIST_BEAN_DB";

/**
 * Both constructors hand the config to AbstractDao; the second also links the DAO to a DaoSession.
 */
public OrderListBeanDBDao(DaoConfig config) {
super(config);
getProbes()[0] = true;
}

public OrderListBeanDBDao(DaoConfig config, DaoSession daoSession) {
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
// An insert with no id bound gets a fresh row id from the AUTOINCREMENT key; CHOICE_STATE is the
// only NOT NULL column, matching the primitive int that bindValues always binds.
db.execSQL("CREATE TABLE " + constraint + "\"ORDER_LIST_BEAN_DB\" (" +
"\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
"\"IDS\" TEXT," + // 1: ids
"\"NAME\" TEXT," + // 2: name
"\"TOKEN\" TEXT," + // 3: token
"\"CHOICE_STATE\" INTEGER NOT NULL );"); // 4: choiceState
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
String sql = "DROP TABLE " + condition + "\"ORDER_LIST_BEAN_DB\"";
a[8] = true;
db.execSQL(sql);
a[9] = true;
}
/**
 * clearBindings resets every parameter to NULL first, so values left from an earlier entity on a
 * reused statement cannot leak in; each null field below is then simply skipped and stored as
 * NULL.
 */
@Override
protected final void bindValues(DatabaseStatement stmt, OrderListBeanDB entity) {
boolean[] a = getProbes();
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

String name = entity.getName();
if (name != null) {
a[18] = true;
stmt.bindString(3, name);
a[19] = true;
} else {
a[17] = true;
}

String token = entity.getToken();
if (token != null) {
a[21] = true;
stmt.bindString(4, token);
a[22] = true;
} else {
a[20] = true;
}
// choiceState is a primitive int, so it is bound on every call and never NULL.
stmt.bindLong(5, entity.getChoiceState());
a[23] = true;
}

/**
 * Same parameter order as the DatabaseStatement overload, but on the raw Android statement; keep
 * the two in step when a column changes.
 */
@Override
protected final void bindValues(SQLiteStatement stmt, OrderListBeanDB entity) {
boolean[] a = getProbes();
stmt.clearBindings();
a[24] = true;

Long id = entity.getId();
if (id != null) {
a[26] = true;
stmt.bindLong(1, id);
a[27] = true;
} else {
a[25] = true;
}

String ids = entity.getIds();
if (ids != null) {
a[29] = true;
stmt.bindString(2, ids);
a[30] = true;
} else {
a[28] = true;
}

String name = entity.getName();
if (name != null) {
a[32] = true;
stmt.bindString(3, name);
a[33] = true;
} else {
a[31] = true;
}

String token = entity.getToken();
if (token != null) {
a[35] = true;
stmt.bindString(4, token);
a[36] = true;
} else {
a[34] = true;
}
stmt.bindLong(5, entity.getChoiceState());
a[37] = true;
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
a[38] = true;
} else {
key = cursor.getLong(idIndex);
a[39] = true;
}
a[40] = true;
return key;
}
    
/**
 * Builds a new entity from five consecutive cursor columns starting at offset; with offset 3, id
 * comes from column 3, ids from 4, name from 5, token from 6 and choiceState from 7.
 */
@Override    
public OrderListBeanDB readEntity(Cursor cursor, int offset) {
boolean[] a = getProbes();
a[41] = true;
Long id;
int idIndex = offset + 0;
if (cursor.isNull(idIndex)) {
id = null;
a[42] = true;
} else {
    id = cursor.getLong(idIndex);
a[43] = true;
}
String ids;
int idsIndex = offset + 1;
a[44] = true;
if (cursor.isNull(idsIndex)) {
ids = null;
a[45] = true;
} else {
    ids = cursor.getString(idsIndex);
a[46] = true;
}
String name;
int nameIndex = offset + 2;
a[47] = true;
if (cursor.isNull(nameIndex)) {
name = null;
a[48] = true;
} else {
    name = cursor.getString(nameIndex);
a[49] = true;
}
String token;
int tokenIndex = offset + 3;
a[50] = true;
if (cursor.isNull(tokenIndex)) {
token = null;
a[51] = true;
} else {
    token = cursor.getString(tokenIndex);
a[52] = true;
}
int choiceState;
a[53] = true;
// No null check is needed because the column is declared NOT NULL.
choiceState = cursor.getInt(offset + 4);
OrderListBeanDB entity = new OrderListBeanDB(id, ids, name, token, choiceState);
a[54] = true;
return entity;
}
     
/**
 * Overwrites every field of an existing entity in place, using the same offsets as the reader
 * above.
 */
@Override
public void readEntity(Cursor cursor, OrderListBeanDB entity, int offset) {
boolean[] a = getProbes();
int idIndex = offset + 0;
if (cursor.isNull(idIndex)) {
entity.setId(null);
a[55] = true;
} else {
entity.setId(cursor.getLong(idIndex));
a[56] = true;
}
a[57] = true;
int idsIndex = offset + 1;
if (cursor.isNull(idsIndex)) {
entity.setIds(null);
a[58] = true;
} else {
entity.setIds(cursor.getString(idsIndex));
a[59] = true;
}
a[60] = true;
int nameIndex = offset + 2;
if (cursor.isNull(nameIndex)) {
entity.setName(null);
a[61] = true;
} else {
entity.setName(cursor.getString(nameIndex));
a[62] = true;
}
a[63] = true;
int tokenIndex = offset + 3;
if (cursor.isNull(tokenIndex)) {
entity.setToken(null);
a[64] = true;
} else {
entity.setToken(cursor.getString(tokenIndex));
a[65] = true;
}
a[66] = true;
entity.setChoiceState(cursor.getInt(offset + 4));
a[67] = true;
}
    
/**
 * After an insert, copies SQLite's new row id into the entity so later updates and deletes can
 * find the row, and returns it as the key.
 */
@Override
protected final Long updateKeyAfterInsert(OrderListBeanDB entity, long rowId) {
boolean[] a = getProbes();
entity.setId(rowId);
a[68] = true;
Long r = rowId;
a[69] = true;
return r;
}
    
@Override
public Long getKey(OrderListBeanDB entity) {
boolean[] a = getProbes();
// A null entity yields a null key rather than an exception.
if (entity != null) {
a[70] = true;
Long r = entity.getId();
a[71] = true;
return r;
} else {
a[72] = true;
return null;
}
}

/**
 * True only once the entity carries an id, for example after updateKeyAfterInsert has set one.
 */
@Override
public boolean hasKey(OrderListBeanDB entity) {
boolean[] a = getProbes();
boolean r;
if (entity.getId() != null) {
r = true;
 a[73] = true;
} else {
    r = false;
a[74] = true;
}

a[75] = true;
return r;
}

/**
 * Returning true lets greenDAO run updates on this entity type.
 */
@Override
protected final boolean isEntityUpdateable() {
getProbes()[76] = true;
return true;
}

/** Coverage probes of this class, fetched lazily from the offline JaCoCo agent. */
private static transient boolean[] probeData;
private static boolean[] getProbes() {
// The first call fetches the array and caches it in probeData; later calls reuse it, and 85 is the
// number of slots requested.
boolean[] probes = OrderListBeanDBDao.probeData;
if (probes == null) {
probes = Offline.getProbes(-2637141832149018144L, "com/zennofen/wk/greendao/OrderListBeanDBDao", 85);
OrderListBeanDBDao.probeData = probes;
}
return probes;
}

/**
 * Properties of entity OrderListBeanDB.<br/>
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
ids = new Property(1, String.class, "ids", false, "IDS");
a[2] = true;
}

public final static Property name;
static {
boolean[] a = getProbes();
name = new Property(2, String.class, "name", false, "NAME");
a[3] = true;
}

public final static Property token;
static {
boolean[] a = getProbes();
token = new Property(3, String.class, "token", false, "TOKEN");
a[4] = true;
}

public final static Property choiceState;
static {
boolean[] a = getProbes();
// int.class matches the NOT NULL column and the primitive value that is always bound.
choiceState = new Property(4, int.class, "choiceState", false, "CHOICE_STATE");
a[5] = true;
}

/** Coverage probes of this class, fetched lazily from the offline JaCoCo agent. */
private static boolean[] getProbes() {
boolean[] probes = OrderListBeanDBDao.Properties.probeData;
if (probes == null) {
// Six slots: one for the constructor and one for each of the five property initializers.
probes = Offline.getProbes(4912080915224724708L, "com/zennofen/wk/greendao/OrderListBeanDBDao$Properties", 6);
OrderListBeanDBDao.Properties.probeData = probes;
}
return probes;
}

}

}
