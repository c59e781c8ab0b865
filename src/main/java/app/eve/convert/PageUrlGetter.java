/*
 * Expression function that takes a URL package as its first operand and returns its page2 string;
 * the second operand and the context are not used.
 */
package app.eve.convert;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import expr.EvalContext;
import expr.FunctionOperator;
import kotlin.jvm.internal.Intrinsics;

public final class PageUrlGetter extends FunctionOperator {
  public PageUrlGetter(String str, int i) {
    super(str, i);
  }

  @Override
  public Object evaluate(EvalContext context, Object op1, Object op2) {
    Object applyThreeRefs = PatchProxy.applyThreeRefs(context, op1, op2, this, PageUrlGetter.class, "1");
    if (applyThreeRefs != PatchProxyResult.class) {
      // A PatchProxy-supplied result replaces the normal evaluation.
      return applyThreeRefs;
    }
    if (op1 instanceof ClientEvent.UrlPackage) {
      String str = ((ClientEvent.UrlPackage) op1).page2;
      // A null page2 throws here rather than being returned.
      Intrinsics.checkNotNullExpressionValue(str, "a.page2");
      return str;
    }
    // Any other operand, null included, fails the call.
    throw new IllegalArgumentException("getPage arg must be urlPackage".toString());
  }
}
