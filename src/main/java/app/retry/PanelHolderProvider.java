package app.retry;

import com.kwai.chat.sdk.logreport.utils.GsonUtil;
import com.kwai.imsdk.msg.ChatMessage;

import java.util.ArrayList;
import java.util.List;

import app.chat.db.MessageListAdapter;
import app.message.biz.RetryBiz;
import im.report.ImStatsReporter;
import logging.Logger2;
import payload.MessageRetryPayload;
import proto3.MessagePb.Stamp;
import retry.RetryDatabaseModel;

/**
 * Result of messages resent (or re-forwarded) by the send retry: once sent, their retry records are dropped; a
 * failure keeps the records for the next retry and is reported.
 */
public class PanelHolderProvider extends MessageListAdapter {
    /**
     * Supplies the account id used to find both the retry store and the stats reporter.
     */
    public final AccountRetryManager manager;
    public final List<RetryDatabaseModel> retryModels;
    public final Stamp conversation;
    public final long startTimeMillis;
    /** How the log names the send: "resent", or "re-forwarded" for forwarded messages. */
    final String action;

    public PanelHolderProvider(AccountRetryManager manager, List<RetryDatabaseModel> retryModels, Stamp conversation, long startTimeMillis) {
        this(manager, retryModels, conversation, startTimeMillis, "resent");
    }

    PanelHolderProvider(AccountRetryManager manager, List<RetryDatabaseModel> retryModels, Stamp conversation, long startTimeMillis, String action) {
        this.action = action;
        this.manager = manager;
        this.retryModels = retryModels;
        this.conversation = conversation;
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public void onSuccess(List<ChatMessage> list) {
        // Keeps a retry record only when its stored JSON parses and matches a sent message with
        // the same client seq, in the same conversation target and target type. The break adds
        // each record at most once. For example, with records for seqs 5 and 6 and only seq 5 in
        // list, only the record for 5 is deleted. A record whose JSON parses to null never
        // matches, so it stays.
        List<RetryDatabaseModel> sent = new ArrayList<>();
        for (RetryDatabaseModel model : retryModels) {
            MessageRetryPayload payload = GsonUtil.fromJson(model.getRetryJsonString(), MessageRetryPayload.class);
            for (ChatMessage message : list) {
                if (payload != null && payload.clientSeq == message.getClientSeq()
                        && conversation.target.equals(payload.target) && conversation.targetType == payload.targetType) {
                    sent.add(model);
                    break;
                }
            }
        }
        // Deletes only the matched records; unmatched ones remain for later retries.
        RetryBiz.getInstance(manager.accountId).deleteRetryItems(sent);
        // Logs the action, how many messages came back and the time since startTimeMillis, in ms.
        Logger2.info("AccountRetryManager", action + " " + list.size() + " in " + (System.currentTimeMillis() - startTimeMillis) + "ms");
    }

    @Override
    public void onError(List<ChatMessage> list, int errorCode, String errorMsg) {
        // Only the error code is reported. No record is deleted, and list and errorMsg are not
        // used.
        ImStatsReporter.getInstance(manager.accountId).reportMessageSendRetry(errorCode);
    }
}
