/*
 * Writes debug and network log records, and decides once per process whether debug logging is on.
 * The decision made in isDebugLogEnabled is cached in a static field after its first call. Level
 * letters become numeric flags in buildLogRecord, which logFormatted, logWithMeta and logWithExtra
 * all go through before writing with KwaiLog; network records go to the channel named network
 * instead.
 */
package app.debuglog;

import android.annotation.SuppressLint;

import com.kwai.framework.debuglog.DiagnosisClientLogLevel;
import com.kwai.logger.KwaiLog;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.kwai.sdk.switchconfig.SwitchConfig;

import build.BuildFlags;

import logging.LogChannel;
import logging.LogRecord;
import logging.LogRegistry;

@SuppressLint({"ObiwanFormat", "ObiwanSuggestUsage"})
public class DebugLogger {
    // Null means not decided yet; once set, later changes to the switch, the preference or the
    // diagnosis level are not seen until this is reset to null.
    public static Boolean debugLogEnabled = null;

    public static boolean isDebugLogEnabled() {
        Object proxy = PatchProxy.apply(null, null, DebugLogger.class, "2");
        if (proxy != PatchProxyResult.class) {
            return ((Boolean) proxy).booleanValue();
        }
        // The checks short-circuit, so the diagnosis level is read only when the switch, the
        // preference and the debug build flag are all false.
        if (debugLogEnabled == null) {
            debugLogEnabled = SwitchConfig.getInstance().getBooleanValue("enable_debug_log", false)
                    || DefaultPreferences.prefs.getBoolean("enable_debug_log_of_event", false)
                    || BuildFlags.DEBUG
                    || isDiagnosisLogEnabled();
        }
        return debugLogEnabled;
    }

    // the stored diagnosis level turns debug logging on for ERROR and ALL
    private static boolean isDiagnosisLogEnabled() {
        Object proxy = PatchProxy.apply(null, null, DebugLogger.class, "3");
        if (proxy != PatchProxyResult.class) {
            return ((Boolean) proxy).booleanValue();
        }
        // Each comparison reads the stored level again through the provider.
        return DiagnosisLogLevelProvider.getDiagnosisLogLevel() == DiagnosisClientLogLevel.ERROR
                || DiagnosisLogLevelProvider.getDiagnosisLogLevel() == DiagnosisClientLogLevel.ALL;
    }

    /**
     * Writes raw network bytes to the "network" log channel.
     */
    public static void logNetworkBytes(String tag, String methodInfo, byte[] bytes) {
        if (PatchProxy.applyVoidThreeRefs(tag, methodInfo, bytes, null, DebugLogger.class, "15")) {
            return;
        }
        LogChannel logger = LogRegistry.get("network");
        LogRecord record = KwaiLog.obtainRecord(tag, 4, methodInfo, "");
        record.bytes = bytes;
        logger.write(record);
    }

    public static void logNetwork(String tag, String info, String body) {
        if (PatchProxy.applyVoidThreeRefs(tag, info, body, null, DebugLogger.class, "14")) {
            return;
        }
        LogChannel logger = LogRegistry.get("network");
        logger.write(KwaiLog.obtainRecord(tag, 4, info, body));
    }

    public static void logFormatted(String level, String tag, String format, Object... parameters) {
        if (PatchProxy.applyVoidFourRefs(level, tag, format, parameters, null, DebugLogger.class, "11")) {
            return;
        }

        KwaiLog.writeRecord(buildLogRecord(level, tag, format, parameters));
    }

    // The level must not be null, since switching on a null String throws NullPointerException.
    // Flags are powers of two, and unknown letters fall back to 4. The format is stored as given,
    // not applied to the parameters, which are joined separately: W with parameters a, null and 3
    // gives flag 8 and the text a,3.
    public static LogRecord buildLogRecord(String level, String tag, String format, Object... parameters) {
        Object proxy = PatchProxy.applyFourRefs(level, tag, format, parameters, null, DebugLogger.class, "13");
        if (proxy != PatchProxyResult.class) {
            return (LogRecord) proxy;
        }
        // map the level letter to the record's level flag
        int logLevel;
        switch (level) {
            case "V":
                logLevel = 1;
                break;
            case "D":
                logLevel = 2;
                break;
            case "I":
                logLevel = 4;
                break;
            case "W":
                logLevel = 8;
                break;
            case "E":
                logLevel = 16;
                break;
            default:
                logLevel = 4;
        }
        return KwaiLog.obtainRecord(tag, logLevel, format, LogUtils.joinArgs(parameters).toString());
    }

    public static void logWithMeta(String level, String tag, String format, int lineNumber, String method, Object... parameters) {
        if (PatchProxy.isSupport(DebugLogger.class)) {
            if (PatchProxy.applyVoid(new Object[]{level, tag, format, lineNumber, method, parameters}, null, DebugLogger.class, "12")) {
                return;
            }
        }
        // Line and method are set on the built record before it is written, so they take the same
        // write path as logFormatted.
        LogRecord record = buildLogRecord(level, tag, format, parameters);
        record.line = lineNumber;
        record.method = method;
        KwaiLog.writeRecord(record);
    }

    public static void logWithExtra(String level, String tag, String format, int lineNumber, String method, Object... parameters) {
        if (PatchProxy.isSupport(DebugLogger.class)) {
            if (PatchProxy.applyVoid(new Object[]{level, tag, format, lineNumber, method, parameters}, null, DebugLogger.class, "9")) {
                return;
            }
        }
        // Forwards unchanged; only its PatchProxy key differs from logWithMeta.
        logWithMeta(level, tag, format, lineNumber, method, parameters);
    }
}
