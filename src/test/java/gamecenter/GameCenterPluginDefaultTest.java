package gamecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.velbeno.gifshow.gamecenter.api.pluginimpl.GameCenterPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import appenv.AppEnv;

@RunWith(RobolectricTestRunner.class)
public class GameCenterPluginDefaultTest {

    @Test
    public void withoutThePluginNothingIsAvailableAndRequestsFail() {
        GameCenterPluginDefault facade = new GameCenterPluginDefault();
        assertFalse(facade.isAvailable());
        assertFalse(facade.canGameDownload(1));
        assertEquals(0L, facade.getGamePackageVersion("com.game"));
        assertNull(facade.getDownloadManagerUrl());
        facade.appointGame(null, "token", "feed", "cb").test().assertError(IllegalStateException.class);
    }

    @Test
    public void theLoadedPluginIsInitializedAndTakesTheCalls() {
        AppEnv.APP = RuntimeEnvironment.getApplication();
        List<String> calls = new ArrayList<>();
        GameCenterPlugin plugin = (GameCenterPlugin) Proxy.newProxyInstance(GameCenterPlugin.class.getClassLoader(),
                new Class[]{GameCenterPlugin.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    if (method.getName().equals("getDownloadManagerUrl")) {
                        return "https://game/download";
                    }
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                });
        GameCenterPluginDefault facade = new GameCenterPluginDefault();
        facade.setImpl(plugin);

        assertSame(plugin, facade.mGameCenterPlugin);
        assertEquals("initialize", calls.get(0));
        assertEquals("https://game/download", facade.getDownloadManagerUrl());

        facade.setImpl(null);
        assertSame(plugin, facade.mGameCenterPlugin);
    }
}
