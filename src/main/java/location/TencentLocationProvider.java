/*
 * Obtains locations from the Tencent location SDK. init takes the shared TencentLocationManager
 * and builds one request option set with a 5000 ms interval and GPS allowed. requestLocation asks
 * for one fresh fix or for continuous updates on the requester's looper. startRequest uses the
 * "Normal" listener, and each timeout retry registers a new "TimeOutRetry" listener that is kept
 * in a list. stopLocation removes the normal listener and every listed one.
 */
package location;

import android.content.Context;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.velbeno.plugin.tencent.map.LocationEventDispatcher;
import com.velbeno.utility.Log;

public final class TencentLocationProvider extends BaseLocationProvider<MapMarker> {
  public static final String TAG4 = "r";

  public TencentLocationManager tencentManager;
  public TencentLocationRequest requestOptions;
  public volatile TencentListener listener;
  /**
   * This initializer runs after the base constructor has called init, so init must not touch this
   * list.
   */
  private final List<TencentListener> retryListeners = new CopyOnWriteArrayList<>();

  public TencentLocationProvider(DownloadDispatcher2 requester, LocationEventDispatcher eventDispatcher, Looper looper) {
    super(requester, eventDispatcher, looper);
  }

  @Override
  public String getSdkType() {
    return "tencent";
  }

  @Override
  public void init(Context context) {
    // Runs from the base constructor; these three fields have no initializers, so the values set
    // here survive construction.
    if (tencentManager != null && requestOptions != null && listener != null) {
      return;
    }
    tencentManager = TencentLocationManager.getInstance(context);
    requestOptions = TencentLocationRequest.create()
        .setRequestLevel(3)
        .setInterval(5000)
        .setAllowGPS(true);
    listener = new TencentListener("Normal");
    Log.info(TAG4, "init initTencentLocation");
  }

  @Override
  public void requestLocation(boolean onceLocation, MapMarker listener) {
    super.requestLocation(onceLocation, listener);
    // With no looper nothing is registered, but the base call has already armed the watchdog, so
    // the request still times out into a retry.
    if (looper != null) {
      if (onceLocation) {
        tencentManager.requestSingleFreshLocation(requestOptions, listener, looper);
      } else {
        tencentManager.requestLocationUpdates(requestOptions, listener, looper);
      }
    }
  }

  @Override
  public void startRequest(boolean isOnceLocation) {
    super.startRequest(isOnceLocation);
    requestLocation(isOnceLocation, listener);
  }

  @Override
  public void retryLocation() {
    // A new listener per retry; stopLocation removes it along with the "Normal" one.
    TencentListener listener = new TencentListener("TimeOutRetry");
    // Earlier retry listeners are not removed here, so they pile up until stopLocation. The list
    // is copy-on-write, so a retry can add to it while stopLocation iterates.
    retryListeners.add(listener);
    requestLocation(manager.getParams().isOnceLocation(), listener);
  }

  @Override
  public void stopLocation() {
    try {
      if (tencentManager != null) {
        // The "Normal" listener and any retry listeners are removed.
        tencentManager.removeUpdates(listener);
        for (TencentListener retryListener : retryListeners) {
          tencentManager.removeUpdates(retryListener);
        }
        retryListeners.clear();
      }
    } catch (Exception e) {
      Log.debug(TAG4, "stopLocation error:" + e.getMessage());
    }
  }

  /**
   * Result listener whose tag goes to the dispatcher with each result and decides in cancelRequest
   * whether the requesting flag is cleared.
   */
  public class TencentListener extends MapMarker {
    public final String requestTag;

    public TencentListener(String curRequestTag) {
      requestTag = curRequestTag;
    }

    @Override
    public void onLocateSuccess(PluginLoaderContext locationExt) {
      Log.info(TAG4, "MTencentLocListener - onLocateSuccess, mCurRequestTag = " + requestTag);
      cancelRequest(requestTag);
      eventDispatcher.notifySuccess(getSdkType(), requestTag, locationExt);
      notifyRequesterIfNeeded();
    }

    @Override
    public void onLocateFailed(int errorCode, String message, String locationDetail) {
      Log.info(TAG4, "MTencentLocListener - onLocateFailed, mCurRequestTag = " + requestTag);
      cancelRequest(requestTag);
      eventDispatcher.notifyFailure(getSdkType(), requestTag, errorCode, message);
      notifyRequesterIfNeeded();
    }

    @Override
    public void onLocateStatusUpdate(String provider, int status, String message) {
      Log.info(TAG4, "MTencentLocListener - onLocateStatusUpdate");
      // Status updates are forwarded without touching the watchdog.
      eventDispatcher.notifyStatus(getSdkType(), provider, status, message);
    }
  }
}
