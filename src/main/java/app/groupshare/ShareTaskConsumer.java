/*
 * Forwards a stored route request and route callback to MessagePlugin.uploadShareTask when a
 * plugin arrives; accept itself returns nothing, so results can reach the caller through that
 * callback rather than a return value.
 */
package app.groupshare;

import router3.RouteRequest;
import router.RouteCallback;

public final class ShareTaskConsumer
  implements io.reactivex.functions.Consumer
{
  public final RouteRequest model;
  public final RouteCallback callback;
  
  public ShareTaskConsumer(RouteRequest model, RouteCallback callback)
  {
    this.model = model;
    this.callback = callback;
  }
  
  @Override
  public final void accept(Object plugin)
  {
    ((MessagePlugin)plugin).uploadShareTask(model, callback);
  }
}
