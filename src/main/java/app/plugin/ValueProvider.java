/*
 * Generic single-method contract for anything that can supply a value of type R.
 */
package app.plugin;

public interface ValueProvider<R> {
    R getValue();
}
