/*
 * Single-method callback whose perform() runs an action that takes no arguments and returns
 * nothing.
 */
package app.action2;

public interface Action {
    void perform();
}
