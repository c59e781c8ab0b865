/*
 * Single-method contract that turns a value of type T into a value of type M.
 */
package calrario.binding;

public interface Converter<T, M> {

    M convert(T model);
}
