/*
 * Forwards an error from the delegate's first source into the switcher's sourceSubject, so the
 * Single returned by firstSource fails with it.
 */
package app.player.fallback;

import io.reactivex.functions.Consumer;

public final class ErrorSourceConsumer implements Consumer {
  public final BestEffortPlaySourceSwitcher switcher;

  public ErrorSourceConsumer(BestEffortPlaySourceSwitcher switcher) {
    this.switcher = switcher;
  }

  @Override
  public final void accept(Object p0) {
    BestEffortPlaySourceSwitcher switcher = this.switcher;
    Throwable e = (Throwable) p0;
    switcher.sourceSubject.onError(e);
  }
}
