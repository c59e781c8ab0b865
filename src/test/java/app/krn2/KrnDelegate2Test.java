package app.krn2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import dva.KrnDva;

import io.reactivex.Single;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import krnplugin.KrnPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KrnDelegate2Test {

    @Test
    public void callsAreForwardedToThePluginKrnDvaHolds() {
        List<String> calls = Collections.synchronizedList(new ArrayList<>());
        Fragment debugFragment = new Fragment();
        KrnPlugin plugin = (KrnPlugin) Proxy.newProxyInstance(KrnPlugin.class.getClassLoader(),
                new Class<?>[]{KrnPlugin.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    return method.getName().equals("getDebugFragment") ? Single.just(debugFragment) : null;
                });
        KrnDelegate2 delegate = KrnDelegate2.INSTANCE;
        // The app's start hands its own plugin over; this test swaps in its own and puts that back.
        KrnPlugin appPlugin = KrnDva.INSTANCE.getPlugin();
        KrnDva.INSTANCE.setPlugin(plugin);
        try {
            delegate.updateScene("home", true);
            assertSame(debugFragment, delegate.getDebugFragment().blockingGet());
            delegate.sendEvent("refresh", "x");
            // Scenes the app's own start tasks enable (api, merchant) may come in meanwhile; this test follows its own.
            calls.removeIf(call -> call.startsWith("updateScene[") && !call.startsWith("updateScene[home"));
            assertEquals(Arrays.asList("updateScene[home, true]", "getDebugFragment", "sendEvent[refresh, x]"), calls);
            // A plugin answering null still yields an empty list.
            assertTrue(delegate.getReactBundleInfos().isEmpty());
        } finally {
            KrnDva.INSTANCE.setPlugin(appPlugin);
        }
}
}
