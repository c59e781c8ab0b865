/*
 * Acts on the server's send status reply for one conversation. An item with a detail counts as
 * already sent: the local message's outbound state is updated from the detail, matching retry
 * records are deleted, and -10003 is reported. An item without a detail is matched by clientSeq to
 * the batch's messages and untracked, then put in the forwarded group or the plain group. Each
 * group is sent again through forwardMessages with its forward flag and its own callback, which
 * holds the records, the stamp and the start time.
 */
package app.retry;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import android.util.Pair;

import com.kwai.chat.sdk.logreport.utils.GsonUtil;
import com.kwai.imsdk.KwaiConversation;
import com.kwai.imsdk.internal.KwaiIMManagerInternal;
import com.kwai.imsdk.msg.ChatMessage;

import app.message.biz.MessageBiz;
import app.message.biz.RetryBiz;

import im.report.ImStatsReporter;

import logging.LogTrace;
import logging.Logger2;

import proto3.MessagePb.QuerySendStatusResponse;
import proto3.MessagePb.SendStatusDetail;
import proto3.MessagePb.SendStatusItem;
import proto3.MessagePb.Stamp;

import app.conversation.ConversationStateTracker;

import retry.RetryDatabaseModel;
import payload.MessageRetryPayload;

import presenter.CommentTextPresenter;

import java.util.ArrayList;
import java.util.List;

public final class SendStatusResendMapper implements Function<QuerySendStatusResponse, Observable<CommentTextPresenter>> {

  public final AccountRetryManager manager;
  public final Stamp conversation;
  public final List<RetryDatabaseModel> conversationMessages;
  public final List<ChatMessage> messages;
  public final LogTrace logger;
  public final Pair<String, Integer> conversationKey;
  public final long startTimeMillis;

  public SendStatusResendMapper(AccountRetryManager manager, Stamp conversation,
      List<RetryDatabaseModel> conversationMessages, List<ChatMessage> messages,
      LogTrace logger, Pair<String, Integer> conversationKey, long startTimeMillis) {
    this.manager = manager;
    this.conversation = conversation;
    this.conversationMessages = conversationMessages;
    this.messages = messages;
    this.logger = logger;
    this.conversationKey = conversationKey;
    this.startTimeMillis = startTimeMillis;
  }

  @Override
  public final Observable<CommentTextPresenter> apply(QuerySendStatusResponse response) {
    List<ChatMessage> reForwardList = new ArrayList<>();
    List<ChatMessage> resendList = new ArrayList<>();
    // Each item is routed by hasDetail alone; an item flagged with a detail that is null still
    // reports -10003 but updates nothing.
    for (SendStatusItem statusItem : response.items) {
      if (statusItem.hasDetail) {
        SendStatusDetail detail = statusItem.detail;
        if (detail != null) {
          // update message status
          MessageBiz.getInstance(manager.accountId).updateOutboundSuccess(conversation.target,
              conversation.targetType, detail.seq, detail.serverSeq, detail.createdTime,
              detail.status, detail.code, detail.flags, detail.payload);
          // drop the retry records of the message that was sent
          for (RetryDatabaseModel message : conversationMessages) {
            MessageRetryPayload deserialize = GsonUtil.fromJson(message.getRetryJsonString(), MessageRetryPayload.class);
            // A match needs the same clientSeq and the same conversation; for example, detail seq
            // 11 in ("a",0) deletes only records whose payload is ("a",0) with clientSeq 11.
            if (deserialize.clientSeq == detail.seq && deserialize.target.equals(conversation.target) && deserialize.targetType == conversation.targetType) {
              RetryBiz.getInstance(manager.accountId).deleteRetryItem(message);
            }
          }
        }
        ImStatsReporter.getInstance(manager.accountId).reportMessageSendRetry(-10003);
      } else {
        // messages holds the kept messages of every conversation in the batch, and the clientSeq
        // alone decides the match.
        for (ChatMessage message : messages) {
          if (message.getClientSeq() == statusItem.clientSeq) {
            ConversationStateTracker.getInstance().untrack(message.getClientSeq());
            if (message.getForward()) {
              reForwardList.add(message);
            } else {
              resendList.add(message);
            }
          }
        }
      }
    }
    Logger2.info(logger.format("reForwardList: " + reForwardList));
    Logger2.info(logger.format("resendList: " + resendList));
    if (reForwardList.size() > 0) {
      // The conversation object is built with the type first and the target second, the reverse of
      // the Pair order.
      KwaiIMManagerInternal.getInstance(manager.accountId).forwardMessages(reForwardList,
          new KwaiConversation(conversationKey.second, conversationKey.first), true,
          new TitleViewInflater(manager, conversationMessages, conversation, startTimeMillis));
    }
    // 重复发前，已发送成功的不再重发
    if (resendList.size() > 0) {
      // Plain resends pass false as the forward flag, and each group gets its own callback
      // instance.
      KwaiIMManagerInternal.getInstance(manager.accountId).forwardMessages(resendList,
          new KwaiConversation(conversationKey.second, conversationKey.first), false,
          new PanelHolderProvider(manager, conversationMessages, conversation, startTimeMillis));
    }
    return Observable.just(new CommentTextPresenter());
  }
}
