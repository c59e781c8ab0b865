/*
 * Callback interface with a single no-argument onChanged notification.
 */
package app.callback3;

public interface Callback2 {
    void onChanged();
}
