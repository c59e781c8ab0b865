/*
 * Handles a failed photo fetch by logging the error and falling back to the default URLs captured
 * before the request.
 */
package app.player.fallback;

import app.player2.PlayerHost;

import com.velbeno.gifshow.model.CDNUrl;

import io.reactivex.functions.Consumer;

public final class FetchFailedConsumer implements Consumer {
  public final BestEffortPlaySourceSwitcher switcher;
  public final CDNUrl[] cdnUrls;

  public FetchFailedConsumer(BestEffortPlaySourceSwitcher switcher, CDNUrl[] cdnUrls) {
    this.switcher = switcher;
    this.cdnUrls = cdnUrls;
  }

  @Override
  public final void accept(Object p0) {
    BestEffortPlaySourceSwitcher switcher = this.switcher;
    CDNUrl[] cdnUrls = this.cdnUrls;
    Throwable e = (Throwable) p0;
    PlayerHost.getInstance().error("MockBestEffectPlaySourc", e, "fetch failed ");
    // popUrls ignores a null array, in which case no delegate is built.
    switcher.popUrls(cdnUrls);
  }
}
