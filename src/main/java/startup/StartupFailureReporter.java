/*
 * Logs an unsampled apiStatus event for each failed startup request: a FAILURE NetworkResponse for
 * rest/system/startup, serialized with the shared Gson.
 */
package startup;

import com.kwai.framework.config.NetworkResponse;

import io.reactivex.functions.Consumer;

import app.gson2.GsonRegistry;

import app.metrics2.EventReporter;

public final class StartupFailureReporter implements Consumer {
    public static final StartupFailureReporter INSTANCE = new StartupFailureReporter();

    @Override
    public final void accept(Object obj) {
        Throwable it = (Throwable) obj;
        int currentState = SystemStartup.state;
        NetworkResponse response = new NetworkResponse();
        response.mStatus = NetworkResponse.Status.FAILURE;
        response.mApi = "rest/system/startup";
        // Every failure is logged, so the ratio is the fixed string 1, where successes record
        // their sample ratio.
        response.mRatio = "1";
        EventReporter.logEvent("apiStatus", GsonRegistry.gson.toJson(response));
    }
}
