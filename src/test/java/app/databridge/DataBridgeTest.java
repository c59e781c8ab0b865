package app.databridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.filter4.FilterSpec;
import appcontext.AppContext;
import datacore.DataBridgeRegistry;
import datacore.DataStreamCenter;
import datacore.DataWarehouse;
import kotlin.UninitializedPropertyAccessException;
import result.ProcessorResult;
import task.InferenceTask;

@RunWith(RobolectricTestRunner.class)
public class DataBridgeTest {

    @Test
    public void forwardsTasksEventsQueriesAndProvidersToTheEngine() {
        DataBridge bridge = new DataBridge(new AppContext(RuntimeEnvironment.getApplication()));
        DataStreamCenter center = new DataStreamCenter();
        DataWarehouse warehouse = new DataWarehouse();
        bridge.setBridge(new DataBridgeRegistry());
        bridge.setDataStreamCenter(center);
        bridge.setDataWarehouse(warehouse);
        InferenceTask task = new InferenceTask("feed_rank");

        bridge.dispatchTask(task);
        FilterSpec event = () -> null;
        bridge.dispatchEvents(task, Collections.singletonList(event));
        assertEquals(Collections.singletonList(task), center.startedTasks);
        assertEquals(Collections.singletonList(event), center.events.get(task));

        bridge.registerCommonProvider("upper", arg -> new ProcessorResult(arg.value.toUpperCase()));
        assertEquals("ABC", bridge.getData(task, "upper", new ProcessorResult("abc")).value);
        assertNull(bridge.getData(task, "lower", new ProcessorResult("abc")));

        warehouse.put(task, new ProcessorResult("a1"));
        warehouse.put(task, new ProcessorResult("b1"));
        List<ProcessorResult> found = bridge.queryData(task, result -> result.value.startsWith("b"));
        assertEquals(1, found.size());
        assertEquals("b1", found.get(0).value);
    }

    @Test
    public void callsBeforeTheEngineIsSetFail() {
        DataBridge bridge = new DataBridge(new AppContext(RuntimeEnvironment.getApplication()));
        try {
            bridge.dispatchTask(new InferenceTask("t"));
            fail();
        } catch (UninitializedPropertyAccessException expected) {
        }
    }
}
