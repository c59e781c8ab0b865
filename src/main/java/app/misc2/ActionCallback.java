/*
 * Declares a single no-argument callback whose perform method runs some action.
 */
package app.misc2;

public interface ActionCallback {
    void perform();
}
