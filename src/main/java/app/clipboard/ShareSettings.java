/*
 * Settings object for the clipboard token flow, with defaults set in the constructor. Further
 * values are loaded afterwards by LoadShareIdsTask on a pool thread.
 */
package app.clipboard;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import app.bridge4.SessionHost;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import threads.ThreadPools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 分享配置
 */
public class ShareSettings {
    public static final List<String> syncLogs = Collections.synchronizedList(new ArrayList());
    public static final Gson gson = new Gson();
    public int maxRetry;
    public JsonObject listener;
    public String token;
    public String appId;
    public String appVersion;
    public String channel;
    public final ArrayList<String> ignoredList;
    /**
     * ClipboardTokenSource uses this as the maximum clipboard text length in characters, 1000 by
     * default.
     */
    public int timeoutMs;
    public SessionHost sessionHost;
    /**
     * When true, ClipboardTokenSource rejects text equal to the last saved text.
     */
    public boolean enabled;
    /**
     * When false, ConfigCacheStep uses any cached config that has a token regex, regardless of its
     * age, and refreshes it in the background.
     */
    public boolean active;
    public static volatile SharedPreferences sharedPrefs;

    public ShareSettings(@NonNull Context context) {
        maxRetry = 3;
        timeoutMs = 1000;
        enabled = true;
        ignoredList = new ArrayList(3);
        active = true;
        ThreadPools.execute(new LoadShareIdsTask(this, context));
    }

    public JsonObject getListener() {
        return listener;
    }

    public String getToken() {
        return token;
    }

    public int getMaxRetry() {
        return maxRetry;
    }

    /**
     * Returns the static ShareConfigManager.cachedJson, not a field of this object.
     */
    public String getDefaultVersion() {
        return ShareConfigManager.cachedJson;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isActive() {
        return active;
    }
}
