package imconfig;

import static org.junit.Assert.assertTrue;

import app.chat.db.MessageCallbackAdapter;
import app.groupshare.MessagePlugin;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.imsdk.msg.ChatMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import plugin.PluginManager;
import testing.AppLogin;
import testing.ImBridgeCalls;

/** The IM SDK starts with the app: its event hub, on the event bus from the start, hands the stored texts of a user to the IM manager. */
@RunWith(RobolectricTestRunner.class)
public class ImSdkInitModuleTest {

    @After
    public void logout() {
        QCurrentUser.me().logout();
    }

    /** The batches of changed messages that the IM manager was told of, as it logs them. */
    private static long changes() {
        return ShadowLog.getLogsForTag("IM").stream()
                .filter(item -> item.msg.startsWith("KwaiIMManagerInternal#notifyMessagesChange msgList: ")).count();
    }

    @Test
    public void storedTextsReachTheImManagerThroughTheEventHub() throws Exception {
        AppLogin.newUser();
        long before = changes();
        List<String> sent = new CopyOnWriteArrayList<>();
        for (String friend : new String[] {"4238", "4239"}) {
            PluginManager.get(MessagePlugin.class).sendPlainText(0, friend, "hi", new MessageCallbackAdapter() {
                @Override
                public void onAdded(ChatMessage message) {
                    sent.add(message.getTarget());
                }
            });
        }
        ImBridgeCalls.waitFor(() -> sent.size() == 2 && changes() >= before + 2);
        assertTrue(changes() + " changes after " + before, changes() >= before + 2);
    }
}
