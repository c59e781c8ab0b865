/*
 * Callback contract that passes a single open/closed boolean through onFlag.
 */
package app.listener2;

public interface ToggleListener {
    void onFlag(boolean isOpen);
}
