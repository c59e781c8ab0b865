/*
 * Background sampler that keeps a map of threads worth watching and refreshes it on each tick from
 * the per-thread stat files and the live Java thread list. It then samples those threads' stacks
 * in onDispatchSampled and onIdleSampled. Entries read from stat files are keyed "c.<tid>" and
 * linked to Java threads by name, while Java-only entries are keyed "j.<id>".
 * BlockedThreadListener fills blockedTids, and this class tracks those tids until both the
 * dispatch and idle stamps have moved on. onSampleStart must run before the callbacks, because it
 * creates the collector and runtime stats they use.
 */
package anr.monitor;

import android.os.Build;
import android.os.Process;
import android.os.SystemClock;
import android.util.Pair;

import anrconfig.AnrConfig;
import anrconfig.IgnoredThreads;
import anrthread.BlockedTidState;
import anrthread.RuntimeStat;
import anrthread.ThreadInfo;
import anrutil.ThreadStatReader;
import anrutil.ThreadUtil;

import com.kwai.performance.stability.crash.monitor.anr.AnrDetector;
import com.kwai.performance.stability.crash.monitor.anr.AnrReporter;
import com.kwai.performance.stability.crash.monitor.anr.ThreadSampleCollector;
import com.kwai.performance.stability.crash.monitor.anr.config.AdvancedConfig;
import com.kwai.performance.stability.crash.monitor.util.BacktraceUtil;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public class AnrOtherSampler extends DispatchSampler {
  public static final int DEFAULT_PRIORITY = 0;
  public final boolean runtimeEnabled;
  /**
   * Maps a Java thread id to the "c." key it was linked to, so later thread-list passes skip the
   * name search while that key is still tracked.
   */
  public final Map<Long, String> idToThreadKey = new HashMap<Long, String>();
  /**
   * Tracked threads by key. An entry can be dropped in the cleanup pass of onSample and added
   * again on a later pass.
   */
  public final Map<String, ThreadInfo> threadInfos = new HashMap<String, ThreadInfo>();
  /**
   * Native tids reported blocked by BlockedThreadListener, each stored with the dispatch and idle
   * stamps current when it was reported.
   */
  public final Map<Integer, BlockedTidState> blockedTids = new HashMap<Integer, BlockedTidState>();
  /**
   * Keys whose name matched a black pattern; the CPU pass checks this set and never adds these
   * keys again.
   */
  public final Set<String> ignoredThreads = new HashSet<String>();
  public final AnrStackSampler stackSampler;
  public final AdvancedConfig config2;
  public final int cpuSampleEvery;
  public final int runtimeSampleEvery;
  /**
   * volatile because setPaused may be called from another thread; while it is set, onSample skips
   * all list, CPU and runtime work.
   */
  public volatile boolean paused = false;
  /**
   * Cleared when the Java thread list can't be read. Nothing sets it back, so isSamplingEnabled
   * stays false from then on.
   */
  public boolean threadListOk = true;
  public long lastThreadListUpdate = 0; // ms
  public long lastCpuUpdate = 0; // ms

  public ThreadSampleCollector collector;
  public RuntimeStat runtimeStat;

  /**
   * Counts onSample calls, paused ones included, and drives the every-N schedules for CPU and
   * runtime sampling.
   */
  public long tickCount = 0;
  /**
   * Number of unlinked native entries with nonzero CPU time; while it is zero, the thread-list
   * pass stops early.
   */
  public int activeCpuCount = 0;
  /**
   * Compiled on the first onSample; an empty array means no patterns.
   */
  public Pattern[] samplingPatterns;
  public Pattern[] blackPatterns;

  public AnrOtherSampler(AnrDetector monitor, AnrConfig config, AnrStackSampler stackSampler) {
    super(monitor, config);

    setName("AnrOtherSample");

    this.config2 = config.mAdvConfig;
    this.stackSampler = stackSampler;
    // Seeds the map under the calling thread's tid with the stack sampler's own entry, so the CPU
    // pass treats that tid as already tracked instead of adding a second entry for it.
    this.threadInfos.put("c." + Process.myTid(), stackSampler.getThreadInfo());

    // Integer division, floored at 1 so an interval below samplingInterval samples every tick.
    this.cpuSampleEvery = Math.max(1, config2.focusThreadCpuInterval / this.config.samplingInterval);
    // Static setting, so it applies to every ThreadInfo, not only to this sampler's entries.
    ThreadInfo.setMaxPairSize(config2.cpuInfoPairMaxSize);

    // Runtime stats need API 23 or later as well as the config switch.
    this.runtimeEnabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && config2.isEnableRuntimeStatSampling();

    // Example: runtimeSamplingInterval 500 and samplingInterval 200 give 2, so runtime stats are
    // taken on every second tick.
    this.runtimeSampleEvery = Math.max(1, config2.runtimeSamplingInterval / this.config.samplingInterval);
  }

  @Override
  public void onSampleStart() {
    // Hooks the stack sampler's entry so that lock checks report blocked threads into blockedTids.
    // Without this hook, blockedTids stays empty.
    if (config2.observeThreadByLock) {
      stackSampler.getThreadInfo().lockChecker = new BlockedThreadListener(this);
    }

    this.collector = new ThreadSampleCollector(config2);
    this.runtimeStat = this.runtimeEnabled ? new RuntimeStat() : null;
  }

  @Override
  public long getSampleInterval() {
    return super.getSampleInterval();
  }

  @Override
  public boolean isSamplingEnabled() {
    return super.isSamplingEnabled() && threadListOk;
  }

  public void setPaused(boolean paused) {
    this.paused = paused;
  }

  @Override
  public void onSample(long sliceDelta, long idleDelta) {
    // Both arrays are built together on the first call and then kept. An invalid regex is logged
    // and left out rather than failing the tick.
    if (samplingPatterns == null || blackPatterns == null) {
      if (config2.samplingThreadList != null && config2.samplingThreadList.length != 0) {
        List<Pattern> patternList = new ArrayList<Pattern>();

        for (String reg : config2.samplingThreadList) {
          try {
            patternList.add(Pattern.compile(reg));
          } catch (Throwable t) {
            AnrReporter.logException("invalid_reg_pattern", t);
          }
        }

        samplingPatterns = patternList.toArray(new Pattern[0]);
      } else {
        samplingPatterns = new Pattern[0];
      }

      if (config2.threadListBlack != null && config2.threadListBlack.length != 0) {
        List<Pattern> patternList = new ArrayList<Pattern>();

        for (String reg : config2.threadListBlack) {
          try {
            patternList.add(Pattern.compile(reg));
          } catch (Throwable t) {
            AnrReporter.logException("invalid_reg_pattern", t);
          }
        }

        blackPatterns = patternList.toArray(new Pattern[0]);
      } else {
        blackPatterns = new Pattern[0];
      }
    }

    if (!paused) {
      // Update Cpu
      long curTime = System.currentTimeMillis();

      if (config2.needUpdateCpuList(curTime - lastCpuUpdate)) {
        lastCpuUpdate = curTime;
        List<ThreadStatReader.ThreadStat> cpuStats = new ArrayList<ThreadStatReader.ThreadStat>();
        // Reads the first line of each thread's stat file. Threads that vanish or fail to parse
        // between listing and reading are skipped.
        File[] taskDirs = ThreadStatReader.TASK_DIR.listFiles();

        if (taskDirs != null) {
          for (File taskDir : taskDirs) {
            try {
              RandomAccessFile reader = new RandomAccessFile(new File(taskDir, "stat"), "r");
              try {
                String line = reader.readLine();
                if (line != null) {
                  ThreadStatReader.ThreadStat stat = ThreadStatReader.parse(line);
                  if (stat != null) {
                    cpuStats.add(stat);
                  }
                }
              } finally {
                reader.close();
              }
            } catch (Throwable ignored) {
            }
          }
        }

        long timestamp = SystemClock.elapsedRealtime();
        // Busiest threads come first, so topIndex below is the CPU rank.
        Collections.sort(cpuStats, CpuTimeComparator.instance);

        // Rank among the threads that are not ignored
        int topIndex = 0;
        // Example with topCpuThreadNum 3: the three busiest non-ignored threads are tracked as top
        // threads. The fourth is tracked only if its name matches a sampling pattern, or if its
        // tid is blocked and lock observation is on. Threads already tracked still take a rank
        // slot.
        for (int i = 0, length = cpuStats.size(); i < length; i++) {
          ThreadStatReader.ThreadStat info = cpuStats.get(i);
          String threadKey = "c." + info.tid;

          if (!threadInfos.containsKey(threadKey)) {
            // Skip ignore list
            if (IgnoredThreads.NAMES.contains(info.name)) {
              continue;
            }

            // Skip black thread list
            if (ignoredThreads.contains(threadKey)) {
              continue;
            }

            topIndex++;
            boolean isTopThread = topIndex <= config2.topCpuThreadNum;
            boolean isMatchSampling = false;

            // Threads outside the top list are kept only when they match a sampling pattern
            if (!isTopThread && samplingPatterns.length != 0) {
              for (Pattern pattern : samplingPatterns) {
                if (pattern.matcher(info.name).matches()) {
                  isMatchSampling = true;
                  break;
                }
              }
            }

            int blockedTid = 0;
            if (blockedTids.containsKey(info.tid)) {
              blockedTid = info.tid;
            }

            boolean isBlockedMode = config2.observeThreadByLock && blockedTid != 0;

            // Skip all
            if (!isTopThread && !isMatchSampling && !isBlockedMode) {
              continue;
            }

            ThreadInfo tagInfo = new ThreadInfo();

            // A pattern match takes precedence over blocked mode, so such an entry gets no
            // threadIdWhenBlocked and is not dropped with a blocked tid.
            if (isMatchSampling) {
              tagInfo.focus = true;
            } else if (isBlockedMode) {
              tagInfo.threadIdWhenBlocked = blockedTid;
            }

            tagInfo.topIndex = topIndex;
            tagInfo.updateCpu(info, timestamp);

            threadInfos.put(threadKey, tagInfo);

            // New entries that have used CPU count toward activeCpuCount, which gates the
            // thread-list pass.
            if (info.stm + info.utm != 0) {
              ++activeCpuCount;
            }
          } else {
            // An already tracked thread only has its rank and CPU figures refreshed in place.
            topIndex++;
            ThreadInfo tagInfo = threadInfos.get(threadKey);
            if (tagInfo != null) {
              tagInfo.topIndex = topIndex;
              tagInfo.updateCpu(info, timestamp);
            }
          }
        }
      }

      // Check thread
      boolean threadListUpdated = false;

      // && binds tighter than ||, so any pending blocked tid forces a thread-list pass on every
      // tick. Otherwise the config interval decides.
      if (config2.observeThreadByLock && !blockedTids.isEmpty() || config2.needUpdateThreadList(curTime - lastThreadListUpdate)) {
        lastThreadListUpdate = curTime;
        threadListUpdated = true;

        // Only the first threadList.second slots of the array are read.
        Pair<Thread[], Integer> threadList = ThreadUtil.getAllThreads();
        if (threadList == null) {
          threadListOk = false;
        } else {
          Thread[] threads = threadList.first;
          Thread thread;
          String threadName;

          for (int i = 0, length = threadList.second; i < length; i++) {
            thread = threads[i];
            threadName = thread.getName();

            if (IgnoredThreads.NAMES.contains(threadName)) {
              continue;
            }

            // The pass ends as soon as activeCpuCount is zero, which also skips the Java-key path
            // for the remaining threads.
            if (activeCpuCount == 0) {
              break;
            }

            boolean isCreated = false;

            if (config2.isEnableCpuSampling()) {
              long threadId = thread.getId();
              // A thread whose id maps to a still-tracked key is already linked. Otherwise the
              // code searches for an unlinked native entry with a matching name.
              if (!threadInfos.containsKey(idToThreadKey.get(threadId))) {
                threadName = thread.getName();

                ThreadInfo targetValue = null;

                for (String key : threadInfos.keySet()) {
                  ThreadInfo value = threadInfos.get(key);
                  if (value == null || value.thread != null) {
                    continue;
                  }

                  // Thread names in /proc are cut to 15 characters
                  if (threadName.length() <= 15) {
                    if (threadName.equals(value.info.name)) {
                      targetValue = value;
                    }
                  } else if (threadName.startsWith(value.info.name)) {
                    targetValue = value;
                  }

                  if (targetValue != null) {
                    break;
                  }
                }

                if (targetValue != null) {
                  // Setting the Java thread marks the entry as linked, so later searches skip it
                  // and it no longer counts in activeCpuCount.
                  targetValue.thread = thread;
                  idToThreadKey.put(threadId, "c." + targetValue.info.tid);
                }

                // With CPU sampling off, isCreated stays false and every thread goes through the
                // Java-key path.
                isCreated = targetValue != null;
              } else {
                isCreated = true;
              }
            }

            if (!isCreated) {
              // Java-only entries are keyed by Java thread id. They are added when the name
              // matches a sampling pattern or when the thread's native tid is blocked.
              String threadKey = "j." + thread.getId();
              if (!threadInfos.containsKey(threadKey)) {
                for (Pattern pattern : samplingPatterns) {
                  if (pattern.matcher(threadName).matches()) {
                    threadInfos.put(threadKey, new ThreadInfo(thread));
                    break;
                  }
                }

                if (config2.observeThreadByLock && !blockedTids.isEmpty()) {
                  int tid;
                  // Native tid lookups are cached by Java thread id in
                  // BacktraceUtil.nativeTidCache.
                  if (BacktraceUtil.nativeTidCache.containsKey(thread.getId())) {
                    tid = BacktraceUtil.nativeTidCache.get(thread.getId());
                  } else {
                    tid = BacktraceUtil.GetThreadNativeTid(thread);
                    BacktraceUtil.nativeTidCache.put(thread.getId(), tid);
                  }

                  if (blockedTids.containsKey(tid)) {
                    ThreadInfo tagInfo = new ThreadInfo(thread);
                    tagInfo.threadIdWhenBlocked = tid;
                    threadInfos.put(threadKey, tagInfo);
                  }
                }
              }
            }
          }
        }
      }

      // Recounted below from the entries that survive cleanup.
      activeCpuCount = 0;

      // Keys are collected here and removed after the loop, because removing from a HashMap while
      // iterating its keySet throws ConcurrentModificationException.
      ArrayList<String> nullKeyList = new ArrayList<String>();

      for (String key : threadInfos.keySet()) {
        ThreadInfo threadInfo = threadInfos.get(key);
        if (threadInfo == null) {
          nullKeyList.add(key);
          continue;
        }

        // A blocked-mode entry lives only while its tid is in blockedTids. Once both stamps differ
        // from those recorded at block time, the entry and the tid are dropped.
        if (config2.observeThreadByLock && threadInfo.threadIdWhenBlocked != 0) {
          if (blockedTids.isEmpty() || !blockedTids.containsKey(threadInfo.threadIdWhenBlocked)) {
            nullKeyList.add(key);
            continue;
          } else {
            BlockedTidState blockedState = blockedTids.get(threadInfo.threadIdWhenBlocked);
            if (blockedState != null && blockedState.dispatchToken != lastDispatchStamp && blockedState.idleToken != lastIdleStamp) {
              nullKeyList.add(key);
              blockedTids.remove(threadInfo.threadIdWhenBlocked);
              continue;
            }
          }
        }

        // Entries that ThreadInfo no longer wants to focus on are dropped, and their blocked tid
        // is forgotten.
        if (threadInfo.isNoNeedToFocus(config2.topCpuThreadNum)) {
          nullKeyList.add(key);
          if (blockedTids.containsKey(threadInfo.threadIdWhenBlocked)) {
            blockedTids.remove(threadInfo.threadIdWhenBlocked);
          }
          continue;
        }

        for (Pattern pattern : blackPatterns) {
          // Java-only entries have no stat info, so their Java thread name is matched instead.
          if (pattern.matcher(threadInfo.info == null ? threadInfo.thread.getName() : threadInfo.info.name).matches()) {
            ignoredThreads.add(key);
            nullKeyList.add(key);
            break;
          }
        }

        // Only unlinked native entries count toward activeCpuCount.
        if (threadInfo.thread == null && threadInfo.info != null) {
          if (threadInfo.info.stm + threadInfo.info.utm != 0) {
            activeCpuCount++;
          }
        }
      }

      for (String key : nullKeyList) {
        threadInfos.remove(key);
      }

      // This step is skipped on a tick that refreshed the thread list. Example: with
      // cpuSampleEvery 3, tracked native entries are reread on ticks 0, 3, 6 and so on.
      if (!threadListUpdated && config2.isEnableCpuSampling()) {
        if (tickCount % cpuSampleEvery == 0) {
          for (ThreadInfo threadInfo : threadInfos.values()) {
            if (threadInfo.info == null) {
              continue;
            }

            // A tid whose stat file can't be read just keeps its last figures.
            long timestamp = SystemClock.elapsedRealtime();
            int tid = threadInfo.info.tid;
            ThreadStatReader.ThreadStat info = null;

            try {
              RandomAccessFile reader = new RandomAccessFile(new File(ThreadStatReader.TASK_DIR, tid + "/stat"), "r");
              try {
                String line = reader.readLine();
                if (line != null) {
                  info = ThreadStatReader.parse(line);
                }
              } finally {
                reader.close();
              }
            } catch (Throwable ignored) {
              info = null;
            }

            if (info != null) {
              threadInfo.updateCpu(info, timestamp);
            }
          }
        }
      }

      // AppRuntime Sampling
      if (runtimeEnabled && tickCount % runtimeSampleEvery == 0) {
        // With runtimeCheckToken off, the stats are pushed to anrInfo here. With it on, they are
        // pushed from the dispatch and idle callbacks instead.
        runtimeStat.updateStat(monitor.getDispatchToken(), monitor.getIdleToken(), config2.runtimeCheckToken);

        if (!config.mAdvConfig.runtimeCheckToken) {
          monitor.anrInfo.setRuntimeStat(runtimeStat);
          runtimeStat.afterSyncToTarget();
        }
      }
    }

    // The superclass sampling runs even while paused.
    super.onSample(sliceDelta, idleDelta);

    // Incremented after all other work, so the first tick is tick 0 and falls on every modulo
    // schedule.
    ++tickCount;
  }

  @Override
  public void onDispatchSampled(long token, long clock, long msg) {
    if (runtimeEnabled && config.mAdvConfig.runtimeCheckToken) {
      monitor.onRuntimeStat(true, runtimeStat);
      runtimeStat.afterSyncToTarget();
    }

    if (!config2.isEnableMultiThreadSamplingOnDispatch()) {
      return;
    }

    for (ThreadInfo threadInfo : threadInfos.values()) {
      // The calling thread is excluded. costTime and costCpuTime record the wall time and the CPU
      // time this thread spent taking each sample.
      if (threadInfo.needTrace() && threadInfo.thread.isAlive() && threadInfo.thread != Thread.currentThread()) {
        long start = SystemClock.elapsedRealtime();
        long startCpuTime = SystemClock.currentThreadTimeMillis();
        ThreadSampleCollector.Sample sample = collector.sample(threadInfo.thread);
        sample.token = token;
        sample.threadInfo = threadInfo;
        sample.costTime = SystemClock.elapsedRealtime() - start;
        sample.costCpuTime = SystemClock.currentThreadTimeMillis() - startCpuTime;
        monitor.onDispatchSample(sample);
      }
    }
  }

  @Override
  public boolean onIdleSampled(long token, long clock, long msg) {
    if (runtimeEnabled && config.mAdvConfig.runtimeCheckToken) {
      monitor.onRuntimeStat(false, runtimeStat);
      runtimeStat.afterSyncToTarget();
    }

    if (!config2.isEnableMultiThreadSamplingOnIdle()) {
      return false;
    }

    for (ThreadInfo threadInfo : threadInfos.values()) {
      if (threadInfo.needTrace() && threadInfo.thread.isAlive() && threadInfo.thread != Thread.currentThread()) {
        long start = SystemClock.elapsedRealtime();
        long startCpuTime = SystemClock.currentThreadTimeMillis();
        ThreadSampleCollector.Sample sample = collector.sample(threadInfo.thread);
        sample.token = token;
        sample.threadInfo = threadInfo;
        sample.costTime = SystemClock.elapsedRealtime() - start;
        sample.costCpuTime = SystemClock.currentThreadTimeMillis() - startCpuTime;
        // sample.idle is the inverse of the stack sampler's idleSkipping flag, and that flag is
        // also the return value.
        sample.idle = !stackSampler.idleSkipping;
        monitor.onIdleSample(sample);
      }
    }
    return stackSampler.idleSkipping;
  }
}
