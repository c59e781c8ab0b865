/*
 * Adapts the dvalog Logger interface to the app's Log utility. Error, info, debug and warning
 * messages all go out under one fixed tag, "DvaLoggerImpl". Each method first offers the call to
 * PatchProxy and returns early if that hook handles it, in which case the Log call never runs.
 */
package plugin.install;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.Log;

import dvalog.Logger;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DvaLoggerImpl implements Logger {
    public static final LoggerCompanion companion = new LoggerCompanion(null);

    public DvaLoggerImpl() {
    }

    @Override
    public void e(String message, Throwable throwable) {
        // Each method passes its own key to the hook ("3" here, "1", "4" and "2" below), so keys
        // do not follow declaration order.
        if (PatchProxy.applyVoidTwoRefs(message, throwable, this, DvaLoggerImpl.class, "3")) {
            return;
        }
        // The throwable is forwarded with the message rather than being logged separately.
        Log.e("DvaLoggerImpl", message, throwable);
    }

    @Override
    public void i(String message) {
        if (PatchProxy.applyVoidOneRefs(message, this, DvaLoggerImpl.class, "1")) {
            return;
        }
        Log.i("DvaLoggerImpl", message);
    }

    @Override
    public void d(String message) {
        if (PatchProxy.applyVoidOneRefs(message, this, DvaLoggerImpl.class, "4")) {
            return;
        }
        Log.d("DvaLoggerImpl", message);
    }

    @Override
    public void w(String message) {
        if (PatchProxy.applyVoidOneRefs(message, this, DvaLoggerImpl.class, "2")) {
            return;
        }
        Log.w("DvaLoggerImpl", message);
    }

    public static final class LoggerCompanion {
        public LoggerCompanion() {
        }

        public LoggerCompanion(DefaultConstructorMarker marker) {
        }
    }
}
