/*
 * Declares a function type taking two typed arguments, returning R.
 */
package app.functions;

public interface Function2 <P1, P2, R> extends kotlin.Function<R> {
    R invoke(P1 arg1, P2 arg2);
}
