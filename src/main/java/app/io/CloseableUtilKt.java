/*
 * Resource helpers for AutoCloseable. use runs a block and always closes the resource afterwards,
 * and closeSuppressed does that closing so that a close failure does not hide the block's own
 * error.
 */
package app.io;

import kotlin.internal.InlineOnly;

import app.functions.Function1;

import kotlin.ExceptionsKt;
import kotlin.PublishedApi;
import kotlin.SinceKotlin;

public final class CloseableUtilKt {
  @PublishedApi
  @SinceKotlin(version = "1.2")
  public static final void closeSuppressed(AutoCloseable closeable, Throwable cause) throws Exception {
    if (closeable != null) {
      // With no earlier error, a close failure propagates as is.
      if (cause == null) {
        closeable.close();
      } else {
        try {
          closeable.close();
        } catch (Throwable closeException) {
          // Attached to cause as a suppressed exception, so the caller still sees the original
          // error.
          ExceptionsKt.addSuppressed(cause, closeException);
        }
      }
    }
  }

  @InlineOnly
  @SinceKotlin(version = "1.2")
  public static final <T extends AutoCloseable, R> R use(T closeable, Function1<? super T, ? extends R> block) throws Exception {
    // Stays null on a normal return, which lets close failures propagate; it is set only when
    // block throws.
    Throwable exception = (Throwable)null;
    try {
      return (R)block.invoke(closeable);
    } catch (Throwable e) {
      exception = e;
      throw e;
    } finally {
      // Runs after both return and throw; a null closeable is skipped inside closeSuppressed.
      CloseableUtilKt.closeSuppressed((AutoCloseable)closeable, exception);
    }

  }
}
