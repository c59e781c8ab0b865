/*
 * Handles a failed batch send as an RxJava error consumer. It logs the error and files a
 * send-timeout report for each message in the batch. It marks each message failed in storage
 * unless the error is code 1002 or a timeout, then passes the error code and text to the adapter
 * callback.
 */
package im.forward;

import com.kwai.imsdk.msg.ChatMessage;

import io.reactivex.functions.Consumer;

import app.message.biz.MessageBiz;

import app.im.model.ApiException;

import java.util.List;
import java.util.concurrent.TimeoutException;

import im.report.ImStatsReporter;

import logging.LogTrace;
import logging.Logger2;

import app.chat.db.MessageListAdapter;

import app.conversation.ConversationStateTracker;

public final class BatchSendErrorHandler implements Consumer {
   public final ForwardManager manager;
   public final LogTrace logger;
   public final List messages;
   public final MessageListAdapter callback;

   public BatchSendErrorHandler(ForwardManager manager, LogTrace logger, List messages, MessageListAdapter callback) {
      this.manager = manager;
      this.logger = logger;
      this.messages = messages;
      this.callback = callback;
   }

   @Override
   public final void accept(Object throwable) {
      Throwable error = (Throwable)throwable;
      Logger2.error(this.logger.formatError(error));
      // Every message is reported, even one whose state is left alone below; the report is keyed
      // by the message's client sequence.
      for (ChatMessage message : (List<ChatMessage>)this.messages) {
         ImStatsReporter.getInstance(this.manager.id)
            .reportMessageSendTimeout(message.getClientSeq(), message.getTargetType(), message.getMsgType());
         // No network or a timeout leaves the message state untouched
         if (error instanceof ApiException && ((ApiException)error).getResultCode() == 1002 || error instanceof TimeoutException) {
            continue;
         }
         // Untracking, setting outbound status 2 and persisting run in this order for each
         // message; a skipped message stays tracked.
         ConversationStateTracker.getInstance().untrack(message.getClientSeq());
         message.setOutboundStatus(2);
         MessageBiz.getInstance(this.manager.id).updateMessage(message);
      }
      // An error that is not an ApiException reaches the callback as code -1 with an empty
      // message.
      if (this.callback != null && error != null) {
         if (error instanceof ApiException) {
            ApiException apiException = (ApiException)error;
            this.callback.onError(this.messages, apiException.getResultCode(), apiException.getErrorMsg());
         } else {
            this.callback.onError(this.messages, -1, "");
         }
      }
   }
}
