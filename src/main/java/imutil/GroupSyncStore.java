/*
 * Stores group-sync resume points as longs in a private SharedPreferences file for each
 * sub-business and user. The list version and the user group offset have fixed keys; per-group
 * values use keys ending in the group id. Every read returns 0 when nothing was saved. Every write
 * goes through apply, so the disk write happens asynchronously.
 */
package imutil;

import android.content.Context;
import android.content.SharedPreferences;

import app.im.account.AccountHelper;
import appenv.AppEnv;

/**
 * Where the group sync of each sub-business resumes: the group list version, the user's group list
 * offset, each group's member list offset and each group's message seq, kept in preferences per user.
 */
public final class GroupSyncStore {
    private GroupSyncStore() {
    }

    public static SharedPreferences prefs(String subBiz) {
        // Falls back to AppEnv.APP while AppEnv.CONTEXT is not set.
        Context context = AppEnv.CONTEXT != null ? AppEnv.CONTEXT : AppEnv.APP;
        // A null sub-business becomes the empty name, so user 42 gets the file im_group_sync__42;
        // the user id in the name keeps each user's resume points separate.
        return context.getSharedPreferences("im_group_sync_" + (subBiz == null ? "" : subBiz) + "_" + AccountHelper.getUserId(),
                Context.MODE_PRIVATE);
    }

    public static void saveSyncVersion(String subBiz, long version) {
        prefs(subBiz).edit().putLong("group_list_version", version).apply();
    }

    public static long getSyncVersion(String subBiz) {
        return prefs(subBiz).getLong("group_list_version", 0L);
    }

    public static long getUserGroupListOffset(String subBiz) {
        return prefs(subBiz).getLong("user_group_list_offset", 0L);
    }

    public static void setUserGroupListOffset(String subBiz, long offset) {
        prefs(subBiz).edit().putLong("user_group_list_offset", offset).apply();
    }

    public static long getMemberListOffset(String subBiz, String groupId) {
        return prefs(subBiz).getLong("member_list_offset_" + groupId, 0L);
    }

    public static void setMemberListOffset(String subBiz, String groupId, long offset) {
        prefs(subBiz).edit().putLong("member_list_offset_" + groupId, offset).apply();
    }

    /**
     * Stores the group's message seq under group_seq_ plus the group id; this class has no getter
     * for it.
     */
    public static void save(String subBiz, String groupId, long seq) {
        prefs(subBiz).edit().putLong("group_seq_" + groupId, seq).apply();
    }
}
