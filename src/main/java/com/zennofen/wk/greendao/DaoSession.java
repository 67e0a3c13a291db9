/*
 * Holds one DAO per entity table for a single session, each backed by its own copy of the master's
 * DaoConfig. The constructor clones the four configs from the map built by DaoMaster and gives
 * each clone an identity scope of the requested type. It then builds the DAOs on those clones and
 * registers them by entity class, so the base session's generic insert, load and query calls reach
 * the right DAO. Because the scopes live on the cloned configs, entity caches are per session, and
 * clearAllIdentityScopes empties them without touching the database.
 */
package com.zennofen.wk.greendao;

import com.zennofen.wk.bean.CurriculumBeanDB;
import com.zennofen.wk.bean.OrderListBeanDB;
import com.zennofen.wk.bean.SearchDataDB;
import com.zennofen.wk.bean.TeacherSearchDataDB;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class DaoSession extends AbstractDaoSession {

    private static transient boolean[] $jacocoData;

    private final DaoConfig curriculumBeanDBConfig;
    private final DaoConfig orderListBeanDBConfig;
    private final DaoConfig searchDataDBConfig;
    private final DaoConfig teacherSearchDataDBConfig;

    private final CurriculumBeanDBDao curriculumBeanDBDao;
    private final OrderListBeanDBDao orderListBeanDBDao;
    private final SearchDataDBDao searchDataDBDao;
    private final TeacherSearchDataDBDao teacherSearchDataDBDao;

    /**
     * The map needs an entry for each of the four DAO classes; a missing key makes get return
     * null, and the clone call then throws NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
 
        // Cloning keeps this session's identity scope apart from other sessions that share the
        // master's map; without it, those sessions would share one entity cache.
        curriculumBeanDBConfig = daoConfigMap.get(CurriculumBeanDBDao.class).clone();
        $jacocoInit[1] = true;
        curriculumBeanDBConfig.initIdentityScope(type);
        $jacocoInit[2] = true;

        orderListBeanDBConfig = daoConfigMap.get(OrderListBeanDBDao.class).clone();
        $jacocoInit[3] = true;
        orderListBeanDBConfig.initIdentityScope(type);
        $jacocoInit[4] = true;

        searchDataDBConfig = daoConfigMap.get(SearchDataDBDao.class).clone();
        $jacocoInit[5] = true;
        searchDataDBConfig.initIdentityScope(type);
        $jacocoInit[6] = true;

        teacherSearchDataDBConfig = daoConfigMap.get(TeacherSearchDataDBDao.class).clone();
        $jacocoInit[7] = true;
        teacherSearchDataDBConfig.initIdentityScope(type);
        $jacocoInit[8] = true;
 
        // The DAOs are built only after every config has its scope, because each DAO takes the
        // identity scope from its config when it is constructed.
        curriculumBeanDBDao = new CurriculumBeanDBDao(curriculumBeanDBConfig, this);
        $jacocoInit[9] = true;
        orderListBeanDBDao = new OrderListBeanDBDao(orderListBeanDBConfig, this);
        $jacocoInit[10] = true;
        searchDataDBDao = new SearchDataDBDao(searchDataDBConfig, this);
        $jacocoInit[11] = true;
        teacherSearchDataDBDao = new TeacherSearchDataDBDao(teacherSearchDataDBConfig, this);
        $jacocoInit[12] = true;

        // Keyed by entity class, which lets AbstractDaoSession methods such as insert(entity) find
        // the DAO from the object's class.
        registerDao(CurriculumBeanDB.class, curriculumBeanDBDao);
        $jacocoInit[13] = true;
        registerDao(OrderListBeanDB.class, orderListBeanDBDao);
        $jacocoInit[14] = true;
        registerDao(SearchDataDB.class, searchDataDBDao);
        $jacocoInit[15] = true;
        registerDao(TeacherSearchDataDB.class, teacherSearchDataDBDao);
        $jacocoInit[16] = true;
    }
    
    /**
     * Empties the entity cache of all four tables, so later loads build objects from fresh
     * database rows rather than returning cached instances.
     */
    public void clearAllIdentityScopes() {
        boolean[] $jacocoInit = $jacocoInit();
        curriculumBeanDBConfig.clearIdentityScope();
        $jacocoInit[17] = true;
        orderListBeanDBConfig.clearIdentityScope();
        $jacocoInit[18] = true;
        searchDataDBConfig.clearIdentityScope();
        $jacocoInit[19] = true;
        teacherSearchDataDBConfig.clearIdentityScope();
        $jacocoInit[20] = true;
    }

    /**
     * Returns the instance built in the constructor, so every call on one session yields the same
     * DAO bound to this session's identity scope.
     */
    public CurriculumBeanDBDao getCurriculumBeanDBDao() {
        boolean[] $jacocoInit = $jacocoInit();
        CurriculumBeanDBDao curriculumBeanDBDao = this.curriculumBeanDBDao;
        $jacocoInit[21] = true;
        return curriculumBeanDBDao;
    }

    public OrderListBeanDBDao getOrderListBeanDBDao() {
        boolean[] $jacocoInit = $jacocoInit();
        OrderListBeanDBDao orderListBeanDBDao = this.orderListBeanDBDao;
        $jacocoInit[22] = true;
        return orderListBeanDBDao;
    }

    public SearchDataDBDao getSearchDataDBDao() {
        boolean[] $jacocoInit = $jacocoInit();
        SearchDataDBDao searchDataDBDao = this.searchDataDBDao;
        $jacocoInit[23] = true;
        return searchDataDBDao;
    }

    public TeacherSearchDataDBDao getTeacherSearchDataDBDao() {
        boolean[] $jacocoInit = $jacocoInit();
        TeacherSearchDataDBDao teacherSearchDataDBDao = this.teacherSearchDataDBDao;
        $jacocoInit[24] = true;
        return teacherSearchDataDBDao;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(994039494972614600L, "com/zennofen/wk/greendao/DaoSession", 25);
            $jacocoData = zArr;
        }
        return zArr;
    }
}
