/*
 * Asks each element monitor for its item, averages the item scores and maps the mean to a level
 * through the supplied function. evaluate covers every monitor given at construction;
 * evaluateElements takes any chosen subset and returns its items in that order.
 */
package evaluation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import core.ElementFilter;
import core.ElementMonitor;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import model.ElementItem;
import model.EvaluationResult;

/**
 * Scores the elements of a business: the weighted score is the mean of the element scores (elements without a
 * configured score, Integer.MAX_VALUE, count not), and the level is the one the score maps to.
 */
public class PerformanceEvaluator<L extends Comparable<L>> {
    public final List<ElementMonitor> monitors;
    public final ElementFilter filter;
    public final L baselineLevel;
    private final String biz;
    private final Function1<Integer, L> levelOf;

    public PerformanceEvaluator(String biz, List<ElementMonitor> monitors, ElementFilter filter, L baselineLevel,
            Function1<Integer, L> levelOf) {
        this.biz = biz;
        // The monitors are copied into a copy-on-write list, so later changes to the caller's list
        // do not reach this evaluator.
        this.monitors = new CopyOnWriteArrayList<>(monitors);
        this.filter = filter;
        this.baselineLevel = baselineLevel;
        this.levelOf = levelOf;
    }

    public String getBiz() {
        return biz;
    }

    public Pair<List<ElementItem>, EvaluationResult<L>> evaluate() {
        return evaluateElements(monitors);
    }

    public Pair<List<ElementItem>, EvaluationResult<L>> evaluateElements(List<ElementMonitor> selected) {
        List<ElementItem> items = new ArrayList<>();
        long sum = 0;
        int count = 0;
        for (ElementMonitor monitor : selected) {
            ElementItem item = monitor.evaluate();
            items.add(item);
            // An item scored Integer.MAX_VALUE stays in the returned list but is left out of the
            // mean.
            if (item.score != Integer.MAX_VALUE) {
                sum += item.score;
                count++;
            }
        }
        // With no scored items, including an empty selection, the result carries Integer.MAX_VALUE
        // and the baseline level instead of dividing by zero.
        if (count == 0) {
            return new Pair<>(items, new EvaluationResult<>(Integer.MAX_VALUE, baselineLevel));
        }
        // The long sum keeps int scores from overflowing; the division truncates, so scores 3 and
        // 4 give 7 / 2 = 3.
        int score = (int) (sum / count);
        return new Pair<>(items, new EvaluationResult<>(score, levelOf.invoke(score)));
    }
}
