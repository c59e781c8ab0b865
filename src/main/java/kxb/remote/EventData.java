/*
 * Success consumer of a bundle download that reports the result to the listener with the offered
 * version and the priority fixed at construction.
 */
package kxb.remote;

import app.bundle3.BundleCallback;
import com.kwai.kxb.update.model.DownloadPriority;
import io.reactivex.functions.Consumer;

/** Tells the listener that the bundle download succeeded. */
public final class EventData<T> implements Consumer<Object> {
  public final BundleCallback listener;
  public final RemoteVersionRecord config;
  public final DownloadPriority priority;

  public EventData(BundleCallback listener, RemoteVersionRecord config, DownloadPriority priority) {
    this.listener = listener;
    this.config = config;
    this.priority = priority;
  }

  @Override
  public void accept(Object file) {
    // The downloaded file is not passed on; the null third argument is what tells this success
    // apart from EndCallback's failure report.
    listener.onDownloadResult(config, priority, null);
  }
}
