/*
 * Expression function that turns an event name in the first operand into a new, empty protobuf
 * event of that kind, wrapped in EveEventWrapper. LogEventPoster accepts such wrappers, so the
 * result of this function can be passed on to it. The second operand is not used, and any unknown
 * name makes the call throw instead of returning null.
 */
package app.eve.convert;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.eve.proto.ClickEvent;
import com.kwai.sdk.eve.proto.PageEvent;
import com.kwai.sdk.eve.proto.PlayEvent;
import com.kwai.sdk.eve.proto.ShowEvent;

import expr.EvalContext;
import expr.FunctionOperator;
import kotlin.jvm.internal.Intrinsics;

public final class EveEventFactory extends FunctionOperator {
  public EveEventFactory(String type, int priority) {
    super(type, priority);
  }

  @Override
  public Object evaluate(EvalContext context, Object op1, Object op2) {
    Object r;
    Object applyThreeRefs = PatchProxy.applyThreeRefs(context, op1, op2, this, EveEventFactory.class, "1");
    if (applyThreeRefs != PatchProxyResult.class) {
      return applyThreeRefs;
    }
    // A non-String operand becomes null here and falls through to the exception below.
    String eventType = op1 instanceof String ? (String) op1 : null;
    if (eventType != null) {
      // Names are matched exactly and case-sensitively: "EVEShowEvent" yields a wrapper around a
      // default ShowEvent, while "eveShowEvent" throws.
      switch (eventType) {
        case "EVEPageEvent":
          // 返回 PageEvent 的 wrapper
          PageEvent event = PageEvent.newBuilder().build();
          Intrinsics.checkNotNullExpressionValue(event, "PageEvent.newBuilder().build()");
          r = new EveEventWrapper(event);
          return r;
        case "EVEShowEvent":
          // 返回 ShowEvent 的 wrapper
          ShowEvent show = ShowEvent.newBuilder().build();
          Intrinsics.checkNotNullExpressionValue(show, "ShowEvent.newBuilder().build()");
          r = new EveEventWrapper(show);
          return r;
        case "EVEPlayEvent":
          // 返回 PlayEvent 的 wrapper
          PlayEvent play = PlayEvent.newBuilder().build();
          Intrinsics.checkNotNullExpressionValue(play, "PlayEvent.newBuilder().build()");
          r = new EveEventWrapper(play);
          return r;
        case "EVEClickEvent":
          // 返回 ClickEvent 的 wrapper
          ClickEvent click = ClickEvent.newBuilder().build();
          Intrinsics.checkNotNullExpressionValue(click, "ClickEvent.newBuilder().build()");
          r = new EveEventWrapper(click);
          return r;
        default:
          break;
      }
    }
    // Reached for a null operand, a non-String operand or an unmatched name; the message shows the
    // name, or "null".
    throw new RuntimeException("error event name for new instance : " + eventType);
  }
}
