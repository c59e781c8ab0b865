/*
 * A shared predicate over ExceptionResult that accepts every status code except those from 300 up
 * to 499, and rejects a null result by throwing.
 */
package errorcode;

import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;

public final class NonClientErrorPredicate implements Predicate<ExceptionResult> {
  public static final NonClientErrorPredicate INSTANCE = new NonClientErrorPredicate();

  @Override
  public final boolean apply(ExceptionResult exceptionResult) {
    Preconditions.checkNotNull(exceptionResult);
    int statusCode = exceptionResult.statusCode;
    // The range is half-open, so 299 and 500 return true while 300, 404 and 499 return false.
    return !(300 <= statusCode && statusCode < 500);
  }
}
