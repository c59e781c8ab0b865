/*
 * Supplies the fixed failure text logged by CreateFailureHandler, as one shared zero-argument
 * Kotlin function.
 */
package app.welvilio.emit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreateFailureLog extends Lambda<String> implements Function0<String> {

  public static final CreateFailureLog INSTANCE;

  @Override
  public final String invoke() {
    return "create fans group result is false";
  }

  public CreateFailureLog() {
    // Arity 0 matches the Function0 contract of invoke.
    super(0);
  }

  static {
    INSTANCE = new CreateFailureLog();
  }
}
