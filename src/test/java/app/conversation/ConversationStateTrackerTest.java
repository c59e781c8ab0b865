/*
 * Logs in a new user, sends plain texts through MessagePlugin, and checks that
 * ConversationStateTracker reports each message's client seq as tracked. It checks this both with
 * the IM server marked connected and with that flag cleared. The send helper waits for a single
 * onAdded or onError call and returns its message, so a send that errors still yields a seq to
 * check. Logging out after each test and restoring the flag in finally keep this state from
 * reaching later tests.
 */
package app.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.ImBridgeCalls.waitFor;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.imsdk.msg.ChatMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.chat.db.MessageCallbackAdapter;
import app.groupshare.MessagePlugin;
import imserver.ImServer;
import plugin.PluginManager;
import testing.AppLogin;

/** The app's sends track each message by its client seq; one that the dropped IM link keeps back stays tracked. */
@RunWith(RobolectricTestRunner.class)
public class ConversationStateTrackerTest {

    @After
    public void logout() {
        // Each test logs in a fresh user, so logging out here keeps the next test from inheriting
        // this session.
        QCurrentUser.me().logout();
    }

    private static ChatMessage send(String target) throws InterruptedException {
        List<ChatMessage> answered = new CopyOnWriteArrayList<>();
        PluginManager.get(MessagePlugin.class).sendPlainText(0, target, "hi", new MessageCallbackAdapter() {
            @Override
            public void onAdded(ChatMessage message) {
                answered.add(message);
            }

            @Override
            public void onError(ChatMessage message, int code, String msg) {
                answered.add(message);
            }
        });
        // Exactly one callback is expected per send. The assertion after the wait catches a
        // timeout, where the list is still empty.
        waitFor(() -> answered.size() == 1);
        assertEquals(1, answered.size());
        return answered.get(0);
    }

    @Test
    public void sentTextsAreTrackedAlsoWhenTheLinkIsDown() throws Exception {
        AppLogin.newUser();
        ConversationStateTracker tracker = ConversationStateTracker.getInstance();
        assertTrue(tracker.isTracked(send("7401").getClientSeq()));

        // a text that the dropped link keeps from the server stays tracked, to be sent again
        ImServer.getInstance().connected = false;
        try {
            assertTrue(tracker.isTracked(send("7402").getClientSeq()));
        } finally {
            // Restored in finally so a failed assertion does not leave the server marked
            // disconnected for later tests.
            ImServer.getInstance().connected = true;
        }
    }
}
