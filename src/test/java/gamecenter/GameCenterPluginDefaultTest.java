package gamecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.velbeno.gifshow.gamecenter.api.pluginimpl.GameCenterPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import plugin.PluginManager;

/** The game center looked up by its key is the facade: with no game plugin loaded it offers nothing and refuses. */
@RunWith(RobolectricTestRunner.class)
public class GameCenterPluginDefaultTest {

    @Test
    public void withoutThePluginNothingIsAvailableAndRequestsFail() {
        GameCenterPluginDefault facade = PluginManager.get(-1986139969);
        assertSame(facade, PluginManager.get(GameCenterPlugin.class));
        assertFalse(facade.isAvailable());
        assertFalse(facade.canGameDownload(1));
        assertEquals(0L, facade.getGamePackageVersion("com.game"));
        assertNull(facade.getDownloadManagerUrl());
        facade.appointGame(null, "token", "feed", "cb").test().assertError(IllegalStateException.class);
    }
}
