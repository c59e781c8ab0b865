/*
 * Error consumer of a bundle download that passes the failure straight to the listener, together
 * with the offered version and the priority given at construction.
 */
package kxb.remote;

import app.bundle3.BundleCallback;
import com.kwai.kxb.update.model.DownloadPriority;
import io.reactivex.functions.Consumer;

/** Tells the listener that every download source of the bundle failed. */
public final class EndCallback<T> implements Consumer<Throwable> {
  public final BundleCallback listener;
  public final RemoteVersionRecord config;
  public final DownloadPriority priority;

  public EndCallback(BundleCallback listener, RemoteVersionRecord config, DownloadPriority priority) {
    this.listener = listener;
    this.config = config;
    this.priority = priority;
  }

  @Override
  public void accept(Throwable throwable) {
    // The non-null throwable marks this as a failure; EventData reports success through the same
    // method with null.
    listener.onDownloadResult(config, priority, throwable);
  }
}
