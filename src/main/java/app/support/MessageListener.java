/*
 * Callback interface that receives push events and push messages through two separate methods.
 */
package app.support;

public interface MessageListener {
    void onEvent(PushEvent pushEvent);
    void onMessage(PushMessage pushMessage);
}
