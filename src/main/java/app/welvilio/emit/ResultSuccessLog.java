/*
 * Supplies the success text logged by CreateGroupChatCallback, as one shared zero-argument
 * function; the text matches CreateSuccessLog.
 */
package app.welvilio.emit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResultSuccessLog extends Lambda<String> implements Function0<String> {

  public static final ResultSuccessLog INSTANCE;

  @Override
  public final String invoke() {
    return "create fans group result is true";
  }

  public ResultSuccessLog() {
    super(0);
  }

  static {
    INSTANCE = new ResultSuccessLog();
  }
}
