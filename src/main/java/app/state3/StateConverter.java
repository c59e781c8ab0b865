/*
 * Derives a value of T from the active Tab and the value from the level above.
 */
package app.state3;

import calrario.tree.Tab;

public interface StateConverter<T> {
    public T convert(Tab active, T upper);
}
