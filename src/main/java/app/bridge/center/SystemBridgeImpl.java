/*
 * Answers the web pages' system calls, most by reading a platform or app service and handing a
 * filled bean to the BridgeCallback, a few by returning the value directly. The location calls
 * chain: requestLocation may first show an explanation dialog, requestLocationWithoutCustomDialog
 * then asks for the permission when it is missing and starts a refresh, and getLocationCityInfo
 * answers from the last known location. downloadThirdPartyApp and download wait on the storage
 * permission stream and hand its outcome to consumer classes that receive this bridge and the
 * callback. The only mutable state is shakeDetector, which each shakeDetection call replaces.
 */
package app.bridge.center;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.gson.Gson;
import com.kwai.bridge.BridgeCenter;
import com.kwai.bridge.common.CommonBridgeImpl;
import com.kwai.feature.api.platform.bridge.beans.JsDownloadParams;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import a01.Clock;
import app.AppContext;
import app.bridge3.BridgeCallback;
import app.gamedownload.GameDownloadStore;
import app.jsbridge2.EventBridge;
import app.jsbridge2.PlatformBridge;
import app.jsbridge2.SystemBridge;
import app.jsbridge2.SystemModuleKt;
import app.sensor.ShakeDetector;
import appenv.AppEnv;
import bridge.context.BridgeContext;
import bridgebeans.DeviceState;
import bridgebeans.DownloadThirdPartyParams;
import bridgebeans.ErrorLogger;
import bridgebeans.HostFragmentProvider;
import bridgebeans.MapHostView;
import bridgebeans.PluginLoaderContext;
import bridgebeans.ProcessorResult;
import com.velbeno.download.DownloadManager;
import com.velbeno.download.DownloadTask;
import degrade.DegradeChecker;
import degrade.DegradeInfo;
import degrade.DegradeResult;
import locationcore.LocationManager;
import locationmodel.LocationInfo;
import permission.PermissionUtils;
import service.ServiceLocator;
import utility.DisplayUtils;
import utils.DeviceUtils;

/**
 * The web bridge "system" namespace: device, app and network facts, push and location permissions
 * and location, downloads and APK install, shake detection, keyboard and server time. Calls whose
 * means are not in the app (location cool-down, e2 security info) answer the page's error.
 */
public class SystemBridgeImpl extends CommonBridgeImpl implements SystemBridge {

    /**
     * One Gson shared by all instances: getDeviceInfo uses it to copy between beans, and the shake
     * listener uses it to turn event data into JSON.
     */
    static final Gson GSON = new Gson();

    /** The shake detector registered by shakeDetection, until it unregisters it. */
    ShakeDetector shakeDetector;

    @Override
    public String getModuleName() {
        return SystemModuleKt.getModuleName(this);
    }

    @Override
    public void isDeviceLandscape(BridgeCallback<DeviceState> callback) {
        DeviceState state = new DeviceState();
        // Reads the app context's current configuration, so any value other than landscape,
        // including an undefined orientation, answers false.
        state.mIsLandscape = AppEnv.getAppContext().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
        callback.onSuccess(state);
    }

    @Override
    public void isPad(BridgeCallback<DeviceState> callback) {
        DeviceState state = new DeviceState();
        state.mIsPad = DisplayUtils.isTablet(AppEnv.getAppContext());
        callback.onSuccess(state);
    }

    @Override
    public ErrorLogger getNetworkType(Context context) {
        ErrorLogger result = new ErrorLogger();
        // The result bean carries only the network type that DeviceUtils derives from the given
        // context.
        result.mNet = DeviceUtils.getNetworkType(context);
        return result;
    }

    /** Opens the app's notification settings unless notifications are already allowed. */
    @Override
    public void openPushPermission(Activity activity, BridgeCallback<Object> callback) {
        // When notifications are off, openSettingNotification answers the callback itself, so the
        // return keeps it from being answered twice. Success here does not mean the user turned
        // notifications on.
        if (!hasPushPermission(activity)) {
            openSettingNotification(activity, callback);
            return;
        }
        callback.onSuccess(null);
    }

