/*
 * Holds the request state that the three location providers share: a requesting flag, a 15-second
 * timeout watchdog and a retry counter. requestLocation marks the request active, replaces any
 * running watchdog and notifies the ProviderCallback. A result listener calls cancelRequest to
 * dispose the watchdog, while a timeout makes TimeoutObserver call retryLocation.
 */
package location;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import android.content.Context;
import android.os.Looper;

import com.velbeno.plugin.tencent.map.LocationEventDispatcher;
import com.velbeno.plugin.tencent.map.TimeoutSource;
import hw2.AppContextHolder;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseLocationProvider<T extends LocationCallback> implements RuntimeConfig<T> {
  public static final String TAG = "m";

  public final DownloadDispatcher2 manager;
  public final LocationEventDispatcher eventDispatcher;
  public final Looper looper;
  public volatile boolean requesting;
  public volatile Disposable disposable;
  public final AtomicInteger retryCount = new AtomicInteger(0);
  public ProviderCallback callback;

  public BaseLocationProvider(DownloadDispatcher2 requester, LocationEventDispatcher eventDispatcher, Looper looper) {
    this.manager = requester;
    this.eventDispatcher = eventDispatcher;
    this.looper = looper;
    // init is overridable and runs here, before subclass field initializers, so a subclass init
    // cannot rely on its initialized fields.
    init(AppContextHolder.instance().appContext());
  }

  @Override
  public boolean isRequesting() {
    return requesting;
  }

  @Override
  public Context getContext() {
    return AppContextHolder.instance().appContext();
  }

  public void notifyRequesterIfNeeded() {
    // Only one-shot requests release the requester after a result; continuous ones stay
    // registered.
    if (manager.getParams().isOnceLocation()) {
      manager.release();
    }
  }

  @Override
  public void setCallback(ProviderCallback callback) {
    this.callback = callback;
  }

  @Override
  public void startRequest(boolean isOnceLocation) {
    retryCount.set(0);
  }

  @Override
  public void setRequesting(boolean isRequesting) {
    requesting = isRequesting;
  }

  /**
   * Synchronized so that concurrent results dispose the watchdog one at a time; a "TimeOutRetry"
   * result leaves the requesting flag as it was.
   */
  public synchronized void cancelRequest(String requestTag) {
    if (!requestTag.equals("TimeOutRetry")) {
      setRequesting(false);
    }
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
  }

  @Override
  public void requestLocation(boolean onceLocation, T listener) {
    setRequesting(true);
    // Disposing first keeps at most one watchdog per provider; the new Disposable arrives through
    // TimeoutObserver.onSubscribe.
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
    }
    // timeout watchdog, armed at most 5 times until startRequest resets the count
    if (retryCount.incrementAndGet() <= 5) {
      // Calls 1 to 5 arm a watchdog, which covers the first request plus four retries. The sixth
      // call, the fifth retry, starts without one, so no further timeout follows. If the source
      // emits nothing for 15 seconds, timeout signals onError.
      Observable.create(TimeoutSource.SOURCE)
          .timeout(15, TimeUnit.SECONDS)
          .subscribeOn(Schedulers.io())
          .observeOn(Schedulers.io())
          .subscribe(new TimeoutObserver(this));
    }
    if (callback != null) {
      callback.onRequestStart(getSdkType());
    }
  }
}
