/*
 * Receives each value of type T through accept.
 */
package app.state3;

public interface ValueConsumer<T> {
    void accept(T value);
}
