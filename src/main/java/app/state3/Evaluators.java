/*
 * Collects four shared TypeEvaluator2 instances that pick or blend a value between a start and an
 * end for a progress fraction. OBJECT and BOOLEAN switch at the halfway mark, INT blends packed
 * ARGB colors channel by channel, and FLOAT blends linearly. Each evaluate first lets PatchProxy
 * supply a replacement result, and the built-in logic runs only when PatchProxy answers with the
 * PatchProxyResult.class sentinel. Each evaluateWithTag routes through
 * EvaluatorHelpersKt.evaluate, which drops the tag and calls back into evaluate.
 */
package app.state3;

import android.graphics.Color;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

public final class Evaluators {

    public static final Evaluators INSTANCE = new Evaluators();

    public static final TypeEvaluator2<Object> OBJECT_EVALUATOR = new TypeEvaluator2<Object>() {
        @Override
        public Object evaluate(Object startValue, Object endValue, float progress) {
            if (PatchProxy.isSupport(this.getClass())) {
                // The "1" identifies this method to PatchProxy; any result other than the sentinel
                // class replaces the whole computation, including the null checks below.
                Object result = PatchProxy.applyThreeRefs(startValue, endValue, progress, this, this.getClass(), "1");
                if (result != PatchProxyResult.class) {
                    return result;
                }
            }
            Intrinsics.checkNotNullParameter(startValue, "startValue");
            Intrinsics.checkNotNullParameter(endValue, "endValue");
            // A hard switch rather than a blend: progress 0.49 yields startValue, while 0.5 and
            // above yield endValue, so values that cannot be interpolated still change once,
            // midway.
            return progress < 0.5F ? startValue : endValue;
        }

        @Override
        public Object evaluateWithTag(Object startValue, Object endValue, float fraction, Object tag) {
            return EvaluatorHelpersKt.evaluate(this, startValue, endValue, fraction, tag);
        }
    };
    public static final TypeEvaluator2<Object> getObjectEvaluator() {
        return OBJECT_EVALUATOR;
    }

    public static final TypeEvaluator2<Boolean> BOOLEAN_EVALUATOR = new TypeEvaluator2() {
        @Override
        public Object evaluate(Object req, Object now, float progress) {
            // Both arguments are unboxed before the patch check, so they must be non-null
            // Booleans; a null throws NullPointerException here.
            boolean reqValue = (Boolean) req;
            boolean nowValue = (Boolean) now;
            if (PatchProxy.isSupport(this.getClass())) {
                Object result = PatchProxy.applyThreeRefs(reqValue, nowValue, progress, this, this.getClass(), "1");
                if (result != PatchProxyResult.class) {
                    return (Boolean) result;
                }
            }
            return progress < 0.5F ? reqValue : nowValue;
        }

        @Override
        public Object evaluateWithTag(Object startValue, Object endValue, float fraction, Object tag) {
            return EvaluatorHelpersKt.evaluate(this, startValue, endValue, fraction, tag);
        }
    };
    public static final TypeEvaluator2<Boolean> getBooleanEvaluator() {
        return BOOLEAN_EVALUATOR;
    }

    public static final TypeEvaluator2<Integer> INT_EVALUATOR = new TypeEvaluator2() {
        @Override
        public Object evaluate(Object req, Object old, float progress) {
            // Arguments are read as Number and truncated to int, so any boxed numeric type is
            // accepted, and each int is then treated as a packed ARGB color.
            int start = ((Number)req).intValue();
            int end = ((Number)old).intValue();
            if (PatchProxy.isSupport(this.getClass())) {
                Object result = PatchProxy.applyThreeRefs(start, end, progress, this, this.getClass(), "1");
                if (result != PatchProxyResult.class) {
                    return (Integer) result;
                }
            }
            // 按 ARGB 各分量分别做线性插值
            int startA = Color.alpha(start);
            int startR = Color.red(start);
            int startG = Color.green(start);
            int startB = Color.blue(start);
            int endA = Color.alpha(end);
            int endR = Color.red(end);
            int endG = Color.green(end);
            int endB = Color.blue(end);

            // Each channel result is truncated toward zero: blending 0xFF000000 to 0xFFFFFFFF at
            // 0.5 gives alpha 255 and red, green and blue 127 (0 + 0.5 * 255 = 127.5), which is
            // 0xFF7F7F7F.
            return Color.argb((int)(startA + progress * (endA - startA)),
                    (int)(startR + progress * (endR - startR)),
                    (int)(startG + progress * (endG - startG)),
                    (int)(startB + progress * (endB - startB)));
        }

        @Override
        public Object evaluateWithTag(Object startValue, Object endValue, float fraction, Object tag) {
            return EvaluatorHelpersKt.evaluate(this, startValue, endValue, fraction, tag);
        }
    };
    public static final TypeEvaluator2<Integer> getIntEvaluator() {
        return INT_EVALUATOR;
    }

    public static final TypeEvaluator2<Float> FLOAT_EVALUATOR = new TypeEvaluator2() {
        @Override
        public Object evaluate(Object req, Object old, float progress) {
            float start = ((Number)req).floatValue();
            float end = ((Number)old).floatValue();
            if (PatchProxy.isSupport(this.getClass())) {
                Object result = PatchProxy.applyThreeRefs(start, end, progress, this, this.getClass(), "1");
                if (result != PatchProxyResult.class) {
                    return (Float) result;
                }
            }
            // Plain linear interpolation: start 10, end 20 and progress 0.25 give 12.5, and a
            // progress outside 0 to 1 extrapolates past the endpoints.
            return start + progress * (end - start);
        }

        @Override
        public Object evaluateWithTag(Object startValue, Object endValue, float fraction, Object tag) {
            return EvaluatorHelpersKt.evaluate(this, startValue, endValue, fraction, tag);
        }
    };

    public static final TypeEvaluator2<Float> getFloatEvaluator() {
        return FLOAT_EVALUATOR;
    }
}
