/*
 * Supplies the failure text logged by CreateGroupErrorConsumer, as one shared zero-argument
 * function; the text matches CreateFailureLog.
 */
package app.welvilio.emit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResultFailureLog extends Lambda<String> implements Function0<String> {

  public static final ResultFailureLog INSTANCE;

  @Override
  public final String invoke() {
    return "create fans group result is false";
  }

  public ResultFailureLog() {
    super(0);
  }

  static {
    INSTANCE = new ResultFailureLog();
  }
}
