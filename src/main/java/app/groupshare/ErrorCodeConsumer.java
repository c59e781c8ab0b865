/*
 * On each accept, discards the received value and sends the route callback a fixed result code
 * with a null payload.
 */
package app.groupshare;

import router.RouteCallback;
import result.RouteResult;

public final class ErrorCodeConsumer
  implements io.reactivex.functions.Consumer
{
  public final RouteCallback callback;
  
  public ErrorCodeConsumer(RouteCallback callback)
  {
    this.callback = callback;
  }
  
  @Override
  public final void accept(Object error)
  {
    // Any failure is reported with result code 499.
    callback.onResult(new RouteResult(499, null));
  }
}
