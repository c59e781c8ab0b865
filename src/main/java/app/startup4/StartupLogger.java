/*
 * Appends timestamped, process-tagged lines to a shared in-memory list while enabled is true. Each
 * line has the form timestamp/process TAG/tag: message.
 */
package app.startup4;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import app.monitor.MonitorUtils;

public final class StartupLogger {

    public static final StartupLogger INSTANCE = new StartupLogger();
    public static boolean enabled = true;
    public static final List<String> logs = new ArrayList<>();
    /**
     * Uses 24-hour "HH", so morning and evening times stay distinct.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    public static void log(String tag, String message) {
        Intrinsics.checkParameterIsNotNull(tag, "tag");
        Intrinsics.checkParameterIsNotNull(message, "message");
        // Disabling drops messages only after the null checks, so null arguments still throw.
        if (!enabled) {
            return;
        }
        // Read once, so the formatted time matches a single instant.
        long currentTimeMillis = System.currentTimeMillis();
        logs.add(
                dateFormat.format(new Date(currentTimeMillis)) + '/' +
                        MonitorUtils.getProcessName()+
                        " TAG" + '/' + tag + ": " + message);
    }
}
