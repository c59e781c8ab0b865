/*
 * A resolved state result, telling whether it is valid and giving its value.
 */
package app.state3;

public interface Resolution<T> {
    boolean isValid();

    T value();
}
