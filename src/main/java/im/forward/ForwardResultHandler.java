/*
 * Delivers the outcome of a batch send to the adapter callback. A zero result code with a response
 * value goes to onSuccess; anything else goes to onError with the server's code and message. In
 * both cases each message is first reported through the reporter's send-timeout call.
 */
package im.forward;

import com.kwai.imsdk.msg.ChatMessage;

import com.kwai.imsdk.internal.util.CollectionUtils;

import io.reactivex.functions.Consumer;

import java.util.Iterator;

import im.report.ImStatsReporter;

import logging.LogTrace;
import logging.Logger2;

import app.chat.db.MessageListAdapter;

public class ForwardResultHandler implements Consumer {
   public final ForwardManager manager;
   public final MessageListAdapter callback;
   public final LogTrace logger;

   public ForwardResultHandler(ForwardManager manager, MessageListAdapter callback, LogTrace logger) {
      this.manager = manager;
      this.callback = callback;
      this.logger = logger;
   }

   @Override
   public void accept(Object o) throws Exception {
      ForwardManager.ForwardResult result = (ForwardManager.ForwardResult)o;
      // With a null callback, a null response or an empty message list, the result is dropped
      // without any reporting.
      if (this.callback != null && result.getResponse() != null && !CollectionUtils.isCollectionEmpty(result.getMessages())) {
         // A zero code alone is not success; the response value must also be present.
         if (result.getResponse().getResultCode() == 0 && result.getResponse().getValue() != null) {
            Logger2.info(this.logger.format("sendSuccess"));
            Iterator iterator = result.getMessages().iterator();

            while (iterator.hasNext()) {
               ChatMessage message = (ChatMessage)iterator.next();
               ImStatsReporter.getInstance(this.manager.id)
                  .reportMessageSendTimeout(message.getClientSeq(), message.getTargetType(), message.getMsgType());
            }

            this.callback.onSuccess(result.getMessages());
         } else {
            Logger2.error(this.logger.format("sendFailed") + " result: " + result.getResponse().getResultCode());
            Iterator iterator = result.getMessages().iterator();

            while (iterator.hasNext()) {
               ChatMessage message = (ChatMessage)iterator.next();
               ImStatsReporter.getInstance(this.manager.id)
                  .reportMessageSendTimeout(message.getClientSeq(), message.getTargetType(), message.getMsgType());
            }

            // The failure branch also covers code 0 with a missing value, and passes that code and
            // message on.
            this.callback.onError(result.getMessages(), result.getResponse().getResultCode(), result.getResponse().getErrorMsg());
         }
      }
   }
}
