/*
 * Default printer behind LogFacade: every method only hands its arguments to PatchProxy under its
 * own id and ignores the returned flag, so the printer does no output of its own.
 */
package app.log2;

import com.kwai.robust.PatchProxy;

public class DefaultLogPrinter implements LogFacade.LogPrinter {

  @Override
  public void debug(String message) {
    PatchProxy.applyVoidOneRefs(message, this, DefaultLogPrinter.class, "2");
  }

  @Override
  public void info(String message) {
    PatchProxy.applyVoidOneRefs(message, this, DefaultLogPrinter.class, "1");
  }

  @Override
  public void verbose(String message) {
    PatchProxy.applyVoidOneRefs(message, this, DefaultLogPrinter.class, "3");
  }

  @Override
  public void trace(String message) {
    PatchProxy.applyVoidOneRefs(message, this, DefaultLogPrinter.class, "6");
  }

  /**
   * The two-argument variants pass the throwable along with the message in the same patch call.
   */
  @Override
  public void error(String message, Throwable throwable) {
    PatchProxy.applyVoidTwoRefs(message, throwable, this, DefaultLogPrinter.class, "5");
  }

  @Override
  public void warn(String message, Throwable throwable) {
    PatchProxy.applyVoidTwoRefs(message, throwable, this, DefaultLogPrinter.class, "4");
  }
}
