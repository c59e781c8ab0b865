/*
 * Holds the shared strategies as static fields and builds evaluator-backed strategies on demand.
 * NULL, SELECT_TAB and LATEST reuse the singletons of their classes, while DEFAULT comes from
 * PatchProxy if it supplies one and otherwise from DefaultStrategyHolder.
 */
package app.state3;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.JvmField;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

public final class StrategyFactory {
    @JvmStatic
    public static final Strategy createStrategy(TypeEvaluator2<?> evaluator) {
        // Unlike the isSupport-guarded methods elsewhere, this one calls PatchProxy directly; any
        // result other than the PatchProxyResult.class sentinel is returned in place of a new
        // EvaluatorStrategy.
        Object result = PatchProxy.applyOneRefs(evaluator, (Object) null, StrategyFactory.class, "1");
        if (result != PatchProxyResult.class) {
            return (Strategy) result;
        }
        Intrinsics.checkNotNullParameter(evaluator, "evaluator");
        return new EvaluatorStrategy(evaluator);
    }

    public static final StrategyFactory INSTANCE;
    @JvmField
    public static final Strategy NULL_STRATEGY;
    @JvmField
    public static final Strategy SELECT_TAB_STRATEGY;
    @JvmField
    public static final Strategy DEFAULT_STRATEGY;
    @JvmField
    public static final Strategy LATEST_STRATEGY;

    static {
        StrategyFactory instance = new StrategyFactory();
        INSTANCE = instance;
        Strategy strategy = NullStrategy.INSTANCE;
        NULL_STRATEGY = strategy;
        strategy = SelectedChildStrategy.INSTANCE;
        SELECT_TAB_STRATEGY = strategy;
        Object result = PatchProxy.apply(null, null, StrategyFactory.class, "2");
        strategy = result != PatchProxyResult.class ? (Strategy) result : DefaultStrategyHolder.DEFAULT;
        DEFAULT_STRATEGY = strategy;
        strategy = LatestChildStrategy.INSTANCE;
        LATEST_STRATEGY = strategy;
    }
}
