/*
 * Registers Action listeners, each exposing a single no-argument onEvent callback.
 */
package app.callbacks;

public interface ActionRegistry {
    void register(Action listener);
    interface Action {
        void onEvent();
    }
}
