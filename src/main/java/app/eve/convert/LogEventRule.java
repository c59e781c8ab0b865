/*
 * Immutable pairing of a log event type with a filter expression and a body expression; all three
 * are required to be non-null.
 */
package app.eve.convert;

import com.kuaishou.eve.kit.api.logSDK.LogEventType;

import expr.Evaluable;
import kotlin.jvm.internal.Intrinsics;

public final class LogEventRule {
  public final Evaluable body;
  public final Evaluable filter;
  public final String tag;
  public final LogEventType type;

  public LogEventRule(LogEventType type, Evaluable filter, Evaluable body) {
    Intrinsics.checkNotNullParameter(type, "type");
    Intrinsics.checkNotNullParameter(filter, "filter");
    Intrinsics.checkNotNullParameter(body, "body");
    this.type = type;
    this.filter = filter;
    this.body = body;
    // Built from the enum's toString, so type unknown gives "LOG.unknown", the same name format
    // LogEventHandler's provider parses.
    this.tag = "LOG." + this.type;
  }
}
