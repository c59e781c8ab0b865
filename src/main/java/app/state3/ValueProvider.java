/*
 * Supplies an Object value on request, with no arguments.
 */
package app.state3;

public interface ValueProvider {
    Object provideValue();
}
