/*
 * Shared permission-stream error handler that throws BridgeInvokeException 125002, "request
 * error", without using the received Throwable.
 */
package app.bridge;

import com.kwai.bridge.exception.BridgeInvokeException;

import io.reactivex.functions.Consumer;

final class ErrorConsumer implements Consumer  {

  @Override
  public final void accept(Object o) {
    Throwable it = (Throwable) o;
    throw new BridgeInvokeException(125002, "request error", null, null);
  }

  public static final ErrorConsumer INSTANCE = new ErrorConsumer();

}
