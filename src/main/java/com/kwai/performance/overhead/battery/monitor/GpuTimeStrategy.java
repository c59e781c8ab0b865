/*
 * Samples the app's frame timing and GPU load. A singleton starts a background HandlerThread, and
 * on it collectTask finds the topmost visible DecorView and calls its renderer through reflection
 * to write a "framestats" dump into dumpFile. It then parses the dump's CSV profile block into a
 * FrameStats and folds it into the shared GpuStats. getSnapshot reads those averages, plus an
 * optional kgsl busy ratio and MAGT CPU/GPU load, on the caller's thread. init must run first
 * because it creates handler; startMonitor does nothing until initGfxDump is true, and collectTask
 * needs views and dumpFile assigned. Invalid frames and exceptions are reported as JSON events,
 * filtered by the configuration flags.
 */
package com.kwai.performance.overhead.battery.monitor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import com.mediatek.magt.MAGTServiceAPI;
import com.mediatek.magt.PerfReport;
import com.mediatek.magt.SystemIndex;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Writer;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import perfcore.AppHolder;
import perfcore.BatteryLogger;
import perfcore.EventReporter;

import org.json.JSONException;
import org.json.JSONObject;

import batterycore.BatteryMonitorConfig;
import batterycore.GpuInitTask;

public class GpuTimeStrategy {

    private static final String TAG = "GpuTimeStrategy";

    /**
     * Splits the single line of the kgsl busy file into its two numbers.
     */
    public final Pattern whitespacePattern = Pattern.compile("\\s+");
    /**
     * Keyed by the view's hashCode as a string, it holds the newest frame timestamp already parsed
     * for that view. Later dumps that repeat older frames are then skipped instead of being
     * counted twice.
     */
    public final Map<String, Long> lastTimestamps = new HashMap<>();
    /**
     * Accumulator written by parseFrameStats on the worker thread and read by getSnapshot on
     * whichever thread calls it, with no locking; it is cleared every two samples.
     */
    public final GpuStats stats = new GpuStats();
    /**
     * Written by the activity callbacks registered in init, and read by collectTask and by
     * invalid-data reports.
     */
    public final LifecycleState lifecycle = new LifecycleState();

    /**
     * Stays null unless initDumpGfx enables a gfx feature; startMonitor dereferences it when
     * initGfxDump is set.
     */
    public Handler handler;
    /**
     * Searched from the end for the last DecorView on each collection cycle.
     */
    public ArrayList<View> views;
    /**
     * dumpFile is truncated and rewritten by every dump, then reread by parseFrameStats and by the
     * error reports; busyFile is the kgsl gpubusy node.
     */
    public File dumpFile, busyFile;

    public boolean fpsEnabled = false;
    public boolean appGpuEnabled = false;
    public boolean withViewCount = false;
    public boolean gpuReportInvalid = false;
    public boolean gpuReportInvalidWithDump = false;
    public boolean gpuReportInvalidWithLifecycle = false;
    public boolean gpuDumpOnActInterActive = false;
    public boolean ignoreKnownInvalid = false;
    /**
     * When true, getSnapshot also queries MAGT for CPU and GPU load.
     */
    public AtomicBoolean busyDataEnabled = new AtomicBoolean(false);
    /**
     * initGfxDump gates both startMonitor and the frame fields of getSnapshot; kgslAvailable is
     * set only by initDumpGfx when the busy file exists and is readable.
     */
    public boolean initGfxDump = false, kgslAvailable = false;

    /**
     * Wall-clock time of the previous dump; zero means none yet, so the first interval defaults to
     * 1000 ms.
     */
    public long lastCollectTime = 0;

    // FrameStats indices
    public static final int timestampIndex, swapBuffersIndex, frameCompleteIndex, csvFieldCount;
    /**
     * Left non-final so the legacy branch can store -1, meaning that layout has no GPU-completed
     * column.
     */
    public static int gpuCompleteIndex;

