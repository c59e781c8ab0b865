/*
 * Passes a key and value to EventReporter and the "[perfOpt]" log only for a random sample of
 * calls.
 */
package app.krn3;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;

import logging.LogManager;
import app.metrics2.EventReporter;

import app.utils.DelayedTasks;

public class PerfEventLogger {

    public static void logEvent(String key, String value) {
        if (PatchProxy.applyVoidTwoRefs(key, value, null, PerfEventLogger.class, "2")) {
            return;
        }
        // Events are sampled by the configured ratio
        Object applyResult = PatchProxy.apply(null, null, PerfEventLogger.class, "1");
        // nextFloat gives a value in [0,1), which is compared with "KrnEngineLaunchReporterRatio".
        // A ratio of 0.1 logs about one call in ten. With the 0.0 default, a call logs only when
        // nextFloat returns exactly 0.0.
        boolean shouldLog = applyResult != PatchProxyResult.class
                ? (Boolean) applyResult
                : DelayedTasks.random.nextFloat() <= SwitchConfig.getInstance()
                        .getValue("KrnEngineLaunchReporterRatio", double.class, Double.valueOf(0.0)).doubleValue();
        if (!shouldLog) {
            return;
        }
        LogManager.getInstance().log("[perfOpt]", "log event: key=" + key + ", value=" + value);
        EventReporter.report(key, value, 20);
    }
}
