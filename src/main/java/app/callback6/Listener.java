/*
 * A callback that receives a CallbackData result through onResult.
 */
package app.callback6;

public interface Listener {

    void onResult(CallbackData data);
}
