/*
 * Declares Callback2, a nested interface with no methods.
 */
package app.payload;

public interface Callbacks {
    interface Callback2 {
    }
}
