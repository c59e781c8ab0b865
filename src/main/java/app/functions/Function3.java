/*
 * Declares a function type taking three typed arguments, returning R.
 */
package app.functions;

public interface Function3 <P1, P2, P3, R> extends kotlin.Function<R> {
    R invoke(P1 arg1, P2 arg2, P3 arg3);
}
