/*
 * Holds logging state shared with LogMessageHandler and routes log calls. When sdkLogger is set,
 * warn, info, error and errorFormat forward to it. Otherwise they queue a LogCache entry in
 * cachedLogs to be drained elsewhere. Calls are also passed to LogReporter.report with the monitor
 * and a level letter. The segments, handler, reporter, cachedRtLogs and strictMode fields are read
 * and changed by LogMessageHandler when it flushes expired segments. getInstance returns one
 * lazily created instance for the process.
 */
package app.velvilio;

import android.os.Handler;

import com.kwai.adclient.kscommerciallogger.LogCache;
import com.kwai.adclient.kscommerciallogger.LogCacheFactory;
import com.kwai.adclient.kscommerciallogger.RTLogCache;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import logger.Reporter;
import logger.SdkLogger;

import java.util.concurrent.CopyOnWriteArrayList;

import report.LogReporter;

import monitor.Monitor;

import segment.LogSegment;

import com.google.gson.JsonObject;

public class CommercialLogger {
    public Handler handler;
    public volatile boolean ready = false;
    /**
     * CopyOnWriteArrayList lets several threads add entries and iterate without extra locking.
     */
    public final CopyOnWriteArrayList<LogCache> cachedLogs = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<RTLogCache> cachedRtLogs = new CopyOnWriteArrayList<>();
    /**
     * Segments waiting for their session to time out. LogMessageHandler removes each one once it
     * is flushed.
     */
    public final CopyOnWriteArrayList<LogSegment> segments = new CopyOnWriteArrayList<>();
    public SdkLogger sdkLogger = null;
    public Monitor monitor = null;
    public Reporter reporter = null;
    public JsonObject params;
    /**
     * When true, a msg that already uses a reserved key makes LogMessageHandler throw instead of
     * only reporting it.
     */
    public boolean strictMode = false;
    public boolean enabled = false;

    public static CommercialLogger getInstance() {
        Object apply = PatchProxy.apply(null, null, CommercialLogger.class, "1");
        if (apply != PatchProxyResult.class) {
            return (CommercialLogger) apply;
        }
        // A second patch hook on InstanceHolder can supply the instance before the lock is taken.
        Object holderApply = PatchProxy.apply(null, null, InstanceHolder.class, "1");
        CommercialLogger instance;
        if (holderApply != PatchProxyResult.class) {
            instance = (CommercialLogger) holderApply;
        } else {
            // Lazily creates the shared instance.
            synchronized (InstanceHolder.class) {
                // The check runs under the class lock, so two racing callers cannot both create an
                // instance.
                if (InstanceHolder.INSTANCE == null) {
                    // The constructor stores nothing from its argument, so handler stays null
                    // until it is assigned.
                    InstanceHolder.INSTANCE = new CommercialLogger(null);
                }
                instance = InstanceHolder.INSTANCE;
            }
        }
        return instance;
    }

    public CommercialLogger() {
    }

    public CommercialLogger(LogMessageHandler handler) {
    }

    public JsonObject getParams() {
        return this.params;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public final void warn(@androidx.annotation.NonNull String tag, @androidx.annotation.NonNull String message) {
        if (PatchProxy.applyVoidTwoRefs(tag, message, this, CommercialLogger.class, "33")) {
            return;
        }
        // A null or empty tag becomes "unknown" despite the @NonNull annotations.
        if (tag == null || tag.isEmpty()) {
            tag = "unknown";
        }
        // Unlike info, error and errorFormat, warn reaches LogReporter only when sdkLogger is
        // present; a cached warning is not reported.
        SdkLogger sdkLogger = this.sdkLogger;
        if (sdkLogger != null) {
            sdkLogger.warn(tag, message);
            LogReporter.report(this.monitor, "W", tag, message, null);
            return;
        }
        // A cached warning gets level W, subtype CA, and no throwable or arguments.
        Object cacheApply = PatchProxy.applyThreeRefs(tag, message, null, null, LogCacheFactory.class, "7");
        this.cachedLogs.add(cacheApply != PatchProxyResult.class ? (LogCache) cacheApply
                : new LogCache(LogCache.LogLevel.W, LogCache.SubType.CA, tag, message, null, null));
    }

    public void info(String tag, String format, Object... arguments) {
        if (PatchProxy.applyVoidThreeRefs(tag, format, arguments, this, CommercialLogger.class, "8")) {
            return;
        }
        SdkLogger sdkLogger = this.sdkLogger;
        if (sdkLogger != null) {
            sdkLogger.info(tag, format, arguments);
        } else {
            Object cacheApply = PatchProxy.applyThreeRefs(tag, format, arguments, null, LogCacheFactory.class, "5");
            this.cachedLogs.add(cacheApply != PatchProxyResult.class ? (LogCache) cacheApply
                    : new LogCache(LogCache.LogLevel.I, LogCache.SubType.CA, tag, format, null, arguments));
        }
        // The report carries the raw format string, not the formatted text, and is sent whether or
        // not sdkLogger is set.
        LogReporter.report(this.monitor, "I", tag, format, null);
    }

    public void error(String tag, String message, Throwable throwable) {
        if (PatchProxy.applyVoidThreeRefs(tag, message, throwable, this, CommercialLogger.class, "13")) {
            return;
        }
        SdkLogger sdkLogger = this.sdkLogger;
        if (sdkLogger != null) {
            sdkLogger.error(tag, message, throwable);
        } else {
            Object cacheApply = PatchProxy.applyThreeRefs(tag, message, throwable, null, LogCacheFactory.class, "10");
            // Cached errors use subtype CT and keep the throwable, whereas warn and info use CA.
            this.cachedLogs.add(cacheApply != PatchProxyResult.class ? (LogCache) cacheApply
                    : new LogCache(LogCache.LogLevel.E, LogCache.SubType.CT, tag, message, throwable, null));
        }
        LogReporter.report(this.monitor, "E", tag, message, throwable);
    }

    public void errorFormat(String tag, String message, Object... args) {
        if (PatchProxy.applyVoidThreeRefs(tag, message, args, this, CommercialLogger.class, "12")) {
            return;
        }
        SdkLogger sdkLogger = this.sdkLogger;
        if (sdkLogger != null) {
            sdkLogger.errorFormat(tag, message, args);
        } else {
            // The cache entry comes straight from LogCacheFactory.create, and the report below
            // carries no throwable.
            this.cachedLogs.add(LogCacheFactory.create(tag, message, args));
        }
        LogReporter.report(this.monitor, "E", tag, message, null);
    }

    /**
     * Holds the single instance. getInstance reads and writes it only while holding this class's
     * lock.
     */
    public static final class InstanceHolder {
        public static CommercialLogger INSTANCE;
    }
}
