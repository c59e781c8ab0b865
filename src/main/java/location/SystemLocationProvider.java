/*
 * Obtains locations from Android's LocationManager through a privacy interceptor. init fetches the
 * system service and builds a fine-accuracy Criteria. requestLocation asks either for one update
 * or for updates every 5000 ms with no minimum distance, delivered on the requester's looper. The
 * "Normal" listener serves startRequest, while each timeout retry gets a fresh "TimeOutRetry"
 * listener that replaces the previous one. stopLocation removes both listeners, and every listener
 * reports through the base class's cancelRequest and event dispatcher.
 */
package location;

import android.content.Context;
import android.location.Criteria;
import android.location.LocationManager;
import android.os.Looper;

import com.kwai.sdk.privacy.interceptors.LocationManagerInterceptor;
import com.velbeno.plugin.tencent.map.LocationEventDispatcher;
import com.velbeno.utility.Log;

public final class SystemLocationProvider extends BaseLocationProvider<SystemBaseListener> {
  public static final String TAG3 = "q";

  public Criteria criteria;
  public LocationManager locationManager;
  public volatile SystemListener listener;
  private volatile SystemListener retryListener;

  public SystemLocationProvider(DownloadDispatcher2 requester, LocationEventDispatcher eventDispatcher, Looper looper) {
    super(requester, eventDispatcher, looper);
  }

  @Override
  public String getSdkType() {
    return "system";
  }

  @Override
  public void init(Context context) {
    // Runs from the base constructor; these fields have no initializers, so the values set here
    // survive construction.
    if (locationManager != null && listener != null) {
      return;
    }
    locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    listener = new SystemListener("Normal");
    criteria = new Criteria();
    criteria.setAccuracy(Criteria.ACCURACY_FINE);
  }

  @Override
  public void requestLocation(boolean onceLocation, SystemBaseListener listener) {
    // The watchdog is armed before the listener is registered, so a start error that is only
    // logged below still times out and triggers a retry.
    super.requestLocation(onceLocation, listener);
    if (locationManager != null) {
      try {
        if (onceLocation) {
          LocationManagerInterceptor.requestSingleUpdate(locationManager, criteria, listener, looper);
        } else {
          // Uses a 5000 ms minimum interval and a 0 m minimum distance, so distance never holds
          // back an update.
          LocationManagerInterceptor.requestLocationUpdates(locationManager, 5000, 0, criteria, listener, looper);
        }
      } catch (Exception e) {
        Log.d(TAG3, "system location start error");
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
    // Each retry registers a new listener in place of the previous retry listener.
    SystemListener previous = retryListener;
    // Reading the volatile field once means the listener removed is the same one that was checked
    // for null. Removal errors are logged and the retry goes on.
    if (previous != null && locationManager != null) {
      try {
        locationManager.removeUpdates(previous);
      } catch (Exception e) {
        Log.debug(TAG3, "retryLocation remove error:" + e.getMessage());
      }
    }
    SystemListener listener = new SystemListener("TimeOutRetry");
    retryListener = listener;
    // The "Normal" listener is not removed here, so it stays registered alongside the retry
    // listener.
    requestLocation(manager.getParams().isOnceLocation(), listener);
  }

  @Override
  public void stopLocation() {
    try {
      if (locationManager != null) {
        // Removes the "Normal" listener and the current retry listener.
        locationManager.removeUpdates(listener);
        // Clearing the field before removal means a later retry finds no old listener to remove.
        SystemListener retry = retryListener;
        retryListener = null;
        if (retry != null) {
          locationManager.removeUpdates(retry);
        }
      }
    } catch (Exception e) {
      Log.debug(TAG3, "stopLocation error:" + e.getMessage());
    }
  }

  /**
   * Result listener whose tag goes to the dispatcher with each result; a "TimeOutRetry" tag keeps
   * the requesting flag in cancelRequest.
   */
  public final class SystemListener extends SystemBaseListener {
    public final String requestTag;

    public SystemListener(String tag) {
      requestTag = tag;
    }

    @Override
    public void onLocateSuccess(PluginLoaderContext locationExt) {
      Log.info(TAG3, "SystemLocationListener - onLocateSuccess, mCurRequestTag = " + requestTag);
      cancelRequest(requestTag);
      eventDispatcher.notifySuccess(getSdkType(), requestTag, locationExt);
      // Releases the requester only in once mode.
      notifyRequesterIfNeeded();
    }

    @Override
    public void onLocateFailed(int errorCode, String message, String locationDetail) {
      Log.info(TAG3, "SystemLocationListener - onLocateFailed, mCurRequestTag = " + requestTag);
      cancelRequest(requestTag);
      eventDispatcher.notifyFailure(getSdkType(), requestTag, errorCode, message);
      notifyRequesterIfNeeded();
    }

    @Override
    public void onLocateStatusUpdate(String provider, int status, String message) {
      Log.info(TAG3, "SystemLocationListener - onLocateStatusUpdate");
      eventDispatcher.notifyStatus(getSdkType(), provider, status, message);
    }
  }

}
