/*
 * Receives log calls from the HEIF library and forwards them to a Log.Logger after translating the
 * numeric level.
 */
package image.heif;

import com.kwai.video.ksheifdec.HeifLoggerReporter;
import com.velbeno.image.common.log.Log;

/**
 * Heif log
 */
public final class HeifLogAdapter implements HeifLoggerReporter {
  public final Log.Logger logger;

  @Override
  public final void log(String filename, int level, String packageName, String tag, Throwable throwable) {
    Log.Logger logger = this.logger;
    // WARN is the fallback: level 5 and any value not listed below keep it; 2 and 8 give VERBOSE,
    // 3 DEBUG, 4 INFO, 6 ERROR.
    Log.LEVEL l = Log.LEVEL.WARN;
    if (level != 2) {
      if (level == 3) {
        l = Log.LEVEL.DEBUG;
      } else if (level == 4) {
        l = Log.LEVEL.INFO;
      } else if (level != 5) {
        if (level == 6) {
          l = Log.LEVEL.ERROR;
        } else if (level == 8) {
          l = Log.LEVEL.VERBOSE;
        }
      }
    } else {
      l = Log.LEVEL.VERBOSE;
    }
    logger.log(l, filename, tag, throwable);
  }

  public HeifLogAdapter(Log.Logger logger) {
    this.logger = logger;
  }
}
