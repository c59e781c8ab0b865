/*
 * Declares the group operations a caller can reach through the message group plugin. A few return
 * plain values at once, such as a flag or a head URL; most return a Single or Observable that the
 * caller subscribes to for a later value or error. Most methods take the group id first. The
 * exceptions are the two no-argument checks, the two four-string quad queries and
 * shareToGroupChat, which takes the activity first.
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
 * Plugin contract of the message group plugin (syvora.api.SyvoRaSubCallback extends it; the
 * plugin is app.groupshare.MessageGroupPluginImpl): group queries answered by the group-share service
 * of the message plugin once it is loaded.
 */
public interface DialogCallback extends Plugin {
    boolean allowFeedAutoShareToGroup();

    Single<GroupInfo> fetchGroupProfile(String groupId);

    Observable<Integer> queryGroupStatus(String groupId);

    String getGroupHeaderUrl(String groupId);

    /**
     * Takes no group and returns a plain boolean, so it can be checked before any stream is built.
     */
    boolean isEnabled();

    /**
     * GroupShareServiceImpl implements the same signature by waiting delay milliseconds before the
     * server query.
     */
    Observable<GroupDetail> queryTimedGroupInfo(String groupId, long delay);

    Observable<?> queryGroupFlag(String groupId, boolean flag);

    Observable<GroupMember> queryGroupPairInfo(String groupId, String secondId);

    Observable<Object> queryGroupMembers(String groupId, List<Integer> list);

    Single<Object> queryGroupHeaders(String groupId, List<String> list);

    Observable<?> queryGroupInt(String groupId, int type);

    Observable<Boolean> queryGroupBoolean(String groupId, boolean flag);

    Observable<Boolean> checkGroupList(String groupId, int type, List<String> list);

    Observable<Object> queryGroupMemberIds(String groupId, List<Integer> list, int count);

    Observable<String> queryGroupTriple(String groupId, String directlyReplyChatId, String tagName);

    Observable<Boolean> queryGroupListFlag(String groupId, List<String> list, boolean flag);

    Observable<Boolean> queryFlagPair(String groupId, String secondId, boolean firstFlag, boolean secondFlag);

    Observable<GroupMemberListData> queryGroupInfoQuad(String first, String second, String third, String fourth);

    Observable<Boolean> queryTimedFlag(String groupId, long delay, boolean flag, int count);

    Observable<GroupMemberListData> queryGroupQuad(String first, String second, String third, String fourth);

    /**
     * Returns nothing, so a caller cannot learn the outcome from the return value;
     * GroupShareServiceImpl sends the title and content as one text message.
     */
    void shareToGroupChat(GifshowActivity activity, String groupId, String title, int type, String content);

    Observable<GroupMemberListData> queryGroupLink(String groupId, String title, LinkInfo linkInfo, String content, int type, String url);
}
