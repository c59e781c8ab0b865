/*
 * Static logging front that forwards debug and error messages to a replaceable printer while
 * logging is enabled.
 */
package app.log2;

import com.kwai.robust.PatchProxy;

public class LogFacade {
  /**
   * Clearing this silences both debug and error without swapping the printer.
   */
  public static boolean enabled = true;
  @androidx.annotation.NonNull
  public static LogPrinter printer = new DefaultLogPrinter();

  public static void debug(String message) {
    // If the patch hook reports it handled the call, the message is not forwarded.
    if (PatchProxy.applyVoidOneRefs(message, null, LogFacade.class, "2")) {
      return;
    }
    if (enabled) {
      printer.debug(message);
    }
  }

  public interface LogPrinter {
    void verbose(String message);

    void trace(String message);

    void debug(String message);

    void info(String message);

    void warn(String message, Throwable throwable);

    void error(String message, Throwable throwable);

  }

  public static void error(String message, Throwable throwable) {
    if (PatchProxy.applyVoidTwoRefs(message, throwable, null, LogFacade.class, "6")) {
      return;
    }
    if (enabled) {
      printer.error(message, throwable);
    }
  }}
