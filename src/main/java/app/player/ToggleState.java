/*
 * Exposes enabled and visible flags and a name, and accepts a title.
 */
package app.player;

public interface ToggleState {
    boolean isEnabled();
    String getName();
    void setTitle(String title);
    boolean isVisible();
}
