/*
 * Gives access to a state value and is also an ActionRegistration; reading the value may throw
 * IllegalAccessException.
 */
package app.state3;

import app.action.ActionRegistration;

public interface StateValue<T> extends ActionRegistration {
    public T value() throws IllegalAccessException;
}
