package support;

/**
 * A {@link Function} whose result is typed as {@code Object}.
 *
 * @param <A>  The type of the input to the function.
 * @param <RT> The type of the result of the function.
 */
public interface Transformer<A, RT> extends Function<A, Object> {
}
