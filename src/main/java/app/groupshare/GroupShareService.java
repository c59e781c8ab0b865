/*
 * Declares the calls the group-share service answers. Two return plain values at once, one share
 * call returns nothing, and the rest return Single or Observable streams. GroupShareServiceImpl
 * backs the profile, status, timed info, member, invite and share calls, and returns an error
 * stream for the others.
 */
package app.groupshare;

import app.group.GroupDetail;
import app.group.GroupMemberListData;
import app.model.GroupInfo;
import app.model.GroupMember;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.LinkInfo;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import plugin.Plugin;

/**
 * The group-share service of the message plugin (plugin key 1577376515): what MessageGroupPluginImpl
 * forwards each group query to once the plugin is loaded.
 */
public interface GroupShareService extends Plugin {
    boolean allowFeedAutoShareToGroup();

    String getGroupHeaderUrl(String groupId);

    Single<GroupInfo> fetchGroupProfile(String groupId);

    /**
     * GroupShareServiceImpl derives the status from fetchGroupProfile, so a missing group ends in
     * an error.
     */
    Observable<Integer> queryGroupStatus(String groupId);

    Observable<GroupDetail> queryTimedGroupInfo(String groupId, long delay);

    Observable<?> queryGroupFlag(String groupId, boolean flag);

    Observable<GroupMember> queryGroupPairInfo(String groupId, String secondId);

    /**
     * members is a raw List; GroupShareServiceImpl casts it to a list of user id strings.
     */
    Observable<Object> addMembers(String groupId, List members);

    Single<Object> getUserIds(String groupId, List ids);

    Observable<?> queryGroupInt(String groupId, int type);

    /**
     * Overloaded by a four-argument queryFlag; the two differ only in their parameter lists.
     */
    Observable<Boolean> queryFlag(String groupId, boolean flag);

    Observable<Boolean> checkGroupList(String groupId, int type, List members);

    Observable<Object> getGroupUsersCount(String groupId, List users, int count);

    Observable<String> queryGroupTriple(String groupId, String directlyReplyChatId, String tagName);

    Observable<Boolean> queryList(String groupId, List ids, boolean flag);

    Observable<Boolean> queryFlag(String groupId, String secondId, boolean firstFlag, boolean secondFlag);

    Observable<GroupMemberListData> queryGroupInfoQuad(String first, String second, String third, String fourth);

    Observable<Boolean> queryTimedFlag(String groupId, long delay, boolean flag, int count);

    Observable<GroupMemberListData> queryGroupQuad(String first, String second, String third, String fourth);

    void shareToGroupChat(GifshowActivity activity, String groupId, String title, int type, String content);

    Observable<GroupMemberListData> queryGroupLink(String groupId, String title, LinkInfo linkInfo, String content, int type, String url);
}
