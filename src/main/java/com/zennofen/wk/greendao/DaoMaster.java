/*
 * Defines the SQLite schema for four entity tables and hands out sessions for reading and writing
 * them. createAllTables and dropAllTables run each table's DAO DDL in a fixed order. OpenHelper
 * calls createAllTables when the database file is first created, and DevOpenHelper, on a version
 * increase, drops every table and rebuilds it empty. A DaoMaster wraps an open Database and
 * registers each DAO class so the base class builds one DaoConfig per table. Every session it
 * creates receives that shared config map together with an identity scope type.
 */
package com.zennofen.wk.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/** 
 * The master class that holds the database and manages data access.
 */
public class DaoMaster extends AbstractDaoMaster {

    private static transient boolean[] $jacocoData;

    /** Current schema version. */
    public static final int SCHEMA_VERSION = 8;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        boolean[] $jacocoInit = $jacocoInit();
        // With ifNotExists false, each CREATE TABLE fails if the table already exists; true makes
        // repeated calls harmless.
        CurriculumBeanDBDao.createTable(db, ifNotExists);
        $jacocoInit[0] = true;
        OrderListBeanDBDao.createTable(db, ifNotExists);
        $jacocoInit[1] = true;
        SearchDataDBDao.createTable(db, ifNotExists);
        $jacocoInit[2] = true;
        TeacherSearchDataDBDao.createTable(db, ifNotExists);
        $jacocoInit[3] = true;
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        boolean[] $jacocoInit = $jacocoInit();
        // With ifExists true, a missing table is skipped instead of raising an SQL error, so the
        // drop succeeds even if an older schema never had that table.
        CurriculumBeanDBDao.dropTable(db, ifExists);
        $jacocoInit[4] = true;
        OrderListBeanDBDao.dropTable(db, ifExists);
        $jacocoInit[5] = true;
        SearchDataDBDao.dropTable(db, ifExists);
        $jacocoInit[6] = true;
        TeacherSearchDataDBDao.dropTable(db, ifExists);
        $jacocoInit[7] = true;
    }
    
    /** WARNING: Drops all table on Upgrade! */
    public static class DevOpenHelper extends OpenHelper {

        private static transient boolean[] $jacocoData;

        public DevOpenHelper(Context context, String name) {
            super(context, name);
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }
 
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[1] = true;
        }
 
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            boolean[] $jacocoInit = $jacocoInit();
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            $jacocoInit[2] = true;
            // Discards every row in all four tables; onCreate then rebuilds them empty at the
            // current SCHEMA_VERSION.
            dropAllTables(db, true);
            $jacocoInit[3] = true;
            // onCreate uses ifNotExists false, which works here only because the drop step has
            // just removed the tables.
            onCreate(db);
            $jacocoInit[4] = true;
        }

        /**
         * Returns the cached JaCoCo probe array, fetching it from the offline runtime on the first
         * call; each method then marks its own indices true as it runs.
         */
        private static boolean[] $jacocoInit() {
            boolean[] zArr = $jacocoData;
            if (zArr == null) {
                zArr = Offline.getProbes(4714158264283505183L, "com/zennofen/wk/greendao/DaoMaster$DevOpenHelper", 5);
                $jacocoData = zArr;
            }
            return zArr;
        }
    }
    
    /** Simple class that extends DatabaseOpenHelper allowing subclasses to add onUpgrade methods. */
    public static abstract class OpenHelper extends DatabaseOpenHelper {

        private static transient boolean[] $jacocoData;

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }
 
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[1] = true;
        }
 
        @Override
        public void onCreate(Database db) {
            boolean[] $jacocoInit = $jacocoInit();
            // Runs once on a file with no schema yet; since creation uses ifNotExists false, an
            // existing table here surfaces as an SQL error.
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            $jacocoInit[2] = true;
            createAllTables(db, false);
            $jacocoInit[3] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] zArr = $jacocoData;
            if (zArr == null) {
                zArr = Offline.getProbes(-2910772086708225263L, "com/zennofen/wk/greendao/DaoMaster$OpenHelper", 4);
                $jacocoData = zArr;
            }
            return zArr;
        }
    }
    
    /** Creates a new database or connects to an existing database, and returns the default daosession. */
    public static DaoSession newDevSession(Context context, String name) {
        boolean[] $jacocoInit = $jacocoInit();
        // getWritableDb opens or creates the file and may run onCreate or onUpgrade before the
        // DaoMaster is built; because DevOpenHelper is used, any schema version increase wipes
        // stored data.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        $jacocoInit[8] = true;
        DaoMaster daoMaster = new DaoMaster(db);
        $jacocoInit[9] = true;
        DaoSession services = daoMaster.createSession();
        $jacocoInit[10] = true;
        return services;
    }
    
    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw Android database in greenDAO's StandardDatabase adapter so that DAO
        // registration lives only in the Database constructor.
        this(new StandardDatabase(db));
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[11] = true;
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[12] = true;
        // Each call makes the base class build a DaoConfig and store it in daoConfigMap keyed by
        // DAO class; DaoSession looks up exactly these four keys, so a new DAO must be registered
        // here too.
        registerDaoClass(CurriculumBeanDBDao.class);
        $jacocoInit[13] = true;
        registerDaoClass(OrderListBeanDBDao.class);
        $jacocoInit[14] = true;
        registerDaoClass(SearchDataDBDao.class);
        $jacocoInit[15] = true;
        registerDaoClass(TeacherSearchDataDBDao.class);
        $jacocoInit[16] = true;
    }
    
    @Override
    public DaoSession newSession() {
        boolean[] $jacocoInit = $jacocoInit();
        DaoSession createSession = createSession();
        $jacocoInit[20] = true;
        return createSession;
    }

    public DaoSession createSession() {
        boolean[] $jacocoInit = $jacocoInit();
        // With Session scope, each session caches loaded entities by key, so loading the same row
        // twice in one session yields one object.
        DaoSession daoSession = new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
        $jacocoInit[17] = true;
        return daoSession;
    }
    
    @Override
    public AbstractDaoSession newSession(IdentityScopeType type) {
        boolean[] $jacocoInit = $jacocoInit();
        DaoSession createSession = createSession(type);
        $jacocoInit[19] = true;
        return createSession;
    }

    public DaoSession createSession(IdentityScopeType type) {
        boolean[] $jacocoInit = $jacocoInit();
        // The same config map goes to every session; DaoSession clones each entry, so sessions
        // with different scope types do not share caches.
        DaoSession daoSession = new DaoSession(db, type, daoConfigMap);
        $jacocoInit[18] = true;
        return daoSession;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(-3897392887112167332L, "com/zennofen/wk/greendao/DaoMaster", 21);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
