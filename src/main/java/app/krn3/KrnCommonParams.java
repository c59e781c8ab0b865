/*
 * Answers the engine's questions about the running app: login state, night mode, build and device
 * identifiers, user agent, session, timestamp and preference stores. Each value is read from
 * app-wide sources such as AppEnv, QCurrentUser, KrnEnvironment and BuildFlags at call time, and
 * the class keeps no state of its own. Many getters first ask PatchProxy.apply with their own
 * index string and return that result instead when it is not the PatchProxyResult.class marker.
 * The plain getters return static fields directly.
 */
package app.krn3;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;

import com.google.gson.Gson;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import util.StringUtils;

import app.krnhost.BaseCommonParams;


import daynight.DayNightUrlHelper;

import app.krnenv.KrnEnvironment;

import app.session.SessionManager;


import storage.JsonUtils;

import app.gson2.GsonRegistry;

import appenv.AppEnv;

import preference.AppSharedPreference;

import build.BuildFlags;

import app.useragent.UserAgentHelper;

public class KrnCommonParams extends BaseCommonParams {

    @Override
    public boolean isLoggedIn() {
        // PatchProxy.apply returns the PatchProxyResult.class object itself to mean "no
        // replacement". Any other value is cast to the return type and returned in place of the
        // body below. The same pattern repeats in the patched getters that follow.
        Object applyResult = PatchProxy.apply(null, this, KrnCommonParams.class, "12");
        if (applyResult != PatchProxyResult.class) {
            return (Boolean) applyResult;
        }
        return QCurrentUser.ME.isLogined();
    }

    @Override
    public boolean isNightMode() {
        Object applyResult = PatchProxy.apply(null, this, KrnCommonParams.class, "6");
        if (applyResult != PatchProxyResult.class) {
            return (Boolean) applyResult;
        }
        return DayNightUrlHelper.isNightMode();
    }

    @Override
    public boolean isReleaseVersion() {
        Object applyResult = PatchProxy.apply(null, this, KrnCommonParams.class, "9");
        if (applyResult != PatchProxyResult.class) {
            return (Boolean) applyResult;
        }
        // Release means a non-debug build whose version name does not end in "99999". For example,
        // "5.2.99999" counts as non-release even when BuildFlags.DEBUG is false.
        return !isDebugMode() && !getAppVersion().endsWith("99999");
    }

    @Override
    public Gson getGson() {
        return GsonRegistry.gson;
    }

    @Override
    public int getAppId() {
        return AppEnv.appId;
    }

    @Override
    public String getProcessName() {
        Object applyResult = PatchProxy.apply(null, this, KrnCommonParams.class, "8");
        if (applyResult != PatchProxyResult.class) {
            return (String) applyResult;
        }
        // nullToEmpty gives callers an empty string when the environment reports no process name.
        return StringUtils.nullToEmpty(AppEnv.get().getProcessName());
    }

    @Override
    public String getAppVersion() {
        return AppEnv.versionName;
    }

    @Override
    public String getChannel() {
        return AppEnv.channel;
    }

    @Override
    public Application getContext() {
        Object applyResult = PatchProxy.apply(null, this, KrnCommonParams.class, "1");
        if (applyResult != PatchProxyResult.class) {
            return (Application) applyResult;
        }
        return AppEnv.getApplication();
    }

    @Override
    public String getDeviceId() {
        return AppEnv.deviceId;
    }

    @Override
    public String getGlobalId() {
        Object applyResult = PatchProxy.apply(null, this, KrnCommonParams.class, "3");
        if (applyResult != PatchProxyResult.class) {
            return (String) applyResult;
        }
        return AppSharedPreference.getGlobalId();
    }

    @Override
    public String getPlatform() {
        return AppEnv.platform;
    }

    @Override
    public String getProductName() {
        return AppEnv.productName;
    }

    @Override
    public String getUserId() {
        Object applyResult = PatchProxy.apply(null, this, KrnCommonParams.class, "5");
        if (applyResult != PatchProxyResult.class) {
            return (String) applyResult;
        }
        return QCurrentUser.ME.getId();
    }

