package app.userdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.database.sqlite.SQLiteDatabase;

import com.kwai.user.base.chat.target.bean.FollowUser;
import com.kwai.user.base.chat.target.bean.UserSimpleInfo;
import com.kwai.user.base.db.dao.FollowUserDao;
import com.kwai.user.base.db.dao.UserSimpleInfoDao;

import java.util.Arrays;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user tables through the session's DAOs: stored, replaced by id, read back. */
@RunWith(RobolectricTestRunner.class)
public class UserDbSessionTest {

    @Test
    public void usersAndFollowsAreStoredByIdThroughTheSession() {
        Database db = new StandardDatabase(SQLiteDatabase.create(null));
        UserSimpleInfoDao.createTable(db, false);
        FollowUserDao.createTable(db, true);
        UserDbSession session = new UserDbSession();
        session.userSimpleInfoDaoConfig = new DaoConfig(db, UserSimpleInfoDao.class);
        session.userSimpleInfoDao = new UserSimpleInfoDao(session.userSimpleInfoDaoConfig, session);
        session.followUserDaoConfig = new DaoConfig(db, FollowUserDao.class);
        session.followUserDao = new FollowUserDao(session.followUserDaoConfig, session);

        UserSimpleInfoDao users = session.getUserSimpleInfoDao();
        assertSame(session.userSimpleInfoDao, users);
        users.insertOrReplaceInTx(Arrays.asList(new UserSimpleInfo("1", "im", 0, "Ann"),
                new UserSimpleInfo("2", "im", 1, null)));
        users.insertOrReplace(new UserSimpleInfo("1", "im", 0, "Anna"));
        session.followUserDao.insert(new FollowUser("2", 1000L));

        assertEquals(2, users.count());
        assertEquals("Anna", users.load("1").mName);
        UserSimpleInfo second = users.load("2");
        assertEquals(1, second.mType);
        assertNull(second.mName);
        assertEquals(1000L, session.followUserDao.load("2").mFollowTime);
        assertNull(session.followUserDao.load("1"));
    }
}
