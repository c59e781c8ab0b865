/*
 * Bridge device module covering silent and power-save state, network status, vibration, Wi-Fi
 * identity, runtime permissions and window brightness. mapPermission translates bridge permission
 * names. They are then either requested through the app's PermissionService as an Observable,
 * whose outcome reaches the callback via PermissionGrantedConsumer and ErrorConsumer, or checked
 * synchronously in checkPermission. Bad input or state is signalled by throwing
 * BridgeInvokeException with code 125002, 125003 or 125007. Brightness uses the window's 0 to 1
 * scale, where -1 means follow the system.
 */
package app.bridge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import app.bridge3.BridgeCallback;
import app.misc2.DeviceStateUtils;
import app.payload.WifiInfo2;

import bridge.modules.DeviceBridgeModule;
import bridge.modules.DeviceBridgeModuleDefaults;

import com.kwai.bridge.exception.BridgeInvokeException;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.AppContext;

import permission.PermissionService;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import utils.DeviceUtils;
import util.StringUtils;
import toolkit.WifiInfoUtils;

public class DeviceModule implements DeviceBridgeModule {

  @Override
  public boolean isSilentMode() {
    Object result = PatchProxy.apply(null, this, DeviceModule.class, "9");
    if (result != PatchProxyResult.class) {
      return (boolean) result;
    }

    return DeviceStateUtils.isSilentMode();
  }

  @Override
  public boolean isPowerSaveMode() {
    Object result = PatchProxy.apply(null, this, DeviceModule.class, "10");
    if (result != PatchProxyResult.class) {
      return (boolean) result;
    }

    return DeviceStateUtils.isPowerSaveMode();
  }

  @Override
  public boolean isNetworkConnected(Context context) {
    Object result = PatchProxy.applyOneRefs(context, this, DeviceModule.class, "1");
    if (result != PatchProxyResult.class) {
      return (boolean) result;
    }

    return DeviceUtils.isNetworkConnected(context);
  }

  @Override
  @SuppressLint("MissingPermission")
  public void vibrateStyled(Context context, String style) {
    if (PatchProxy.applyVoidTwoRefs(context, style, this, DeviceModule.class, "2")) {
      return;
    }

    Vibrator vibrator = (Vibrator) context.getSystemService("vibrator");
    if (vibrator == null) {
      return;
    }

    // On API 26 and later the style sets the amplitude of a 30 ms pulse: "heavy" gives 255,
    // "medium" gives 128, and anything else, including null, gives 1. Older releases ignore the
    // style and vibrate 30 ms at default strength.
    if (Build.VERSION.SDK_INT >= 26) {
      int amplitude = 1;
      if ("medium".equals(style)) {
        amplitude = 128;
      } else if ("heavy".equals(style)) {
        amplitude = 255;
      }

      vibrator.vibrate(VibrationEffect.createOneShot(30L, amplitude));
      return;
    }

    vibrator.vibrate(30L);
  }

  /**
   * A fixed 400 ms vibration; the call returns quietly when the vibrator service is absent.
   */
  @Override
  @SuppressLint("MissingPermission")
  public void vibrate(Context context) {
    if (PatchProxy.applyVoidOneRefs(context, this, DeviceModule.class, "3")) {
      return;
    }

    Vibrator vibrator = (Vibrator) context.getSystemService("vibrator");
    if (vibrator == null) {
      return;
    }

    vibrator.vibrate(400L);
  }

  @Override
  public void getWifiInfo(BridgeCallback<WifiInfo2> callback) {
    if (PatchProxy.applyVoidOneRefs(callback, this, DeviceModule.class, "4")) {
      return;
    }

    WifiInfoUtils.ConnectionInfo info = WifiInfoUtils.getWifiInfo(BridgeModuleRegistry.appContext);
    // Reports an error only when both SSID and BSSID are empty. A single empty one is sent as an
    // empty string alongside the other.
    if (StringUtils.isEmpty(info.mSsid) && StringUtils.isEmpty(info.mBssid)) {
      callback.onError(-1, "bssid and ssid all null", null);
    } else {
      WifiInfo2 wifi = new WifiInfo2();
      wifi.setSsid(StringUtils.isEmpty(info.mSsid) ? "" : info.mSsid);
      wifi.setBssid(StringUtils.isEmpty(info.mBssid) ? "" : info.mBssid);
      callback.onSuccess(wifi);
    }
  }

