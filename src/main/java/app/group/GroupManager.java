/*
 * Exposes group operations for one business target, each built as an RxJava chain that runs a
 * blocking request or database read on the IO scheduler and delivers the outcome to the caller's
 * callback on the main scheduler. Most server calls go through fetchWithTimeout, which adds a
 * 10-second timeout and a result predicate, followed by a doOnNext step that writes a passing
 * change into local storage before the callback fires. Other calls hand a callable to the target's
 * GroupObservables through request(...) and follow up with a flatMap. The group listener set by
 * syncGroupEvent is shared with that GroupObservables instance.
 */
package app.group;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import app.chat.db.ErrorCallback;
import app.chat.db.SuccessCallback;
import app.chat.db.ValueCallback2;
import app.data.handler.AbstractDataHandler;
import groupextra.GroupExtraInfo;
import executor.TaskExecutor;
import app.im.model.ResultHolder;
import logging.LogTrace;
import logging.Logger2;
import app.model.GroupInfo;
import app.model.GroupMember;
import time.Clock;
import schedulers.AppSchedulers;

import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.imsdk.FunctionOperationObservable;
import com.kwai.imsdk.internal.util.CollectionUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public class GroupManager extends FunctionOperationObservable implements GroupService {
    /**
     * Factory keyed by target string. getInstance asks it for a target's manager, and its create
     * hook builds a new one for that target.
     */
    public static final BizDispatcher<GroupManager> DISPATCHER = new BizDispatcher<GroupManager>() {
        @Override
        public GroupManager create(String target) {
            return new GroupManager(target);
        }
    };
    /**
     * Null until syncGroupEvent sets it; while null, notifyGroupChanged does nothing.
     */
    public GroupListener mGroupListener;
    /**
     * Key for every per-target lookup in this class, including GroupObservables, GroupCommands and
     * the message and database lookups in clearGroupMessages.
     */
    public final String mTarget;

    public GroupManager(String target) {
        this.mTarget = target;
    }

    public static GroupManager getInstance(String target) {
        return DISPATCHER.get(target);
    }

    public void notifyGroupChanged(GroupInfo groupInfo) {
        // Copied into a local so the null check and the call use the same listener, even if
        // syncGroupEvent replaces the field in between.
        GroupListener groupListener = mGroupListener;
        if (groupListener != null) {
            groupListener.onGroupChanged(groupInfo);
        }
    }

    @Override
    public void clearGroupCache(@NonNull String groupId) {
        // Hands the work to TaskExecutor instead of an Rx chain, so the method returns at once and
        // gives the caller no completion signal.
        TaskExecutor.execute(new ClearGroupCacheTask(this, groupId));
    }

    @Override
    public void syncGroupEvent(GroupListener groupListener) {
        // The manager and the target's GroupObservables hold the same listener afterwards. Passing
        // null clears it in both places.
        mGroupListener = groupListener;
        GroupObservables.getInstance(mTarget).groupListener = groupListener;
    }

    @Override
    @SuppressLint("CheckResult")
    public void loadAllGroups(ValueCallback2<List<GroupDetail>> callback) {
        // subscribeOn works from the source, so the callable runs on IO even though it is placed
        // after flatMap. Unlike fetchJoinedGroups, this chain has no timeout.
        Observable.fromCallable(new LoadJoinedGroupsCallable(this)).flatMap(new GroupMemberLoader(this))
                .subscribeOn(AppSchedulers.IO).observeOn(AppSchedulers.MAIN)
                .subscribe(new GroupListConsumer(callback), buildFallbackErrorConsumer(callback));
    }

    @Override
    @SuppressLint("CheckResult")
    public void fetchJoinedGroups(ValueCallback2<List<GroupDetail>> callback) {
        // The 10000 ms timeout covers only the wait for the fetch callable to emit. If the wait
        // runs longer, the chain fails with a TimeoutException that reaches the fallback error
        // consumer.
        Observable.fromCallable(new FetchJoinedGroupsCallable(this)).timeout(10000L, TimeUnit.MILLISECONDS)
                .flatMap(new GroupListLoadFunction(this)).subscribeOn(AppSchedulers.IO).observeOn(AppSchedulers.MAIN)
                .subscribe(new GroupListConsumer(callback), buildFallbackErrorConsumer(callback));
    }

    @Override
    public void syncGroupData(SuccessCallback callback) {
        // Taken before the sync starts and passed to SyncGroupCompleteAction, so the completion
        // step knows when the sync began.
        long startTime = Clock.now();
        // There is no subscribeOn here, so the thread that does the sync depends on the observable
        // that syncAllGroups returns. observeOn comes before doOnError and doOnComplete, so both
        // side effects run on the main scheduler.
        GroupObservables.getInstance(mTarget).syncAllGroups(true).observeOn(AppSchedulers.MAIN)
                .doOnError(new GroupErrorConsumer(this, true))
                .doOnComplete(new SyncGroupCompleteAction(this, true, startTime))
                .subscribe(new BooleanSuccessConsumer(callback), buildErrorConsumer(callback));
    }

    /**
     * Shared wrapper for single-emission server requests. Any result that ImResultPredicate
     * rejects is dropped by filter and never reaches the success consumer, and the predicate
     * receives the caller's error callback. The callable blocks, so every caller adds
     * subscribeOn(IO) itself.
     */
    public final <T> Observable<ResultHolder<T>> fetchWithTimeout(Callable<ResultHolder<T>> callable, ErrorCallback errorCallback) {
        return Observable.fromCallable(callable).timeout(10000L, TimeUnit.MILLISECONDS)
                .filter(new ImResultPredicate(errorCallback));
    }

    @Override
    @SuppressLint("CheckResult")
    public void dismissGroup(@NonNull String groupId, SuccessCallback callback) {
        // No timeout is applied on this path. GroupStatusUpdateMapper's emission, not the delete
        // response itself, decides what BooleanSuccessConsumer receives.
        GroupObservables observables = GroupObservables.getInstance(mTarget);
        observables.request(new GroupDeleteTask(this, groupId))
                .flatMap(new GroupStatusUpdateMapper(observables, groupId)).subscribeOn(AppSchedulers.IO).observeOn(AppSchedulers.MAIN)
                .subscribe(new BooleanSuccessConsumer(callback), buildErrorConsumer(callback));
    }

    @Override
    public void fetchGroupSummaries(List<String> groupIds, ValueCallback2<GroupMemberListData> callback) {
        // Same chain as fetchGroupsDetail, except that the extra argument is null.
        GroupObservables observables = GroupObservables.getInstance(mTarget);
        observables.request(new FetchGroupSummariesCallable(observables, groupIds, null))
                .flatMap(new GroupDetailLoader(observables)).subscribeOn(AppSchedulers.IO).observeOn(AppSchedulers.MAIN)
                .subscribe(new GroupInfoConsumer(callback), buildFallbackErrorConsumer(callback));
    }

    @Override
    @SuppressLint("CheckResult")
    public void fetchGroupMembersById(@NonNull String groupId, ValueCallback2<List<GroupMember>> callback) {
        // Passed to GroupUpdateTask, which runs when the chain completes.
        long startTime = Clock.now();
        GroupObservables observables = GroupObservables.getInstance(mTarget);
        // Throws NullPointerException on the caller's thread, before any chain is built, if there
        // is no GroupObservables for this target.
        Objects.requireNonNull(observables);
        // doOnComplete and doOnError come after observeOn, so both run on the main scheduler. An
        // error reaches GroupSyncErrorConsumer first and then the fallback error consumer.
        Observable.fromCallable(new GroupStateQueryTask(this, groupId)).timeout(10000L, TimeUnit.MILLISECONDS)
                .flatMap(new GroupMemberListMapper(observables, groupId)).subscribeOn(AppSchedulers.IO).observeOn(AppSchedulers.MAIN)
                .doOnComplete(new GroupUpdateTask(this, groupId, startTime))
                .doOnError(new GroupSyncErrorConsumer(this, groupId))
                .subscribe(new MemberListConsumer(callback), buildFallbackErrorConsumer(callback));
    }

    @SuppressLint("CheckResult")
    public void quitGroup(@NonNull String groupId, SuccessCallback callback) {
        // GroupQuitConsumer runs on the IO thread for a result that passed the predicate, before
        // success is delivered on main. A rejected or timed-out request never reaches it.
        fetchWithTimeout(new QuitGroupCallable(this, groupId), callback).doOnNext(new GroupQuitConsumer(this, groupId))
                .subscribeOn(AppSchedulers.IO).observeOn(AppSchedulers.MAIN)
                .subscribe(new GroupSuccessConsumer(callback), buildErrorConsumer(callback));
    }

    @Override
    @SuppressLint("CheckResult")
    public void queryGroupInfos(List<String> groupIds, boolean fromServer, ValueCallback2<List<GroupInfo>> callback) {
        // Only a null list is rejected; an empty list still goes on to the query. Code 1004 is
        // sent only if a callback exists, and the method then returns without doing anything else.
        if (groupIds == null) {
            if (callback != null) {
                callback.onError(1004, "groupIds is empty");
            }
            return;
        }
        // fromServer selects GroupInfosCallable or the local GroupInfoQuery database read. Both
        // branches run on IO and share the error logger and GroupMembersSyncConsumer, which also
        // receives this start time.
        long startTime = Clock.now();
        GroupObservables observables = GroupObservables.getInstance(mTarget);
        Objects.requireNonNull(observables);
        (fromServer ? Observable.fromCallable(new GroupInfosCallable(observables, groupIds)).subscribeOn(AppSchedulers.IO)
                : Observable.fromCallable(new GroupInfoQuery(observables, groupIds)).subscribeOn(AppSchedulers.IO))
                .observeOn(AppSchedulers.MAIN).doOnError(new GroupSyncErrorLogger(this, groupIds))
                .subscribe(new GroupMembersSyncConsumer(this, groupIds, startTime, callback), buildFallbackErrorConsumer(callback));
    }

    @Override
    @SuppressLint("CheckResult")
    public void fetchGroupsDetail(List<String> groupIds, String extra, ValueCallback2<GroupMemberListData> callback) {
        GroupObservables observables = GroupObservables.getInstance(mTarget);
        // extra goes into FetchGroupSummariesCallable unchanged. Like the other request(...)
        // paths, this chain applies no timeout of its own.
        observables.request(new FetchGroupSummariesCallable(observables, groupIds, extra))
                .flatMap(new GroupDetailLoader(observables)).subscribeOn(AppSchedulers.IO).observeOn(AppSchedulers.MAIN)
                .subscribe(new GroupInfoConsumer(callback), buildFallbackErrorConsumer(callback));
    }

    @Override
    @SuppressLint("CheckResult")
    public void fetchGroupMessage(@NonNull String groupId, long seq, ValueCallback2<InvitationRecord> callback) {
        // seq is used twice: once in the request and once by InviteInfoMapper, which turns the
        // response into the InvitationRecord the callback receives.
        fetchWithTimeout(new GetJoinRequestCall(this, groupId, seq), callback).map(new InviteInfoMapper(seq))
                .subscribeOn(AppSchedulers.IO).observeOn(AppSchedulers.MAIN)
                .subscribe(new GroupCallbackConsumer(callback), buildFallbackErrorConsumer(callback));
    }

    @Override
    @SuppressLint("CheckResult")
    public void deleteGroupMessage(@NonNull String groupId, @NonNull long seq, SuccessCallback callback) {
        // There is no local follow-up step, so success here reflects only that the server result
        // passed the predicate.
        fetchWithTimeout(new CancelJoinRequestCall(this, groupId, seq), callback).subscribeOn(AppSchedulers.IO)
                .observeOn(AppSchedulers.MAIN)
                .subscribe(new GroupSuccessConsumer(callback), buildErrorConsumer(callback));
    }

    @Override
    @SuppressLint("CheckResult")
    public void setGroupNotify(@NonNull String groupId, boolean enabled, SuccessCallback callback) {
        // GroupRemindAllSetter writes the new flag locally only for a result that passed the
        // predicate, so a rejected or timed-out request leaves local state as it was.
        fetchWithTimeout(new GroupBooleanSettingTask(this, groupId, enabled), callback)
                .doOnNext(new GroupRemindAllSetter(this, groupId, enabled)).subscribeOn(AppSchedulers.IO)
                .observeOn(AppSchedulers.MAIN)
                .subscribe(new GroupSuccessConsumer(callback), buildErrorConsumer(callback));
    }

    @Override
    @SuppressLint("CheckResult")
    public void getGroupMember(@NonNull String groupId, @NonNull String userId, ValueCallback2<GroupMember> callback) {
        // The timeout sits before flatMap, so it covers only the fetch callable and not
        // GroupMemberUpdateFunction, which receives the same group and user ids.
        Observable.fromCallable(new GroupMemberGetCall(this, groupId, userId)).timeout(10000L, TimeUnit.MILLISECONDS)
                .flatMap(new GroupMemberUpdateFunction(this, groupId, userId)).subscribeOn(AppSchedulers.IO)
                .observeOn(AppSchedulers.MAIN)
                .subscribe(new GroupInfoCallbackConsumer(callback), buildFallbackErrorConsumer(callback));
    }

    @Override
    @SuppressLint("CheckResult")
    public void setGroupMute(@NonNull String groupId, boolean enabled, SuccessCallback callback) {
        // Same request-then-store shape as setGroupNotify, with StoreGroupMuteConsumer writing the
        // flag locally.
        fetchWithTimeout(new GroupOptionSettingTask(this, groupId, enabled), callback)
                .doOnNext(new StoreGroupMuteConsumer(this, groupId, enabled)).subscribeOn(AppSchedulers.IO)
                .observeOn(AppSchedulers.MAIN)
                .subscribe(new GroupSuccessConsumer(callback), buildErrorConsumer(callback));
    }

    @Override
    @SuppressLint("CheckResult")
    public void leaveGroup(@NonNull String groupId, int type, SuccessCallback callback) {
        GroupObservables observables = GroupObservables.getInstance(mTarget);
        // type is passed to LeaveGroupCallable unchanged. BooleanSuccessCallback calls back only
        // for a true emission; a false one completes without calling success or error.
        observables.request(new LeaveGroupCallable(observables, groupId, type))
                .flatMap(new GroupStatusUpdateMapper(observables, groupId)).subscribeOn(AppSchedulers.IO)
                .observeOn(AppSchedulers.MAIN)
                .subscribe(new BooleanSuccessCallback(callback), buildErrorConsumer(callback));
    }

    @Override
    @SuppressLint("CheckResult")
    public void renameGroup(@NonNull String groupId, String name, SuccessCallback callback) {
        // StoreGroupNameConsumer receives the same name that was sent to the server and runs on IO
        // before the main-thread callback.
        fetchWithTimeout(new GroupStringSettingTask(this, groupId, name), callback)
                .doOnNext(new StoreGroupNameConsumer(this, groupId, name)).subscribeOn(AppSchedulers.IO)
                .observeOn(AppSchedulers.MAIN)
                .subscribe(new GroupSuccessConsumer(callback), buildErrorConsumer(callback));
    }

    @SuppressLint("CheckResult")
    public void setGroupManageOnly(@NonNull String groupId, boolean enabled, SuccessCallback callback) {
        // AdminOnlyUpdateSetter writes the flag first on IO. ObjectSuccessCallback then reports
        // success for any result that survived the predicate, without reading its contents.
        fetchWithTimeout(new SetGroupManageOnlyCallable(this, groupId, enabled), callback)
                .doOnNext(new AdminOnlyUpdateSetter(this, groupId, enabled)).subscribeOn(AppSchedulers.IO)
                .observeOn(AppSchedulers.MAIN)
                .subscribe(new ObjectSuccessCallback(callback), buildErrorConsumer(callback));
    }

    @Override
    @SuppressLint("CheckResult")
    public void removeGroupMember(@NonNull String groupId, @NonNull String userId, SuccessCallback callback) {
        // The member is removed from local storage by StoreRemoveGroupMemberConsumer only after
        // the server result passes the predicate.
        fetchWithTimeout(new RemoveGroupMemberCallable(this, groupId, userId), callback)
                .doOnNext(new StoreRemoveGroupMemberConsumer(this, groupId, userId)).subscribeOn(AppSchedulers.IO)
                .observeOn(AppSchedulers.MAIN)
                .subscribe(new GroupSuccessConsumer(callback), buildErrorConsumer(callback));
    }

    @Override
    @SuppressLint("CheckResult")
    public void setGroupMemberAlias(@NonNull String groupId, @NonNull String alias, SuccessCallback callback) {
        // The alias is stored locally under the same group id once the request result passes the
        // predicate.
        fetchWithTimeout(new GroupMemberSettingCall(this, groupId, alias), callback)
                .doOnNext(new StoreGroupMemberAliasConsumer(this, groupId, alias)).subscribeOn(AppSchedulers.IO)
                .observeOn(AppSchedulers.MAIN)
                .subscribe(new GroupSuccessConsumer(callback), buildErrorConsumer(callback));
    }

    @Override
    @SuppressLint("CheckResult")
    public void setGroupStatus(@NonNull String groupId, int status, SuccessCallback callback) {
        // The status int goes both to GroupIntSettingTask and to StoreGroupStatusConsumer, so the
        // stored value matches the value that was sent.
        fetchWithTimeout(new GroupIntSettingTask(this, groupId, status), callback)
                .doOnNext(new StoreGroupStatusConsumer(this, groupId, status)).subscribeOn(AppSchedulers.IO)
                .observeOn(AppSchedulers.MAIN)
                .subscribe(new GroupSuccessConsumer(callback), buildErrorConsumer(callback));
    }

    @Override
    @SuppressLint("CheckResult")
    public void setGroupVerifyMode(@NonNull String groupId, int mode, SuccessCallback callback) {
        // The mode is written locally through InvitePermissionConsumer after a passing result.
        fetchWithTimeout(new SetGroupVerifyModeCallable(this, groupId, mode), callback)
                .doOnNext(new InvitePermissionConsumer(this, groupId, mode)).subscribeOn(AppSchedulers.IO)
                .observeOn(AppSchedulers.MAIN)
                .subscribe(new GroupSuccessConsumer(callback), buildErrorConsumer(callback));
    }

    @Override
    @SuppressLint("CheckResult")
    public void fetchGroupBlacklist(String groupId, int offset, AbstractDataHandler<List<GroupInvitation>> handler) {
        // The handler serves as the predicate's error target, as the final error target, and as
        // the receiver of the list through InviteListConsumer. offset is forwarded to the request
        // unchanged.
        fetchWithTimeout(new FetchGroupBlacklistCallable(this, groupId, offset), handler).subscribeOn(AppSchedulers.IO)
                .observeOn(AppSchedulers.MAIN)
                .subscribe(new InviteListConsumer(handler), buildErrorConsumer(handler));
    }

    @Override
    @SuppressLint("CheckResult")
    public void transferGroupOwner(@NonNull String groupId, @NonNull String userId, SuccessCallback callback) {
        GroupObservables observables = GroupObservables.getInstance(mTarget);
        // Both the request and TransferGroupOwnerFunction get the group and new owner ids. Only
        // the function's emission reaches BooleanSuccessConsumer.
        observables.request(new TransferGroupOwnerCallable(observables, groupId, userId))
                .flatMap(new TransferGroupOwnerFunction(observables, groupId, userId)).subscribeOn(AppSchedulers.IO)
                .observeOn(AppSchedulers.MAIN)
                .subscribe(new BooleanSuccessConsumer(callback), buildErrorConsumer(callback));
    }

    @Override
    @SuppressLint("CheckResult")
    public void kickGroupMembers(@NonNull String groupId, List<String> userIds, SuccessCallback callback) {
        // The same user list goes to the kick request and to StoreKickGroupMembersConsumer for the
        // local update.
        fetchWithTimeout(new GroupKickTask(this, groupId, userIds, false), callback)
                .doOnNext(new StoreKickGroupMembersConsumer(this, groupId, userIds)).subscribeOn(AppSchedulers.IO)
                .observeOn(AppSchedulers.MAIN)
                .subscribe(new GroupSuccessConsumer(callback), buildErrorConsumer(callback));
    }

    @Override
    @SuppressLint("CheckResult")
    public void addGroupAdmins(@NonNull String groupId, List<String> userIds, SuccessCallback callback) {
        // This uses the same MemberSyncConsumer step as setGroupMemberRoles, which on success
        // calls updateMuteState with true for the listed users.
        fetchWithTimeout(new GroupMemberUpdateCall(this, groupId, userIds), callback)
                .doOnNext(new MemberSyncConsumer(this, groupId, userIds)).subscribeOn(AppSchedulers.IO)
                .observeOn(AppSchedulers.MAIN)
                .subscribe(new GroupSuccessConsumer(callback), buildErrorConsumer(callback));
    }

    @Override
    @SuppressLint("CheckResult")
    public void fetchGroupsByIds(List<String> groupIds, boolean fromServer, ValueCallback2<List<GroupDetail>> callback) {
        // Same null-only guard as queryGroupInfos; an empty list is not rejected.
        if (groupIds == null) {
            if (callback != null) {
                callback.onError(1004, "groupIds is empty");
            }
            return;
        }
        long startTime = Clock.now();
        GroupObservables observables = GroupObservables.getInstance(mTarget);
        Objects.requireNonNull(observables);
        Observable observable;
        if (fromServer) {
            // The server branch fetches group details in one callable.
            observable = Observable.fromCallable(new GroupDetailsCallable(observables, groupIds)).subscribeOn(AppSchedulers.IO);
        } else {
            // The local branch first logs how many ids are queried, then reads stored group info
            // and expands it with GroupMembersLoader.
            Logger2.info(new LogTrace("KwaiGroupObservables#getLocalGroupGeneralInfo").getSummary() + " groupIds "
                    + CollectionUtils.getCollectionSize(groupIds));
            observable = Observable.fromCallable(new GroupInfoQuery(observables, groupIds))
                    .flatMap(new GroupMembersLoader(observables)).subscribeOn(AppSchedulers.IO);
        }
        // GroupMemberErrorLogger sees an error on main before the fallback consumer does.
        // GroupMemberReportConsumer receives the ids and start time along with the callback.
        observable.observeOn(AppSchedulers.MAIN).doOnError(new GroupMemberErrorLogger(this, groupIds))
                .subscribe(new GroupMemberReportConsumer(this, groupIds, startTime, callback), buildFallbackErrorConsumer(callback));
    }

    @Override
    @SuppressLint("CheckResult")
    public void fetchGroupMessages(@NonNull String groupId, String cursor, int count,
            AbstractDataHandler<List<InvitationRecord>> handler) {
        // cursor and count go to the request unchanged. InvitationListMapper converts the passing
        // result using the group id before GroupPairConsumer hands it to the handler.
        fetchWithTimeout(new JoinRequestListCall(this, groupId, cursor, count), handler)
                .map(new InvitationListMapper(groupId)).subscribeOn(AppSchedulers.IO).observeOn(AppSchedulers.MAIN)
                .subscribe(new GroupPairConsumer(handler), buildErrorConsumer(handler));
    }

    @Override
    @SuppressLint("CheckResult")
    public void markGroupRead(@NonNull String groupId, @NonNull long seq, int type, SuccessCallback callback) {
        // This is a plain server call with no local write; type is forwarded to AckJoinRequestCall
        // unchanged.
        fetchWithTimeout(new AckJoinRequestCall(this, groupId, seq, type), callback).subscribeOn(AppSchedulers.IO)
                .observeOn(AppSchedulers.MAIN)
                .subscribe(new GroupSuccessConsumer(callback), buildErrorConsumer(callback));
    }

    @Override
    @SuppressLint("CheckResult")
    public void recallGroupMessage(long seq, @NonNull String groupId, int type, SuccessCallback callback) {
        // seq comes first here, unlike the other seq-taking methods, and all four values are
        // forwarded unchanged.
        fetchWithTimeout(new RecallGroupMessageCallable(this, seq, groupId, type), callback).subscribeOn(AppSchedulers.IO)
                .observeOn(AppSchedulers.MAIN)
                .subscribe(new GroupSuccessConsumer(callback), buildErrorConsumer(callback));
    }

    @Override
    @SuppressLint("CheckResult")
    public void setGroupMemberRoles(@NonNull String groupId, int role, @NonNull List<String> userIds, SuccessCallback callback) {
        // role is sent only to the server; the local step receives just the group id and user
        // list.
        fetchWithTimeout(new SetGroupMemberRolesCallable(this, groupId, role, userIds), callback)
                .doOnNext(new MemberSyncConsumer(this, groupId, userIds)).subscribeOn(AppSchedulers.IO)
                .observeOn(AppSchedulers.MAIN)
                .subscribe(new GroupSuccessConsumer(callback), buildErrorConsumer(callback));
    }

    @Override
    @SuppressLint("CheckResult")
    public void inviteGroupMembers(@NonNull String groupId, List<String> userIds, boolean force, SuccessCallback callback) {
        // Shares GroupInviteTask with addGroupMembers, but passes null for the message.
        fetchWithTimeout(new GroupInviteTask(this, groupId, userIds, null, force), callback)
                .doOnNext(new StoreInviteGroupMembersConsumer(this, groupId, userIds)).subscribeOn(AppSchedulers.IO)
                .observeOn(AppSchedulers.MAIN)
                .subscribe(new GroupSuccessConsumer(callback), buildErrorConsumer(callback));
    }

    @Override
    @SuppressLint("CheckResult")
    public void updateGroupSetting(boolean silenced, @NonNull String userId, @NonNull String groupId, long silenceDeadline,
            SuccessCallback callback) {
        // SilenceDeadlineUpdater writes the passing result into the local member row: the deadline
        // when silenced is true, and 0 otherwise.
        fetchWithTimeout(new GroupSettingUpdateCall(this, groupId, userId, silenced, silenceDeadline), callback)
                .doOnNext(new SilenceDeadlineUpdater(this, groupId, userId, silenced, silenceDeadline))
                .subscribeOn(AppSchedulers.IO).observeOn(AppSchedulers.MAIN)
                .subscribe(new GroupSuccessConsumer(callback), buildErrorConsumer(callback));
    }

    @Override
    @SuppressLint("CheckResult")
    public void addGroupMembers(@NonNull String groupId, List<String> userIds, String message, boolean force,
            ValueCallback2<Integer> callback) {
        // The result goes to JoinStatusConsumer, which gives the callback an Integer, so errors
        // use the fallback error consumer.
        fetchWithTimeout(new GroupInviteTask(this, groupId, userIds, message, force), callback)
                .doOnNext(new GroupKickConsumer(this, groupId)).subscribeOn(AppSchedulers.IO)
                .observeOn(AppSchedulers.MAIN)
                .subscribe(new JoinStatusConsumer(callback), buildFallbackErrorConsumer(callback));
    }

    @Override
    @SuppressLint("CheckResult")
    public void checkGroupPermission(@NonNull String groupId, String userId, int type, String remark,
            ValueCallback2<Integer> callback) {
        GroupObservables observables = GroupObservables.getInstance(mTarget);
        // JoinPermissionMapper is a shared INSTANCE, the only flatMap function in this class that
        // is not constructed per call.
        observables.request(new CheckGroupPermissionCallable(observables, groupId, userId, type, remark))
                .flatMap(JoinPermissionMapper.INSTANCE).subscribeOn(AppSchedulers.IO).observeOn(AppSchedulers.MAIN)
                .subscribe(new IntegerResultConsumer(callback), buildFallbackErrorConsumer(callback));
    }

    @Override
    @SuppressLint("CheckResult")
    public void setGroupSettings(@NonNull String groupId, @NonNull String userId, boolean enabled, boolean silent,
            SuccessCallback callback) {
        GroupObservables observables = GroupObservables.getInstance(mTarget);
        // enabled and silent go only to the request; the follow-up function receives just the
        // group and user ids.
        observables.request(new SetGroupSettingsCallable(observables, groupId, userId, enabled, silent))
                .flatMap(new SetGroupSettingsFunction(observables, groupId, userId)).subscribeOn(AppSchedulers.IO)
                .observeOn(AppSchedulers.MAIN)
                .subscribe(new BooleanSuccessConsumer(callback), buildErrorConsumer(callback));
    }

    @Override
    @SuppressLint("CheckResult")
    public void sendGroupMessage(@NonNull String groupId, @NonNull long seq, int type, SuccessCallback callback,
            String content, boolean enabled) {
        // The callback comes before content and enabled in the parameter list.
        // GroupMessageSendCall receives the other five values.
        fetchWithTimeout(new GroupMessageSendCall(this, groupId, seq, type, content, enabled), callback)
                .subscribeOn(AppSchedulers.IO).observeOn(AppSchedulers.MAIN)
                .subscribe(new GroupSuccessConsumer(callback), buildErrorConsumer(callback));
    }

    @Override
    @SuppressLint("CheckResult")
    public void modifyGroupInfo(@NonNull String groupId, String name, String description, GroupExtraInfo extra,
            String introduction, String announcement, SuccessCallback callback) {
        GroupObservables observables = GroupObservables.getInstance(mTarget);
        // The request and GroupInfoUpdater receive the same values but in different orders: the
        // updater takes introduction before extra. Keep both in step when changing either
        // signature.
        observables.request(new ModifyGroupInfoCallable(observables, groupId, name, description, extra,
                introduction, announcement))
                .flatMap(new GroupInfoUpdater(observables, groupId, name, description, introduction, extra,
                announcement))
                .subscribeOn(AppSchedulers.IO).observeOn(AppSchedulers.MAIN)
                .subscribe(new BooleanSuccessConsumer(callback), buildErrorConsumer(callback));
    }

    @Override
    @SuppressLint("CheckResult")
    public void createGroup(List<String> memberIds, String name, String description, GroupExtraInfo extra,
            String introduction, int type, String tag, List<GroupIdentity> identities,
            ValueCallback2<GroupMemberListData> callback) {
        // There is no subscribeOn, so the thread that does the work depends on inviteMembers.
        // avatar is null here, while createGroupWithAvatar forwards one.
        GroupObservables.getInstance(mTarget).inviteMembers(memberIds, null, name, description, extra, introduction, type,
                tag, identities).observeOn(AppSchedulers.MAIN)
                .subscribe(new GroupInfoNotifier(callback), buildFallbackErrorConsumer(callback));
    }

    @Override
    @SuppressLint("CheckResult")
    public void createGroupWithAvatar(List<String> memberIds, String avatar, String name, String description,
            GroupExtraInfo extra, String introduction, int type, String tag, List<GroupIdentity> identities,
            ValueCallback2<GroupMemberListData> callback) {
        // Identical to createGroup except for the avatar value passed to inviteMembers.
        GroupObservables.getInstance(mTarget).inviteMembers(memberIds, avatar, name, description, extra, introduction,
                type, tag, identities).observeOn(AppSchedulers.MAIN)
                .subscribe(new GroupInfoNotifier(callback), buildFallbackErrorConsumer(callback));
    }

    /** Sets whether the group is kept on top (a boolean group option, stored as the mute flag is). */
    @Override
    @SuppressLint("CheckResult")
    public void setGroupTop(@NonNull String groupId, boolean enabled, SuccessCallback callback) {
        // The value goes into a boolean setting message. Unlike setGroupMute, no local store step
        // follows, so only the server side changes.
        groupproto.GroupProtos.GroupBooleanSetting setting = new groupproto.GroupProtos.GroupBooleanSetting();
        setting.value = enabled;
        // The lambda captures mTarget and groupId and builds a Group.Setting command with setting
        // code 14. It runs only when the chain is subscribed, on IO.
        fetchWithTimeout(() -> GroupCommands.send(mTarget, "Group.Setting", GroupCommands.setting(groupId, 14, setting),
                groupproto.GroupProtos.GroupSettingResponse.class), callback)
                .subscribeOn(AppSchedulers.IO).observeOn(AppSchedulers.MAIN)
                .subscribe(new GroupSuccessConsumer(callback), buildErrorConsumer(callback));
    }

    /** Clears the stored messages of a group chat (target type 4) of this business. */
    @Override
    @SuppressLint("CheckResult")
    public void clearGroupMessages(@NonNull String groupId, SuccessCallback callback) {
        // The work is purely local, in one callable on IO, with no server request and no timeout.
        Observable.fromCallable(() -> {
            // The messages are read first so that the same list is both deleted and passed to
            // notifyChange with code 3.
            List<com.kwai.imsdk.msg.ChatMessage> messages = app.message.biz.MessageBiz.getInstance(mTarget).queryByTarget(groupId, 4).list();
            // deleteInTx removes the whole batch inside one database transaction.
            app.db.DatabaseManager.getInstance(mTarget).getMsgDao().deleteInTx(messages);
            app.message.biz.MessageBiz.getInstance(mTarget).notifyChange(messages, 3);
            // An exception from the query or the delete skips notifyChange and goes to the error
            // consumer instead.
            return Boolean.TRUE;
        })
                .subscribeOn(AppSchedulers.IO).observeOn(AppSchedulers.MAIN)
                .subscribe(new BooleanSuccessConsumer(callback), buildErrorConsumer(callback));
    }
}
