/*
 * Applies one page of a session sync and chains the following pages. process decodes a
 * SessionSyncResponse, groups its sessions by category for MessageManager, may wipe local
 * conversations, records stats, and advances the stored sync offset only for the logged-in user.
 * When the server marks the fetch incomplete, it requests the next page synchronously and
 * processes it in a new instance before finishing. Pages are linked through ImStatsReporter tags
 * keyed by offset text and through the static lastSyncOffset. Every run ends in notifyComplete,
 * which passes syncFlag and a result code to state and sync listeners.
 */
package app.command;

import android.text.TextUtils;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.kwai.imsdk.callback.KwaiIMException;
import com.kwai.imsdk.internal.util.CollectionUtils;

import com.kwai.imsdk.internal.ConversationManager;
import app.conversation.MessageManager;
import app.chat.db.GroupSyncListener;
import app.chat.db.ImClient;
import app.chat.db.StateListener;
import app.im.account.AccountHelper;
import app.im.message.SignalClient;
import app.message.GroupResponse;
import app.message.biz.KwaiConversationBiz;
import time.Clock;
import im.report.ImStatsReporter;
import logging.LogTrace;
import logging.Logger2;
import org.json.JSONObject;
import proto3.MessagePb.SessionInfo;
import proto3.MessagePb.SessionSyncResponse;
import sampling.SampleConfigs;
import segment.SegmentKey;
import segment.SegmentKeys;
import support.SyncOffsetStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SessionCommandProcessor extends CommandProcessor {
    
    /**
     * Forwarded to every listener by notifyComplete.
     */
    public boolean syncFlag;
    
    /**
     * Shared by all instances and sub-businesses. It is set only after a page that completes the
     * sync, and notifyComplete hands it to GroupSyncListeners on both the success and error paths.
     */
    public static long lastSyncOffset;
    
    @Override
    public void process() {
        // An empty packet still reports completion with -1, so listeners waiting on the sync are
        // released; so does the answer of a user who has logged out since (it is not applied to another).
        if (packet.getData() == null || packet.getData().length <= 0
                || !TextUtils.equals(packet.getUid(), AccountHelper.getCurrentUserId())) {
            Logger2.info("processSessionMsg return fail data:" + packet.getResultCode());
            notifyComplete(-1, SyncOffsetStore.getOffset(subBiz));
            return;
        }
        Logger2.debug("MessageSessionCommandProcessor", "packet uid : " + packet.getUid());
        byte[] data = packet.getData();
        LogTrace trace = new LogTrace("MessageSessionCommandProcessor#processSessionMsg");
        long start = System.currentTimeMillis();
        // The key is tied to the offset this page was requested from; it is released in
        // reportSync, in handleError, or when the next-page request fails.
        SegmentKey segmentKey = SegmentKeys.create(subBiz, SyncOffsetStore.getOffset(subBiz));
        Logger2.info("start processSessionMsg data.length=" + data.length + ", time=" + start);
        try {
            // Malformed bytes throw InvalidProtocolBufferNanoException, which the first catch
            // below turns into error 1004.
            SessionSyncResponse response = MessageNano.mergeFrom(new SessionSyncResponse(), data);
            Logger2.trace(trace.format(
                    "categotyId: " + response.categoryId
                            + ", clearLocalData: " + response.clearLocalData
                            + ", clientDataStatus: " + response.clientDataStatus
                            + ", notFullFetch: " + response.notFullFetch
                            + ", serverTime: " + response.serverTime));
            if (response.syncOffset != null) {
                Logger2.trace(trace.format("syncOffset: " + response.syncOffset.value));
            }
            if (response.sessions != null) {
                Logger2.trace(trace.format("sessions: " + response.sessions.length));
            }
            
            HashMap<Integer, List<SessionInfo>> sessionInfoMap = new HashMap<>(2);
            int conversationCount = 0;
            // Sessions are grouped by categoryId, and only those whose status is not 1 are
            // counted. For example, categories [0, 0, 5] with statuses [1, 0, 0] give {0: two
            // sessions, 5: one session} and a conversationCount of 2.
            if (response.sessions != null && response.sessions.length > 0) {
                for (int i = 0; i < response.sessions.length; i++) {
                    List<SessionInfo> sessionInfos = sessionInfoMap.get(response.sessions[i].categoryId);
                    if (sessionInfos == null) {
                        sessionInfos = new ArrayList<>();
                        sessionInfoMap.put(response.sessions[i].categoryId, sessionInfos);
                    }
                    sessionInfos.add(response.sessions[i]);
                    if (response.sessions[i].status != 1) {
                        conversationCount++;
                    }
                }
            }
            
            // The offset and the conversations are cleared before the grouped sessions are handled
            // below.
            if (response.clearLocalData) {
                SyncOffsetStore.clear(subBiz);
                KwaiConversationBiz.getInstance(subBiz).clearConversations();
            }
            
            for (Integer target : sessionInfoMap.keySet()) {
                // Each category's sessions go to MessageManager in one call, with the category id
                // as the target.
                MessageManager.getInstance(subBiz).handleChatSession(sessionInfoMap.get(target), true, target, true);
            }
            
            // Stats failures are caught here so they cannot stop the offset update and the
            // completion notice that follow.
            try {
                // 发送会话同步关键事件
                if (ImStatsReporter.getInstance(subBiz).tags.containsKey(SyncOffsetStore.getOffset(subBiz) + "")) {
                    Logger2.info(trace.format("subbiz: " + subBiz + ", offset: " + SyncOffsetStore.getOffset(subBiz)));
                    String tags = ImStatsReporter.getInstance(subBiz).tags.get(SyncOffsetStore.getOffset(subBiz) + "");
                    JSONObject jsonObject = new JSONObject(tags);
                    long startTime = jsonObject.getLong("startTime");
                    int isNextPage = jsonObject.getInt("isNextPage");
                    int isNewSync = jsonObject.getInt("isNewSync");
                    int totalSessionCount =
                            KwaiConversationBiz.getInstance(subBiz).getConversationCount();
                    reportSync(startTime, isNextPage, conversationCount, isNewSync, totalSessionCount, segmentKey,
                            response.sessions == null || response.sessions.length == 0);
                    ImStatsReporter.getInstance(subBiz).tags.remove(SyncOffsetStore.getOffset(subBiz) + "");
                }
                
                Logger2.info(trace.format("start sync offset: " + SyncOffsetStore.getOffset(subBiz)));
                // A stored offset of 0 at this point also sends a fallback event, passed a sample
                // argument of 0.0001.
                if (0 == SyncOffsetStore.getOffset(subBiz)) {
                    Logger2.info(trace.format("fallbackSyncSessionEvent"));
                    ImStatsReporter reporter = ImStatsReporter.getInstance(subBiz);
                    reporter.sendEvent(reporter.buildCommandParams("IMSDK.Fallback.SyncSession"), 0.0001F);
                }
            } catch (Exception e) {
                Logger2.error(e);
            }
            // The offset is read before this page's new offset is written below, and only when the
            // server reports the fetch complete.
            if (!response.notFullFetch) {
                lastSyncOffset = SyncOffsetStore.getOffset(subBiz);
            }
            // The offset is advanced only after the sessions are handled, and only for the user they were synced for.
            runIfLoginUser(() -> {
                // This runs before the next-page request below, so that page's tag lookup and
                // segment key see the stored offset as response.syncOffset.value, the key the tag
                // is filed under.
                if (response.syncOffset != null) {
                    SyncOffsetStore.updateOffset(subBiz, response.syncOffset.value);
                }
                // The client data status is stored even when the response carries no new offset.
                SyncOffsetStore.updateStatus(subBiz, response.clientDataStatus);
            });
            
            // 当前页未全量同步结束，需手动发起二次(或多次)同步
            if (response.notFullFetch) {
                try {
                    // 发送进入下一页多次同步事件
                    JSONObject jsonObject = new JSONObject();
                    // The tag is filed under the new offset, so the recursive process below finds
                    // it at its current offset and reports as a next page (isNextPage 1, isNewSync
                    // 0), with cost measured from now.
                    jsonObject.put("startTime", Clock.now());
                    jsonObject.put("isNextPage", 1);
                    jsonObject.put("isNewSync", 0);
                    ImStatsReporter.getInstance(subBiz).tags.put(response.syncOffset.value + "",
                            jsonObject.toString());
                } catch (Exception e) {
                    Logger2.error(e);
                }
                
                // The next page is fetched on this thread and processed before this call
                // continues, so its listeners are notified before this page's.
                GroupResponse packetResponse = MessageManager.getInstance(subBiz).syncSessionList();
                if (packetResponse == null || packetResponse.getResultCode() != 0) {
                    // A null response becomes error 1004 with a fixed message; otherwise the
                    // server's code and message are reported against the current offset.
                    KwaiIMException e = packetResponse == null ? new KwaiIMException(
                            1004, "response is null")
                            : new KwaiIMException(packetResponse.getResultCode(), packetResponse.getErrorMessage());
                    ImStatsReporter.getInstance(subBiz).reportSendError(SyncOffsetStore.getOffset(subBiz) + "",
                            e, segmentKey);
                    segmentKey.release();
                } else {
                    SessionCommandProcessor processor = new SessionCommandProcessor();
                    processor.setSyncFlag(false);
                    processor.bind(packetResponse);
                    processor.process();
                }
            }
            // Success is reported only for the page that finishes the sync. A zero-result page
            // with more to fetch reports neither outcome and leaves it to the next page.
            if (packet.getResultCode() == 0 && !response.notFullFetch) {
                ImStatsReporter.getInstance(subBiz).reportCaseSuccess();
            } else if (packet.getResultCode() != 0) {
                ImStatsReporter.getInstance(subBiz)
                        .reportCaseFailure(new KwaiIMException(packet.getResultCode(), ""));
            }
            ImStatsReporter.getInstance(subBiz).flush();
            // The result is the packet's own code, and the offset is lastSyncOffset, which a
            // recursive next page may have just updated.
            notifyComplete(packet.getResultCode(), lastSyncOffset);
            Logger2.info("processSessionMsg end without exception.");
        } catch (InvalidProtocolBufferNanoException e) {
            // The tag for the current offset is dropped so a later page does not report this
            // attempt's start time, and listeners still receive -1.
            KwaiIMException error = new KwaiIMException(1004, "");
            handleError(error, segmentKey);
            ImStatsReporter.getInstance(subBiz).tags.remove("" + SyncOffsetStore.getOffset(subBiz));
            ImStatsReporter.getInstance(subBiz).reportCaseFailure(error);
            Logger2.error(e);
            notifyComplete(-1, lastSyncOffset);
        } catch (Exception e) {
            // Any other failure takes the same path with code -1.
            handleError(e, segmentKey);
            ImStatsReporter.getInstance(subBiz).tags.remove("" + SyncOffsetStore.getOffset(subBiz));
            ImStatsReporter.getInstance(subBiz).reportCaseFailure(new KwaiIMException(-1, ""));
            notifyComplete(-1, lastSyncOffset);
            Logger2.error(e);
        }
        
        Logger2.info("processSessionMsg cost(ms): " + (System.currentTimeMillis() - start));
    }
    
    public SessionCommandProcessor setSyncFlag(boolean syncFlag) {
        this.syncFlag = syncFlag;
        return this;
    }
    
    /**
     * Reports a conversation-sync error with zero counts and then releases the segment key, so
     * this is the key's last use on the error path.
     */
    public final void handleError(Throwable e, SegmentKey segmentKey) {
        ImStatsReporter.getInstance(subBiz).reportConversationSync(0, 0, 0, 0, e, segmentKey);
        segmentKey.release();
    }
    
    /**
     * 通知同步结束
     */
    public final void notifyComplete(int result, long syncOffset) {
        // The client state is set to 2 whatever the result, before any listener is called.
        ImClient.get(subBiz).setState(2);
        if (!CollectionUtils.isMapEmpty(SignalClient.getInstance(subBiz).getCallbacks())) {
            // State listeners get only syncFlag and the result, and null entries or values are
            // skipped.
            for (Map.Entry<String, StateListener> entry : SignalClient.getInstance(subBiz).getCallbacks().entrySet()) {
                if (entry != null && entry.getValue() != null) {
                    Logger2.info("MessageSessionCommandProcessor#notifyComplete, result: " + result);
                    entry.getValue().onStateChanged(syncFlag, result);
                }
            }
        }

        // The early return below only skips GroupSyncListeners, because the state listeners have
        // already run; each non-null listener gets the offset, the flag and the result.
        Set<GroupSyncListener> listeners = ConversationManager.getInstance(subBiz).getListeners();
        if (CollectionUtils.isCollectionEmpty(listeners)) {
            return;
        }
        for (GroupSyncListener listener : listeners) {
            if (listener == null) {
                continue;
            }
            listener.onSynced(syncOffset, syncFlag, result);
        }
    }
    
    /**
     * Builds two events from the same figures. The Conversation.Sync event is sent with the
     * configured sample rate. For a non-empty page, a SignificantSync event is also sent through
     * reportEvent without a rate. The segment key is released at the end, so this is its last use
     * on the success path.
     */
    public final void reportSync(long startTime,
                                 int isNextPage,
                                 int conversationCount,
                                 int isNewSync,
                                 int totalSessionCount,
                                 SegmentKey segmentKey,
                                 boolean isEmpty) {
        // 关键会话同步日志
        Logger2.info("MessageSessionCommandProcessor-Track", "command:Message.Session" + ",offset:"
                + SyncOffsetStore.getOffset(subBiz) + ",conversationCount:"
                + conversationCount + ",sampleRatio:"
                + SampleConfigs.getInstance(subBiz).getSampleRate());
        // 发送会话同步事件
        ImStatsReporter reporter = ImStatsReporter.getInstance(subBiz);
        Map<String, Object> params = reporter.buildCommandParams("IMSDK.Conversation.Sync");
        // Cost runs from the tag's start time, so for a next page it covers the time since that
        // page was requested.
        reporter.addCostTime(params, startTime);
        reporter.addClientTraceId(params, segmentKey);
        params.put("totalSessionCount", totalSessionCount);
        params.put("isNextPage", isNextPage);
        params.put("conversationCount", conversationCount);
        params.put("isNewSync", isNewSync);
        reporter.sendEvent(params, SampleConfigs.getInstance(reporter.subBiz).getSampleRate());
        if (!isEmpty) {
            ImStatsReporter significantReporter = ImStatsReporter.getInstance(subBiz);
            Map<String, Object> significantParams =
                    significantReporter.buildCommandParams("IMSDK.Conversation.SignificantSync");
            significantReporter.addCostTime(significantParams, startTime);
            significantReporter.addClientTraceId(significantParams, segmentKey);
            significantParams.put("totalSessionCount", totalSessionCount);
            significantParams.put("isNextPage", isNextPage);
            significantParams.put("conversationCount", conversationCount);
            significantParams.put("isNewSync", isNewSync);
            significantReporter.reportEvent(significantParams);
        }
        segmentKey.release();
    }
}
