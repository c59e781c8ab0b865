/*
 * Declares an empty generic interface with two type parameters and no methods.
 */
package app.generic;

public interface Converter<T, S> {

}
