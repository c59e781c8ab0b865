/*
 * Declares a single no-argument run method that returns nothing.
 */
package app.store;

public interface Task {

    void run();
}
