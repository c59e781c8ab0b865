package app.krnhost;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * The values the KRN engine asks its host for: app, device and user identity, build kind, user
 * agent, and the preference files KRN keeps its own state in.
 */
public abstract class BaseCommonParams {

    public abstract boolean isLoggedIn();

    public abstract boolean isNightMode();

    public abstract boolean isReleaseVersion();

    public abstract Gson getGson();

    public abstract int getAppId();

    public abstract String getProcessName();

    public abstract String getAppVersion();

    public abstract String getChannel();

    public abstract Application getContext();

    public abstract String getDeviceId();

    public abstract String getGlobalId();

    public abstract String getPlatform();

    public abstract String getProductName();

    public abstract String getUserId();

    public abstract String getUserAgent();

    public abstract boolean isDebugMode();

    public abstract boolean isFeatureEnabled();

    public abstract String getSessionId();

    public abstract long getTimestamp();

    public abstract SharedPreferences getSharedPreferences(String name, int mode);
}
