package app.flywheel.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import expr.CallbackFunction;
import expr.EvalContext;
import expr.OperatorTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The flywheel rules get the bridge operator; bridge results reach the rule's callback. */
@RunWith(RobolectricTestRunner.class)
public class FlyWheelBridgeTest {

    @Test
    public void operatorTableHoldsTheBridgeOperatorOnce() {
        OperatorTable table = FlyWheelConfig.flyWheelProvider.get();
        assertSame(BridgeRegistry.flywheelInvokeBridge, table.opsByName.get("flywheelInvokeBridge"));
        assertSame(table, FlyWheelConfig.flyWheelProvider.get());
        assertTrue(OperatorTable.INSTANCE.opsByName.get("flywheelInvokeBridge") == null);
    }

    @Test(expected = IllegalArgumentException.class)
    public void moduleMustBeAString() {
        BridgeRegistry.flywheelInvokeBridge.call(new EvalContext(), 1, "method", "{}", null, null);
    }

    @Test
    public void resultReachesTheCallbackAsJson() {
        final Object[] seen = new Object[1];
        CallbackFunction callback = new CallbackFunction((cc, prev) -> seen[0] = cc.get("result"));
        JsonObject json = new JsonObject();
        json.addProperty("ok", true);
        new BridgeResultTask(json, new EvalContext(), callback).run();
        assertSame(json, seen[0]);
        new BridgeResultTask(null, new EvalContext(), callback).run();
        assertEquals(new JsonObject(), seen[0]);
    }
}
