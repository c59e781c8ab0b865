/*
 * Declares a function type taking five typed arguments, returning R.
 */
package app.functions;

public interface Function5
        <P1, P2, P3, P4, P5, R> extends kotlin.Function<R> {
    R invoke(P1 arg1, P2 arg2, P3 arg3, P4 arg4, P5 arg5);
}
