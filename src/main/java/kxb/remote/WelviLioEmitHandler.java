/*
 * An RxJava value consumer: accept ignores the emitted value and reports the stored record to the
 * listener's onDitchResult.
 */
package kxb.remote;

import app.bundle3.BundleCallback;
import io.reactivex.functions.Consumer;

/** Tells the listener that the diff step succeeded. */
public final class WelviLioEmitHandler<T> implements Consumer<Object> {
  public final BundleCallback listener;
  public final RemoteVersionRecord config;

  public WelviLioEmitHandler(BundleCallback listener, RemoteVersionRecord config) {
    this.listener = listener;
    this.config = config;
  }

  @Override
  public void accept(Object file) {
    // Null as the throwable marks success; TimingRecord passes the error instead.
    listener.onDitchResult(config, null);
  }
}
