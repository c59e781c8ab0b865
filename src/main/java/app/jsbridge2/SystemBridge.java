/*
 * Declares the system bridge module, which covers device state, network, location and push
 * permission queries, settings screens, downloads and app info. Each method carries a
 * @BackgroundTask string. Methods either return a value, some with a returnKey, or report through
 * a BridgeCallback. The location methods share a biz tag, and download, downloadProgress and
 * installApk share JsDownloadParams. SystemModuleKt.getModuleName returns "system".
 */
package app.jsbridge2;

import android.app.Activity;
import android.content.Context;

import com.kwai.feature.api.platform.bridge.beans.JsDownloadParams;

import app.bridge3.BridgeCallback;
import app.bridge3.BridgeModule;
import bridge.context.BridgeContext;
import degrade.DegradeResult;

import bridgebeans.DownloadThirdPartyParams;
import bridgebeans.ProcessorResult;
import bridgebeans.ErrorLogger;
import bridgebeans.HostFragmentProvider;
import bridgebeans.DeviceState;
import bridgebeans.PluginLoaderContext;
import bridgebeans.MapHostView;

import annotations.BackgroundTask;
import annotations.Tag;

public interface SystemBridge extends BridgeModule {
    @Override
    String getModuleName();

    /**
     * The task string "deviceIsLandscape" differs from the Java method name, as it does for
     * several methods below. Renaming the Java method therefore leaves the string unchanged.
     */
    @BackgroundTask("deviceIsLandscape")
    void isDeviceLandscape(BridgeCallback<DeviceState> bridgeCallback);

    @BackgroundTask(value = "getNetworkType")
    ErrorLogger getNetworkType(Context context);

    @BackgroundTask(value = "openPushPermission")
    void openPushPermission(Activity activity, BridgeCallback<Object> bridgeCallback);

    @BackgroundTask(value = "getNavigationBarHeight", returnKey = "height")
    int getNavigationBarHeight(Context context);

    @BackgroundTask(value = "getServerTime", returnKey = "serverTimeStamp")
    long getServerTime();

    @BackgroundTask(value = "installedAppVersion")
    void getInstalledAppVersion(Activity activity, @Tag("identifier") String str, BridgeCallback<Object> bridgeCallback);

    @BackgroundTask(value = "getIsGPSOpen", returnKey = "isGPSOpen")
    boolean isGPSOpen();

    @BackgroundTask(value = "collapseKeyboard", notifySuccess = true)
    void collapseKeyboard(Activity activity);

    @BackgroundTask(value = "getLocationCityInfo")
    void getLocationCityInfo(@Tag("biz") String str, BridgeCallback<ProcessorResult> bridgeCallback);

    /**
     * Takes the same biz, statKey, alertScene and updateLocationScene tags as requestLocation, but
     * without its title, content, useInterval and force arguments.
     */
    @BackgroundTask(value = "requestLocationWithoutCustomDialog")
    void requestLocationWithoutCustomDialog(Context context, @Tag("biz") String str, @Tag("statKey") String str2,
                                            @Tag("alertScene") String str3, @Tag("updateLocationScene") String str4, BridgeCallback<ProcessorResult> bridgeCallback);

    /**
     * hasLocationPermission, hasSystemLocationPermission and hasUserLocationPermission all use
     * returnKey "hasPermission". The system variant takes a Context, while the other two take a
     * biz tag.
     */
    @BackgroundTask(value = "getLocationPermission", returnKey = "hasPermission")
    boolean hasLocationPermission(@Tag("biz") String str);

    @BackgroundTask(value = "isUserLocationInCoolDownTime", returnKey = "inCoolDownTime")
    boolean isUserLocationInCoolDownTime(@Tag("biz") String str);

    /**
     * Five tagged parameters are Strings and two are booleans, so swapping same-typed arguments at
     * a call site still compiles. Match each argument by its Tag string, not by the numbered
     * variable names.
     */
    @BackgroundTask(value = "requestLocation")
    void requestLocation(Context context, @Tag("biz") String str, @Tag("title") String str2, @Tag("content") String str3,
                         @Tag("useInterval") boolean z14, @Tag("statKey") String str4, @Tag("alertScene") String str5,
                         @Tag("updateLocationScene") String str6, @Tag("force") boolean z15, BridgeCallback<ProcessorResult> bridgeCallback);

    @BackgroundTask(value = "getPushPermission", returnKey = "permitted")
    boolean hasPushPermission(Context context);

    @BackgroundTask(value = "getSystemLocationPermission", returnKey = "hasPermission")
    boolean hasSystemLocationPermission(Context context);

    @BackgroundTask(value = "getUserLocationPermission", returnKey = "hasPermission")
    boolean hasUserLocationPermission(@Tag("biz") String str);


    @BackgroundTask(value = "openSettingNotification")
    void openSettingNotification(Activity activity, BridgeCallback<Object> bridgeCallback);

    @BackgroundTask(value = "downloadThirdPartyAPP")
    void downloadThirdPartyApp(Activity activity, @Tag DownloadThirdPartyParams downloadThirdPartyParams, BridgeCallback<Object> bridgeCallback);

    @BackgroundTask(value = "download")
    void download(BridgeContext bridgeContext, Activity activity, @Tag JsDownloadParams jsDownloadParams, BridgeCallback<Object> bridgeCallback);

    @BackgroundTask(value = "downloadProgress")
    void downloadProgress(@Tag JsDownloadParams jsDownloadParams, BridgeCallback<Object> bridgeCallback);

    /**
     * PlatformBridge declares the same "getDeviceInfo" string with no arguments and a DeviceInfo
     * result.
     */
    @BackgroundTask(value = "getDeviceInfo")
    MapHostView getDeviceInfo(Context context);

    @BackgroundTask(value = "shakeDetection")
    void shakeDetection(BridgeContext bridgeContext, @Tag("register") boolean z14);

    @BackgroundTask(value = "gete2")
    void getE2Info(BridgeCallback<HostFragmentProvider> bridgeCallback);

    @BackgroundTask(value = "getAppInfo")
    PluginLoaderContext getAppInfo(Context context);

    @BackgroundTask(value = "isBottomNavigationBarShown", returnKey = "shown")
    boolean isBottomNavigationBarShown(Context context, @Tag("needDefCheck") boolean z14);

    /**
     * Reports through the same DeviceState callback type as isDeviceLandscape.
     */
    @BackgroundTask(value = "isPad")
    void isPad(BridgeCallback<DeviceState> bridgeCallback);


    /**
     * Takes the same JsDownloadParams type as download and downloadProgress, but has no callback.
     */
    @BackgroundTask("installApk")
    void installApk(@Tag JsDownloadParams jsDownloadParams);

    @BackgroundTask("needDegrade")
    DegradeResult needDegrade(@Tag String str);
}
