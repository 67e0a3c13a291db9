/*
 * Wraps the OrderListBeanDBDao of the shared DaoManager session with insert, update, delete and
 * query helpers for OrderListBeanDB rows. The constructor hands the context to the DaoManager
 * singleton, so the first helper used opens the database. Each call fetches the session again
 * through getSession, so the helpers keep working after DaoManager.close. Most write methods catch
 * any exception, print it and return false, but insert2, deleteWhere and the queries let
 * exceptions reach the caller. Filtered queries match on token or ids and return the newest ids
 * first.
 */
package com.zennofen.wk.dbutil;

import android.content.Context;

import com.zennofen.wk.bean.OrderListBeanDB;
import com.zennofen.wk.greendao.OrderListBeanDBDao;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.greendao.query.DeleteQuery;

public class OrderListDbUtil {

    private DaoManager daoManager;

    private OrderListBeanDB currentOrder;

    /**
     * Each helper built overwrites the singleton's context, but the context only matters until the
     * database is first opened.
     */
    public OrderListDbUtil(Context context) {
        daoManager = DaoManager.getInstance();
        daoManager.setContext(context);
    }

    /**
     * 增加
     */
    public boolean insert2(OrderListBeanDB mOrderListBeanDB) {
        boolean flag = false;
        // insert yields the new row id, and -1 marks a failed insert, so any other value gives
        // true; exceptions are not caught here.
        flag= daoManager.getSession().getOrderListBeanDBDao().insert(mOrderListBeanDB) !=-1 ;
        return flag;
    }


    /**
     * 增加多条数据
     * @param list 增加的实体对象集合
     */

    public boolean insertAll(final List<OrderListBeanDB> list){
        boolean flag = false;
        try {
            // All inserts run in one transaction: if one throws, none are kept and false is
            // returned. An empty list commits nothing and returns true.
            daoManager.getSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (OrderListBeanDB OrderListBeanDB : list) {
                        // insertOrReplace overwrites an existing row with the same key instead of
                        // failing.
                        daoManager.getSession().getOrderListBeanDBDao().insertOrReplace(OrderListBeanDB);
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
    public boolean update2(OrderListBeanDB mOrderListBeanDB) {
        boolean flag = false;
        try {
            // The row is matched by the entity's key, so the key must already be set.
            daoManager.getSession().getOrderListBeanDBDao().update(mOrderListBeanDB);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();

        }
        return flag;
    }

    /**
     * 删除单条记录
     */

    public boolean delete2(OrderListBeanDB mOrderListBeanDB) {
        boolean flag = false;
        try {

            daoManager.getSession().getOrderListBeanDBDao().delete(mOrderListBeanDB);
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
            // A key with no row deletes nothing, and the method still returns true.
            daoManager.getSession().getOrderListBeanDBDao().deleteByKey(key);
            flag = true;
        }catch (Exception e){
            e.printStackTrace();

        }
        return flag;
    }

    /**
     * 删除token和ids都匹配的记录
     */
    public void deleteWhere(String userId,String AC_NORMAL_Type){
        // Both conditions must hold: token equals userId and ids equals AC_NORMAL_Type.
        DeleteQuery<OrderListBeanDB> bd = daoManager.getSession().getOrderListBeanDBDao().queryBuilder()
                .where(OrderListBeanDBDao.Properties.token.eq(userId), OrderListBeanDBDao.Properties.ids.eq(AC_NORMAL_Type))
                .buildDelete();
        // Rows are removed in SQL, but matching entities stay in the session cache until
        // closeSession clears it.
        bd.executeDeleteWithoutDetachingEntities();
    }
    /**
     * 删除数据库理数据
     */
    public boolean deleteList(List<OrderListBeanDB> list){
        boolean flag = false;
        try{
            Iterator<OrderListBeanDB> listIterator = list.iterator();
            // Deletes run one by one without a transaction, so a failure partway keeps the earlier
            // deletes and returns false.
            while(listIterator.hasNext()) {
                OrderListBeanDB searchDataDB = listIterator.next();
                daoManager.getSession().getOrderListBeanDBDao().delete(searchDataDB);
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
    public boolean deleteAll2(){
        boolean flag = false;
        try {
            daoManager.getSession().getOrderListBeanDBDao().deleteAll();
            flag = true;
        }catch (Exception e){

            e.printStackTrace();

        }
        return flag;
    }



    /**
     * 查询所有记录
     */
    public List<OrderListBeanDB> loadAll2(){
        List<OrderListBeanDB> list  = daoManager.getSession().getOrderListBeanDBDao().loadAll();
        return  list;
    }

    /**
     * 通过主键id查询
     */
    public OrderListBeanDB load2(long key){
        OrderListBeanDB OrderListBeanDB = daoManager.getSession().getOrderListBeanDBDao().load(key);
        return  OrderListBeanDB;
    }

    /**
     * 根据ids查询，按id倒序
     */

    public List<OrderListBeanDB> queryByIds(String u) {
        // Returns an empty list when nothing matches.
        return daoManager.getSession().getOrderListBeanDBDao().queryBuilder()
                .where(OrderListBeanDBDao.Properties.ids.eq(u))
                .orderDesc(OrderListBeanDBDao.Properties.id)
                .list();
    }
    /**
     * 根据token查询，按id倒序
     */

    public List<OrderListBeanDB> queryByToken(String u) {
        return daoManager.getSession().getOrderListBeanDBDao().queryBuilder()
                .where(OrderListBeanDBDao.Properties.token.eq(u))
                .orderDesc(OrderListBeanDBDao.Properties.id)
                .list();
    }

    /**
     * 查询总条数
     */
    public int countByToken(String pkgname) {
        // Counts by loading every matching row and taking the list size; the ordering does not
        // change the count.
        return daoManager.getSession().getOrderListBeanDBDao().queryBuilder()
                .where(OrderListBeanDBDao.Properties.token.eq(pkgname))
                .orderDesc(OrderListBeanDBDao.Properties.id)
                .list().size();
    }






    /**
     * 分页
     */
    public List<OrderListBeanDB> loadPage(int page, int pageSize){
        // page is 1-based. With page 3 and pageSize 10, the offset is 20, so rows 21 to 30 are
        // returned in descending id order.
        List<OrderListBeanDB> list  = daoManager.getSession().getOrderListBeanDBDao().queryBuilder()
                .orderDesc(OrderListBeanDBDao.Properties.id)
                .offset((page - 1) * pageSize)
                .limit(pageSize)
                .list();
        return  list;
    }

    /**
     * 原始语句查询
     */
    public List<OrderListBeanDB> queryRaw2(String where, String[] args){
        // greenDAO appends where directly after its select-all statement, so the text must start
        // with its own WHERE or ORDER clause, with ? placeholders filled from args.
        List<OrderListBeanDB> list  = daoManager.getSession().getOrderListBeanDBDao().queryRaw(where,args);
        return  list;
    }



}
