package im.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.protobuf.nano.MessageNano;
import com.google.gson.JsonParser;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.imsdk.msg.ChatMessage;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.chat.db.MessageCallbackAdapter;
import app.conversation.ConversationCache;
import app.conversation.ConversationStateTracker;
import app.conversation.MessageManager;
import app.im.util.ImSchedulers;
import app.message.biz.MessageBiz;
import app.groupshare.MessagePlugin;
import imserver.ImServer;
import plugin.PluginManager;
import proto3.MessagePb;
import proto3.Messages;
import testing.AppLogin;
import testing.LinkedPages;
import testing.PhoneLogin;

import static testing.ImBridgeCalls.call;
import static testing.ImBridgeCalls.linkDropsAndReturns;
import static testing.ImBridgeCalls.waitFor;

/**
 * Texts sent through the message plugin reach the IM server, which keeps their sessions; the session
 * sync that sending starts stores them, and the "im" bridge lists and changes those conversations.
 */
@RunWith(RobolectricTestRunner.class)
public class ImConversationsTest {

    @After
    public void logout() {
        QCurrentUser.me().logout();
    }

    /** The ids of the conversations that the "im" bridge lists. */
    static String conversations() {
        try {
            return ((List<Map<String, Object>>) call("loadConversationList", "{}")).stream().map(c -> c.get("conversationId"))
                    .sorted().collect(Collectors.toList()).toString();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits (bounded) until the IM message processor, then the IM background thread, has run what it holds. */
    static void imWorkDone() throws InterruptedException {
        CountDownLatch processed = new CountDownLatch(1);
        MessageManager.getInstance(null).handler.post(processed::countDown);
        assertTrue(processed.await(10, TimeUnit.SECONDS));
        CountDownLatch stored = new CountDownLatch(1);
        ImSchedulers.background.scheduleDirect(stored::countDown);
        assertTrue(stored.await(10, TimeUnit.SECONDS));
    }

    /** The stored messages that a page's search finds. */
    static List<?> found(String keyword) {
        try {
            return (List<?>) call("searchChat", "{\"keyword\":\"" + keyword + "\"}");
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void sentTextsListTheirConversations() throws Exception {
        AppLogin.newUser();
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
        plugin.sendPlainText(0, "7101", "hi", callback);
        plugin.sendPlainText(0, "7102", "hello", callback);
        plugin.sendPlainText(0, "7102", "hello again", callback);
        plugin.sendPlainText(0, "", "lost", callback);
        waitFor(() -> sent.size() == 4);
        // a text to no one fails with the forward check's own code
        assertEquals("[7101, 7102, 7102, error 1009]", sent.stream().sorted().collect(Collectors.toList()).toString());
        // sending becomes available (again, after the link dropped): the session sync stores the conversations
        linkDropsAndReturns();
        waitFor(() -> conversations().equals("[7101, 7102]"));
        assertEquals("[7101, 7102]", conversations());
        Map<String, Object> muted = (Map<String, Object>) call("setConversationMute",
                "{\"conversationId\":\"7101\",\"conversationType\":0,\"mute\":true}");
        assertEquals(true, muted.get("mute"));
        assertEquals("7102", ((Map<?, ?>) call("getConversationInfo", "{\"conversationId\":\"7102\",\"conversationType\":0}"))
                .get("conversationId"));
        assertTrue(String.valueOf(call("getConversationInfo", "{\"conversationId\":\"7999\",\"conversationType\":0}"))
                .startsWith("error -1"));

        List<?> found = (List<?>) call("searchChat", "{\"keyword\":\"hello\"}");
        assertEquals("[7102, 7102]", found.stream().map(m -> ((Map<?, ?>) m).get("conversationId")).collect(Collectors.toList()).toString());
        assertTrue(String.valueOf(call("searchChat", "{\"keyword\":\"\"}")).startsWith("error -1"));

        String c7102 = "{\"conversationId\":\"7102\",\"conversationType\":0";
        assertEquals(true, ((Map<?, ?>) call("setConversationStickyOnTop", c7102 + ",\"stickyOnTop\":true}")).get("stickyOnTop"));
        assertEquals(2, call("deleteConversationMessage", c7102 + "}"));
        assertEquals(0, call("deleteConversationMessage", c7102 + "}"));
        assertEquals(1, ((Map<?, ?>) call("noticeConversationBlackList", "{\"blockedUid\":\"7102\",\"isAddToBlackList\":true}"))
                .get("receiveStatus"));
        Map<?, ?> rejected = (Map<?, ?>) call("loadRejectConversationList", "{\"pageSize\":10}");
        assertEquals("7102", ((Map<?, ?>) ((List<?>) rejected.get("conversations")).get(0)).get("conversationId"));
        assertEquals(1, ((List<?>) rejected.get("conversations")).size());
        assertTrue(String.valueOf(call("setConversationStickyOnTop", "{\"conversationId\":\"7999\",\"stickyOnTop\":true}"))
                .startsWith("error -1"));
    }

    /** A text to another user waits on the IM server; their session sync stores it, unread, in the conversation with its sender. */
    @Test
    public void textFromAnotherUserArrivesBySessionSync() throws Exception {
        String receiverPhone = "1391" + (System.nanoTime() % 10_000_000L);
        String receiver = AppLogin.newUser(receiverPhone);
        QCurrentUser.me().logout();
        String sender = AppLogin.newUser();
        List<String> sent = new CopyOnWriteArrayList<>();
        PluginManager.get(MessagePlugin.class).sendPlainText(0, receiver, "parcel ready", new MessageCallbackAdapter() {
            @Override
            public void onAdded(ChatMessage message) {
                sent.add(message.getTarget());
            }
        });
        // the forward pipeline that sends it moves the sender's cached max seq to the server's seq (after onAdded)
        waitFor(() -> sent.size() == 1 && ConversationCache.getInstance(null).getMaxSeq(receiver, 0) == 1L);
        assertEquals(1L, ConversationCache.getInstance(null).getMaxSeq(receiver, 0));
        // the session sync that the send starts is stored for the sender before another user logs in
        imWorkDone();
        imWorkDone();

        QCurrentUser.me().logout();
        AppLogin.newUser(receiverPhone);
        linkDropsAndReturns();
        waitFor(() -> conversations().contains(sender));
        assertEquals(1, ((Map<?, ?>) call("getConversationInfo", "{\"conversationId\":\"" + sender + "\",\"conversationType\":0}"))
                .get("unreadCount"));
        // the sync stores the session's messages on the IM background scheduler
        waitFor(() -> found("parcel").size() == 1);
        List<?> found = found("parcel");
        assertEquals("[" + sender + "]", found.stream().map(m -> ((Map<?, ?>) m).get("conversationId")).collect(Collectors.toList()).toString());
    }

    /** A text that another client of the IM sends with its own (lower) client seq is stored under that client seq. */
    @Test
    public void textFromAnotherClientKeepsItsClientSeq() throws Exception {
        String receiver = AppLogin.newUser();
        Messages.Token token = new Messages.Token();
        token.value = "from the web";
        MessagePb.Condition text = new MessagePb.Condition();
        text.clientSeq = 1_700_000_000_000_123L;
        text.msgType = 16;
        text.content = MessageNano.toByteArray(token);
        MessagePb.BatchSendRequest request = new MessagePb.BatchSendRequest();
        request.target = receiver;
        request.messages = new MessagePb.Condition[]{text};
        assertEquals(0, ImServer.getInstance().handle("7331", "", "Message.BatchSend", MessageNano.toByteArray(request)).getResultCode());

        linkDropsAndReturns();
        waitFor(() -> MessageBiz.getInstance(null).queryByTarget("7331", 0).list().size() == 1);
        assertEquals(1_700_000_000_000_123L, MessageBiz.getInstance(null).queryByTarget("7331", 0).list().get(0).getClientSeq());
    }

    /** A user who logs out on a linked page leaves no send tracked (as being sent) once the next user logs in. */
    @Test
    public void loggedOutUsersSendsAreNotTrackedForTheNextUser() throws Exception {
        PhoneLogin.logIn();
        List<ChatMessage> sent = new CopyOnWriteArrayList<>();
        PluginManager.get(MessagePlugin.class).sendPlainText(0, "7111", "closing now", new MessageCallbackAdapter() {
            @Override
            public void onAdded(ChatMessage message) {
                sent.add(message);
            }
        });
        waitFor(() -> sent.size() == 1);
        ActivityController<KwaiWebViewActivity> page = LinkedPages.open("https://shop.example.com/account");
        LinkedPages.webView(page).getJavascriptBridge().invoke("social", "logout", "", "");
        waitFor(() -> !QCurrentUser.me().isLogined());

        PhoneLogin.logIn();
        long clientSeq = sent.get(0).getClientSeq();
        waitFor(() -> !ConversationStateTracker.getInstance().isTracked(clientSeq));
        assertFalse(ConversationStateTracker.getInstance().isTracked(clientSeq));
    }

    @Test
    public void pageReadsStartupConfigKeysAndResourceUrls() throws Exception {
        waitFor(() -> {
            try {
                return !String.valueOf(call("getStartupConfig", "{\"keys\":[\"result\"]}")).startsWith("error");
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        JsonObject values = JsonParser.parseString((String) call("getStartupConfig",
                "{\"keys\":[\"result\",\"diffInfo\",\"no-such-key\"]}")).getAsJsonObject();
        assertEquals("[result, diffInfo]", values.keySet().toString());
        // the url of an uploaded IM resource
        assertTrue(String.valueOf(call("getOriginUrl", "{\"url\":\"ks://res-42\"}")).matches("https://.+/res-42"));
        assertTrue(String.valueOf(call("getOriginUrl", "{\"url\":\"https://example.com/a.png\"}")).startsWith("error -1"));
    }
}
