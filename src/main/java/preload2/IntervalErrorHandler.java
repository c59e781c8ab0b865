/*
 * Shared RxJava error consumer that discards every throwable; the preload interval subscription
 * uses it.
 */
package preload2;

import io.reactivex.functions.Consumer;

public final class IntervalErrorHandler<T> implements Consumer<Throwable> {
  public static final IntervalErrorHandler INSTANCE = new IntervalErrorHandler<>();

  @Override
  public void accept(Throwable throwable) {
  }
}
