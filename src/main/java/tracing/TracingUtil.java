/*
 * Mirrors each trace section to both TracingManager and android.os.Trace so the two tools see the
 * same section names. The timestamp_us arguments are accepted but never used.
 */
package tracing;

import com.facebook.base.tracing.TracingManager;

public class TracingUtil {

  public static double getMtrTimeS() {
    // When tracing is off it returns 0.0 without making the native time call.
    if (!TracingManager.isTracingEnabled()) {
      return 0.0;
    }
    return TracingManager.jniMtrTimeS();
  }

  public static void begin(final long timestamp_us, final String trace) {
    TracingManager.beginSection(trace);
    android.os.Trace.beginSection(trace);
  }

  public static void end(final long timestamp_us, final String trace) {
    TracingManager.endSection(trace);
    // The platform endSection takes no name and closes the most recent section opened on this
    // thread, so begins and ends must nest.
    android.os.Trace.endSection();
  }

  /**
   * The metrics variants pass mtrS and the byte count only to TracingManager, while the platform
   * trace receives just the name.
   */
  public static void beginWithMetrics(final long timestamp_us, final String trace,
                                      double mtrS, long startByte) {
    TracingManager.beginSectionWithMetrics(trace, mtrS, startByte);
    android.os.Trace.beginSection(trace);
  }

  public static void endWithMetrics(final long timestamp_us, final String trace,
                                    double mtrS, long endByte) {
    TracingManager.endSectionWithMetrics(trace, mtrS, endByte);
    android.os.Trace.endSection();
  }

}
