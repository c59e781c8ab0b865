/*
 * Declares a function type taking four typed arguments, returning R.
 */
package app.functions;

public interface Function4
        <P1, P2, P3, P4, R> extends kotlin.Function<R> {
    R invoke(P1 arg1, P2 arg2, P3 arg3, P4 arg4);
}
