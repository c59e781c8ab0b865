/*
 * Operand for names of the form "LOG.<type>". The static factory provider recognises these names
 * and parses the suffix into a LogEventType, falling back to unknown when the suffix does not
 * match. Evaluating the operand gives 0 unless PatchProxy supplies a value.
 */
package app.eve.convert;

import com.kuaishou.eve.kit.api.logSDK.LogEventType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import expr.EvalContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import operand.Operand;
import operand.OperandProvider;

public final class LogEventHandler extends Operand {
  public static final Companion Companion = new Companion(null);
  public static final OperandProvider factory = new OperandProvider() {
    @Override
    public int priority() {
      return 20;
    }

    @Override
    public Operand provide(String str) {
      LogEventHandler r;
      Object applyOneRefs = PatchProxy.applyOneRefs(str, this, getClass(), "1");
      if (applyOneRefs != PatchProxyResult.class) {
        return (Operand) applyOneRefs;
      }
      Intrinsics.checkNotNullParameter(str, "str");
      // The prefix check is case-sensitive (ignoreCase is false), so "log.click" returns null, as
      // does any name without the prefix.
      if (!StringsKt.startsWith(str, "LOG.", false)) {
        return null;
      }
      // Drops the four-character "LOG." prefix; "LOG.click" leaves "click", which is then looked
      // up by exact enum constant name.
      String substring = str.substring(4);
      Intrinsics.checkNotNullExpressionValue(substring, "(this as java.lang.String).substring(startIndex)");
      try {
        // The operand keeps the full name, prefix included, not just the suffix.
        r = new LogEventHandler(str, LogEventType.valueOf(substring));
      } catch (IllegalArgumentException e) {
        r = new LogEventHandler(str, LogEventType.unknown);
      }
      return r;
    }
  };
  public final String name;
  public final LogEventType type;

  public LogEventHandler(String name, LogEventType type) {
    super(name);
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(type, "type");
    this.name = name;
    this.type = type;
  }

  @Override
  public Object evaluate(EvalContext context, Object op1) {
    Object applyTwoRefs = PatchProxy.applyTwoRefs(context, op1, this, LogEventHandler.class, "1");
    // Without a PatchProxy value this always returns Integer 0, whatever the operand.
    return applyTwoRefs != PatchProxyResult.class ? applyTwoRefs : 0;
  }

  public static final class Companion {
    public Companion() {}

    public Companion(DefaultConstructorMarker marker) {}
  }
}
