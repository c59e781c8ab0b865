/*
 * Background thread that, on every tick of the configured check interval, passes how late the tick
 * ran to the detector's check-time record. It never turns its own sampling off.
 */
package anr.monitor;

import anrconfig.AnrConfig;

import com.kwai.performance.stability.crash.monitor.anr.AnrDetector;

public class AnrCheckTimeThread extends PeriodicSampleThread {
  public final AnrDetector monitor;
  public final AnrConfig config;

  public AnrCheckTimeThread(AnrDetector monitor, AnrConfig config) {
    this.monitor = monitor;
    this.config = config;
    setName("AnrCheckTime");
  }

  @Override
  public boolean isSamplingEnabled() {
    return true;
  }

  @Override
  public long getSampleInterval() {
    return config.checkTimeInterval;
  }

  @Override
  public void onSampleStart() {
  }

  @Override
  public void onSample(long sliceDelta, long idleDelta) {
    // -1 marks a tick with no measured delta.
    if (sliceDelta != -1) {
      monitor.anrInfo.checkTime.update(sliceDelta);
    }
  }
}
