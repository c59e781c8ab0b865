/*
 * Entry point for group operations under one id: that id selects the group client, group store and
 * sync store the helper classes use. syncAllGroups and getGroupInfoById build RxJava chains from
 * the Callable, Function and Consumer classes in this package, and executeTask runs background
 * Runnables on a lazily created pool. The listener and executor are shared by every caller holding
 * the same instance.
 */
package app.group;

import android.text.TextUtils;

import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.imsdk.FunctionOperationObservable;
import com.kwai.imsdk.internal.util.CollectionUtils;

import io.reactivex.Observable;
import groupextra.GroupExtraInfo;
import app.im.model.ResultHolder;
import app.model.GroupInfo;
import logging.LogTrace;
import logging.Logger2;
import groupproto.GroupProtos;
import imutil.GroupSyncStore;
import app.im.util.ImSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class GroupObservables extends FunctionOperationObservable {
    public final String groupId;
    public GroupListener groupListener;
    /**
     * Dispatcher whose create builds a new GroupObservables for a biz id; getInstance reads
     * through it.
     */
    public static final BizDispatcher<GroupObservables> INSTANCES = new BizDispatcher(){

        @Override
        public Object create(String bizId) {
            return new GroupObservables(bizId);
        }
    };
    public ThreadPoolExecutor executor;

    public GroupObservables(String groupId) {
        this.groupId = groupId;
    }

    public static GroupObservables getInstance(String bizId) {
        return INSTANCES.get(bizId);
    }

    /**
     * The listener is notified only when both it and the info are non-null; otherwise the change
     * is dropped silently.
     */
    public void notifyGroupInfoChanged(GroupInfo groupInfo) {
        if (this.groupListener != null && groupInfo != null) {
            this.groupListener.onGroupChanged(groupInfo);
        }
    }

    /**
     * When executor is null, the first call builds a single-thread pool and stores it.
     * Tasks from different calls therefore run one after another on that pool.
     */
    public final synchronized void executeTask(Runnable runnable) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        if (threadPoolExecutor == null) {
            threadPoolExecutor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
            this.executor = threadPoolExecutor;
        }
        threadPoolExecutor.execute(runnable);
    }

    public Observable<ResultHolder<GroupProtos.UserGroupListResponse>> syncAllGroups(boolean flag) {
        // The flag goes to requestWithOptionalTimeout; each result passes SyncResultConsumer
        // before subscribers see it, and the chain is subscribed on the IO scheduler.
        return this.requestWithOptionalTimeout(new UserGroupSyncCall(this), flag).doOnNext(new SyncResultConsumer(this)).subscribeOn(ImSchedulers.io);
    }

    public Observable<List<GroupInfo>> getGroupInfoById(@androidx.annotation.NonNull List<String> list) {
        if (CollectionUtils.isCollectionEmpty(list)) {
            // An empty id list short-circuits to a single empty list with no logging and no
            // request.
            return Observable.just(Collections.EMPTY_LIST);
        }
        LogTrace logTrace = new LogTrace("KwaiGroupObservables#getGroupInfoById");
        Logger2.info(logTrace.getPrefix() + " groupIds " + CollectionUtils.getCollectionSize(list));
        // Ids are mapped by GroupIdBatchMapper, flattened through GroupListLoader, and each loaded
        // list is saved by GroupInfoSaveConsumer before reaching subscribers.
        return Observable.just(list).map(new GroupIdBatchMapper(list)).flatMap(new GroupListLoader(this)).doOnNext(new GroupInfoSaveConsumer(this, logTrace));
    }

    public final void saveGroupSequence(ResultHolder<GroupProtos.GroupSeqResponse> resultHolder) {
        if (resultHolder != null && resultHolder.getValue() != null && !TextUtils.isEmpty(resultHolder.getValue().groupId)) {
            // A response without seqInfo stores -1 as the sequence; nothing is stored when the
            // holder, its value or the response groupId is missing.
            long seq = resultHolder.getValue().seqInfo != null ? resultHolder.getValue().seqInfo.seq : -1L;
            GroupSyncStore.save(this.groupId, resultHolder.getValue().groupId, seq);
        }
    }

    public static List<List<String>> partitionList(List<String> list, int size) {
        ArrayList<List<String>> arrayList = new ArrayList<List<String>>();
        int start = 0;
        // Cuts the list into consecutive chunks of size; for example seven ids with size 3 give
        // ranges [0,3), [3,6) and [6,7). size must be positive, since with 0 start never advances.
        while (start < list.size()) {
            int end = start + size;
            arrayList.add(new ArrayList<String>(list.subList(start, Math.min(end, list.size()))));
            start = end;
        }
        return arrayList;
    }

    public Observable<GroupMemberListData> inviteMembers(List<String> userIds, String name, String description, String avatarUrl, GroupExtraInfo options, String extra, int type, String tag, List<GroupIdentity> identities) {
        // The InviteMembersCall result is flattened through InviteResultMapper, with the chain
        // subscribed on the IO scheduler.
        return this.request(new InviteMembersCall(this, userIds, name, description, avatarUrl, options, extra, type, tag, identities)).flatMap(new InviteResultMapper(this)).subscribeOn(ImSchedulers.io);
    }

}
