/*
 * Callback that receives a changed value as an untyped Object.
 */
package app.view.callback;

public interface ObjectCallback {
    void onValueChanged(Object type);
}
