/*
 * Deletes the stored rows of one group from the group-info table and the group-member table, using
 * the database manager of manager.mTarget.
 */
package app.group;

import app.db.DatabaseManager;
import com.kwai.imsdk.internal.entity.KwaiGroupInfoDao;
import com.kwai.imsdk.internal.entity.KwaiGroupMemberDao;

/** Removes a group's stored info and member rows, so the next read goes to the server. */
public final class ClearGroupCacheTask implements Runnable {
    public final GroupManager manager;
    public final String groupId;

    public ClearGroupCacheTask(GroupManager manager, String groupId) {
        this.manager = manager;
        this.groupId = groupId;
    }

    @Override
    public void run() {
        DatabaseManager databaseManager = DatabaseManager.getInstance(manager.mTarget);
        // Info rows are deleted first, then member rows. Each is a bulk delete by group id that
        // does not detach entities the DAO already holds in its session cache.
        databaseManager.getGroupInfoDao().queryBuilder().where(KwaiGroupInfoDao.Properties.GroupId.eq(groupId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        databaseManager.getGroupMemberDao().queryBuilder().where(KwaiGroupMemberDao.Properties.GroupId.eq(groupId))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
