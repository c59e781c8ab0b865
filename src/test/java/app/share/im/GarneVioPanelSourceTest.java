package app.share.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velbeno.gifshow.activity.GifshowActivity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.chat.db.MessageCallbackAdapter;
import app.groupshare.MessagePlugin;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.imsdk.msg.ChatMessage;
import testing.AppLogin;

import static testing.ImBridgeCalls.linkDropsAndReturns;
import static testing.ImBridgeCalls.waitFor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import imloader.ImPluginLoader;
import implugin.ImPlugin;
import panelconfig.SharePanelConfig;
import plugin.PluginManager;
import sharekit.ShareConf;
import sharekit.ShareItem;

/** The IM row of the share panel: one item per cached IM target plus "more"; a click shares to that target through the IM plugin. */
@RunWith(RobolectricTestRunner.class)
public class GarneVioPanelSourceTest {
    public static class PageActivity extends GifshowActivity {
    }

    @After
    public void logout() {
        QCurrentUser.me().logout();
    }

    @Test
    public void cachedTargetsBecomeItemsAndAClickSharesToTheTarget() throws Exception {
        assertTrue(ImPluginLoader.isLoaded());
        AppLogin.newUser();
        // five conversations of the user, from texts sent to five friends
        MessagePlugin messages = PluginManager.get(MessagePlugin.class);
        List<String> sent = new CopyOnWriteArrayList<>();
        for (int i = 0; i < 5; i++) {
            messages.sendPlainText(0, "730" + i, "hi", new MessageCallbackAdapter() {
                @Override
                public void onAdded(ChatMessage message) {
                    sent.add(message.getTarget());
                }
            });
        }
        waitFor(() -> sent.size() == 5);
        linkDropsAndReturns();
        ImPlugin im = PluginManager.get(ImPluginLoader.PLUGIN_KEY);
        waitFor(() -> im.loadShareTargets().blockingFirst().size() == 5);
        List<String> results = new CopyOnWriteArrayList<>();
        GarneVioPanelSource<ShareConf> source = new GarneVioPanelSource<>(conf -> "photo-1",
                (conf, element, success, error) -> results.add(element.mDisplayName + ":" + success));
        ShareConf conf = new ShareConf(Robolectric.buildActivity(PageActivity.class).setup().get(), "PROFILE");
        List<ShareItem> items = source.getShareItems(null, conf, new SharePanelConfig.PanelElement());
        items.get(1).onClick();
        waitFor(() -> !results.isEmpty());

        assertEquals(6, items.size());
        assertEquals("更多", items.get(5).getElement().mDisplayName);
        assertEquals(Collections.singletonList(items.get(1).getElement().mDisplayName + ":true"), results);
    }
}
