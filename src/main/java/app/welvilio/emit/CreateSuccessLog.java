/*
 * Supplies the success text logged by WebEventDispatcher after group creation completes, as one
 * shared zero-argument function.
 */
package app.welvilio.emit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreateSuccessLog extends Lambda<String> implements Function0<String> {


  public static final CreateSuccessLog INSTANCE;

  @Override
  public final String invoke() {
    return "create fans group result is true";
  }

  public CreateSuccessLog() {
    super(0);
  }

  static {
    INSTANCE = new CreateSuccessLog();
  }
}
