package interceptor;

/**
 * Intercepts the calls of an invoker.
 */
public interface Interceptor2 {
}
