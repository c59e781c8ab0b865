/*
 * Reads local group tables through DatabaseManager, obtained with a null key, and queries the
 * server through the GroupManager instance, also obtained with a null key. Server calls use
 * callbacks, and each is adapted into a stream created with an emitter. The callback value becomes
 * onSuccess, or onNext followed by onComplete. The error code and message become an Exception
 * passed to tryOnError. Nothing is requested until someone subscribes, and each subscription makes
 * its own request. The remaining methods return error streams built by
 * ImMessagePlugin.unsupported.
 */
package app.groupshare;

import app.chat.db.SuccessCallback;
import app.chat.db.ValueCallback2;
import app.db.DatabaseManager;
import app.group.GroupDetail;
import app.group.GroupManager;
import app.group.GroupMemberListData;
import app.im.account.AccountHelper;
import app.model.GroupInfo;
import app.model.GroupMember;

import com.kwai.imsdk.internal.entity.KwaiGroupInfoDao;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.LinkInfo;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import feed2.SendMessageCallback;

/**
 * The message plugin's group-share service (plugin key 1577376515) behind MessageGroupPluginImpl: group
 * profiles and members from the IM server through GroupManager, head pictures and owned groups from the
 * local group store (main sub-business). Queries the tree gives no meaning for answer that they are not
 * supported.
 */
public class GroupShareServiceImpl implements GroupShareService {

    /** Whether the user owns a group that a feed could be auto-shared to. */
    @Override
    public boolean allowFeedAutoShareToGroup() {
        // Counts the group rows whose masterId equals the signed-in user's id; any count above
        // zero returns true.
        return DatabaseManager.getInstance(null).getGroupInfoDao().queryBuilder()
                .where(KwaiGroupInfoDao.Properties.MasterId.eq(AccountHelper.getUserId())).count() > 0;
    }

    /** The head picture URL of a stored group; null when the group is not stored. */
    @Override
    public String getGroupHeaderUrl(String groupId) {
        // load(groupId) looks the row up by its key, and the head URL field is then read directly.
        GroupInfo group = DatabaseManager.getInstance(null).getGroupInfoDao().load(groupId);
        return group != null ? group.groupHeadUrl : null;
    }

