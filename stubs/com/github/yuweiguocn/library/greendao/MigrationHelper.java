// Stand-in for GreenDaoUpgradeHelper (com.github.yuweiguocn.library.greendao.MigrationHelper): keeps the rows of greenDAO tables across a schema change.
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Copies each DAO's table into a temporary table, drops and recreates the tables with the DAOs'
 * own dropTable/createTable, then copies back the columns that the old and new tables share.
 */
public final class MigrationHelper {

    @SafeVarargs
    public static void migrate(SQLiteDatabase db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        Database database = new StandardDatabase(db);
        List<DaoConfig> configs = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            configs.add(new DaoConfig(database, daoClass));
        }
        for (DaoConfig config : configs) {
            if (tableExists(database, config.tablename)) {
                database.execSQL("DROP TABLE IF EXISTS " + quote(temp(config)));
                database.execSQL("CREATE TEMPORARY TABLE " + quote(temp(config)) + " AS SELECT * FROM " + quote(config.tablename));
            }
        }
        callStatic(database, daoClasses, "dropTable");
        callStatic(database, daoClasses, "createTable");
        for (DaoConfig config : configs) {
            if (!tableExists(database, temp(config))) {
                continue;
            }
            List<String> oldColumns = columns(database, temp(config));
            List<String> shared = new ArrayList<>();
            for (String column : config.allColumns) {
                if (oldColumns.contains(column)) {
                    shared.add(quote(column));
                }
            }
            if (!shared.isEmpty()) {
                String list = android.text.TextUtils.join(",", shared);
                database.execSQL("INSERT INTO " + quote(config.tablename) + " (" + list + ") SELECT " + list + " FROM " + quote(temp(config)));
            }
            database.execSQL("DROP TABLE " + quote(temp(config)));
        }
    }

    private static String temp(DaoConfig config) {
        return config.tablename + "_TEMP";
    }

    private static String quote(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    private static boolean tableExists(Database database, String table) {
        Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?"
                + " UNION ALL SELECT COUNT(*) FROM sqlite_temp_master WHERE type = 'table' AND name = ?", new String[]{table, table});
        try {
            int count = 0;
            while (cursor.moveToNext()) {
                count += cursor.getInt(0);
            }
            return count > 0;
        } finally {
            cursor.close();
        }
    }

    private static List<String> columns(Database database, String table) {
        Cursor cursor = database.rawQuery("SELECT * FROM " + quote(table) + " LIMIT 0", null);
        try {
            return Arrays.asList(cursor.getColumnNames());
        } finally {
            cursor.close();
        }
    }

    /** Runs each DAO's static method(Database, boolean ifExists/ifNotExists) with true. */
    private static void callStatic(Database database, Class<? extends AbstractDao<?, ?>>[] daoClasses, String name) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            try {
                daoClass.getMethod(name, Database.class, boolean.class).invoke(null, database, true);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                throw new IllegalStateException("cannot run " + daoClass.getSimpleName() + "." + name, e);
            }
        }
    }
}
