/*
 * Final error callback of the startup request. It sets SystemStartup.state to 3 and reports the
 * error when a stored config exists, then always posts StateEvent(3) on the default EventBus.
 */
package startup;

import crash.ExceptionReporter;

import io.reactivex.functions.Consumer;

import app.metrics2.EventReporter;

import com.google.gson.JsonObject;

import java.util.Objects;

public final class StartupErrorHandler implements Consumer {
    public static final StartupErrorHandler INSTANCE = new StartupErrorHandler();

    @Override
    public final void accept(Object th) {
        Throwable throwable = (Throwable) th;
        SystemStartup.state = 3;
        JsonObject latestConfig = StartupRegistry.configManager.getLatestConfig();
        if (latestConfig != null) {
            // The message is the throwable's text, a newline, then the config JSON, sent to both
            // the exception and event reporters under startup_error.
            ExceptionReporter.getInstance().report("startup_error", throwable + "\n" + latestConfig);
            EventReporter.reportError("startup_error", throwable + "\n" + latestConfig);
            Objects.requireNonNull(StartupRegistry.configManager);
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new SystemStartup.StateEvent(3));
    }
}
