package live.stats;

import com.velbeno.gifshow.log.model.FeedLogCtx;
import com.velbeno.utility.Log;

import app.metrics2.EventReporter;

/**
 * Sends one live stat string to the event log, tagged with the feed's log context; with logging
 * enabled it is also written to the device log.
 */
public final class PanelHolderProvider {
  private PanelHolderProvider() {
  }

  public static void report(String value, boolean enableLogging, FeedLogCtx feedLogCtx) {
    if (enableLogging) {
      Log.d("LiveStat", value);
    }
    EventReporter.report("live_stat", value + (feedLogCtx != null ? "|" + feedLogCtx.mLogTag : ""));
  }
}
