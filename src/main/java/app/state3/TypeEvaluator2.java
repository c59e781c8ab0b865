/*
 * Computes a value between a start and an end for a fraction, with an optional tag.
 */
package app.state3;

public interface TypeEvaluator2<T> {

    @kotlin.jvm.JvmDefault
    T evaluateWithTag(T startValue, T endValue, float fraction, Object tag);

    T evaluate(T startValue, T endValue, float progress);
}
