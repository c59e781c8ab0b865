/*
 * Single-method contract for setting visibility from an int value.
 */
package app.player.control2;

public interface VisibilityControl {

    void setVisibility(int length);

}
