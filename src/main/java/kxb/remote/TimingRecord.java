/*
 * An RxJava error consumer: accept passes the record given at construction and the throwable to
 * the listener's onDitchResult.
 */
package kxb.remote;

import app.bundle3.BundleCallback;
import io.reactivex.functions.Consumer;

/** Tells the listener that the diff step failed. */
public final class TimingRecord<T> implements Consumer<Throwable> {
  public final BundleCallback listener;
  public final RemoteVersionRecord config;

  public TimingRecord(BundleCallback listener, RemoteVersionRecord config) {
    this.listener = listener;
    this.config = config;
  }

  @Override
  public void accept(Throwable throwable) {
    // A non-null throwable marks failure; WelviLioEmitHandler reports success with null.
    listener.onDitchResult(config, throwable);
  }
}
