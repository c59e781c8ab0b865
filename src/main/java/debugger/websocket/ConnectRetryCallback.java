/*
 * Wraps a connect callback so that failed connections to one URL are retried while a shared
 * counter lasts. Success passes straight to the delegate. Each failure decrements the counter and
 * either reconnects with this same callback or reports that failure.
 */
package debugger.websocket;

import com.kwai.robust.PatchProxy;

import java.util.concurrent.atomic.AtomicInteger;

public class ConnectRetryCallback implements ConnectCallback {
  public final DebuggerWebSocketClient client;
  public final ConnectCallback delegate;
  public final AtomicInteger remainingAttempts;
  public final String url;

  public ConnectRetryCallback(DebuggerWebSocketClient client, ConnectCallback delegate, AtomicInteger remainingAttempts, String url) {
    this.client = client;
    this.delegate = delegate;
    this.remainingAttempts = remainingAttempts;
    this.url = url;
  }

  @Override
  public void onSuccess() {
    if (PatchProxy.applyVoid(null, this,
                    ConnectRetryCallback.class, "1")) {
      return;
    }
    this.delegate.onSuccess();
  }

  @Override
  public void onFailure(Throwable cause) {
    if (PatchProxy.applyVoidOneRefs(cause, this,
                    ConnectRetryCallback.class, "2")) {
      return;
    }
    // Reconnect until the attempts run out, then report the last failure
    if (this.remainingAttempts.decrementAndGet() <= 0) {
      this.delegate.onFailure(cause);
    } else {
      this.client.connect(this.url, this);
    }
  }
}
