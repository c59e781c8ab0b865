/*
 * Pushes the delegate's first SwitchResult into the switcher's sourceSubject, which completes the
 * Single that firstSource handed out before any URLs were known.
 */
package app.player.fallback;

import com.kwai.framework.player.multisource.PlaySourceSwitcher;

import io.reactivex.functions.Consumer;

public final class NextSourceConsumer implements Consumer {
  public final BestEffortPlaySourceSwitcher switcher;

  public NextSourceConsumer(BestEffortPlaySourceSwitcher switcher) {
    this.switcher = switcher;
  }

  @Override
  public final void accept(Object p0) {
    BestEffortPlaySourceSwitcher switcher = this.switcher;
    PlaySourceSwitcher.SwitchResult result = (PlaySourceSwitcher.SwitchResult) p0;
    switcher.sourceSubject.onNext(result);
  }
}
