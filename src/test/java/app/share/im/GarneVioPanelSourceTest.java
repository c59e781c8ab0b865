package app.share.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kwai.feature.api.social.message.imshare.model.ShareIMInfo;
import com.velbeno.gifshow.activity.GifshowActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import garnevio.GarneVioTarget;
import imloader.ImPluginLoader;
import implugin.ImPluginStandIn;
import panelconfig.SharePanelConfig;
import plugin.PluginManager;
import sharekit.ShareConf;
import sharekit.ShareItem;

/** The IM row of the share panel: one item per cached IM target plus "more"; a click shares to that target through the IM plugin. */
@RunWith(RobolectricTestRunner.class)
public class GarneVioPanelSourceTest {
    public static class PageActivity extends GifshowActivity {
    }

    @Test
    public void cachedTargetsBecomeItemsAndAClickSharesToTheTarget() {
        assertTrue(ImPluginLoader.isLoaded());
        ImPluginStandIn im = PluginManager.get(ImPluginLoader.PLUGIN_KEY);
        List<GarneVioTarget> targets = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            GarneVioTarget target = new GarneVioTarget(new ShareIMInfo());
            target.id = "u" + i;
            target.name = "friend" + i;
            targets.add(target);
        }
        im.setTargets(targets);
        List<String> results = new ArrayList<>();
        GarneVioPanelSource<ShareConf> source = new GarneVioPanelSource<>(conf -> "photo-1",
                (conf, element, success, error) -> results.add(element.mDisplayName + ":" + success));
        ShareConf conf = new ShareConf(Robolectric.buildActivity(PageActivity.class).setup().get(), "PROFILE");
        try {
            List<ShareItem> items = source.getShareItems(null, conf, new SharePanelConfig.PanelElement());
            items.get(1).onClick();

            assertEquals(6, items.size());
            assertEquals("更多", items.get(5).getElement().mDisplayName);
            assertEquals(Collections.singletonList("friend1:true"), results);
        } finally {
            im.setTargets(null);
        }
    }
}
