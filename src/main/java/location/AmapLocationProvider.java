/*
 * Drives a location request through the AMapLocationClient SDK. The base constructor calls init,
 * which accepts the SDK privacy prompts and then builds one client and one option set with address
 * lookup, Wi-Fi scanning and a 5000 ms interval. startRequest resets the retry budget and requests
 * with the "Normal" listener. When the base timeout watchdog fires, retryLocation requests again
 * with a separate "TimeOutRetry" listener. Both listeners dispose the watchdog, forward results to
 * the shared event dispatcher and release a one-shot requester.
 */
package location;

import android.content.Context;
import android.os.Looper;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.velbeno.plugin.tencent.map.LocationEventDispatcher;
import com.velbeno.utility.Log;

public final class AmapLocationProvider extends BaseLocationProvider<AmapBaseListener> {

  public static final String TAG2 = "k";

  public AMapLocationClient locationClient;
  public AMapLocationClientOption clientOption;
  public AmapListener normalListener;
  public AmapListener timeoutListener;

  public AmapLocationProvider(DownloadDispatcher2 requester, LocationEventDispatcher eventDispatcher, Looper looper) {
    super(requester, eventDispatcher, looper);
  }

  @Override
  public String getSdkType() {
    return "amap";
  }

  @Override
  public void init(Context context) {
    // Runs from the base constructor before this class's constructor body; these fields have no
    // initializers, so the values assigned here survive construction.
    if (locationClient != null && clientOption != null && normalListener == null) {
      return;
    }
    // Privacy consent is registered before the client is created. An exception is only printed, so
    // any field not yet assigned stays null, and requestLocation checks the client for that.
    try {
      AMapLocationClient.updatePrivacyAgree(context, true);
      AMapLocationClient.updatePrivacyShow(context, true, true);
      locationClient = new AMapLocationClient(context);
      clientOption = new AMapLocationClientOption();
      clientOption.setNeedAddress(true);
      clientOption.setWifiScan(true);
      clientOption.setInterval(5000);
      locationClient.setLocationOption(clientOption);
      normalListener = new AmapListener("Normal");
      locationClient.setLocationListener(normalListener);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void requestLocation(boolean onceLocation, AmapBaseListener listener) {
    super.requestLocation(onceLocation, listener);
    if (locationClient != null) {
      // The one option object is shared by every request, so the once flag is rewritten and the
      // option is applied again before each start.
      clientOption.setOnceLocation(onceLocation);
      locationClient.setLocationListener(listener);
      locationClient.setLocationOption(clientOption);
      locationClient.startLocation();
    }
  }

  @Override
  public void startRequest(boolean isOnceLocation) {
    super.startRequest(isOnceLocation);
    requestLocation(isOnceLocation, normalListener);
  }

  @Override
  public void retryLocation() {
    if (locationClient != null) {
      // Detaches the retry listener before it is registered again below.
      locationClient.unRegisterLocationListener(timeoutListener);
    }
    if (timeoutListener == null) {
      timeoutListener = new AmapListener("TimeOutRetry");
    }
    // Retries follow the requester's current once setting, not the value that was passed to
    // startRequest.
    requestLocation(manager.getParams().isOnceLocation(), timeoutListener);
  }

  @Override
  public void stopLocation() {
    try {
      if (locationClient != null) {
        locationClient.stopLocation();
      }
    } catch (Exception e) {
      Log.debug(TAG2, "stopLocation error:" + e.getMessage());
    }
  }

  /**
   * Result listener whose tag, "Normal" or "TimeOutRetry", goes to the dispatcher with each result
   * and decides in cancelRequest whether the requesting flag is cleared.
   */
  public class AmapListener extends AmapBaseListener {
    public final String requestTag;

    public AmapListener(String curRequestTag) {
      requestTag = curRequestTag;
    }

    @Override
    public void onLocateSuccess(PluginLoaderContext locationExt) {
      Log.info(TAG2, "KwaiAMapLocListener - onLocateSuccess, mCurRequestTag = " + requestTag);
      cancelRequest(requestTag);
      eventDispatcher.notifySuccess(getSdkType(), requestTag, locationExt);
      // In once mode this releases the requester, which unregisters it from MapLocationManager.
      notifyRequesterIfNeeded();
    }

    @Override
    public void onLocateFailed(int errorCode, String message, String locationDetail) {
      Log.info(TAG2, "KwaiAMapLocListener - onLocateFailed, mCurRequestTag = " + requestTag);
      cancelRequest(requestTag);
      eventDispatcher.notifyFailure(getSdkType(), requestTag, errorCode, message);
      notifyRequesterIfNeeded();
    }

    @Override
    public void onLocateStatusUpdate(String provider, int status, String message) {
      Log.info(TAG2, "KwaiAMapLocListener - onLocateStatusUpdate");
      // Status changes are only forwarded; the watchdog keeps running.
      eventDispatcher.notifyStatus(getSdkType(), provider, status, message);
    }
  }

}
