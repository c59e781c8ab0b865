package app.groupshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Observable;
import plugin.PluginManager;
import syvora.api.SyvoRaListener;

@RunWith(RobolectricTestRunner.class)
public class MessagePluginImplTest {

    @Test
    public void shareCallsGoToTheLoadedMessagePlugin() {
        MessagePlugin plugin = (MessagePlugin) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {MessagePlugin.class},
                (proxy, method, args) -> method.getName().equals("getUnreadCount") ? Observable.just(3) : null);
        PluginManager.register(-1970161698, plugin);
        SyvoRaListener listener = PluginManager.get(-854594802);

        assertTrue(listener instanceof MessagePluginImpl);
        assertEquals(Integer.valueOf(3), listener.getUnreadCount().blockingFirst());
        // the plugin's null answers reach callers as an empty URL and an empty target list
        assertEquals("", listener.getShareUrl(1, "g1"));
        assertTrue(listener.getShareTargets(true).isEmpty());
    }
}
