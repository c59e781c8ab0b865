/*
 * Declares a single no-argument callback with no result, usable as a lambda.
 */
package ui.dialog;

public interface Callback2 {

    void run();

}
