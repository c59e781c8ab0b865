/*
 * Sends two texts through the message plugin to a fresh target and waits for each to be added. It
 * then reads the IM default instance's session for that target. Both texts must be in the
 * session's message or pending list, each with the logged-in user as sender.
 */
package com.kwai.imsdk.internal;

import static org.junit.Assert.assertEquals;
import static testing.ImBridgeCalls.waitFor;

import com.kwai.framework.model.user.QCurrentUser;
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
import plugin.PluginManager;
import testing.AppLogin;

/** Texts sent through the message plugin go through the chat session of their target, stamped for the user. */
@RunWith(RobolectricTestRunner.class)
public class ChatMessageManagerTest {

    @After
    public void logout() {
        QCurrentUser.me().logout();
    }

    @Test
    public void sentTextsAreKeptInTheirSession() throws Exception {
        String me = AppLogin.newUser();
        MessagePlugin plugin = PluginManager.get(MessagePlugin.class);
        // A target no other test writes to: the IM instance keeps its sessions by target across tests.
        String target = String.valueOf(730_000 + System.nanoTime() % 10_000);
        List<String> sent = new CopyOnWriteArrayList<>();
        // Records each added text, or "error" and the code on failure, so a failed send also ends
        // the wait.
        MessageCallbackAdapter callback = new MessageCallbackAdapter() {
            @Override
            public void onAdded(ChatMessage message) {
                sent.add(message.getText());
            }

            @Override
            public void onError(ChatMessage message, int code, String msg) {
                sent.add("error " + code);
            }
        };
        plugin.sendPlainText(0, target, "one", callback);
        waitFor(() -> sent.size() == 1);
        plugin.sendPlainText(0, target, "two", callback);
        waitFor(() -> sent.size() == 2);
        assertEquals("[one, two]", sent.toString());

        // Sessions are keyed by target, "_" and the same 0 passed as the first argument of
        // `sendPlainText`.
        ChatMessageManager session = KwaiIMManagerInternal.getDefaultInstance().sessionCache.entries.get(target + "_0");
        List<ChatMessage> kept;
        // Holds the cache's lock while copying both lists, so that a message moving from pending
        // to messages is counted once.
        synchronized (session.cache) {
            kept = new CopyOnWriteArrayList<>(session.cache.messages);
            kept.addAll(session.cache.pending);
        }
        // Sorted, because each text may sit in either list.
        assertEquals("[one, two]", kept.stream().map(ChatMessage::getText).sorted().collect(Collectors.toList()).toString());
        assertEquals("[" + me + ", " + me + "]", kept.stream().map(ChatMessage::getSender).collect(Collectors.toList()).toString());
    }
}
