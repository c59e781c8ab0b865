/*
 * Declares what a reporting component reads: switches for enabled, debug and app state, session
 * and user identity, host, token and URL, device, app and network descriptors, screen size,
 * extras, tags and a retry count. Implementers also decide per event whether it should be reported
 * and how it becomes a string, and expose a readiness flag and a runtime configuration returned by
 * getSampler.
 */
package app.metrics2;

import androidx.annotation.NonNull;

import com.kuaishou.client.log.packages.nano.ClientLog;

import config.RuntimeConfig;

import java.util.List;
import java.util.Map;

public interface ReportParams {

    boolean isEnabled();

    boolean isDebug();

    boolean isLoggedIn();

    boolean isPremium();

    boolean isBackground();

    boolean isForeground();

    int getSessionCount();

    /**
     * Returns a boxed Long, so callers unboxing it must allow for null.
     */
    Long getSessionStart();

    String getSessionId();

    int getPriority();

    String getHost();

    String getToken();

    String getUrl();

    int getBuildType();

    String getGlobalId();

    Long getUserId();

    String getStyleType();

    String getDeviceId();

    String getAppName();

    String getAppVersion();

    String getPackageName();

    int getPlatform();

    String getOsVersion();

    String getLanguage();

    String getModel();

    String getBrand();

    String getSource();

    String getChannel();

    String getNetworkType();

    int getScreenWidth();

    int getScreenHeight();

    String getTimezone();

    String getCarrier();

    int getRetryCount();

    Map<String, String> getExtras();

    List<String> getTags();

    /**
     * The event is marked non-null, so callers must not pass null.
     */
    boolean shouldReport(@NonNull ClientLog.ReportEvent event);

    String serialize(ClientLog.ReportEvent event);

    boolean isReady();

    RuntimeConfig getSampler();
}
