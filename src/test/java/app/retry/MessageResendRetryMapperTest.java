/*
 * Checks that a plain text sent while the fake IM server is disconnected is reported as an error
 * and kept for resend. The resend happens once the link drops and comes back, and leaves the retry
 * queue empty. The test identifies the message by the client sequence number seen in the send
 * callback and compares it with what the server ends up holding. The @After step turns the
 * server's link back on and logs out, so a failed test does not leave the next one offline.
 */
package app.retry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.ImBridgeCalls.linkDropsAndReturns;
import static testing.ImBridgeCalls.waitFor;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.imsdk.msg.ChatMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.chat.db.MessageCallbackAdapter;
import app.groupshare.MessagePlugin;
import app.message.biz.RetryBiz;
import imserver.ImServer;
import plugin.PluginManager;
import testing.AppLogin;

/** A text sent while the IM link is down stays queued for resend; when the link returns, the session sync resends it once. */
@RunWith(RobolectricTestRunner.class)
public class MessageResendRetryMapperTest {

    @After
    public void logout() {
        ImServer.getInstance().connected = true;
        QCurrentUser.me().logout();
    }

    /** The texts the IM server holds in the single chat with the target. */
    private static List<String> held(String target) {
        List<String> texts = new ArrayList<>();
        for (ImServer.BizState state : ImServer.getInstance().states.values()) {
            // The key "0/" + target pairs the 0 passed to sendPlainText with the peer id. A chat
            // the server never saw yields an empty list instead of null.
            for (proto3.MessagePb.Condition message : state.messages.getOrDefault("0/" + target, new ArrayList<>())) {
                texts.add(message.clientSeq + "");
            }
        }
        return texts;
    }

    @Test
    public void textSentWhileTheLinkIsDownIsResentWhenItReturns() throws Exception {
        AppLogin.newUser();
        // Copy-on-write lists, because the callbacks can run on another thread while the test
        // polls them.
        List<String> answers = new CopyOnWriteArrayList<>();
        List<Long> clientSeqs = new CopyOnWriteArrayList<>();
        MessageCallbackAdapter callback = new MessageCallbackAdapter() {
            @Override
            public void onAdded(ChatMessage message) {
                clientSeqs.add(message.getClientSeq());
                answers.add("sent");
            }

            @Override
            public void onError(ChatMessage message, int code, String msg) {
                clientSeqs.add(message.getClientSeq());
                answers.add("error " + code);
            }
        };
        // The link is cut before sending so that the first attempt fails and goes to the retry
        // queue.
        ImServer.getInstance().connected = false;
        PluginManager.get(MessagePlugin.class).sendPlainText(0, "7301", "while offline", callback);
        waitFor(() -> answers.size() == 1);
        ImServer.getInstance().connected = true;
        assertTrue(answers.toString(), answers.get(0).startsWith("error"));
        assertEquals(0, held("7301").size());

        linkDropsAndReturns();
        waitFor(() -> held("7301").size() == 1);
        // A one-element list equal to the first callback's sequence shows the same message was
        // resent exactly once.
        assertEquals(List.of(clientSeqs.get(0) + ""), held("7301"));
        // blockingFirst takes the queue's first emission; the wait ends when it is empty.
        waitFor(() -> RetryBiz.getInstance(null).getRetryItems(1).blockingFirst().isEmpty());
        assertTrue(RetryBiz.getInstance(null).getRetryItems(1).blockingFirst().isEmpty());
    }
}
