/*
 * Single-method callback that receives a BaseEvent when it is dispatched.
 */
package app.events;

public interface EventDispatcher {
  void onEventDispatch(BaseEvent event);
}
