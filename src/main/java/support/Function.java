package support;

/**
 * A functional interface that represents a function accepting one argument
 * and producing a result.
 *
 * This can be used as the assignment target for a lambda expression.
 *
 * @param <T> the type of the input to the function
 * @param <R> the type of the result of the function
 */
public interface Function<T, R> {
    /**
     * Applies this function to the given argument.
     *
     * @param t the function argument
     * @return the function result
     */
    R apply(T t);

}
