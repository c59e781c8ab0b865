/*
 * Expression function that posts a wrapped eve event. It records the conversion with EventData,
 * dispatches two tasks for the same event through EveManagerWrapper's dispatcher, logs the event
 * and returns 0.
 */
package app.eve.convert;

import com.google.protobuf.GeneratedMessageLite;
import com.kuaishou.eve.kit.api.init.Op;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import expr.EvalContext;
import expr.FunctionOperator;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;
import manager.DiscardNotReadyEventTask;
import dl.EveManagerWrapper;
import manager.SaveFeatureCenterEventTask;
import dl.TaskDispatcher;

public final class LogEventPoster extends FunctionOperator {
  public LogEventPoster(String str, int i) {
    super(str, i);
  }

  @Override
  public Object evaluate(EvalContext context, Object op1, Object op2) {
    Object applyThreeRefs = PatchProxy.applyThreeRefs(context, op1, op2, this, LogEventPoster.class, "1");
    if (applyThreeRefs != PatchProxyResult.class) {
      return applyThreeRefs;
    }
    if (op1 instanceof EveEventWrapper) {
      EventData.INSTANCE.onEventConverted(((EveEventWrapper) op1).getEvent());
      EveManagerWrapper wrapper = EveManagerWrapper.INSTANCE;
      GeneratedMessageLite event = ((EveEventWrapper) op1).getEvent();
      // Only the dispatch step depends on PatchProxy.applyVoidOneRefs returning false; the
      // EventData call above and the log below run either way.
      if (!PatchProxy.applyVoidOneRefs(event, wrapper, EveManagerWrapper.class, "22")) {
        Intrinsics.checkNotNullParameter(event, "data");
        TaskDispatcher dispatcher = EveManagerWrapper.dispatcher;
        // The save task goes out under Op.POSITIVE before the discard task under
        // Op.DISCARD_NOT_READY; both carry the same event object.
        dispatcher.dispatch(Op.POSITIVE, "save-feature-center-event", new SaveFeatureCenterEventTask(event));
        dispatcher.dispatch(Op.DISCARD_NOT_READY, "", new DiscardNotReadyEventTask(event));
      }
      Logger.INSTANCE.log("LogEventConvertor directPostEveEvent : " + ((EveEventWrapper) op1).getEvent());
      return 0;
    }
    // A non-wrapper operand throws before anything is recorded or dispatched.
    throw new IllegalArgumentException("postEveEvent arg must be eve event".toString());
  }
}