    @Override
    public String getUserAgent() {
        Object applyResult = PatchProxy.apply(null, this, KrnCommonParams.class, "2");
        if (applyResult != PatchProxyResult.class) {
            return (String) applyResult;
        }
        // UserAgentHelper index "1" can supply the whole string. Otherwise the value is built from
        // three pieces: a system part in parentheses, an app part, and an ISLP flag.
        Object baseResult = PatchProxy.apply(null, null, UserAgentHelper.class, "1");
        String userAgent;
        if (baseResult != PatchProxyResult.class) {
            userAgent = (String) baseResult;
        } else {
            // System part: Krn version, Android release, model and build id
            String systemPart = "Krn/0.88.1.2-20231120-114248-v0-88-1-2-llmerchant-90a1f9f1-RC (Linux; Android "
                    + Build.VERSION.RELEASE;
            // Model and build id are each appended only when non-empty, so no dangling "; " or "
            // Build/" appears. With release 13, model "M1" and id "B2", the tail reads "Android
            // 13; M1 Build/B2".
            String model = Build.MODEL;
            if (model != null && model.length() != 0) {
                systemPart = systemPart + "; " + model;
            }
            String buildId = Build.ID;
            if (buildId != null && buildId.length() != 0) {
                systemPart = systemPart + " Build/" + buildId;
            }
            // The builder ends with ") ", and every app part below starts with its own space, so
            // two spaces separate them.
            StringBuilder builder = new StringBuilder().append(systemPart).append(") ");
            // The app part comes from UserAgentHelper index "3" if supplied. Otherwise the Lite
            // flag wins over the Pro check, and each branch appends AppEnv.versionName after its
            // own prefix.
            Object appResult = PatchProxy.apply(null, null, UserAgentHelper.class, "3");
            String appPart;
            if (appResult != PatchProxyResult.class) {
                appPart = (String) appResult;
            } else if (BuildFlags.isLite) {
                appPart = " Kwai_Lite/" + AppEnv.versionName;
            } else {
                AppEnv environment = AppEnv.get();
                appPart = environment.isProVersion() ? " Kwai_Pro/" + AppEnv.versionName : " Kwai/" + AppEnv.versionName;
            }
            String withAppPart = builder.append(appPart).toString();
            // A single space joins the app part to the last piece. That piece is "ISLP/1" when
            // KrnEnvironment.isFeatureEnabled() is true and "ISLP/0" otherwise, unless
            // UserAgentHelper index "2" supplies it.
            Object islpResult = PatchProxy.apply(null, null, UserAgentHelper.class, "2");
            userAgent = new StringBuilder().append(withAppPart).append(" ")
                    .append(islpResult != PatchProxyResult.class
                            ? (String) islpResult
                            : "ISLP/" + (!KrnEnvironment.isFeatureEnabled() ? "0" : "1"))
                    .toString();
        }
        return userAgent;
    }

    @Override
    public boolean isDebugMode() {
        return BuildFlags.DEBUG;
    }

    @Override
    public boolean isFeatureEnabled() {
        Object applyResult = PatchProxy.apply(null, this, KrnCommonParams.class, "4");
        if (applyResult != PatchProxyResult.class) {
            return (Boolean) applyResult;
        }
        return KrnEnvironment.isFeatureEnabled();
    }

    @Override
    public String getSessionId() {
        Object applyResult = PatchProxy.apply(null, this, KrnCommonParams.class, "7");
        if (applyResult != PatchProxyResult.class) {
            return (String) applyResult;
        }
        // The session id object is converted with toString, so callers always receive its string
        // form.
        return SessionManager.getSessionId().toString();
    }

    @Override
    public long getTimestamp() {
        Object applyResult = PatchProxy.apply(null, this, KrnCommonParams.class, "11");
        if (applyResult != PatchProxyResult.class) {
            // The value is cast through Number, so a replacement boxed as Integer or Long both
            // convert to long.
            return ((Number) applyResult).longValue();
        }
        return KrnEnvironment.getTimestamp();
    }

    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        // Unlike the other getters, this one checks isSupport first and only then asks
        // applyTwoRefs for a replacement.
        if (PatchProxy.isSupport(KrnCommonParams.class)) {
            Object applyResult = PatchProxy.applyTwoRefs(name, mode, this, KrnCommonParams.class, "10");
            if (applyResult != PatchProxyResult.class) {
                return (SharedPreferences) applyResult;
            }
        }
        // An empty name selects the fixed default store "DefaultPreferenceHelper", and mode is
        // ignored on that path. Any other name is passed on together with the caller's mode.
        if (StringUtils.isEmpty(name)) {
            return (SharedPreferences) JsonUtils.getPreferences("DefaultPreferenceHelper");
        } else {
            return (SharedPreferences) JsonUtils.getSharedPreferences(name, mode);
        }
    }
}
