package app.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tkruntime.v8.V8Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import appenv.AppEnv;
import event.EventWrapper;

@RunWith(RobolectricTestRunner.class)
public class LocalStorageJsBridgeTest {

    /** Records the first argument of each call, as a script callback would receive it. */
    static class Recorder extends V8Function {
        final List<Object> values = new ArrayList<>();

        @Override
        public Object call(Object receiver, Object... args) {
            values.add(args.length > 0 ? args[0] : "done");
            return null;
        }
    }

    @Test
    public void setGetRemoveAndClearThroughTheBridge() throws Exception {
        AppEnv.APP = RuntimeEnvironment.getApplication();
        LocalStorageJsBridge bridge = new LocalStorageJsBridge();
        Object storage = bridge.convert(new EventWrapper());
        Recorder recorder = new Recorder();

        bridge.callMethod(storage, "setItem", new Object[]{"count", 5, recorder});
        bridge.callMethod(storage, "setItem", new Object[]{"name", "a"});
        bridge.callMethod(storage, "getItem", new Object[]{"count", recorder});
        bridge.callMethod(storage, "removeItem", new Object[]{"count"});
        bridge.callMethod(storage, "getItem", new Object[]{"count", recorder});
        bridge.callMethod(storage, "getItem", new Object[]{"name", recorder});
        bridge.callMethod(storage, "clear", new Object[0]);
        bridge.callMethod(storage, "getItem", new Object[]{"name", recorder});

        assertEquals("done", recorder.values.get(0));
        assertEquals("5", recorder.values.get(1));
        assertNull(recorder.values.get(2));
        assertEquals("a", recorder.values.get(3));
        assertNull(recorder.values.get(4));
        assertNull(bridge.callMethod(storage, "unknown", new Object[0]));
        assertEquals(1, bridge.getCount("setItem"));
        assertEquals(0, bridge.getCount("key"));
    }
}
