/*
 * Declares the "device" calls in three shapes: value-returning queries marked with a returnKey,
 * void actions such as vibration with no callback, and calls that answer through a BridgeCallback
 * or are marked notifySuccess. Context and Activity parameters carry no @Tag, unlike the
 * page-supplied permission name, style and brightness.
 */
package bridge.modules;

import android.app.Activity;
import android.content.Context;

import annotations.BackgroundTask;
import annotations.Tag;
import app.bridge3.BridgeCallback;
import app.bridge3.BridgeModule;
import app.payload.WifiInfo2;

/** Web bridge "device": silent and power-save modes, network, vibration, Wi-Fi, permissions, brightness. */
public interface DeviceBridgeModule extends BridgeModule {

    @BackgroundTask(value = "isSilentMode", returnKey = "silent")
    boolean isSilentMode();

    @BackgroundTask(value = "isPowerSaveMode", returnKey = "powerSave")
    boolean isPowerSaveMode();

    @BackgroundTask(value = "isNetworkConnected", returnKey = "connected")
    boolean isNetworkConnected(Context context);

    @BackgroundTask("vibrateStyled")
    void vibrateStyled(Context context, @Tag("style") String style);

    @BackgroundTask("vibrate")
    void vibrate(Context context);

    @BackgroundTask("getWifiInfo")
    void getWifiInfo(BridgeCallback<WifiInfo2> callback);

    /**
     * Takes both the permission name and an "openSetting" flag from the page, and answers through
     * the callback rather than through a return value.
     */
    @BackgroundTask(value = "requestPermission", forceMainThread = true)
    void requestPermission(Context context, @Tag("permission") String permissionName,
            @Tag("openSetting") boolean shouldOpenSetting, BridgeCallback<Object> callback);

    @BackgroundTask(value = "checkPermission", notifySuccess = true)
    void checkPermission(Context context, @Tag("permission") String permissionName);

    @BackgroundTask(value = "getScreenBrightness", forceMainThread = true, returnKey = "brightness")
    float getScreenBrightness(Activity activity);

    /**
     * The setter takes a double, while getScreenBrightness returns a float.
     */
    @BackgroundTask(value = "setScreenBrightness", forceMainThread = true, notifySuccess = true)
    void setScreenBrightness(Activity activity, @Tag("brightness") double brightness);
}
