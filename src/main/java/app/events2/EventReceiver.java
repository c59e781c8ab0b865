/*
 * Declares a callback that receives an event object together with a class token.
 */
package app.events2;

public interface EventReceiver {
    void onReceiveEvent(Class<?> clazz, Object event);
}
