/*
 * Declares a function type taking one P1 argument, returning R.
 */
package app.functions;

public interface Function1 <P1, R> extends kotlin.Function<R> {
    R invoke(P1 arg1);
}
