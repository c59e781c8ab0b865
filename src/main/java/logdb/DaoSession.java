/*
 * Each session clones the master's LogRecordDao config, builds its own LogRecordDao on that clone
 * and registers it for LogRecordEntity.
 */
package logdb;

import com.kwai.kanas.db.greendao.LogRecordDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/** Session over the client log database, holding its one DAO. */
public class DaoSession extends AbstractDaoSession {
    public final DaoConfig logRecordDaoConfig;
    public final LogRecordDao logRecordDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // The config is cloned so that this session's identity scope stays out of the master's
        // shared map and out of other sessions.
        logRecordDaoConfig = daoConfigMap.get(LogRecordDao.class).clone();
        logRecordDaoConfig.initIdentityScope(type);
        logRecordDao = new LogRecordDao(logRecordDaoConfig, this);
        // Registration lets the session's generic entity calls on LogRecordEntity reach this DAO.
        registerDao(LogRecordEntity.class, logRecordDao);
    }
}
