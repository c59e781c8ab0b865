package app.state3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.graphics.Color;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.resolution.EndCallback;
import calrario.tree.Tab;

@RunWith(RobolectricTestRunner.class)
public class StrategyFactoryTest {

    private final Tab first = new Tab() { };
    private final Tab second = new Tab() { };
    private final Tab third = new Tab() { };
    private final List<Tab> children = Arrays.asList(first, second, third);
    private final Map<Tab, EndCallback<Object>> values = new HashMap<>();

    /** Each child tab answers the value it set; a plain value is wrapped as set now. */
    private final Strategy.Callback2 callback = new Strategy.Callback2() {
        @Override
        public Resolution<Object> resolveChild(Tab tab, StateKey<Object> stateKey, Object callerInfo) {
            return values.get(tab);
        }

        @Override
        public Resolution<Object> resolveValue(Object value) {
            return new EndCallback<>(value, 0L);
        }
    };

    @Test
    public void theLatestStrategyTakesTheChildValueSetLast() {
        values.put(first, new EndCallback<>("a", 5L));
        values.put(second, new EndCallback<>("b", 9L));
        values.put(third, new EndCallback<>("c", 9L));
        StateKey<Object> key = new StateKey<>("title", Object.class, StrategyFactory.LATEST_STRATEGY);

        assertEquals("b", StrategyFactory.LATEST_STRATEGY.resolveChildren(key, children, 0, 0, 0f, "caller", callback).value());
        assertNull(StrategyFactory.NULL_STRATEGY.resolveChildren(key, children, 0, 0, 0f, "caller", callback));
    }

    @Test
    public void theSelectedChildAndTheEvaluatorBlendFollowTheTabs() {
        values.put(first, new EndCallback<>(Color.BLACK, 1L));
        values.put(second, new EndCallback<>(Color.WHITE, 2L));
        Strategy blend = StrategyFactory.createStrategy(Evaluators.INT_EVALUATOR);
        StateKey<Object> key = new StateKey<>("color", Object.class, Color.RED, blend);

        assertEquals(Color.WHITE, StrategyFactory.SELECT_TAB_STRATEGY.resolveChildren(key, children, 1, 0, 0f, "c", callback).value());
        assertEquals(Color.argb(255, 127, 127, 127), blend.resolveChildren(key, children, 0, 1, 0.5f, "c", callback).value());
        assertSame(values.get(first), blend.resolveChildren(key, children, 0, 2, 0.5f, "c", callback));
        assertSame(values.get(first), StrategyFactory.DEFAULT_STRATEGY.resolveChildren(key, children, 0, 1, 0.5f, "c", callback));
    }

    @Test
    public void aKeyRefreshedOnTabChangeNeedsADefault() {
        try {
            new StateKey<>("color", Integer.class, StrategyFactory.SELECT_TAB_STRATEGY);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("color defaultValue 不能为空", expected.getMessage());
        }
    }
}
