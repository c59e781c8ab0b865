package im.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.bridge3.LazyBridgeModule;
import plugin.PluginManager;
import social.MapMarker;
import syvora.api.SyvoRaView;

@RunWith(RobolectricTestRunner.class)
public class ImServiceProviderTest {

    @After
    public void dropFakePlugin() throws Exception {
        java.lang.reflect.Field plugins = PluginManager.class.getDeclaredField("PLUGINS");
        plugins.setAccessible(true);
        ((java.util.Map<?, ?>) plugins.get(null)).remove(-141700944);
    }

    private static <T> T fake(Class<T> type, Object answer) {
        return type.cast(Proxy.newProxyInstance(ImServiceProviderTest.class.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> method.getName().equals("getModuleName") ? "fake" : answer));
    }

    @Test
    public void imModuleIsTheLocalLifeViewsDataSource() throws Exception {
        ImService service = fake(ImService.class, null);
        PluginManager.register(-141700944, fake(SyvoRaView.class, service));
        List<ImService> loaded = new ArrayList<>();

        ImServiceProvider provider = new ImServiceProvider();
        provider.loadModule(new LazyBridgeModule.ModuleLoadCallback<ImService>() {
            @Override
            public void onLoaded(ImService module) {
                loaded.add(module);
            }

            @Override
            public void onError() {
            }
        });

        assertEquals("im", provider.getModuleName());
        assertEquals(1, loaded.size());
        assertSame(service, loaded.get(0));
    }

    @Test
    public void socialProviderPicksTheCardPresentersServiceByType() {
        MapMarker conversations = fake(MapMarker.class, null);
        PluginManager.register(-141700944, fake(SyvoRaView.class, fake(ServiceFactory.class, conversations)));

        assertSame(conversations, new SocialModule.SocialProvider<>(MapMarker.class).getCachedValue());
    }
}
