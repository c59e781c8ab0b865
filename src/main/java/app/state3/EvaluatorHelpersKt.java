/*
 * Bridges evaluateWithTag to evaluate: it null-checks both endpoints, then calls the evaluator's
 * own evaluate with the fraction, so a tagged call behaves like an untagged one.
 */
package app.state3;

import kotlin.jvm.internal.Intrinsics;

public final class EvaluatorHelpersKt {

    // evaluateWithTag 的默认实现，忽略 tag
    @kotlin.jvm.JvmDefault
    public static Object evaluate(TypeEvaluator2 typeEvaluator, Object startValue, Object endValue, float fraction, Object context) {
        Intrinsics.checkNotNullParameter(startValue, "startValue");
        Intrinsics.checkNotNullParameter(endValue, "endValue");
        return typeEvaluator.evaluate(startValue, endValue, fraction);
    }

}
