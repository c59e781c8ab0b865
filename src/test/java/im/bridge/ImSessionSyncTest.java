package im.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.ImBridgeCalls.call;
import static testing.ImBridgeCalls.waitFor;

import com.google.gson.JsonParser;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.imsdk.KwaiConversation;
import com.kwai.imsdk.msg.ChatMessage;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.chat.db.MessageCallbackAdapter;
import app.group.GroupMemberListData;
import app.groupshare.MessagePlugin;
import app.message.biz.KwaiConversationBiz;
import app.model.GroupInfo;
import imserver.ImServer;
import plugin.PluginManager;
import testing.AppLogin;
import testing.LinkedPages;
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

    /** The text of the last message of the current user's conversation with a user, or "" while it has none. */
    private static String lastText(String target) {
        KwaiConversation conversation = KwaiConversationBiz.getInstance(null).getConversation(target, 0);
        return conversation == null || conversation.getLastMessage() == null ? "" : conversation.getLastMessage().getText();
    }

    /** The current user's stored messages that hold the keyword (as a page's search finds them). */
    private static int found(String keyword) {
        try {
            return ((List<?>) call("searchChat", "{\"keyword\":\"" + keyword + "\"}")).size();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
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
        call("setConversationStickyOnTop", "{\"conversationId\":\"6201\",\"conversationType\":0,\"stickyOnTop\":true}");
        assertEquals("6201", ((List<Map<String, Object>>) call("loadConversationList", "{}")).get(0).get("conversationId"));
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

    /**
     * The session sync resumes where the user's own last sync ended, whoever else synced on the device meanwhile, and
     * pulls all that the sender wrote though an earlier user of the device talked with the same sender.
     */
    @Test
    public void textsArriveAfterAnotherUserWasLoggedInAndOut() throws Exception {
        PhoneLogin.logIn();
        String sender = QCurrentUser.me().getId();
        String senderPhone = QCurrentUser.me().getPhone();
        QCurrentUser.me().logout();
        PhoneLogin.logIn();
        send(sender, "any pallets?", "pallets today?");
        waitFor(() -> lastText(sender).equals("pallets today?"));
        QCurrentUser.me().logout();
        PhoneLogin.logIn();
        String receiver = QCurrentUser.me().getId();
        String phone = QCurrentUser.me().getPhone();
        QCurrentUser.me().logout();
        PhoneLogin.logInAgain(senderPhone);
        send(receiver, "crate at nine", "crate moved to ten");
        send("6241", "any news?");
        waitFor(() -> conversations().contains("6241"));
        QCurrentUser.me().logout();

        PhoneLogin.logInAgain(phone);
        waitFor(() -> found("crate") == 2 && lastText(sender).equals("crate moved to ten"));
        assertEquals(2, found("crate"));
        assertEquals("crate moved to ten", lastText(sender));
    }

    /** Each one-to-one conversation numbers its messages on its own, the same for both users. */
    @Test
    public void twoUsersWhoEachWriteTheOtherTwiceBothSeeAllFour() throws Exception {
        PhoneLogin.logIn();
        String first = QCurrentUser.me().getId();
        String firstPhone = QCurrentUser.me().getPhone();
        QCurrentUser.me().logout();
        String secondPhone = "1392" + (System.nanoTime() % 10_000_000L);
        String second = AppLogin.newUser(secondPhone);
        QCurrentUser.me().logout();

        AppLogin.newUser(firstPhone);
        send(second, "ledger one", "ledger two");
        QCurrentUser.me().logout();
        AppLogin.newUser(secondPhone);
        waitFor(() -> found("ledger") == 2);
        send(first, "ledger three", "ledger four");
        waitFor(() -> found("ledger") == 4);
        assertEquals(4, found("ledger"));
        QCurrentUser.me().logout();
        AppLogin.newUser(firstPhone);
        waitFor(() -> found("ledger") == 4);
        assertEquals(4, found("ledger"));
    }

    /** The sender's own session takes each text it sends: a reply becomes the last message of the conversation. */
    @Test
    public void replyIsTheLastMessageOnTheRepliersSide() throws Exception {
        PhoneLogin.logIn();
        String replier = QCurrentUser.me().getId();
        String phone = QCurrentUser.me().getPhone();
        QCurrentUser.me().logout();
        String asker = AppLogin.newUser();
        send(replier, "invoice ready?");
        QCurrentUser.me().logout();

        AppLogin.newUser(phone);
        waitFor(() -> lastText(asker).equals("invoice ready?"));
        send(asker, "invoice sent");
        waitFor(() -> lastText(asker).equals("invoice sent"));
        assertEquals("invoice sent", lastText(asker));
    }

    /** A group's settings are kept by the IM server: a renamed group and its join mode read back from it. */
    @Test
    public void renamedGroupReadsBackItsNewNameAndJoinMode() throws Exception {
        PhoneLogin.logIn();
        String group = "{\"groupId\":\"" + ((GroupMemberListData) call("createPrivateGroup",
                "{\"userIds\":[\"6221\"]}")).getGroupId() + "\"";
        assertEquals("ok", call("setPrivateGroupName", group + ",\"name\":\"night shift\"}"));
        assertEquals("ok", call("modifyGroupJoinMode", group + ",\"joinMode\":1}"));
        GroupInfo read = (GroupInfo) call("getGroupInfo", group + ",\"fromServer\":true}");
        assertEquals("night shift", read.getGroupName());
        assertEquals(1, read.getInvitePermission());
    }

    /** In a group whose join mode asks for approval, joining makes a join request that the owner answers. */
    @Test
    public void joinRequestOfAGroupThatNeedsApproval() throws Exception {
        PhoneLogin.logIn();
        String ownerPhone = QCurrentUser.me().getPhone();
        String groupId = ((GroupMemberListData) call("createPrivateGroup", "{\"userIds\":[\"6231\"]}")).getGroupId();
        String group = "{\"groupId\":\"" + groupId + "\"";
        assertEquals("ok", call("modifyGroupJoinMode", group + ",\"joinMode\":1}"));
        QCurrentUser.me().logout();

        AppLogin.newUser();
        assertEquals(0, call("joinGroup", group + ",\"message\":\"let me in\"}"));
        assertEquals(2, ((List<?>) call("fetchMemberListInfo", group + "}")).size());
        QCurrentUser.me().logout();

        AppLogin.newUser(ownerPhone);
        // the app gives a page no list of join requests: the request's id is the one the IM server holds
        long requestId = ImServer.getInstance().state(null).joinRequests.values().stream()
                .filter(request -> request.groupId.equals(groupId)).findFirst().get().requestId;
        assertEquals("ok", call("handleJoinRequest", group + ",\"requestId\":" + requestId + ",\"agree\":true}"));
        assertEquals(3, ((List<?>) call("fetchMemberListInfo", group + "}")).size());
    }

    /** A member who quits is gone from the owner's member list once the owner fetches it again. */
    @Test
    public void memberWhoQuitsLeavesTheOwnersList() throws Exception {
        PhoneLogin.logIn();
        String member = QCurrentUser.me().getId();
        String memberPhone = QCurrentUser.me().getPhone();
        QCurrentUser.me().logout();
        PhoneLogin.logIn();
        String owner = QCurrentUser.me().getId();
        String ownerPhone = QCurrentUser.me().getPhone();
        String group = "{\"groupId\":\"" + ((GroupMemberListData) call("createPrivateGroup",
                "{\"userIds\":[\"" + member + "\",\"6221\"]}")).getGroupId() + "\"";
        assertEquals(3, ((List<?>) call("fetchMemberListInfo", group + "}")).size());
        QCurrentUser.me().logout();
        PhoneLogin.logInAgain(memberPhone);
        assertEquals("ok", call("exitGroup", group + "}"));
        QCurrentUser.me().logout();

        PhoneLogin.logInAgain(ownerPhone);
        assertEquals(2, ((List<?>) call("fetchMemberListInfo", group + "}")).size());
        assertEquals(new HashSet<>(Arrays.asList(owner, "6221")), new HashSet<>((List<?>) call("getGroupMemberIds", group + "}")));
    }

    /**
     * The owner's member list, fetched by a linked page, is the server's after a member quits, though another member
     * fetched the list on the device since: each user's member list offset is the user's own.
     */
    @Test
    public void ownersListMatchesTheServersAfterAnotherMemberFetchedIt() throws Exception {
        List<String> phones = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            PhoneLogin.logIn();
            phones.add(QCurrentUser.me().getPhone());
            ids.add(QCurrentUser.me().getId());
            QCurrentUser.me().logout();
        }
        PhoneLogin.logInAgain(phones.get(0));
        String groupId = ((GroupMemberListData) call("createPrivateGroup",
                "{\"userIds\":[\"" + ids.get(1) + "\",\"" + ids.get(2) + "\"]}")).getGroupId();
        String group = "{\"groupId\":\"" + groupId + "\"}";
        assertEquals(3, ((List<?>) call("fetchMemberListInfo", group)).size());
        QCurrentUser.me().logout();
        PhoneLogin.logInAgain(phones.get(1));
        assertEquals("ok", call("exitGroup", group));
        QCurrentUser.me().logout();
        PhoneLogin.logInAgain(phones.get(2));
        assertEquals(2, ((List<?>) call("fetchMemberListInfo", group)).size());
        QCurrentUser.me().logout();

        PhoneLogin.logInAgain(phones.get(0));
        ActivityController<KwaiWebViewActivity> linked = LinkedPages.open("https://shop.example.com/group");
        List<String> answers = new CopyOnWriteArrayList<>();
        LinkedPages.webView(linked).setBridgeCallbackListener((callbackId, result) -> answers.add(result));
        LinkedPages.webView(linked).getJavascriptBridge().invoke("im", "fetchMemberListInfo", group, "members");
        waitFor(() -> !answers.isEmpty());
        linked.destroy();
        Set<String> listed = new HashSet<>();
        JsonParser.parseString(answers.get(0)).getAsJsonObject().getAsJsonArray("data")
                .forEach(member -> listed.add(member.getAsJsonObject().get("userId").getAsString()));
        assertEquals(ImServer.getInstance().state(null).members.get(groupId).keySet().stream().map(String::valueOf)
                .collect(Collectors.toSet()), listed);
        assertEquals(new HashSet<>(Arrays.asList(ids.get(0), ids.get(2))), listed);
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

        // a member list that the server refuses is answered with the stored one (none here)
        assertEquals("[]", String.valueOf(call("fetchMemberListInfo", "{\"groupId\":\"no-such-group\"}")));
        ImServer.getInstance().connected = false;
        assertTrue(String.valueOf(call("getGroupInfo", group + ",\"fromServer\":true}")).startsWith("error " + ImServer.ERR_NOT_CONNECTED));
    }
}
