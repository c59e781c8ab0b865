/*
 * Samples the stack of the thread that built this object whenever dispatch and idle events fire.
 * It classifies idle samples by whether that thread is parked in MessageQueue.nativePollOnce. Each
 * sample carries the token, clock, msg and its own wall and CPU cost before it goes to the
 * detector. onSampleStart must run first, because it creates the collector.
 */
package anr.monitor;

import android.os.SystemClock;

import anrconfig.AnrConfig;
import anrthread.ThreadInfo;

import com.kwai.apm.message.FastUnwindBackTraceElement;
import com.kwai.performance.stability.crash.monitor.anr.AnrDetector;
import com.kwai.performance.stability.crash.monitor.anr.AnrReporter;
import com.kwai.performance.stability.crash.monitor.anr.ThreadSampleCollector;
import com.kwai.performance.stability.crash.monitor.internal.AnrHandler;
import com.kwai.performance.stability.crash.monitor.util.BacktraceUtil;

import java.util.Iterator;

import unwind.FastUnwindBacktrace;

public class AnrStackSampler extends DispatchSampler {
  /**
   * Captured when the object is built, so the constructing thread is the one sampled.
   */
  public final Thread thread = Thread.currentThread();
  public final ThreadInfo threadInfo = new ThreadInfo(thread, true);
  public ThreadSampleCollector sampleCollector;

  @Override
  public void onSampleStart() {
    sampleCollector = new ThreadSampleCollector(config.mAdvConfig);
  }

  public ThreadInfo getThreadInfo() {
    return threadInfo;
  }

  public AnrStackSampler(AnrDetector monitor, AnrConfig config) {
    super(monitor, config);
    setName("AnrStackSample");
  }

  @Override
  public void onDispatchSampled(long token, long clock, long msg) {
    long start = SystemClock.elapsedRealtime();
    long startCpuTime = SystemClock.currentThreadTimeMillis();
    ThreadSampleCollector.Sample sample = sampleCollector.sample(thread);
    sample.token = token;
    sample.threadInfo = threadInfo;
    sample.clock = clock;
    sample.msg = msg;
    sample.costTime = SystemClock.elapsedRealtime() - start;
    sample.costCpuTime = SystemClock.currentThreadTimeMillis() - startCpuTime;
    monitor.onDispatchSample(sample);
  }

  @Override
  public boolean onIdleSampled(long token, long clock, long msg) {
    long start = SystemClock.elapsedRealtime();
    long startCpuTime = SystemClock.currentThreadTimeMillis();

    ThreadSampleCollector.Sample sample = sampleCollector.sample(thread);
    sample.token = token;
    sample.threadInfo = threadInfo;
    sample.clock = clock;
    sample.msg = msg;

    // The crash is logged on every idle sample for as long as getStackTraceCrashOccured returns
    // true.
    if (AnrHandler.getStackTraceCrashOccured()) {
      AnrReporter.logException("anr_sampling_exception", new RuntimeException("getStackTrace crashed"));
    }

    // The cost covers only the stack capture, not the idle check below.
    sample.costTime = SystemClock.elapsedRealtime() - start;
    sample.costCpuTime = SystemClock.currentThreadTimeMillis() - startCpuTime;

    boolean idle = false;
    FastUnwindBacktrace unwindTrace = sample.unwindTrace;
    if (unwindTrace != null) {
      if (!unwindTrace.backtraces.isEmpty()) {
        // The first non-native frame tells whether the thread waits in MessageQueue.nativePollOnce
        FastUnwindBackTraceElement topThreadElement = null;
        Iterator<FastUnwindBackTraceElement> iterator = unwindTrace.backtraces.iterator();
        while (iterator.hasNext()) {
          FastUnwindBackTraceElement element = iterator.next();
          if (!element.isNative) {
            topThreadElement = element;
            break;
          }
        }

        if (topThreadElement != null) {
          // After the first match, a copy of the idle frame is cached, so later checks are a
          // single equals. A lineNumber of -2 is the native-method marker.
          FastUnwindBackTraceElement idleElement = BacktraceUtil.idleTopElement;
          if (idleElement != null) {
            idle = idleElement.equals(topThreadElement);
          } else if (BacktraceUtil.isValidElement(topThreadElement)
              && topThreadElement.declaringClass.equals("android.os.MessageQueue")
              && topThreadElement.methodName.equals("nativePollOnce")
              && topThreadElement.lineNumber == -2) {
            BacktraceUtil.idleTopElement =
                FastUnwindBackTraceElement.obtainFastUnwindBackTraceElement(topThreadElement);
            idle = true;
          }
        }
      }
    } else if (sample.stackTrace.length != 0
        && sample.stackTrace[0].toString().contains("android.os.MessageQueue.nativePollOnce(Native Method)")) {
      idle = true;
    }

    // Queue details are fetched only for idle samples.
    sample.messageQueueInfo = idle ? AnrReporter.getInstance().getMessageQueueInfo() : null;
    sample.idle = idle;
    monitor.onIdleSample(sample);

    // Returns true when the thread was busy.
    return !idle;
  }
}
