package app.groupshare;

import routercallback.RouterCallback;
import routerresult.RouterResult;

/**
 * Error handler that turns any failure into one fixed router result.
 */
public final class ErrorCodeConsumer
  implements io.reactivex.functions.Consumer
{
  public final RouterCallback callback;
  
  public ErrorCodeConsumer(RouterCallback callback)
  {
    this.callback = callback;
  }
  
  @Override
  public final void accept(Object error)
  {
    // Any failure is reported with result code 499.
    callback.onResult(new RouterResult(499));
  }
}
