/*
 * Callback interface whose single method is handed the new active state as a boolean.
 */
package ui.widget;

public interface ActiveListener
{
    void onActiveChanged(boolean active);
}
