package app.krn2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import dva.KrnDva;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import krnplugin.KrnPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KrnDelegate2Test {

    @Test
    public void callsFallBackBeforeThePluginLoadsAndAreForwardedOrReplayedAfter() {
        List<String> calls = new ArrayList<>();
        Fragment debugFragment = new Fragment();
        KrnPlugin plugin = (KrnPlugin) Proxy.newProxyInstance(KrnPlugin.class.getClassLoader(),
                new Class<?>[]{KrnPlugin.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    return method.getName().equals("getDebugFragment") ? Single.just(debugFragment) : null;
                });
        KrnDelegate2 delegate = KrnDelegate2.INSTANCE;

        // No plugin yet: value calls fall back, void calls are dropped, enabling a scene waits.
        assertTrue(delegate.getReactBundleInfos().isEmpty());
        assertNull(delegate.getActivity(1));
        delegate.handleUri(Uri.parse("kwai://krn?bundleId=a"));
        delegate.updateScene("home", false);
        delegate.updateScene("home", true);
        TestObserver<Fragment> fragment = delegate.getDebugFragment().test();
        fragment.assertNoValues();
        assertTrue(calls.isEmpty());

        KrnDva.INSTANCE.setPlugin(plugin);
        // Scenes the app's own start tasks queued (api, merchant) are replayed too; this test follows its own.
        calls.removeIf(call -> call.startsWith("updateScene[") && !call.startsWith("updateScene[home"));
        assertEquals(new HashSet<>(Arrays.asList("getDebugFragment", "updateScene[home, true]")), new HashSet<>(calls));
        assertSame(debugFragment, fragment.values().get(0));

        delegate.sendEvent("refresh", "x");
        assertEquals("sendEvent[refresh, x]", calls.get(2));
        // With the plugin loaded, a plugin answering null still yields an empty list.
        assertTrue(delegate.getReactBundleInfos().isEmpty());
    }
}
