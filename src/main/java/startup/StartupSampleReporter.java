/*
 * Logs a sampled apiStatus SUCCESS event for the startup response, with the sampling ratio read
 * from RouteRegistry on each call.
 */
package startup;

import com.kwai.framework.config.NetworkResponse;

import io.reactivex.functions.Consumer;

import app.gson2.GsonRegistry;

import app.metrics2.EventReporter;

import route.RouteRegistry;

import service.ServiceLocator;

import com.google.gson.JsonObject;

public final class StartupSampleReporter implements Consumer {
    public static final StartupSampleReporter INSTANCE = new StartupSampleReporter();

    @Override
    public final void accept(Object obj) {
        JsonObject response = (JsonObject) obj;
        int currentState = SystemStartup.state;
        float sampleRatio = ((RouteRegistry) ServiceLocator.get(-1961311520)).getApiStatusSampleRatio();
        // nextFloat is uniform in [0, 1), so with a ratio of 0.1 a draw of 0.07 logs and a draw of
        // 0.3 does not, which is about one success in ten. A ratio of 1 or more logs every time,
        // and mRatio stores the ratio as text, e.g. "0.1".
        if (SystemStartup.random.nextFloat() <= sampleRatio) {
            NetworkResponse networkResponse = new NetworkResponse();
            networkResponse.mStatus = NetworkResponse.Status.SUCCESS;
            networkResponse.mApi = "rest/system/startup";
            networkResponse.mRatio = String.valueOf(sampleRatio);
            EventReporter.logEvent("apiStatus", GsonRegistry.gson.toJson(networkResponse));
        }
    }
}