    static {
        // The framestats CSV columns shift by API level. API 30 and 31 are mapped exactly, API 32
        // and later use the 23-column layout, and anything below 30 uses the older layout. For
        // example, on API 31 the timestamp is column 2 and SwapBuffers is column 15.
        if (Build.VERSION.SDK_INT == 30) {
            timestampIndex = 1;
            swapBuffersIndex = 12;
            frameCompleteIndex = 13;
            gpuCompleteIndex = 16;
            csvFieldCount = 17;
        } else if (Build.VERSION.SDK_INT == 31) {
            timestampIndex = 2;
            swapBuffersIndex = 15;
            frameCompleteIndex = 16;
            gpuCompleteIndex = 19;
            csvFieldCount = 22;
        } else {
            int count;
            // Legacy row width is 16 for API 25 to 29 and 14 below that; it only applies when the
            // API is below 30.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                count = 16;
            } else {
                count = 14;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
                timestampIndex = 2;
                swapBuffersIndex = 15;
                frameCompleteIndex = 16;
                gpuCompleteIndex = 19;
                csvFieldCount = 23;
            } else {
                timestampIndex = 1;
                swapBuffersIndex = 12;
                frameCompleteIndex = 13;
                // Never indexed in practice, because appGpuEnabled requires API 30 or later and
                // the GPU columns are read only when it is true.
                gpuCompleteIndex = -1;
                csvFieldCount = count;
            }
        }
    }

    /**
     * Created eagerly; all state lives on this one instance.
     */
    public static final GpuTimeStrategy INSTANCE = new GpuTimeStrategy();
    public static GpuTimeStrategy getInstance() {
        return INSTANCE;
    }

    /**
     * Removing before posting keeps repeated calls from starting a second self-rescheduling loop.
     */
    public void startMonitor() {
        BatteryLogger.info(TAG, "startGpuTimeMonitor() | initGfxDump = " + initGfxDump);
        if (initGfxDump) {
            handler.removeCallbacks(collectTask);
            handler.post(collectTask);
        }
    }

    /**
     * On a read error the stack trace text is appended instead, so reports always receive a
     * string.
     */
    public final String readDumpFile() {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(new FileInputStream(dumpFile)))) {
            String line;
            while ((line = r.readLine()) != null) {
                sb.append(line).append("\n");
            }
        } catch (IOException io) {
            sb.append(Log.getStackTraceString(io));
        }
        return sb.toString();
    }

    /**
     * Fields whose source is disabled keep their -1 defaults. For example, appGpuPercent stays -1
     * unless both initGfxDump and appGpuEnabled are set.
     */
    public GpuSnapshot getSnapshot() {
        GpuSnapshot snapshot = new GpuSnapshot();

        if (kgslAvailable) {
            float usage = 0;
            if (kgslAvailable) {
                BufferedReader r = null;
                try {
                    r = new BufferedReader(new InputStreamReader(new FileInputStream(busyFile)));
                    // The node holds two numbers and usage is the first divided by the second,
                    // times 100. For example, "300 1000" gives 30.0; a zero second value or a
                    // different count leaves 0.
                    String[] usages = whitespacePattern.split(r.readLine().trim());
                    if (usages.length == 2 && !usages[1].trim().equals("0")) {
                        usage = Float.parseFloat(usages[0].trim()) / Float.parseFloat(usages[1].trim()) * 100.f;
                    }
                    r.close();
                } catch (IOException io) {
                    logException("getKgslSysGpuUsage", io, false);
                } finally {
                    if (r != null) {
                        try {
                            r.close();
                        } catch (IOException ignored) {}
                    }
                }
            }
            snapshot.sysGpuUsage = usage;
        }

        if (busyDataEnabled.get()) {
            // -1 marks load as unavailable when MAGT is unsupported or getPerfReport returns a
            // negative result.
            final int[] perf = {-1, -1};
            if (magtsupport.MagtHelper.getInstance().isSupported()) {
                PerfReport report = new PerfReport();
                if (MAGTServiceAPI.getPerfReport(report, new SystemIndex[0], 0) >= 0) {
                    perf[0] = report.cpuLoad;
                    perf[1] = report.gpuLoad;
                }
            }
            snapshot.cpuBusy = perf[0];
            snapshot.gpuBusy = perf[1];
            BatteryLogger.debug(TAG, "got busy data: CPU = " + snapshot.cpuBusy + ", GPU = " + snapshot.gpuBusy);
        }

        if (initGfxDump) {
            if (appGpuEnabled) {
                snapshot.surfaceGpuPercent = stats.totalSurfaceGpuPercent;
                snapshot.appGpuPercent = stats.totalAppGpuPercent;
            }
            if (fpsEnabled) {
                snapshot.avgFps = (long) stats.avgFps;
                snapshot.avgFrameBusyTime = (long) stats.avgFrameBusyTime;
                snapshot.frameCount = stats.frameCount;
            }
            snapshot.invalidCount = stats.invalidCount;
        }

        // This is CPU time of the thread calling getSnapshot, not of the worker.
        snapshot.threadCpuTime = SystemClock.currentThreadTimeMillis();
        return snapshot;
    }

    /**
     * Calls initDumpGfx first, which may start the worker, then copies the reporting flags.
     * Returns the worker's thread id, or -1 when no gfx feature is enabled.
     */
    public long init(BatteryMonitorConfig settings) {
        long threadId = initDumpGfx(
                settings.enableCollectGpuInfo,
                settings.enableCollectFpsInfo
        );

        withViewCount = settings.isWithViewCount();
        gpuReportInvalid = settings.isGpuReportInvalid();
        gpuReportInvalidWithDump = settings.isGpuReportInvalidWithDump();
        gpuReportInvalidWithLifecycle = settings.isGpuReportInvalidWithLifecycle();
        gpuDumpOnActInterActive = settings.isGpuDumpOnActInterActive();
        ignoreKnownInvalid = settings.isIgnoreKnownInvalid();

        // Records the most recent resumed and paused activity names and times, which isDumpNow and
        // the invalid-data reports use.
        if (gpuReportInvalidWithLifecycle) {
            AppHolder.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(@annotations.NonNullParam Activity activity, Bundle savedInstanceState) {}
                @Override
                public void onActivityStarted(@annotations.NonNullParam Activity activity) {}
                @Override
                public void onActivityResumed(@annotations.NonNullParam Activity activity) {
                    lifecycle.resumeAct = activity.getClass().getName();
                    lifecycle.resumeTime = System.currentTimeMillis();
                }
                @Override
                public void onActivityPaused(@annotations.NonNullParam Activity activity) {
                    lifecycle.pauseAct = activity.getClass().getName();
                    lifecycle.pauseTime = System.currentTimeMillis();
                }
                @Override
                public void onActivityStopped(@annotations.NonNullParam Activity activity) {}
                @Override
                public void onActivitySaveInstanceState(@annotations.NonNullParam Activity activity, Bundle outState) {}
                @Override
                public void onActivityDestroyed(@annotations.NonNullParam Activity activity) {}
            });
        }
        return threadId;
    }

    public long initDumpGfx(boolean appGpuEnable, boolean fpsEnable) {
        // The kgsl check runs before the early return, so the system busy ratio works even without
        // gfx dumping.
        busyFile = new File("/sys/class/kgsl/kgsl-3d0/gpubusy");
        if (busyFile.exists() && busyFile.canRead()) {
            kgslAvailable = true;
        }

        final boolean gfxSupport = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        // App GPU time needs API 30 (R), the first layout with a GPU-completed column; fps needs
        // only API 23 (M).
        appGpuEnabled = appGpuEnable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
        fpsEnabled = fpsEnable && gfxSupport;

        boolean supportGfxDump = appGpuEnabled || fpsEnabled;
        BatteryLogger.info(TAG, "initDumpGfx4Gpu: " + supportGfxDump + ", appGpuEnable: " + appGpuEnable + ", fpsEnable: " + fpsEnable);
        // With neither feature enabled, no worker is created and handler stays null.
        if (!supportGfxDump) {
            return -1;
        }

        HandlerThread thread = new HandlerThread("GPUTimeWorker");
        thread.start();

        // Catches any Throwable from posted tasks and reports it with the dump, so one failure
        // does not stop the worker's looper.
        handler = new Handler(thread.getLooper()) {
            @Override
            public void dispatchMessage(@annotations.NonNullParam Message msg) {
                try {
                    super.dispatchMessage(msg);
                } catch (Throwable tr) {
                    logException("dispatchMessage", tr, true);
                }
            }
        };

        // GpuInitTask receives this strategy and is the first task the worker runs.
        handler.post(new GpuInitTask(this));
        return thread.getId();
    }

    /**
     * Self-rescheduling loop: every 1000 ms after a dump attempt, or every 500 ms while the
     * lifecycle state holds dumping back.
     */
    public final Runnable collectTask = new Runnable() {
        @Override
        public void run() {
            // Wait 500 ms if the lifecycle state does not allow a dump yet, otherwise collect every 1s.
            if (gpuDumpOnActInterActive && !lifecycle.isDumpNow()) {
                BatteryLogger.debug(TAG, "dumpNextTime, state | " + lifecycle.dump());
                handler.postDelayed(this, 500);
                return;
            }

            // Opening the stream truncates dumpFile, so parseFrameStats sees only this cycle's
            // dump.
            try (FileOutputStream fos = new FileOutputStream(dumpFile)) {
                final FileDescriptor fd = fos.getFD();
                final int size = views.size();
                if (size != 0) {
                    View currentView = null;
                    try {
                        // Walks from the most recently added view backwards and keeps the first
                        // whose class name contains "DecorView".
                        for (int i = views.size() - 1; i >= 0; i--) {
                            View v = views.get(i);
                            if (!v.getClass().getName().contains("DecorView")) {
                                continue;
                            }
                            currentView = v;
                            break;
                        }
                    } catch (ArrayIndexOutOfBoundsException exception) {
                        reportInvalidData("viewSizeInvalid", "viewSize = " + size
                                + ", mViews.count = " + views.size() + ", " + exception.getMessage(), null, false);
                    }
                    // Only a visible decor view is dumped; a missing or hidden one is reported as
                    // lastViewInvalid.
                    if (currentView != null && currentView.getVisibility() == View.VISIBLE) {
                        GfxDumper dumper = new GfxDumper(currentView, dumpFile);
                        // The renderer writes framestats to fd, and its text output goes to
                        // nullWriter, which discards it.
                        Object renderer = GfxDumper.getRendererMethod.invoke(dumper.view);
                        if (renderer != null) {
                            GfxDumper.dumpGfxInfoMethod.invoke(renderer, GfxDumper.nullWriter, fd, GfxDumper.dumpArgs);
                        }

                        long now = System.currentTimeMillis();
                        // elapsed time since the last collection:
                        long elapsed = lastCollectTime == 0 ? 1000 : (now - lastCollectTime);
                        lastCollectTime = now;
                        parseFrameStats(dumper, elapsed);
                    } else {
                        reportInvalidData("lastViewInvalid", "mViews.count = " + views.size(), null, false);
                    }
                }
            } catch (Throwable tr) {
                // Exceptions thrown inside the reflected call are reported without dump text; all
                // others include it.
                logException("collectGpuDataInterval", tr, !(tr instanceof InvocationTargetException));
            }

            // Rescheduled after every attempt, including ones that threw.
            handler.postDelayed(this, 1000);
        }
    };

    // 0: valid, 1: empty, 2: no profile data, 3: unpaired profile data markers
    private static int isValidDumpFile(List<String> lines) {
        // Counts marker lines: 0 lines gives 1, no markers gives 2, an odd count gives 3. For
        // example, 4 markers is valid (0) and 3 markers returns 3.
        if (lines.size() == 0) {
            return 1;
        }
        int markers = 0;
        for (int i = lines.size() - 1; i >= 0; i--) {
            if (lines.get(i).startsWith("---PROFILEDATA---")) {
                markers++;
            }
        }
        if (markers == 0) {
            return 2;
        }
        return markers % 2 == 0 ? 0 : 3;
    }

    /**
     * Parses the first profile block of the dump into one interval's FrameStats and updates the
     * shared GpuStats. It returns null, leaving stats untouched, when the dump is empty or its
     * markers are missing or unpaired.
     */
    public FrameStats parseFrameStats(GfxDumper dumper, long collectIntervalMs) {
        LineCursor lines = new LineCursor();

        // Read dump lines:
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(dumper.dumpFile)))) {
            String s;
            while ((s = reader.readLine()) != null) lines.lines.add(s);
        } catch (IOException exception) {
            logException("readDumpFile", exception, true);
        }

        final int code = isValidDumpFile(lines.lines);
        if (code != 0) {
            logInvalidFrame("isValidDumpFile", "code=" + code, null);
            return null;
        }

        final String hash = String.valueOf(dumper.view.hashCode());
        Long lastFrameTimestamp = lastTimestamps.get(hash);
        if (lastFrameTimestamp == null) lastFrameTimestamp = 0L;

        // Starting from the cached timestamp makes every frame at or before it count as already
        // seen.
        long firstFrameTimestamp = 0, currFrameTimestamp = lastFrameTimestamp, appGpuTime = 0, surfaceGpuTime = 0, frameCount = 0;
        int csvLength = 0, invalidCount = 0, firstFrameOffset = 0;
        boolean started = false;

        // Always 0 here because the cursor is new; it is only logged.
        final int lineOffset = lines.getOffset();
        for (String s; (s = lines.nextLine()) != null; ) {
            // The first marker is followed by the CSV header, whose column count becomes
            // csvLength. The next marker ends parsing, so any later blocks are ignored.
            if (s.startsWith("---PROFILEDATA---")) {
                if (!started) {
                    csvLength = lines.nextLine().split(",").length;
                    started = true;
                    continue;
                }
                break;
            }

            // Contents & Data CSV...
            if (!started || hash == null) {
                continue;
            }

            // Holds the cursor position just after the first data line, used only in log text.
            if (firstFrameOffset == 0) firstFrameOffset = lines.getOffset();
            final String[] csvData = s.split(",");
            // csvLength will check invalid data by data-lines which collecting on
            // first time.
            if (csvData.length < csvFieldCount && csvLength != 0 && (csvLength != csvFieldCount && csvData.length < csvLength)) {
                // A row is rejected only when it is shorter than both the expected width and the
                // header, and the header differs from the expected width. For example, with 22
                // expected, a header of 20 and a row of 18, the row is rejected.
                logInvalidFrame("csvLengthInvalid", batterycore.JsonHelper.INSTANCE.toJson(lines),
                        "curStr = [" + s + "], except = " + csvFieldCount + "(" + csvLength + "), actual = "
                                + csvData.length + ", curOffset = " + (lines.getOffset() - 1)
                                + ", firstOffset = " + firstFrameOffset + ", startOffset = " + lineOffset);
                invalidCount++;
                continue;
            }

            // Timestamps are in nanoseconds. Rows not newer than the last seen are skipped, and
            // the first new row fixes firstFrameTimestamp.
            final long frameTimestamp = Long.parseLong(csvData[timestampIndex]);
            if (frameTimestamp <= currFrameTimestamp) continue;
            if (firstFrameTimestamp == 0) firstFrameTimestamp = frameTimestamp;
            currFrameTimestamp = frameTimestamp;

            // CSV Data Fields:
            // | FLAGS | Intended VSYNC | Vsync | OldestInputEvent | NewestInputEvent | HandleAction | AnimationStart |
            // | PerformTraversalsStart | DrawStart | SyncQueued | SyncStart | IssueDrawCommandsStart | SwapBuffers |
            // | FrameCompleted | FrameDeadline | FrameInterval(Deprecated) | FrameStartTime |
            // | GpuCompleted |

            // flags.
            // 忽略一些布局和绘制耗时长的帧
            if (!csvData[0].equals("0")) {
                // Only rows whose flags field is exactly "0" are counted as frames.
                logInvalidFrame("invalidFrameType0", s, "flag=" + csvData[0]);
                invalidCount++;
                continue;
            }

            // Counted before the appGpuEnabled check, so fps works without app GPU timing.
            frameCount++;

            // Sub data.
            if (!appGpuEnabled) continue;

            // Sometimes swap-buffer or frame-complete timestamp maybe zero.
            if ((csvData[frameCompleteIndex].length() - csvData[swapBuffersIndex].length()) > 1) {
                // A frameComplete value with more than one extra digit compared with swapBuffers
                // is treated as an unusable pair. For example, swapBuffers "0" against a 12-digit
                // frameComplete is rejected.
                logInvalidFrame("invalidFrameType1", s, "frameComplete=" +
                        csvData[frameCompleteIndex] + "(" + csvData[frameCompleteIndex].length() + ")" +
                        ", swapBuffers=" + csvData[swapBuffersIndex] + "(" + csvData[swapBuffersIndex].length() + ")");
                invalidCount++;
                continue;
            }

            // The GPU rendering times of surface.
            final long swapBuffers = Long.parseLong(csvData[swapBuffersIndex]),
                    frameComplete = Long.parseLong(csvData[frameCompleteIndex]);
            // Each frame's difference is converted from ns to ms with integer division, so
            // 2,500,000 ns adds 2 and anything under 1 ms adds 0.
            if (frameComplete > swapBuffers) {
                appGpuTime += ((frameComplete - swapBuffers) / 1000 / 1000);
            } else {
                logInvalidFrame("invalidFrameType2", s, "frameComplete=" + frameComplete +
                        ",swapBuffers=" + swapBuffers + ",diff=" + (frameComplete - swapBuffers));
                invalidCount++;
            }

            // The same digit check for GpuCompleted; skipping here keeps the app GPU time already
            // added for this frame.
            if ((csvData[gpuCompleteIndex].length() - csvData[swapBuffersIndex].length()) > 1) {
                logInvalidFrame("invalidFrameType3", s, "gpuComplete=" +
                        csvData[gpuCompleteIndex] + "(" + csvData[gpuCompleteIndex].length() + ")" +
                        ", swapBuffers=" + csvData[swapBuffersIndex] + "(" + csvData[swapBuffersIndex].length() + ")");
                invalidCount++;
                continue;
            }
            final long gpuComplete = Long.parseLong(csvData[gpuCompleteIndex]);
            // A gpuComplete not later than swapBuffers adds nothing and is not counted as invalid.
            if (gpuComplete > swapBuffers) {
                surfaceGpuTime += ((gpuComplete - swapBuffers) / 1000 / 1000);
            }
        }

        // Cache last frame timestamp:
        lastTimestamps.put(hash, currFrameTimestamp);

        // Fields for disabled features stay 0, so they add nothing to the totals.
        final FrameStats fs = new FrameStats();
        fs.invalidCount = invalidCount;
        if (fpsEnabled) {
            fs.frameCount = frameCount;
            // Span between the first and last new frames, in ms; zero when no new frame was seen.
            fs.activeMs = firstFrameTimestamp == 0 ? 0 : ((currFrameTimestamp - firstFrameTimestamp) / 1000 / 1000);
        }
        if (appGpuEnabled) {
            fs.appGpuMs = appGpuTime;
            fs.surfaceGpuMs = surfaceGpuTime;
        }

        fs.elapsedMs = collectIntervalMs;
        // Recursive walk of the whole view tree on every sample.
        if (withViewCount) fs.viewCount = dumper.countViews(dumper.view);

        // sumGpuStats:
        stats.sampleCount += 1;
        // Raw sums since the last reset; the derived rates below are recomputed from them on every
        // call.
        stats.totalElapsedMs += fs.elapsedMs;
        stats.sumAppGpuMs += fs.appGpuMs;
        stats.sumSurfaceGpuMs += fs.surfaceGpuMs;
        stats.frameCount += fs.frameCount;
        stats.totalActiveMs += fs.activeMs;
        stats.sumViewCount += fs.viewCount;
        stats.invalidCount += fs.invalidCount;

        // Precompute current values:
        final long activeMs = fs.activeMs == 0 ? 0 : fs.activeMs;
        // Uses activeMs as the denominator when it is over 1000, otherwise the collection
        // interval. For example, 30 frames over 500 active ms with 1000 elapsed gives 30, and 60
        // frames over 1500 active ms gives 40. Any nonzero frame count that rounds down to 0 is
        // reported as 1.
        final long currentFps = (int) (fs.frameCount * 1.0f / (activeMs <= 1000 ? fs.elapsedMs : activeMs) * 1000);
        stats.currentFps = fs.frameCount > 0 && currentFps == 0 ? 1 : currentFps;
        // Share of the interval spent in GPU work; for example, 150 ms of a 1000 ms interval gives
        // 15.0.
        stats.currentAppGpuPercent = fs.appGpuMs * 100f / fs.elapsedMs;
        stats.currentSurfaceGpuPercent = fs.surfaceGpuMs * 100f / fs.elapsedMs;
        // Receives this sample's view count.
        stats.lastGpuBusy = fs.viewCount;

        // Precompute total values:
        long totalActiveMs = stats.totalActiveMs == 0 ? 0 : stats.totalActiveMs;
        // The same denominator rule as the current fps, applied to the accumulated sums.
        totalActiveMs = totalActiveMs <= 1000 ? stats.totalElapsedMs : totalActiveMs;
        final long avgFps = (int) (stats.frameCount * 1.0f / totalActiveMs * 1000);
        stats.avgFps = stats.frameCount > 0 && avgFps == 0 ? 1 : avgFps;
        stats.totalAppGpuPercent = stats.sumAppGpuMs * 100f / stats.totalElapsedMs;
        stats.totalSurfaceGpuPercent = stats.sumSurfaceGpuMs * 100f / stats.totalElapsedMs;
        // Average view count per sample since the last reset.
        stats.avgFrameBusyTime = stats.sumViewCount * 1.0f / stats.sampleCount;

        // Reset accumulated data every two samples:
        if (stats.sampleCount != 0 && (stats.sampleCount % 2 == 0)) {
            stats.reset();
        }
        return fs;
    }

    /**
     * Logs the error and reports it as battery_monitor_gpu_exception; when dump is true, the dump
     * file's text or a not-exists note is attached.
     */
    public void logException(String action, Throwable exception, boolean dump) {
        String error = exception + "\n" + Log.getStackTraceString(exception);
        BatteryLogger.error(TAG, action + " | error by " + error);
        JSONObject json = new JSONObject();
        try {
            json.put("exception", error);
            json.put("exception_action", action);
            if (dump) {
                if (dumpFile != null && dumpFile.exists()) {
                    json.put("dump_info", readDumpFile());
                } else {
                    json.put("dump_info", "dump file (" + dumpFile + ") not exists");
                }
            }
            EventReporter.INSTANCE.report("battery_monitor_gpu_exception", json.toString(), false);
        } catch (JSONException e) {
            BatteryLogger.error(TAG, "logExceptionInfo() | exception: " + e);
        }
    }

    /**
     * Always asks for the dump text, though reportInvalidData still drops it unless
     * gpuReportInvalidWithDump is set.
     */
    public final void logInvalidFrame(String type, String data, String summary) {
        reportInvalidData(type, data, summary, true);
    }

    /**
     * Reports nothing unless gpuReportInvalid is set. With ignoreKnownInvalid, the dump-validity
     * and four frame-level types are dropped, while viewSizeInvalid, lastViewInvalid and
     * csvLengthInvalid are still sent.
     */
    public void reportInvalidData(String type, String data, String summary, boolean dumpFile) {
        if (!gpuReportInvalid) return;
        if (ignoreKnownInvalid) {
            if ("isValidDumpFile".equals(type) || "invalidFrameType0".equals(type) ||
                    "invalidFrameType1".equals(type) || "invalidFrameType2".equals(type) ||
                    "invalidFrameType3".equals(type)) {
                return;
            }
        }
        // The parameter shadows the field, so the file itself is reached through this.dumpFile.
        dumpFile = dumpFile && gpuReportInvalidWithDump;
        JSONObject json = new JSONObject();
        try {
            json.put("type", "GPU_INVALID_DATA");
            json.put("invalid_type", type);
            json.put("invalid_summary", summary);
            json.put("invalid_data", data);
            if (gpuReportInvalidWithLifecycle) {
                json.put("life_cycle_state", batterycore.JsonHelper.INSTANCE.toJson(lifecycle));
            }
            if (dumpFile) {
                if (this.dumpFile != null && this.dumpFile.exists()) {
                    json.put("dump_info", readDumpFile());
                } else {
                    json.put("dump_info", "dump file (" + this.dumpFile + ") not exists");
                }
            }
            EventReporter.INSTANCE.report("battery_monitor_extra", json.toString(), false);
        } catch (JSONException e) {
            BatteryLogger.error(TAG, "logInvalidData() | exception: " + e);
        }
    }

    /**
     * Accumulated sums plus derived rates, shared between the worker and getSnapshot.
     */
    public static class GpuStats {
        public long sampleCount;
        public long totalElapsedMs;
        public long sumAppGpuMs;
        public long sumSurfaceGpuMs;
        public long frameCount;
        public long totalActiveMs;
        public long sumViewCount;
        public int invalidCount;

        // Snapshot:
        public float avgFps, avgFrameBusyTime;
        public float lastGpuBusy;

        // Current:
        public float currentFps;
        public float currentSurfaceGpuPercent, currentAppGpuPercent;

        // Total:
        public float totalSurfaceGpuPercent, totalAppGpuPercent;

        /**
         * Clears only the accumulators; the derived float values keep their last results.
         */
        public void reset() {
            sampleCount = 0;
            totalElapsedMs = 0;
            sumAppGpuMs = 0;
            sumSurfaceGpuMs = 0;
            frameCount = 0;
            totalActiveMs = 0;
            sumViewCount = 0;
            invalidCount = 0;
        }
    }

    /**
     * Pairs one view with the dump file; the reflective methods are static and resolved once by
     * init.
     */
    public static class GfxDumper {

        /**
         * Passed to dumpGfxInfo to request per-frame framestats rows.
         */
        public static final String[] dumpArgs = new String[] { "framestats" };

        public final View view;

        public static Method getRendererMethod, dumpGfxInfoMethod;
        public final File dumpFile;

        /**
         * Discards all text output.
         */
        public static final PrintWriter nullWriter = new PrintWriter(new Writer() {
            @Override
            public void write(char[] cbuf, int off, int len) {

            }

            @Override
            public void flush() {

            }

            @Override
            public void close() {

            }
        });

        /**
         * Takes the first View method named either renderer getter and returns false if there is
         * none. It throws if ThreadedRenderer or its dumpGfxInfo method cannot be found.
         */
        @SuppressLint("PrivateApi")
        public static boolean init() throws ClassNotFoundException, NoSuchMethodException {
            Method match = null;
            final Method[] tmpRoMethod = View.class.getDeclaredMethods();
            for (Method method : tmpRoMethod) {
                String name = method.getName();
                if (name.equals("getThreadedRenderer") || name.equals("getHardwareRenderer")) {
                    match = method;
                    break;
                }
            }
            if (match == null) return false;
            getRendererMethod = match;

            final Class<?> renderers = Class.forName("android.view.ThreadedRenderer");
            dumpGfxInfoMethod = renderers.getDeclaredMethod("dumpGfxInfo", PrintWriter.class, FileDescriptor.class, String[].class);
            dumpGfxInfoMethod.setAccessible(true);
            return true;
        }

        public GfxDumper(View view, File file) {
            this.view = view;
            this.dumpFile = file;
        }

        /**
         * Counts the view plus all of its descendants; a non-group counts 1. For example, a group
         * with two leaf children gives 3.
         */
        public final int countViews(View v) {
            if (!(v instanceof ViewGroup)) return 1;
            ViewGroup vg = (ViewGroup) v;
            int count = 1;
            final int size = vg.getChildCount();
            for (int j = 0; j < size; j++) {
                count += countViews(vg.getChildAt(j));
            }
            return count;
        }
    }

    /**
     * Results of one collection interval; fields for disabled features stay 0.
     */
    public static class FrameStats {
        // Frame timestamp info:
        public long frameCount, activeMs, viewCount, elapsedMs;
        public int invalidCount;
        public long appGpuMs, surfaceGpuMs;

        public FrameStats() { }
        public FrameStats(long elapsedMs) {
            this.elapsedMs = elapsedMs;
        }
    }

    /**
     * Forward-only cursor over the dump lines; offset is the index of the next line to return.
     */
    public static class LineCursor {
        public int offset = 0;

        public final List<String> lines = new ArrayList<>();

        public int getOffset() {
            return offset;
        }

        /**
         * Returns null at the end, which ends the parse loop; otherwise it advances past the
         * returned line.
         */
        public String nextLine() {
            if (offset >= lines.size()) return null;
            return lines.get(offset++);
        }
    }

    /**
     * -1 in a field means it was not collected for this snapshot.
     */
    public static class GpuSnapshot {

        /**
         * Stays -1 without kgsl; 0 when the read fails or the denominator is zero.
         */
        public float sysGpuUsage = -1;

        // [0, 100]
        public float appGpuPercent = -1;
        public float surfaceGpuPercent = -1;

        public long avgFps = -1;

        // Average view count per sample.
        public long avgFrameBusyTime = -1;

        // Frame count in this duration (duration is not timeMillis)
        public long frameCount;
        /**
         * Filled from the calling thread's CPU clock.
         */
        public long threadCpuTime;

        public int invalidCount;

        // CPU & GPU Max Busy percent.
        public int cpuBusy = -1;
        public int gpuBusy = -1;
    }

    @Keep
    public static class LifecycleState {
        public long resumeTime, pauseTime;
        public String resumeAct, pauseAct;

        /**
         * For example, a pause 800 ms ago returns true. After that second, it returns true only if
         * the latest resume is not earlier than the latest pause; with both still 0 at startup, it
         * returns true.
         */
        public boolean isDumpNow() {
            // pause 后 1s 内都返回true
            if (System.currentTimeMillis() - pauseTime <= 1000) return true;
            // 先拉起的一定是前台，后拉起的则是挂在前台的Activity，也就是会mPause-mResume的间隔>=0
            return resumeTime - pauseTime >= 0;
        }

        /**
         * Plain-text state for the debug log line written when collectTask waits.
         */
        public String dump() {
            return "resume = " + resumeAct + "(" + resumeTime + ")"
                    + ", pause = " + pauseAct + "(" + pauseTime+ ")"
                    + ", resume-pause = " + (resumeTime-pauseTime);
        }
    }
}