  @Override
  public void requestPermission(Context context, String permissionName, boolean shouldOpenSetting, BridgeCallback<Object> callback) {
    if (PatchProxy.isSupport(DeviceModule.class) && PatchProxy.applyVoidFourRefs(context, permissionName, shouldOpenSetting, callback, this, DeviceModule.class, "5")) {
      return;
    }

    // An empty name throws to the caller before anything is requested. Unknown names throw 125007
    // from mapPermission. A non-Activity context or an absent PermissionService throws 125002 from
    // requestPermissionObservable.
    if (StringUtils.isEmpty(permissionName)) {
      throw new BridgeInvokeException(125007, "The Input parameter is invalid.", null, null);
    }

    if ("HAVE_PERMISSION".equals(mapPermission(permissionName))) {
      callback.onSuccess(null);
    }

    // The callback fires later from the subscription: granted gives success and denied gives
    // 125003. A stream error is turned into a thrown exception by ErrorConsumer and never reaches
    // the callback.
    Observable result = requestPermissionObservable(context, mapPermission(permissionName), shouldOpenSetting);
    Consumer consumer = new PermissionGrantedConsumer(callback);
    result.subscribe(consumer, ErrorConsumer.INSTANCE);
  }

  @Override
  public String getModuleName() {
    return DeviceBridgeModuleDefaults.getModuleName(this);
  }

  /**
   * Case-insensitive mapping from the four bridge names to Android permission strings; for
   * example, "Camera" becomes android.permission.CAMERA. Any other name, including null, throws
   * 125007.
   */
  public final String mapPermission(String permissionName) {
    Object result = PatchProxy.applyOneRefs(permissionName, this, DeviceModule.class, "6");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }

