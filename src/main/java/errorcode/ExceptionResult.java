/*
 * Pairs an exception with an integer status code; the static create method builds the same object
 * as the constructor does.
 */
package errorcode;

import androidx.annotation.NonNull;

public class ExceptionResult {
  @NonNull
  public final Exception exception;

  public static ExceptionResult create(Exception exception, int statusCode) {
    return new ExceptionResult(exception, statusCode);
  }

  public ExceptionResult(Exception exception, int statusCode) {
    this.exception = exception;
    this.statusCode = statusCode;
  }

  public final int statusCode;
}
