/*
 * Declares a function type called with an Object array of any length, which also reports its
 * arity.
 */
package app.functions;

import kotlin.SinceKotlin;

import kotlin.jvm.internal.FunctionBase;

@SinceKotlin(
        version = "1.3"
)
public interface FunctionVararg<R> extends kotlin.Function<R>, FunctionBase<R> {
    R invoke(Object... args);

    @Override
    int getArity();
}
