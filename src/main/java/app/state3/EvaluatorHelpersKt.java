package app.state3;

import kotlin.jvm.internal.Intrinsics;

public final class EvaluatorHelpersKt {

    // evaluateWithTag 的默认实现，忽略 tag
    @hf3.b_2
    public static Object evaluate(TypeEvaluator2 typeEvaluator, Object startValue, Object endValue, float fraction, Object context) {
        Intrinsics.checkNotNullParameter(startValue, "startValue");
        Intrinsics.checkNotNullParameter(endValue, "endValue");
        return typeEvaluator.evaluate(startValue, endValue, fraction);
    }

}
