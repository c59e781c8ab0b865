/*
 * greenDAO session with public fields for two DAOs and their configs, one pair for user simple
 * info and one for followed users; only the user simple info DAO has a getter.
 */
package app.userdb;

import com.kwai.user.base.db.dao.FollowUserDao;
import com.kwai.user.base.db.dao.UserSimpleInfoDao;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.internal.DaoConfig;

public class UserDbSession extends AbstractDaoSession {

  /**
   * Returns the field as it stands, so the result is null until userSimpleInfoDao is assigned.
   */
  public UserSimpleInfoDao getUserSimpleInfoDao() {
    return userSimpleInfoDao;
  }

  public DaoConfig userSimpleInfoDaoConfig;

  public UserSimpleInfoDao userSimpleInfoDao;

  public FollowUserDao followUserDao;

  public DaoConfig followUserDaoConfig;

  // Created without a database; the DAOs are assigned from outside.
  protected UserDbSession() {
    super(null);
  }
}
