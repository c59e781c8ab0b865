/*
 * Expression function that takes an element package as its first operand and returns its action2
 * string; the second operand and the context are not used.
 */
package app.eve.convert;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import expr.EvalContext;
import expr.FunctionOperator;
import kotlin.jvm.internal.Intrinsics;

public final class ElementActionGetter extends FunctionOperator {
  public ElementActionGetter(String str, int i) {
    super(str, i);
  }

  @Override
  public Object evaluate(EvalContext context, Object op1, Object op2) {
    Object applyThreeRefs = PatchProxy.applyThreeRefs(context, op1, op2, this, ElementActionGetter.class, "1");
    // Any result other than the PatchProxyResult class sentinel replaces the normal evaluation.
    if (applyThreeRefs != PatchProxyResult.class) {
      return applyThreeRefs;
    }
    if (op1 instanceof ClientEvent.ElementPackage) {
      String str = ((ClientEvent.ElementPackage) op1).action2;
      // A null action2 throws here rather than being returned.
      Intrinsics.checkNotNullExpressionValue(str, "a.action2");
      return str;
    }
    // Any other operand, null included, fails the call.
    throw new IllegalArgumentException("getAction arg must be elementPackage".toString());
  }
}
