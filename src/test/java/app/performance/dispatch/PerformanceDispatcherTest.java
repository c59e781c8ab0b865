package app.performance.dispatch;

import static org.junit.Assert.assertEquals;

import com.kwai.library.wolverine.entity.ElementType;
import com.kwai.library.wolverine.impl.WolverinePerformanceLevel;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import core.ElementMonitor;
import element.BaseElement;
import element.DataAdapter;
import evaluation.PerformanceEvaluator;
import model.ElementItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PerformanceDispatcherTest {

    static final class ScoredElement extends BaseElement {
        volatile int score;

        ScoredElement(ElementType type, int score) {
            super(type);
            this.score = score;
        }

        @Override
        public DataAdapter createDataAdapter() {
            return new DataAdapter();
        }

        @Override
        public ElementItem createElement(DataAdapter dataAdapter) {
            return new ElementItem(elementType, null, score);
        }
    }

    @Test
    public void aLevelChangeReachesTheObservers() throws Exception {
        ScoredElement battery = new ScoredElement(ElementType.BATTERY, 80);
        ElementMonitor batteryMonitor = new ElementMonitor(battery);
        PerformanceEvaluator<WolverinePerformanceLevel> evaluator = new PerformanceEvaluator<>("feed",
                Arrays.asList(batteryMonitor, new ElementMonitor(new ScoredElement(ElementType.TEMPERATURE, 60))),
                null, WolverinePerformanceLevel.UNKNOWN,
                score -> score >= 50 ? WolverinePerformanceLevel.HIGH : WolverinePerformanceLevel.LOW);
        PerformanceDispatcher<WolverinePerformanceLevel> dispatcher = new PerformanceDispatcher<>(evaluator, 10);
        assertEquals(Integer.valueOf(70), dispatcher.getCurrentScore());
        List<WolverinePerformanceLevel> seen = new CopyOnWriteArrayList<>();
        dispatcher.addObserver(seen::add);

        battery.score = 10;
        batteryMonitor.onElementChanged();
        for (int i = 0; i < 100 && seen.size() < 2; i++) {
            Thread.sleep(20);
        }
        assertEquals(Arrays.asList(WolverinePerformanceLevel.HIGH, WolverinePerformanceLevel.LOW), seen);
        assertEquals(Integer.valueOf(35), dispatcher.getCurrentScore());
        assertEquals(ElementType.BATTERY, dispatcher.getCurrentType());

        dispatcher.release();
        battery.score = 90;
        batteryMonitor.onElementChanged();
        Thread.sleep(100);
        assertEquals(2, seen.size());
    }
}
