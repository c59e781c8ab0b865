/*
 * Sets the state value for a key, either directly, internally, or from a Function0 supplier.
 */
package app.state3;

import app.functions.Function0;

public interface StateSetter {

    public <T> void setValue(StateKey<T> cursor, T newValue);

    public <T> void setLazy(StateKey<T> cursor, Function0<? extends T> getOrCreate);

    public <T> void setInternal(StateKey<T> cursor, T newValue);
}
