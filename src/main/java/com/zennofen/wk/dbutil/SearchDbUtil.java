/*
 * Wraps the SearchDataDBDao of the shared DaoManager session with insert, update, delete and query
 * helpers for search entries. It follows the same pattern as the order helper: the constructor
 * passes the context to the singleton, and each call fetches the session again. Write methods
 * print exceptions and return false, except insert3, which lets them through, as the queries do.
 * Paging here orders by time, not id.
 */
package com.zennofen.wk.dbutil;

import android.content.Context;

import com.zennofen.wk.bean.SearchDataDB;
import com.zennofen.wk.greendao.SearchDataDBDao;

import java.util.Iterator;
import java.util.List;

public class SearchDbUtil {

    private DaoManager daoManager;

    private SearchDataDB currentSearch;

    /**
     * The context set here only takes effect if the database has not been opened yet.
     */
    public SearchDbUtil(Context context) {
        daoManager = DaoManager.getInstance();
        daoManager.setContext(context);
    }

    /**
     * 增加
     */
    public boolean insert3(SearchDataDB searchDataDB) {
        boolean flag = false;
        // Returns true unless insert reports the row id -1; a duplicate key throws rather than
        // returning false.
        flag= daoManager.getSession().getSearchDataDBDao().insert(searchDataDB) !=-1 ;
        return flag;
    }


    /**
     * 增加多条数据
     * @param searchs 增加的实体对象集合
     */

    public boolean insertAll(final List<SearchDataDB> searchs){
        boolean flag = false;
        try {
            // One transaction for the whole list: a failing insertOrReplace rolls back every entry
            // and gives false.
            daoManager.getSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (SearchDataDB searchDataDB : searchs) {
                        daoManager.getSession().getSearchDataDBDao().insertOrReplace(searchDataDB);
                    }
                }
            });
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();

        }
        return flag;
    }



    /**
     * 修改
     */
    public boolean update3(SearchDataDB searchDataDB) {
        boolean flag = false;
        try {
            daoManager.getSession().getSearchDataDBDao().update(searchDataDB);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();

        }
        return flag;
    }

    /**
     * 删除单条记录
     */

    public boolean delete3(SearchDataDB searchDataDB) {
        boolean flag = false;
        try {

            daoManager.getSession().getSearchDataDBDao().delete(searchDataDB);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();

        }
        return flag;
    }




    /**
     * 根据主键id删除
     */
    public boolean deleteById(long key){
        boolean flag = false;
        try {
            // Deleting a key that has no row still returns true.
            daoManager.getSession().getSearchDataDBDao().deleteByKey(key);
            flag = true;
        }catch (Exception e){
            e.printStackTrace();

        }
        return flag;
    }

    /**
     * 删除数据库理数据
     */
    public boolean deleteList(List<SearchDataDB> list){
        boolean flag = false;
        try{
            Iterator<SearchDataDB> listIterator = list.iterator();
            // No transaction wraps these deletes, so earlier ones persist if a later one throws.
            while(listIterator.hasNext()) {
                SearchDataDB searchDataDB = listIterator.next();
                daoManager.getSession().getSearchDataDBDao().delete(searchDataDB);
            }
            flag = true;
        }catch (Exception e){
            e.printStackTrace();

        }
        return flag;
    }

    /**
     * 删除所有数据
     */
    public boolean deleteAll3(){
        boolean flag = false;
        try {
            daoManager.getSession().getSearchDataDBDao().deleteAll();
            flag = true;
        }catch (Exception e){

            e.printStackTrace();

        }
        return flag;
    }



    /**
     * 查询所有记录
     */
    public List<SearchDataDB> loadAll3(){
        List<SearchDataDB> list  = daoManager.getSession().getSearchDataDBDao().loadAll();
        return  list;
    }

    /**
     * 通过主键id查询
     */
    public SearchDataDB load3(long key){
        SearchDataDB searchDataDB = daoManager.getSession().getSearchDataDBDao().load(key);
        return  searchDataDB;
    }

    /**
     * 根据time查询，按id倒序
     */

    public List<SearchDataDB> queryByTime(String u) {
        // Exact equality on time, with the newest ids first.
        return daoManager.getSession().getSearchDataDBDao().queryBuilder()
                .where(SearchDataDBDao.Properties.time.eq(u))
                .orderDesc(SearchDataDBDao.Properties.id)
                .list();
    }

    /**
     * 根据content查询，按id倒序
     */
    public List<SearchDataDB> queryByContent(String u) {
        // Only an exact content match is returned, not a substring match.
        return daoManager.getSession().getSearchDataDBDao().queryBuilder()
                .where(SearchDataDBDao.Properties.content.eq(u))
                .orderDesc(SearchDataDBDao.Properties.id)
                .list();
    }




    /**
     * 分页
     */
    public List<SearchDataDB> loadPage(int page, int pageSize){
        // Ordered by time descending. For page 2 with pageSize 5, the offset is 5, so entries 6 to
        // 10 are returned.
        List<SearchDataDB> list  = daoManager.getSession().getSearchDataDBDao().queryBuilder()
                .orderDesc(SearchDataDBDao.Properties.time)
                .offset((page - 1) * pageSize)
                .limit(pageSize)
                .list();
        return  list;
    }

    /**
     * 原始语句查询
     */
    public List<SearchDataDB> queryRaw3(String where, String[] args){
        // where is appended to the select-all statement and must supply its own WHERE keyword.
        List<SearchDataDB> list  = daoManager.getSession().getSearchDataDBDao().queryRaw(where,args);
        return  list;
    }



}
