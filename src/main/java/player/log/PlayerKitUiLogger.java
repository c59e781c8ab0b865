/*
 * Adapts the player kit UI logging interface to the app's logging stack. Levels i, w and e go to
 * AppLogger, custom events go to EventReporter, background work goes to ThreadPools, and v and d
 * use PlayerKitUiLogDefaults without a PatchProxy lookup. logException hands its payload to a
 * ReportLogTask, which adds the stack trace on a pool thread and then calls back into
 * logCustomEvent on this logger.
 */
package player.log;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import logging.AppLogger;

import app.metrics2.EventReporter;

import org.json.JSONObject;

import playerkit.PlayerKitUiLog;
import playerkit.PlayerKitUiLogDefaults;

import prefs.PrefUtils;

import threads.ThreadPools;

public class PlayerKitUiLogger implements PlayerKitUiLog {

    @Override
    public boolean isDebugMode() {
        Object result = PatchProxy.apply(null, this, PlayerKitUiLogger.class, "8");
        if (result != PatchProxyResult.class) {
            return (boolean) result;
        }
        // Debug mode is off unless the preference KEY_PLAYER_KIT_IN_DEBUG_MODE is stored as true.
        return PrefUtils.getBoolean("KEY_PLAYER_KIT_IN_DEBUG_MODE", false);
    }

    @Override
    public void v(String tag, String s) {
        PlayerKitUiLogDefaults.v(this, tag, s);
    }

    @Override
    public void runAsync(Runnable runnable) {
        if (PatchProxy.applyVoidOneRefs(runnable, this, PlayerKitUiLogger.class, "9")) {
            return;
        }
        ThreadPools.runAsync(runnable);
    }

    @Override
    public void d(String tag, String s) {
        PlayerKitUiLogDefaults.d(this, tag, s);
    }

    @Override
    public void e(String tag, String s) {
        if (PatchProxy.applyVoidTwoRefs(tag, s, this, PlayerKitUiLogger.class, "4")) {
            return;
        }
        AppLogger.getInstance().error(tag, s);
    }

    @Override
    public void i(String tag, String s) {
        if (PatchProxy.applyVoidTwoRefs(tag, s, this, PlayerKitUiLogger.class, "1")) {
            return;
        }
        AppLogger.getInstance().info(tag, s);
    }

    @Override
    public void logCustomEvent(String tag, String s) {
        if (PatchProxy.applyVoidTwoRefs(tag, s, this, PlayerKitUiLogger.class, "7")) {
            return;
        }
        EventReporter.logCustomEvent(tag, s, 5);
    }

    @Override
    public void w(String tag, String s) {
        if (PatchProxy.applyVoidTwoRefs(tag, s, this, PlayerKitUiLogger.class, "2")) {
            return;
        }
        AppLogger.getInstance().warn(tag, s);
    }

    @Override
    public void logException(@NonNull String tag, @NonNull Throwable throwable, JSONObject json) {
        if (PatchProxy.applyVoidThreeRefs(tag, throwable, json, this, PlayerKitUiLogger.class, "6")) {
            return;
        }

        JSONObject realJson = json;
        // A null json is replaced by an empty object so the task always has somewhere to put the
        // stack field; a caller-supplied object is mutated in place on the pool thread.
        if (realJson == null) {
            realJson = new JSONObject();
        }
        final JSONObject finalJson = realJson;

        // The tag doubles as the custom event name when the task reports.
        ThreadPools.runAsync(new ReportLogTask(this, finalJson, throwable, tag));
    }

    @Override
    public void e(String tag, String s, Throwable throwable) {
        if (PatchProxy.applyVoidThreeRefs(tag, s, throwable, this, PlayerKitUiLogger.class, "5")) {
            return;
        }
        AppLogger.getInstance().errorWithThrowable(tag, s, throwable);
    }

    @Override
    public void w(String tag, String s, Throwable throwable) {
        if (PatchProxy.applyVoidThreeRefs(tag, s, throwable, this, PlayerKitUiLogger.class, "3")) {
            return;
        }
        AppLogger.getInstance().warnWithThrowable(tag, s, throwable);
    }
}