    if ("record_audio".equalsIgnoreCase(permissionName)) {
      return "android.permission.RECORD_AUDIO";
    } else if ("camera".equalsIgnoreCase(permissionName)) {
      return "android.permission.CAMERA";
    } else if ("vibrate".equalsIgnoreCase(permissionName)) {
      return "android.permission.VIBRATE";
    } else if ("shortcut".equalsIgnoreCase(permissionName)) {
      return "com.android.launcher.permission.INSTALL_SHORTCUT";
    } else {
      throw new BridgeInvokeException(125007, "The Input parameter is invalid.", null, null);
    }
  }

  /**
   * Consults PatchProxy only when isSupport is true, as every method here with a primitive
   * parameter does.
   */
  public final Observable requestPermissionObservable(Context context, String permissionName, boolean shouldOpenSetting) {
    if (PatchProxy.isSupport(DeviceModule.class)) {
      Object result = PatchProxy.applyThreeRefs(context, permissionName, shouldOpenSetting, this, DeviceModule.class, "7");
      if (result != PatchProxyResult.class) {
        return (Observable) result;
      }
    }

    if (!(context instanceof Activity)) {
      throw new BridgeInvokeException(125002, "Context is invalid.", null, null);
    }

    PermissionService permissionService = AppContext.INSTANCE.getPermissionService();
    if (permissionService == null) {
      throw new BridgeInvokeException(125002, "Cannot show", null,  null);
    }

    return permissionService.requestPermission((Activity) context, permissionName, shouldOpenSetting);
  }

  @Override
  public void checkPermission(Context context, String permissionName) {
    if (PatchProxy.applyVoidTwoRefs(context, permissionName, this, DeviceModule.class, "8")) {
      return;
    }

    if ("HAVE_PERMISSION".equals(mapPermission(permissionName))) {
      return;
    }

    AppContext runtime = AppContext.INSTANCE;
    PermissionService service = runtime.getPermissionService();
    // Returns normally when the permission is held and throws 125003 otherwise.
    if (!service.hasPermission(context, mapPermission(permissionName))) {
      throw new BridgeInvokeException(125003, "No permission granted.", null, null);
    }

    // For "vibrate" the permission alone is not enough. The device must also report a vibrator,
    // checked through the app runtime's context, or 125002 is thrown.
    if ("vibrate".equalsIgnoreCase(permissionName)) {
      Context runtimeContext = runtime.getContext();
      Vibrator vibrator = (Vibrator) runtimeContext.getSystemService("vibrator");
      if (vibrator == null || !vibrator.hasVibrator()) {
        throw new BridgeInvokeException(125002, "The phone does not have vibrator", null, null);
      }
    }
  }

  @Override
  public float getScreenBrightness(Activity activity) {
    Object result = PatchProxy.applyOneRefs(activity, this, DeviceModule.class, "13");
    if (result != PatchProxyResult.class) {
      return ((Number) result).floatValue();
    }

    Window window = activity.getWindow();
    WindowManager.LayoutParams params = window.getAttributes();
    float screenBrightness = params.screenBrightness;
    // -1 means the window follows the system brightness
    if (screenBrightness == -1.0F) {
      // In that case the value comes from system settings via getBrightness, which can itself
      // return -1 for automatic mode or a missing setting.
      return getBrightness(activity);
    } else {
      return screenBrightness;
    }
  }

  @Override
  public void setScreenBrightness(Activity activity, double brightness) {
    if (PatchProxy.isSupport(DeviceModule.class) && PatchProxy.applyVoidTwoRefs(activity, brightness, this, DeviceModule.class, "11")) {
      return;
    }

    // The bridge's double is narrowed to float before setBrightness clamps it.
    setBrightness(activity, (float) brightness);
  }

  public final void setBrightness(Activity activity, float brightness) {
    if (PatchProxy.isSupport(DeviceModule.class) && PatchProxy.applyVoidTwoRefs(activity, brightness, this, DeviceModule.class, "12")) {
      return;
    }

    // Clamps into 0 to 1 but keeps -1, which hands control back to the system; for example, -0.5
    // becomes 0 and 1.3 becomes 1. The attributes must be set back on the window for the change to
    // take effect.
    if (brightness < 0.0F && brightness != -1.0F) {
      brightness = 0.0F;
    }
    if (brightness > 1.0F) {
      brightness = 1.0F;
    }

    Window window = activity.getWindow();
    WindowManager.LayoutParams params = window.getAttributes();
    params.screenBrightness = brightness;
    window.setAttributes(params);
  }

  public final float getBrightness(Activity activity) {
    Object result = PatchProxy.applyOneRefs(activity, this, DeviceModule.class, "14");
    if (result != PatchProxyResult.class) {
      return ((Number) result).floatValue();
    }

    ContentResolver contentResolver = activity.getContentResolver();
    try {
      int brightnessMode = Settings.System.getInt(contentResolver, "screen_brightness_mode");
      // Mode 1 is automatic brightness, reported as -1.
      if (brightnessMode == 1) {
        return -1.0F;
      }

      int brightness = Settings.System.getInt(contentResolver, "screen_brightness");
      int maxBrightness = this.getDefaultMaxBrighness();
      // Scales the manual setting by the device maximum and rounds to two decimals. For example,
      // 128 out of 255 is 0.50196; times 100 that rounds to 50, giving 0.5.
      return Math.round(((float) brightness / (float) maxBrightness) * 100.0F) / 100.0F;
    } catch (Settings.SettingNotFoundException e) {
      return -1.0F;
    }
  }

  public final int getDefaultMaxBrighness() {
    Object result = PatchProxy.apply(null, this, DeviceModule.class, "15");
    if (result != PatchProxyResult.class) {
      return ((Number) result).intValue();
    }

    Resources systemResources = Resources.getSystem();
    // Reads the framework's maximum brightness integer. getIdentifier returns 0 when that resource
    // does not exist, and then 255 is assumed.
    int resourceId = systemResources.getIdentifier("config_screenBrightnessSettingMaximum", "integer", "android");
    return resourceId != 0 ? systemResources.getInteger(resourceId) : 255;
  }
}
