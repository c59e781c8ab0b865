/*
 * Base loop for sampler threads: onSampleStart runs once, then each pass calls onSample and sleeps
 * one interval until isSamplingEnabled turns false. The running flag set by pause blocks the loop
 * in wait until resumeSampling clears it and notifies. onSample receives how late each pass ran
 * relative to the interval.
 */
package anr.monitor;

import android.os.SystemClock;

import com.kwai.performance.stability.crash.monitor.anr.AnrReporter;

/**
 * Calls {@link #onSample} once per sample interval; after {@link #pause()} the loop
 * waits until {@link #resumeSampling()} is called.
 */
public abstract class PeriodicSampleThread extends Thread {
  public volatile boolean running = false;
  public long lastRunEnd = 0L;
  public long waitStart = 0L;

  public PeriodicSampleThread() {

  }

  public void pause() {
    if (!isSamplingEnabled()) {
      return;
    }
    // running set to true means paused; the loop then waits on this object.
    running = true;

  }

  public void resumeSampling() {
    if (!isSamplingEnabled()) {
      return;
    }
    running = false;

    synchronized (this) {
      try {
        this.notifyAll();
      } catch (IllegalMonitorStateException ignored) {
      }
    }
  }

  @Override
  public void run() {
    onSampleStart();
    while (isSamplingEnabled()) {
      try {
        long sliceDelta = -1;
        long idleDelta = -1;

        if (running) {
          if (waitStart >= 0) {
            idleDelta = SystemClock.elapsedRealtime() - waitStart - getSampleInterval();
          }

          synchronized (this) {
            try {
              // Rechecked under the lock so that a resume landing between the outer check and wait
              // isn't missed.
              if (running) {
                wait();
              }
            } catch (InterruptedException ignored) {
            }
          }

          waitStart = SystemClock.elapsedRealtime();
        }

        if (lastRunEnd >= 0) {
          // Example: with an interval of 100 ms, a last pass ending at 1000 and a current time of
          // 1130, sliceDelta is 30.
          sliceDelta = SystemClock.elapsedRealtime() - lastRunEnd - getSampleInterval();
        }

        onSample(sliceDelta, idleDelta);

        lastRunEnd = SystemClock.elapsedRealtime();
      } catch (Throwable t) {
        AnrReporter.logException("anr_sampling_exception", t);
      }

      try {
        Thread.sleep(getSampleInterval());
      } catch (Throwable ignored) {
      }
    }
  }

  public abstract void onSampleStart();

  public abstract long getSampleInterval();

  public abstract boolean isSamplingEnabled();

  public abstract void onSample(long sliceDelta, long idleDelta);
}
