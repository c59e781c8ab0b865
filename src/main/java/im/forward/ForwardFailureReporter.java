/*
 * Reports a failed single forward as a stats event. When the forward flag is set and the batch
 * flag is not, it builds command parameters for the conversation's target type with the ".Forward"
 * suffix and tags forwardType 1. It converts the error to an IM exception, attaches that
 * exception's code and message, and sends the event; with any other flag pair the error is ignored
 * here.
 */
package im.forward;

import com.kwai.imsdk.KwaiConversation;
import com.kwai.imsdk.callback.KwaiIMException;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import im.report.ImStatsReporter;

public final class ForwardFailureReporter implements Consumer {
   public final ForwardManager manager;
   public final boolean forward;
   public final boolean batch;
   public final KwaiConversation conversation;

   public ForwardFailureReporter(ForwardManager manager, boolean forward, boolean batch, KwaiConversation conversation) {
      this.manager = manager;
      this.forward = forward;
      this.batch = batch;
      this.conversation = conversation;
   }

   @Override
   public final void accept(Object throwable) {
      Throwable error = (Throwable)throwable;
      if (this.forward && !this.batch) {
         ImStatsReporter reporter = ImStatsReporter.getInstance(this.manager.id);
         Map<String, Object> params = reporter.buildCommandParams(
            ImStatsReporter.resolveMessageCommand(this.conversation.getTargetType(), ".Forward"));
         ((HashMap) params).put("forwardType", 1);
         KwaiIMException exception = reporter.toImException(error);
         reporter.addErrorInfo(params, exception.getErrorCode(), exception.getErrorMessage());
         reporter.reportEvent(params);
      }
   }
}
