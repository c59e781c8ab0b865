/*
 * Single-method callback with no arguments or result, run through execute().
 */
package app.marker3;

public interface Callback2 {
    void execute();
}
