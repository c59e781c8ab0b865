/*
 * Supplies the text logged by CreateGroupEmitHandler.emitWithParams just before the create dialog
 * is shown, through one shared instance.
 */
package app.welvilio.emit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowDialogLog extends Lambda<String> implements Function0<String> {
  public static final ShowDialogLog INSTANCE;

  @Override
  public final String invoke() {
    return "show create fans group dialog";
  }

  static {
    INSTANCE = new ShowDialogLog();
  }

  public ShowDialogLog() {
    super(0);
  }
}
