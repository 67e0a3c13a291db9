/*
 * Opens the database like DevOpenHelper but replaces its upgrade step: when the stored schema
 * version is older, the four entity tables are migrated with MigrationHelper instead of being
 * dropped and recreated empty.
 */
package com.zennofen.wk.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * description:greendao 更新帮助类
 */

public class GawOpenHelper extends DaoMaster.DevOpenHelper {

    private static transient boolean[] $jacocoData;

    public GawOpenHelper(Context context, String name) {
        super(context, name);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    public GawOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[1] = true;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Overriding the SQLiteDatabase variant takes over before greenDAO's DatabaseOpenHelper
        // would forward to onUpgrade(Database, ...), so DevOpenHelper's drop-all path does not
        // run; oldVersion and newVersion go unused, so every upgrade gets the same migration.
        boolean[] $jacocoInit = $jacocoInit();
        MigrationHelper.migrate(db, OrderListBeanDBDao.class, CurriculumBeanDBDao.class,
                SearchDataDBDao.class, TeacherSearchDataDBDao.class);
        $jacocoInit[2] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(5076195068637913386L, "com/zennofen/wk/greendao/GawOpenHelper", 3);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
