package implugin;

import static org.junit.Assert.assertEquals;
import static testing.ImBridgeCalls.linkDropsAndReturns;
import static testing.ImBridgeCalls.waitFor;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.imsdk.msg.ChatMessage;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.chat.db.MessageCallbackAdapter;
import app.groupshare.MessagePlugin;
import garnevio.GarneVioRequest;
import garnevio.GarneVioTarget;
import imserver.ImServer;
import plugin.PluginManager;
import testing.AppLogin;

/** The IM plugin's share targets are the user's conversations; a share to two of them reaches the IM server. */
@RunWith(RobolectricTestRunner.class)
public class ImPluginImplTest {

    @After
    public void logout() {
        QCurrentUser.me().logout();
    }

    @Test
    public void shareToTwoConversationsReachesTheImServer() throws Exception {
        AppLogin.newUser();
        MessagePlugin messages = PluginManager.get(MessagePlugin.class);
        List<String> sent = new CopyOnWriteArrayList<>();
        for (String friend : new String[]{"7201", "7202"}) {
            messages.sendPlainText(0, friend, "hi", new MessageCallbackAdapter() {
                @Override
                public void onAdded(ChatMessage message) {
                    sent.add(message.getTarget());
                }
            });
        }
        waitFor(() -> sent.size() == 2);
        linkDropsAndReturns();
        ImPlugin im = PluginManager.get(ImPlugin.class);
        waitFor(() -> im.loadShareTargets().blockingFirst().size() == 2);
        List<GarneVioTarget> targets = im.loadCachedTargets();
        List<String> results = new CopyOnWriteArrayList<>();
        im.registerShareListener("share-1", (request, success, error) -> results.add("share-1 " + success));
        im.registerShareListener("share-2", (request, success, error) -> results.add("share-2 " + success + " " + error));

        im.startShare(null, new GarneVioRequest("share-1", targets, Collections.singletonList("photo-9")));
        im.startShare(null, new GarneVioRequest("share-2", Collections.emptyList(), Collections.singletonList("photo-9")));
        waitFor(() -> results.size() == 2);

        assertEquals("[share-1 true, share-2 false no IM target picker here]", results.stream().sorted().collect(
                java.util.stream.Collectors.toList()).toString());
        assertEquals(2, ImServer.getInstance().state(null).messages.get("0/7201").size());
        assertEquals(2, ImServer.getInstance().state(null).messages.get("0/7202").size());
    }
}
