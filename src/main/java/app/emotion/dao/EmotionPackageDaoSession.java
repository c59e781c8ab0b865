/*
 * Holds the session's single emotion package DAO, built from a copy of the master's config with
 * the session's identity scope.
 */
package app.emotion.dao;

import com.kwai.emotionsdk.db.dao.EmotionPackageDao;

import model.ResultEvent;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Session holding the emotion package DAO.
 */
public class EmotionPackageDaoSession extends AbstractDaoSession {
    public final DaoConfig daoConfig;
    public final EmotionPackageDao emotionPackageDao;

    public EmotionPackageDaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloned so the identity scope set next stays per session and leaves the master's shared
        // config unchanged.
        this.daoConfig = daoConfigMap.get(EmotionPackageDao.class).clone();
        this.daoConfig.initIdentityScope(type);
        this.emotionPackageDao = new EmotionPackageDao(this.daoConfig, this);
        // The DAO is registered under the ResultEvent class, so the session's generic entity
        // lookups use that class as the key.
        registerDao(ResultEvent.class, this.emotionPackageDao);
    }

    public EmotionPackageDao getEmotionPackageDao() {
        return this.emotionPackageDao;
    }
}
