package app.state3;

import com.kwai.kcube.communication.upward.RefreshTrigger;

import java.util.List;

import calrario.tree.Tab;

/**
 * Takes the selected child's value; while the tabs scroll from the selected child (thisIndex) towards
 * currentIndex, the evaluator blends the two children's values by the scroll progress. With no evaluator, or when
 * either value is missing, the selected child's value stands.
 */
public final class EvaluatorStrategy implements Strategy {

    private final TypeEvaluator2 evaluator;

    public EvaluatorStrategy(TypeEvaluator2<?> evaluator) {
        this.evaluator = evaluator;
    }

    @Override
    public RefreshTrigger getRefreshTrigger() {
        return RefreshTrigger.SELECT_TAB_CHANGE;
    }

    @Override
    public Resolution<Object> resolveChildren(StateKey<Object> stateKey, List<? extends Tab> children, int thisIndex,
            int currentIndex, float progress, Object callerInfo, Callback2 callback) {
        Resolution<Object> selected = callback.resolveChild(children.get(thisIndex), stateKey, callerInfo);
        if (evaluator == null || currentIndex == thisIndex || currentIndex < 0 || currentIndex >= children.size()
                || selected == null || !selected.isValid()) {
            return selected;
        }
        Resolution<Object> next = callback.resolveChild(children.get(currentIndex), stateKey, callerInfo);
        if (next == null || !next.isValid()) {
            return selected;
        }
        return callback.resolveValue(evaluator.evaluate(selected.value(), next.value(), progress));
    }
}