    /** The group's profile from the IM server (stored on the way). */
    @Override
    public Single<GroupInfo> fetchGroupProfile(String groupId) {
        // Wrapping the callback in Single.create means the query runs once per subscription. Only
        // one id is asked for, and only the first returned group is used.
        return Single.create(emitter -> GroupManager.getInstance(null).queryGroupInfos(Collections.singletonList(groupId), true,
                new ValueCallback2<List<GroupInfo>>() {
                    @Override
                    public void onValue(List<GroupInfo> groups) {
                        // An empty list is turned into an error because a Single cannot emit null;
                        // an unknown id fails with "no group " followed by the id.
                        if (groups.isEmpty()) {
                            emitter.tryOnError(new Exception("no group " + groupId));
                        } else {
                            emitter.onSuccess(groups.get(0));
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // tryOnError does not throw if the emitter has already finished or been
                        // disposed. The code and message are joined, so code 404 with message "x"
                        // becomes "404: x".
                        emitter.tryOnError(new Exception(code + ": " + message));
                    }
                }));
    }

    @Override
    public Observable<Integer> queryGroupStatus(String groupId) {
        // Maps the fetched profile to its status and turns the Single into an Observable of one
        // item.
        return fetchGroupProfile(groupId).map(GroupInfo::getGroupStatus).toObservable();
    }

    /** The group with its members from the IM server, asked after the delay (ms). */
    @Override
    public Observable<GroupDetail> queryTimedGroupInfo(String groupId, long delay) {
        // Observable.timer waits delay milliseconds on the computation scheduler, and only then
        // starts the server query.
        return Observable.timer(delay, TimeUnit.MILLISECONDS).flatMap(tick -> Observable.<GroupDetail>create(emitter ->
                GroupManager.getInstance(null).fetchGroupsByIds(Collections.singletonList(groupId), true,
                        new ValueCallback2<List<GroupDetail>>() {
                            @Override
                            public void onValue(List<GroupDetail> details) {
                                // Every returned detail is emitted, then the stream completes. An
                                // empty list completes without any item instead of failing, unlike
                                // fetchGroupProfile.
                                for (GroupDetail detail : details) {
                                    emitter.onNext(detail);
                                }
                                emitter.onComplete();
                            }

                            @Override
                            public void onError(int code, String message) {
                                emitter.tryOnError(new Exception(code + ": " + message));
                            }
                        })));
    }

    /** A member of the group (by user id) from the IM server. */
    @Override
    public Observable<GroupMember> queryGroupPairInfo(String groupId, String secondId) {
        return Observable.create(emitter -> GroupManager.getInstance(null).getGroupMember(groupId, secondId,
                new ValueCallback2<GroupMember>() {
                    @Override
                    public void onValue(GroupMember member) {
                        // If the callback passes null, RxJava turns this onNext into a
                        // NullPointerException error.
                        emitter.onNext(member);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(int code, String message) {
                        emitter.tryOnError(new Exception(code + ": " + message));
                    }
                }));
    }

    /** Invites the users (ids) into the group; emits the group id once they are in. */
    @Override
    public Observable<Object> addMembers(String groupId, List members) {
        // The raw list is cast unchecked to a list of user id strings before the invite; the false
        // flag is passed through as given.
        return Observable.create(emitter -> GroupManager.getInstance(null).inviteGroupMembers(groupId, (List<String>) members, false,
                new SuccessCallback() {
                    @Override
                    public void onSuccess() {
                        // Success carries no value, so the group id is emitted as the single item.
                        emitter.onNext(groupId);
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(int code, String message) {
                        emitter.tryOnError(new Exception(code + ": " + message));
                    }
                }));
    }

    /** Shares to the group's chat: the title and content as a text message, its result shown as the share result. */
    @Override
    public void shareToGroupChat(GifshowActivity activity, String groupId, String title, int type, String content) {
        // The message text joins title and content with a newline; "Hi" and "link" arrive as two
        // lines.
        ImMessagePlugin.sendText(4, groupId, title + "\n" + content, new SendMessageCallback(1));
    }

    @Override
    public Single<Object> getUserIds(String groupId, List ids) {
        // The method returns a stream that fails on subscription, with the exception built by
        // ImMessagePlugin.unsupported for this method's name, rather than throwing when called;
        // callers see the failure in onError.
        return Single.error(ImMessagePlugin.unsupported("getUserIds"));
    }

    @Override
    public Observable<?> queryGroupFlag(String groupId, boolean flag) {
        return Observable.error(ImMessagePlugin.unsupported("queryGroupFlag"));
    }

    @Override
    public Observable<?> queryGroupInt(String groupId, int type) {
        return Observable.error(ImMessagePlugin.unsupported("queryGroupInt"));
    }

    @Override
    public Observable<Boolean> queryFlag(String groupId, boolean flag) {
        return Observable.error(ImMessagePlugin.unsupported("queryFlag"));
    }

    @Override
    public Observable<Boolean> checkGroupList(String groupId, int type, List members) {
        return Observable.error(ImMessagePlugin.unsupported("checkGroupList"));
    }

    @Override
    public Observable<Object> getGroupUsersCount(String groupId, List users, int count) {
        return Observable.error(ImMessagePlugin.unsupported("getGroupUsersCount"));
    }

    @Override
    public Observable<String> queryGroupTriple(String groupId, String directlyReplyChatId, String tagName) {
        return Observable.error(ImMessagePlugin.unsupported("queryGroupTriple"));
    }

    @Override
    public Observable<Boolean> queryList(String groupId, List ids, boolean flag) {
        return Observable.error(ImMessagePlugin.unsupported("queryList"));
    }

    @Override
    public Observable<Boolean> queryFlag(String groupId, String secondId, boolean firstFlag, boolean secondFlag) {
        // Both queryFlag overloads report the same name, so the error alone does not show which
        // one was called.
        return Observable.error(ImMessagePlugin.unsupported("queryFlag"));
    }

    @Override
    public Observable<GroupMemberListData> queryGroupInfoQuad(String first, String second, String third, String fourth) {
        // When GroupInfoQuery is applied to this class, its stream ends with this error.
        return Observable.error(ImMessagePlugin.unsupported("queryGroupInfoQuad"));
    }

    @Override
    public Observable<Boolean> queryTimedFlag(String groupId, long delay, boolean flag, int count) {
        return Observable.error(ImMessagePlugin.unsupported("queryTimedFlag"));
    }

    @Override
    public Observable<GroupMemberListData> queryGroupQuad(String first, String second, String third, String fourth) {
        return Observable.error(ImMessagePlugin.unsupported("queryGroupQuad"));
    }

    @Override
    public Observable<GroupMemberListData> queryGroupLink(String groupId, String title, LinkInfo linkInfo, String content, int type, String url) {
        return Observable.error(ImMessagePlugin.unsupported("queryGroupLink"));
    }
}
