package appenv;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import build.BuildFlags;
import android.os.Build;

/**
 * Holds the application for code that has no context of its own. The Application sets it in its
 * onCreate with init; before that, getContext answers null.
 */
public final class AppEnv {

    /** Event handed to the flow-end listeners when a login has completed. */
    public static final String LOGIN_SUCCESS = "LOGIN_SUCCESS";
    /** Key of the build (robust) id in the log's patch info. */
    public static final String KEY_APP = "robustId";

    /** The application; set by init. */
    public static Application APP;

    /** Name of the parameter that carries the user's API service token. */
    public static String apiServiceTokenKey = "api_st";
    /** The common parameter (and web cookie) naming the client platform, platform below. */
    public static final String EXTRA_PARAM_KEY = "kpf";
    /** Whether requests also carry the user-center session (under USER_CENTER_SID_KEY); this build has none. */
    public static boolean USER_CENTER_ENABLED = false;
    public static String USER_CENTER_SID_KEY = "user_center_st";
    public static String getTokenParamName() { return apiServiceTokenKey; }
    /** The application as a context; set by init. */
    public static Context CONTEXT;

    /** This device's id, read from the system by init. */
    public static String deviceId;
    /** Extra id and first install channel the startup request sends. */
    public static String extId = "";
    public static String originChannel = "";
    /** The name of this process, set by init. */
    public static String processNames = "";

    /** The app's version name, read from its package by init. */
    public static String versionName;
    /** The app's version name and package, and its build type (0 release, 1 debug), set at init. */
    public static String appVersion = "";
    public static String packageName = "";
    public static int buildType;

    /** Name of the app's own preference file. */
    public static String preferenceName = "DefaultPreferenceHelper";
    private static final AppEnv INSTANCE = new AppEnv();
    /** The product name that log events carry. */
    public static String KPN = "LLCRM";
    /** The app id, install channel, platform and product name that the KRN engine is given. */
    public static int appId = 0;
    public static String channel = "";
    public static String platform = "ANDROID_PHONE";
    public static String productName = KPN;
    /** The device's build id and model, which device checks match against. */
    public static String buildId = Build.ID;
    public static String model = Build.MODEL;
    public static String manufacturer = Build.MANUFACTURER;
    public static String osVersion = Build.VERSION.RELEASE;

    /** The installed hot patch's version, the release name, sub-channel and install/device ids the common request parameters carry; empty until set. */
    public static String PATCH_VERSION = "", RELEASE = "", SUB_CHANNEL = "", IUID = "", O_DID = "", RANDOM_DEVICE_ID = "";

    /** The most memory this app's heap may grow to, in MB. */
    public String getAppMaxMemory() { return String.valueOf(Runtime.getRuntime().maxMemory() / (1024 * 1024)); }

    /** The key a device check caches its result under; empty until one is set. */
    public static String cacheKey = "";

    private AppEnv() {
    }

    /** The same lookups through an instance, as in AppEnv.get().getContext(). */
    public static AppEnv get() {
        return INSTANCE;
    }

    /** The holder of the app's context (this environment). */
    public static AppEnv getHolder() {
        return get();
    }

    /** A string resource of the app. */
    public String getString(int resId) {
        return getAppContext().getString(resId);
    }

    public static AppEnv getInstance() {
        return INSTANCE;
    }

    /** Called by list tips when a failed load leaves the loaded content in place; the app holds nothing for it. */
    public void release() {
    }

    /** The app's values the web container hands its pages (sdk.SdkContext common parameters). */
    public java.util.Map<String, String> getAppConfig() {
        return sdk.SdkContext.holder.get().getCookies();
    }

    /** This is the merchant app, not the Pro edition. */
    public boolean isProVersion() {
        return false;
    }

    /** Whether the app is in the foreground. */
    public boolean getState() {
        return com.kwai.framework.activitycontext.ActivityContext.getInstance().isAppOnForeground();
    }

    /** The name of this process (the package name in the main process). */
    public String getProcessName() {
        return Application.getProcessName();
    }

    /** Sets the environment up again from the application it was set up with. */
    public void init() { if (APP != null) init(APP); }

    public static void init(Application application) {
        APP = application;
        CONTEXT = application;
        deviceId = Settings.Secure.getString(application.getContentResolver(), Settings.Secure.ANDROID_ID);
        processNames = String.valueOf(Application.getProcessName());
        try {
            versionName = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            versionName = null;
        }
        appVersion = versionName == null ? "" : versionName;
        packageName = application.getPackageName();
        buildType = (application.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? 1 : 0;
    }

    /** True in a test build; this is a release build. */
    public static boolean isTestBuild() {
        return BuildFlags.DEBUG;
    }

    /** True in a debug build or a developer install (see SystemUtil.isDebugMode). */
    public static boolean isDebugMode() {
        return com.velbeno.utility.SystemUtil.isDebugMode();
    }

    /** Debug tools (such as render-type tags on popups) are on: see isDebugMode. */
    public boolean isDebugEnabled() {
        return isDebugMode();
    }

    /** True in a debug build. */
    public static boolean isDebug() {
        return BuildFlags.DEBUG;
    }

    /** True when the app talks to the test servers (debug settings). */
    public static boolean isTestEnv() {
        return debug.DebugSettings.isTestEnv();
    }

    /** True once init has set the application up. */
    public static boolean isActive() { return APP != null; }

    public static Application getApplication() {
        return APP;
    }

    public static Context getContext() {
        return APP;
    }

    public static Context getAppContext() {
        return APP;
    }

    /** Debug logs are on in a debuggable build. */
    public static boolean isDebugLogEnabled() {
        return APP != null && (APP.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