    @Override
    public void openSettingNotification(Activity activity, BridgeCallback<Object> callback) {
        // EXTRA_APP_PACKAGE makes the settings screen open on this app's own notification page.
        // Success is reported once the screen is started, before the user changes anything.
        activity.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName()));
        callback.onSuccess(null);
    }

    @Override
    public boolean hasPushPermission(Context context) {
        // Reflects the app-level notification switch in system settings.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    @Override
    public int getNavigationBarHeight(Context context) {
        return DisplayUtils.getNavigationBarHeight(context);
    }

    @Override
    public long getServerTime() {
        return Clock.getServerTime();
    }

    @Override
    public void getInstalledAppVersion(Activity activity, String identifier, BridgeCallback<Object> callback) {
        try {
            // Flags 0 ask only for basic package info. NameNotFoundException is taken to mean the
            // package is not installed, and the page gets error -1.
            PackageInfo info = activity.getPackageManager().getPackageInfo(identifier, 0);
            // The answer is a one-entry map such as {"appVersion": "2.3.1"}, and versionName
            // itself may be null.
            callback.onSuccess(java.util.Collections.singletonMap("appVersion", info.versionName));
        } catch (PackageManager.NameNotFoundException e) {
            callback.onError(-1, "app not installed", null);
        }
    }

    @Override
    public boolean isGPSOpen() {
        // A missing location service answers false rather than throwing.
        android.location.LocationManager manager = (android.location.LocationManager)
                AppEnv.getAppContext().getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
    }

    @Override
    public void collapseKeyboard(Activity activity) {
        // Hiding the soft input touches the window, so it is posted to the UI thread and works
        // when the bridge calls from another thread.
        activity.runOnUiThread(() -> DisplayUtils.hideSoftInput(activity.getWindow()));
    }

    /** The last device location and its city; an error before any location is known. */
    @Override
    public void getLocationCityInfo(String biz, BridgeCallback<ProcessorResult> callback) {
        // Only the cached last location is read and nothing waits for a new fix, so right after
        // requestLocation the answer may still be the previous location.
        LocationInfo location = LocationManager.getLastLocation();
        if (location == null) {
            callback.onError(-1, "no location", null);
            return;
        }
        ProcessorResult result = new ProcessorResult();
        result.mLatitude = location.mLatitude;
        result.mLongitude = location.mLongitude;
        result.mCityName = location.mCity;
        callback.onSuccess(result);
    }

    /** Asks for the location permission where missing, then for a fresh location, and answers the last one. */
    @Override
    public void requestLocationWithoutCustomDialog(Context context, String biz, String statKey, String alertScene,
            String updateLocationScene, BridgeCallback<ProcessorResult> callback) {
        // requestLocation only starts a refresh; the answer comes at once from
        // getLocationCityInfo, so the page may get the previously cached fix or the "no location"
        // error.
        if (PermissionUtils.hasLocationPermission(context)) {
            LocationManager.requestLocation(biz, updateLocationScene, statKey);
            getLocationCityInfo(biz, callback);
            return;
        }
        // Asking for a permission needs an Activity, so a plain context without the permission
        // fails at once.
        if (!(context instanceof Activity)) {
            callback.onError(-1, "no location permission", null);
            return;
        }
        // A grant follows the same path as an existing permission; a denial and a failure of the
        // permission stream both answer error -1.
        AppContext.INSTANCE.getPermissionService()
                .requestPermission((Activity) context, Manifest.permission.ACCESS_FINE_LOCATION, false)
                .subscribe(permission -> {
                    if (permission.granted) {
                        LocationManager.requestLocation(biz, updateLocationScene, statKey);
                        getLocationCityInfo(biz, callback);
                    } else {
                        callback.onError(-1, "no location permission", null);
                    }
                }, error -> callback.onError(-1, error.getMessage(), null));
    }

    /** Like requestLocationWithoutCustomDialog, first telling the user (title, content) why when permission is missing. */
    @Override
    public void requestLocation(Context context, String biz, String title, String content, boolean useInterval,
            String statKey, String alertScene, String updateLocationScene, boolean force,
            BridgeCallback<ProcessorResult> callback) {
        // The dialog is skipped when permission is already held, when the context cannot host a
        // dialog, or when title and content are both null or empty; for example, title "" with
        // content null goes straight to the request.
        if (PermissionUtils.hasLocationPermission(context) || !(context instanceof Activity)
                || ((title == null || title.isEmpty()) && (content == null || content.isEmpty()))) {
            requestLocationWithoutCustomDialog(context, biz, statKey, alertScene, updateLocationScene, callback);
            return;
        }
        Activity activity = (Activity) context;
        // The dialog is built on the UI thread. OK goes on to the permission request, and Cancel
        // answers code 0, apart from the -1 that the other failures use.
        activity.runOnUiThread(() -> new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> requestLocationWithoutCustomDialog(
                        context, biz, statKey, alertScene, updateLocationScene, callback))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> callback.onError(0, "user canceled", null))
                .show());
    }

    @Override
    public boolean hasLocationPermission(String biz) {
        // This check and hasUserLocationPermission read the same app permission state through the
        // application context.
        return PermissionUtils.hasLocationPermission(AppEnv.getAppContext());
    }

    @Override
    public boolean hasUserLocationPermission(String biz) {
        return PermissionUtils.hasLocationPermission(AppEnv.getAppContext());
    }

    @Override
    public boolean hasSystemLocationPermission(Context context) {
        return PermissionUtils.hasLocationPermission(context);
    }

    @Override
    public boolean isUserLocationInCoolDownTime(String biz) {
        // Throws to the caller instead of answering through a callback.
        throw new UnsupportedOperationException("location cool-down is not supported");
    }

    /** Downloads the app package once storage may be written. */
    @Override
    public void downloadThirdPartyApp(Activity activity, DownloadThirdPartyParams params, BridgeCallback<Object> callback) {
        // The outcome of the storage permission request goes to PermissionResultConsumer and a
        // failure of the stream to ThrowableMessageConsumer; both answer the callback later.
        AppContext.INSTANCE.getPermissionService()
                .requestPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, false)
                .subscribe(new PermissionResultConsumer(this, activity, params, callback),
                        new ThrowableMessageConsumer(this, callback, params));
    }

    @Override
    public void download(BridgeContext bridgeContext, Activity activity, JsDownloadParams params, BridgeCallback<Object> callback) {
        // Same flow as downloadThirdPartyApp, with consumers that also receive the bridge context.
        AppContext.INSTANCE.getPermissionService()
                .requestPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, false)
                .subscribe(new DownloadPermissionConsumer(this, params, bridgeContext, activity, callback),
                        new ErrorMessageConsumer(this, callback, params));
    }

    /** The bytes done and total of the page's download of the url. */
    @Override
    public void downloadProgress(JsDownloadParams params, BridgeCallback<Object> callback) {
        // Scans every task the download manager holds and answers with the first whose url equals
        // params.mUrl. With null params no task matches and the failure path runs.
        for (DownloadTask task : DownloadManager.getInstance().tasks.values()) {
            if (params != null && task.getUrl().equals(params.mUrl)) {
                // The answer map has keys url, soFarBytes, totalBytes and status, and status is
                // the task's raw status field.
                Map<String, Object> progress = new HashMap<>();
                progress.put("url", task.getUrl());
                progress.put("soFarBytes", task.getSoFarBytes());
                progress.put("totalBytes", task.getTotalBytes());
                progress.put("status", task.status);
                callback.onSuccess(progress);
                return;
            }
        }
        // Reached when no task has the url, including when params is null.
        notifyDownloadFailed(callback, params, "no download of url");
    }

    /** Installs the APK the page downloaded. */
    @Override
    public void installApk(JsDownloadParams params) {
        // The file is located from the url and file name by downloadedFile. params must be
        // non-null, and a missing file throws IllegalStateException to the caller instead of
        // answering through a callback.
        File apk = downloadedFile(AppEnv.getAppContext(), params.mUrl, params.mFileName);
        if (!apk.exists()) {
            throw new IllegalStateException("apk not downloaded: " + params.mUrl);
        }
        ((GameDownloadStore) ServiceLocator.get(1718215006))
                .installApk(apk.getAbsolutePath(), "application/vnd.android.package-archive");
    }

    /** The device facts of the platform bridge's getDeviceInfo. */
    @Override
    public MapHostView getDeviceInfo(Context context) {
        // Round-trips through JSON so the platform bridge's device info lands in a MapHostView by
        // matching field names; fields with no counterpart are dropped.
        return GSON.fromJson(GSON.toJson(BridgeCenter.getModule(PlatformBridge.class).getDeviceInfo()), MapHostView.class);
    }

    /** Starts or stops telling the pages ("native_shake" global event) when the phone is shaken. */
    @Override
    public void shakeDetection(BridgeContext bridgeContext, boolean register) {
        // Without a sensor service nothing is registered or unregistered.
        SensorManager manager = (SensorManager) AppEnv.getAppContext().getSystemService(Context.SENSOR_SERVICE);
        if (manager == null) {
            return;
        }
        // Any earlier detector is unregistered first, so at most one listener is active, and a
        // call with register false only stops detection.
        if (shakeDetector != null) {
            manager.unregisterListener(shakeDetector);
            shakeDetector = null;
        }
        if (register) {
            // Each shake is sent to the pages as a global event whose data is serialized to JSON.
            shakeDetector = new ShakeDetector(new ShakeListener(this, (event, data) -> BridgeCenter
                    .getModule(EventBridge.class).dispatchGlobalEvent(event, GSON.toJson(data), false, null)));
            // The detector keeps the manager it is registered with.
            shakeDetector.sensorManager = manager;
            // Listens to the default accelerometer at the UI delay rate.
            manager.registerListener(shakeDetector, manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void getE2Info(BridgeCallback<HostFragmentProvider> callback) {
        // Always answers an error.
        callback.onError(-1, "e2 is not supported", null);
    }

    @Override
    public PluginLoaderContext getAppInfo(Context context) {
        PluginLoaderContext info = new PluginLoaderContext();
        info.mPackageName = context.getPackageName();
        // loadLabel gives the label from the manifest, and String.valueOf turns it into the stored
        // string.
        info.mAppName = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            info.mVersionName = packageInfo.versionName;
            // getLongVersionCode combines the major and base version codes into one long.
            info.mVersionCode = packageInfo.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            // On this fallback only the version name is set, and mVersionCode keeps the bean's
            // default.
            info.mVersionName = AppEnv.appVersion;
        }
        return info;
    }

    /** Whether the page's navigation bar shows; with needDefCheck, only where the device has one at all. */
    @Override
    public boolean isBottomNavigationBarShown(Context context, boolean needDefCheck) {
        if (needDefCheck) {
            // config_showNavigationBar is a framework bool resource. When it is absent the id is 0
            // and the device check is skipped.
            int id = context.getResources().getIdentifier("config_showNavigationBar", "bool", "android");
            if (id > 0 && !context.getResources().getBoolean(id)) {
                return false;
            }
        }
        if (!(context instanceof Activity)) {
            // Without an activity window, a non-zero navigation bar height stands for "shown".
            return DisplayUtils.getNavigationBarHeight(context) > 0;
        }
        View decor = ((Activity) context).getWindow().getDecorView();
        // Root insets are null before the decor view is attached, which answers false.
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(decor);
        return insets != null && insets.isVisible(WindowInsetsCompat.Type.navigationBars());
    }

    @Override
    public DegradeResult needDegrade(String bundleId) {
        // The reason enum's position becomes the number pages see, so reordering its constants
        // changes what they receive.
        DegradeInfo info = DegradeChecker.check(bundleId);
        DegradeResult result = new DegradeResult();
        result.mNeedDegrade = info.needDegrade;
        result.mReason = info.reason.ordinal();
        return result;
    }
}
