package im.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.ImBridgeCalls.call;
import static testing.ImBridgeCalls.waitFor;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.imsdk.msg.ChatMessage;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.chat.db.MessageCallbackAdapter;
import app.group.GroupMemberListData;
import app.groupshare.MessagePlugin;
import app.message.biz.KwaiConversationBiz;
import imserver.ImServer;
import plugin.PluginManager;
import testing.AppLogin;
import testing.PhoneLogin;

/**
 * The IM client syncs the user's sessions at login and when the server has news of them: a page of the "im" bridge
 * lists each conversation and reads each message without calling anything else first.
 */
@RunWith(RobolectricTestRunner.class)
public class ImSessionSyncTest {

    @After
    public void logout() {
        ImServer.getInstance().connected = true;
        QCurrentUser.me().logout();
    }

    /** Sends texts to a user through the message plugin, waiting until each is sent. */
    private static void send(String target, String... texts) throws InterruptedException {
        List<String> sent = new CopyOnWriteArrayList<>();
        for (int i = 0; i < texts.length; i++) {
            PluginManager.get(MessagePlugin.class).sendPlainText(0, target, texts[i], new MessageCallbackAdapter() {
                @Override
                public void onAdded(ChatMessage message) {
                    sent.add(message.getText());
                }
            });
            int count = i + 1;
            waitFor(() -> sent.size() == count);
        }
    }

    private static String conversations() {
        try {
            return ((List<Map<String, Object>>) call("loadConversationList", "{}")).stream().map(c -> c.get("conversationId"))
                    .sorted().collect(Collectors.toList()).toString();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void conversationBegunAfterTheFirstSyncIsListed() throws Exception {
        PhoneLogin.logIn();
        send("6201", "hi");
        send("6202", "hello");
        waitFor(() -> conversations().equals("[6201, 6202]"));
        assertEquals("[6201, 6202]", conversations());
        send("6203", "and you");
        waitFor(() -> conversations().contains("6203"));
        assertEquals("[6201, 6202, 6203]", conversations());
    }

    @Test
    public void twoTextsFromAnotherUserArriveAtLogin() throws Exception {
        PhoneLogin.logIn();
        String receiver = QCurrentUser.me().getId();
        String phone = QCurrentUser.me().getPhone();
        String sender = AppLogin.newUser();
        send(receiver, "pickup at nine", "pickup moved to ten");

        AppLogin.newUser(phone);
        String conversation = "{\"conversationId\":\"" + sender + "\",\"conversationType\":0}";
        waitFor(() -> {
            try {
                return call("getConversationInfo", conversation) instanceof Map
                        && ((List<?>) call("searchChat", "{\"keyword\":\"pickup\"}")).size() == 2;
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(2, ((Map<?, ?>) call("getConversationInfo", conversation)).get("unreadCount"));
        assertEquals(2, ((List<?>) call("searchChat", "{\"keyword\":\"pickup\"}")).size());
        assertEquals("pickup moved to ten", KwaiConversationBiz.getInstance(null).getConversation(sender, 0).getLastMessage().getText());
    }

    @Test
    public void groupMembersAndTheErrorsOfGroupFetches() throws Exception {
        PhoneLogin.logIn();
        String me = QCurrentUser.me().getId();
        String group = "{\"groupId\":\"" + ((GroupMemberListData) call("createPrivateGroup",
                "{\"userIds\":[\"6211\",\"6212\"]}")).getGroupId() + "\"";
        assertEquals(3, ((List<?>) call("fetchMemberListInfo", group + "}")).size());
        assertEquals("ok", call("kickMember", group + ",\"userIds\":[\"6212\"]}"));
        assertEquals(new HashSet<>(Arrays.asList(me, "6211")), new HashSet<>((List<?>) call("getGroupMemberIds", group + "}")));

        assertTrue(String.valueOf(call("fetchMemberListInfo", "{\"groupId\":\"no-such-group\"}")).startsWith("error " + ImServer.ERR_NO_GROUP));
        ImServer.getInstance().connected = false;
        assertTrue(String.valueOf(call("getGroupInfo", group + ",\"fromServer\":true}")).startsWith("error " + ImServer.ERR_NOT_CONNECTED));
    }
}
