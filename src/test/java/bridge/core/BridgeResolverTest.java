package bridge.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import annotations.BackgroundTask;
import annotations.Tag;
import app.bridge3.BridgeCallback;
import app.bridge3.LazyBridgeModule;
import app.bridge3.BridgeModule;
import com.kwai.bridge.BridgeCenter;

/** Bridge calls go through BridgeCenter, which resolves namespace and method with BridgeResolver. */
@RunWith(RobolectricTestRunner.class)
public class BridgeResolverTest {

    public static class EchoModule implements BridgeModule {
        @Override
        public String getModuleName() {
            return "echoTest";
        }

        @BackgroundTask("echo")
        public String echo(@Tag("text") String text, @Tag("times") int times) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < times; i++) {
                sb.append(text);
            }
            return sb.toString();
        }

        @BackgroundTask("fail")
        public String fail() {
            throw new IllegalStateException("broken");
        }
    }

    static final class Result implements BridgeCallback<Object> {
        Object data;
        int code;
        String message;

        @Override
        public void onSuccess(Object data) {
            this.data = data;
        }

        @Override
        public void onError(int code, String message, Bundle error) {
            this.code = code;
            this.message = message;
        }
    }

    @Test
    public void registeredModuleMethodIsCalledWithNamedParams() {
        BridgeCenter.registerModule(EchoModule.class, new EchoModule());
        Result result = new Result();
        BridgeCenter.callBridge(null, "echoTest", "echo", "{\"text\":\"ab\",\"times\":3}", result);
        assertEquals("ababab", result.data);
        Map<String, List<String>> methods = BridgeCenter.INSTANCE.getBridgeMap(null);
        assertTrue(methods.get("echoTest").contains("echo"));
    }

    @Test
    public void unknownMethodAndThrowingMethodAnswerErrors() {
        BridgeCenter.registerModule(EchoModule.class, new EchoModule());
        Result missing = new Result();
        BridgeCenter.callBridge(null, "echoTest", "nothing", "{}", missing);
        assertEquals(200, missing.code);
        assertNull(missing.data);

        Result failed = new Result();
        BridgeCenter.callBridge(null, "echoTest", "fail", "{}", failed);
        assertEquals(500, failed.code);
        assertEquals("broken", failed.message);
    }

    public static class LazyEcho extends LazyBridgeModule<EchoModule> {
        int loads;

        @Override
        public String getModuleName() {
            return "lazyEchoTest";
        }

        @Override
        public void loadModule(ModuleLoadCallback<EchoModule> callback)
                throws IllegalAccessException, java.lang.reflect.InvocationTargetException {
            loads++;
            callback.onLoaded(new EchoModule());
        }
    }

    @Test
    public void lazyModuleIsLoadedOnFirstCallOnly() {
        LazyEcho lazy = new LazyEcho();
        BridgeCenter.registerModuleProvider(EchoModule.class, lazy);
        Result first = new Result();
        BridgeCenter.callBridge(null, "lazyEchoTest", "echo", "{\"text\":\"x\",\"times\":2}", first);
        Result second = new Result();
        BridgeCenter.callBridge(null, "lazyEchoTest", "echo", "{\"text\":\"y\",\"times\":1}", second);
        assertEquals("xx", first.data);
        assertEquals("y", second.data);
        assertEquals(1, lazy.loads);
    }

    @Test
    public void registeredBridgeMethodIsFoundByNamespaceAndName() {
        String[] seen = new String[1];
        BridgeCenter.registerBridge("rawNs", "ping", (ctx, params, callback) -> {
            seen[0] = params;
            ((BridgeCallback<Object>) callback).onSuccess("pong");
        });
        Result result = new Result();
        BridgeCenter.callBridge(null, "rawNs", "ping", "{\"a\":1}", result);
        assertEquals("{\"a\":1}", seen[0]);
        assertEquals("pong", result.data);
    }
}
