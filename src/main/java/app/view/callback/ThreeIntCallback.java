/*
 * Callback that receives three int values together when they change.
 */
package app.view.callback;

public interface ThreeIntCallback {
    void onValuesChanged(int value, int year, int month);
}
