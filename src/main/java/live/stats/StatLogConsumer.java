/*
 * Adapts a ValueConsumer callback to PanelHolderProvider.report, passing each value along with the
 * fixed logging flag and FeedLogCtx.
 */
package live.stats;

import com.velbeno.gifshow.log.model.FeedLogCtx;

import util.callback.ValueConsumer;

public final class StatLogConsumer implements ValueConsumer {
  public final boolean enableLogging;
  public final FeedLogCtx feedLogCtx;

  @Override
  public final void accept(Object value) {
    // A value that is not a String fails with ClassCastException at this cast.
    PanelHolderProvider.report((String) value, this.enableLogging, this.feedLogCtx);
  }

  public StatLogConsumer(boolean enableLogging, FeedLogCtx feedLogCtx) {
    this.enableLogging = enableLogging;
    this.feedLogCtx = feedLogCtx;
  }
}
