/*
 * Sends texts to targets "7201" and "7202" and one to an empty target, which fails with error
 * 1009. It then has the IM link drop and return so that the session sync runs. The test waits
 * until the conversation list of source 0 shows the two targets newest first. `listed` reads that
 * list under the source's lock and keeps only targets starting with "72".
 */
package com.kwai.imsdk.internal;

import static org.junit.Assert.assertEquals;
import static testing.ImBridgeCalls.linkDropsAndReturns;
import static testing.ImBridgeCalls.waitFor;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.imsdk.KwaiConversation;
import com.kwai.imsdk.msg.ChatMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import app.chat.db.MessageCallbackAdapter;
import app.groupshare.MessagePlugin;
import im.conversation.ConversationResourceManager;
import plugin.PluginManager;
import testing.AppLogin;

/** The session sync's stored conversations reach the conversation list of the IM business, newest first. */
@RunWith(RobolectricTestRunner.class)
public class ConversationManagerTest {

    @After
    public void logout() {
        // Logs out, since QCurrentUser is process-wide and the next test logs in its own user.
        QCurrentUser.me().logout();
    }

    @Test
    public void syncedConversationsReachTheList() throws Exception {
        AppLogin.newUser();
        ConversationManager manager = ConversationManager.getInstance(null);
        MessagePlugin plugin = PluginManager.get(MessagePlugin.class);
        List<String> sent = new CopyOnWriteArrayList<>();
        MessageCallbackAdapter callback = new MessageCallbackAdapter() {
            @Override
            public void onAdded(ChatMessage message) {
                sent.add(message.getTarget());
            }

            @Override
            public void onError(ChatMessage message, int code, String msg) {
                sent.add("error " + code);
            }
        };
        plugin.sendPlainText(0, "7201", "hi", callback);
        // Waits for "7201" to be added before sending "7202", so "7202" is newer and must be
        // listed first.
        waitFor(() -> sent.size() == 1);
        plugin.sendPlainText(0, "7202", "hello", callback);
        plugin.sendPlainText(0, "", "lost", callback);
        waitFor(() -> sent.size() == 3);
        assertEquals("[7201, 7202, error 1009]", sent.stream().sorted().collect(Collectors.toList()).toString());

        // The link's return triggers the session sync that stores the conversations.
        linkDropsAndReturns();
        // the sync's answer is applied conversation by conversation: wait until both have it
        waitFor(() -> listed(manager).toString().equals("[7202, 7201]"));
        // newest first (the list of the business may hold conversations of an earlier user too)
        assertEquals("[7202, 7201]", listed(manager).toString());
    }

    private static List<String> listed(ConversationManager manager) {
        ConversationResourceManager source = manager.sources.get(0);
        if (source == null) {
            return new CopyOnWriteArrayList<>();
        }
        // Holds the source's lock while reading, so the stream does not see the list while the
        // sync is changing it.
        synchronized (source) {
            return source.conversations.stream().map(KwaiConversation::getTarget).filter(target -> target.startsWith("72"))
                    .collect(Collectors.toList());
        }
    }
}
