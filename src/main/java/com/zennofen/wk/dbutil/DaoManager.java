/*
 * Keeps one process-wide greenDAO DaoMaster and DaoSession for the "search.db" database and opens
 * them lazily. getSession builds the DaoMaster through getDaoSession on first use. setContext must
 * be called before that, because the open helper is created from the stored context. close
 * releases the helper and the session and drops the DaoMaster, so the next getSession reopens
 * everything.
 */
package com.zennofen.wk.dbutil;

import android.content.Context;

import com.zennofen.wk.greendao.DaoMaster;
import com.zennofen.wk.greendao.DaoSession;

import org.greenrobot.greendao.query.QueryBuilder;

public class DaoManager {
    private static final String TAG = DaoManager.class.getSimpleName();

    /**
     * Holds a DaoMaster despite its name; getSession and getDaoSession each fill it when it is
     * null.
     */
    private static DaoMaster daoSession;
    //多线程中要被共享的使用volatile关键字修饰
    private static  volatile  DaoManager instance;

    //数据库名: the one MyApplication opens, so the search history is kept in a single database
    private static final String DB_NAME = "search.db";
    private static DaoMaster.DevOpenHelper helper;
    private Context context;
    private static DaoSession session;

    public DaoManager() {
    }

    /**
     * Synchronized so two threads cannot each create an instance; getSession and getDaoSession are
     * not synchronized.
     */
    public  static synchronized DaoManager getInstance() {
        if (instance == null) {
            instance = new DaoManager();
        }
        return instance;
    }

    public  void setContext(Context context){
        this.context = context;
    }

    public DaoSession getSession(){
        if (session == null) {
            if (daoSession == null){
                daoSession = getDaoSession();
            }
            // Cached so every caller shares one session and its identity scope of loaded entities.
            session = daoSession.newSession();
        }
        return session;
    }
    /**
     * 获取DaoMaster对象，初始化数据库
     */
    public DaoMaster getDaoSession() {
        if (daoSession == null) {
            // The context is used only here, when the database is first opened; a DevOpenHelper
            // drops and recreates all tables on a schema upgrade.
            helper = new DaoMaster.DevOpenHelper(context, DB_NAME, null);
            daoSession = new DaoMaster(helper.getWritableDatabase());
            enableSqlLogging();
        }
        return daoSession;
    }
    public void enableSqlLogging(){
        // Every query built afterwards logs its SQL and bound values.
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
    }
    /**
     * 关闭数据库
     */
    public void close(){
        // The DaoMaster is dropped, so a later getSession reopens the database.
        closeHelper();
        closeSession();
        daoSession = null;
    }
    /**
     * 关闭数据库
     */
    public void closeHelper() {
        if (helper != null){
            helper.close();
            helper = null;
        }
    }


    /**
     * 清空并释放会话
     */
    public void closeSession() {
        if (session!=null) {
            // Drops cached entities, so a new session reads rows fresh from the database.
            session.clearAllIdentityScopes();
            session = null;
        }

    }


}
