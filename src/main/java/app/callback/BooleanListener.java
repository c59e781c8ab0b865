/*
 * Callback interface that receives a single boolean on/off state.
 */
package app.callback;

public interface BooleanListener {
    void onToggled(boolean isEnabled);
}
