package app.settings4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwai.bridge.BridgeCenter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.bridge3.BridgeMethod;

/** The bridge config's main-thread white list picks how the center runs a call made off the main thread. */
@RunWith(RobolectricTestRunner.class)
public class BridgeConfigTest {
    private PlayerOptions saved;

    @After
    public void restore() {
        BridgeCenter.INSTANCE.setBridgeConfig(saved);
    }

    private static BridgeMethod<Object> record(List<String> ran, String name) {
        return (ctx, params, callback) -> ran.add(name + "@" + (Looper.myLooper() == Looper.getMainLooper() ? "main" : "caller"));
    }

    @Test
    public void listedMethodsRunOnTheCallingThreadOthersArePostedToTheMainThread() throws Exception {
        BridgeCenter.ensureInit();
        BridgeCenter.runRegisterRunnable();
        saved = BridgeCenter.INSTANCE.getBridgeConfig();
        BridgeCenter.INSTANCE.setBridgeConfig(new PlayerOptions(false, saved.jsonHelper, saved.globalContext, null, null,
                null, false, false, false, null, null, null, null, (ns, method) -> ns.equals("configListed"), true, null));
        List<String> ran = new CopyOnWriteArrayList<>();
        BridgeCenter.registerBridge("configListed", "where", record(ran, "configListed"));
        BridgeCenter.registerBridge("configPlain", "where", record(ran, "configPlain"));

        Thread caller = new Thread(() -> {
            BridgeCenter.callBridge(null, "configListed", "where", "{}", null);
            BridgeCenter.callBridge(null, "configPlain", "where", "{}", null);
        });
        caller.start();
        caller.join();
        assertEquals(List.of("configListed@caller"), ran);

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("configListed@caller", "configPlain@main"), ran);
    }
}
