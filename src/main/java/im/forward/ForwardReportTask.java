/*
 * Reports a completed single forward. When the forward flag is set and batch is not, it builds the
 * same ".Forward" command parameters as the failure reporter, tags forwardType 1, adds the cost
 * measured from sendTime and sends the event.
 */
package im.forward;

import com.kwai.imsdk.KwaiConversation;

import io.reactivex.functions.Action;

import java.util.HashMap;
import java.util.Map;

import im.report.ImStatsReporter;

public final class ForwardReportTask implements Action {
   public final ForwardManager manager;
   public final boolean forward;
   public final boolean batch;
   public final KwaiConversation conversation;
   /**
    * Start time handed to addCostTime; it is fixed when the task is constructed.
    */
   public final long sendTime;

   public ForwardReportTask(ForwardManager manager, boolean forward, boolean batch, KwaiConversation conversation, long sendTime) {
      this.manager = manager;
      this.forward = forward;
      this.batch = batch;
      this.conversation = conversation;
      this.sendTime = sendTime;
   }

   @Override
   public final void run() {
      if (this.forward && !this.batch) {
         ImStatsReporter reporter = ImStatsReporter.getInstance(this.manager.id);
         Map<String, Object> params = reporter.buildCommandParams(
            ImStatsReporter.resolveMessageCommand(this.conversation.getTargetType(), ".Forward"));
         ((HashMap) params).put("forwardType", 1);
         reporter.addCostTime(params, this.sendTime);
         reporter.reportEvent(params);
      }
   }
}
