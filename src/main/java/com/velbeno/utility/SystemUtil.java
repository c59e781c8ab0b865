package com.velbeno.utility;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import appenv.AppEnv;
import android.os.Process;

import build.BuildFlags;

/**
 * Facts about the running app.
 */
public final class SystemUtil {

    private SystemUtil() {
    }

    /** The name of this process. */
    public static final String processName = String.valueOf(Application.getProcessName());

    /** The device IMEI, or null when the app may not read it. */
    @android.annotation.SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        try {
            android.telephony.TelephonyManager manager = (android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return manager != null ? manager.getImei() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The app's id of this device: the one init read, else one made from the ANDROID_ID. */
    public static String getDeviceId(Context context) {
        return AppEnv.deviceId != null ? AppEnv.deviceId : "ANDROID_" + getAndroidId(context, "");
    }

    /** The ANDROID_ID of the device, or defaultValue when there is none. */
    @android.annotation.SuppressLint("HardwareIds")
    public static String getAndroidId(Context context, String defaultValue) {
        String id = android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        return id != null ? id : defaultValue;
    }

    /** The Wi-Fi MAC address, read only when allowed; null otherwise or when unknown. */
    @android.annotation.SuppressLint("HardwareIds")
    public static String getMacAddress(Context context, boolean allowed) {
        if (!allowed) {
            return null;
        }
        android.net.wifi.WifiManager manager = (android.net.wifi.WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        android.net.wifi.WifiInfo info = manager != null ? manager.getConnectionInfo() : null;
        return info != null ? info.getMacAddress() : null;
    }

    /** True in test builds of the app. */
    public static boolean isTestMode() {
        return appenv.AppEnv.isTestBuild();
    }

    /** True when the app runs a performance test: a debug build started with the "perf_test" marker file. */
    public static boolean isPerfTestMode() {
        Context context = AppEnv.getContext();
        return BuildFlags.DEBUG && context != null && new java.io.File(context.getFilesDir(), "perf_test").exists();
    }

    /** The application a context belongs to (the context itself when it is one). */
    public static boolean isInMainThread() {
        return android.os.Looper.myLooper() == android.os.Looper.getMainLooper();
    }

    public static Application getApplication(Context context) {
        if (context instanceof Application) {
            return (Application) context;
        }
        return (Application) context.getApplicationContext();
    }

    /** Whether the locale is one the app's own texts are written for (Chinese). */
    public static boolean isSupportedLocale(java.util.Locale locale) {
        return locale != null && "zh".equals(locale.getLanguage());
    }

    /** True for a debug build of the app. */
    /** Ends the app's process at once. */
    public static void exitProcess() {
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    public static boolean isDebugBuild() {
        return BuildFlags.DEBUG;
    }

    /**
     * True for a debug build, or when the installed app is marked debuggable (a developer
     * install), in which case developer-only feedback such as error toasts is shown.
     */
    public static boolean isDebugMode() {
        if (BuildFlags.DEBUG) {
            return true;
        }
        Context context = AppEnv.getContext();
        if (context == null) {
            return false;
        }
        ApplicationInfo info = context.getApplicationInfo();
        return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** True when this process is the app's main one, whose name is the package name. */
    public static boolean isMainProcess(Context context) {
        String name = null;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    name = info.processName;
                }
            }
        }
        if (name == null) {
            name = Application.getProcessName();
        }
        return name == null || name.equals(context.getPackageName());
    }

    /** Whether the package is installed on the device. */
    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** True in the app's main process, whose name is the package name. */
    public static boolean isInMainProcess(Context context) {
        return isMainProcess(context);
    }

    /** Whether the app holds the runtime permission. */
    public static boolean hasPermission(Context context, String permission) {
        return context != null && permission != null
                && context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid())
                == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }

    /** Total device memory in bytes, or 0 when the app context or the memory service is not there. */
    public static long getTotalMemory() {
        Context context = AppEnv.getContext();
        ActivityManager am = context == null ? null : (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return 0;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info.totalMem;
    }

    /** The device's board platform (the SoC family the board is built on). */
    public static String getBoardPlatform() {
        return android.os.Build.BOARD;
    }
}
