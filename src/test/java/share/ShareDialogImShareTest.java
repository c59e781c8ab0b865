package share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testing.ImBridgeCalls.linkDropsAndReturns;
import static testing.ImBridgeCalls.waitFor;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.db.MessageCallbackAdapter;
import app.groupshare.MessagePlugin;
import app.panel2.BundleAdapter;

import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.config.heartbeat.HeartbeatManager;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.imsdk.msg.ChatMessage;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import implugin.ImPlugin;
import imserver.ImServer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import messageswitch.MessageConfigs;
import messageswitch.MessageSwitch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import plugin.PluginManager;
import server.ApiServer;
import testing.LinkedPages;
import testing.PhoneLogin;

/**
 * A user logged in on the login page, with two works posted and two conversations: a linked page's share of each work
 * opens its panel, whose copy link gives the work's link and whose IM row lists both conversations; a share to one
 * reaches the IM server.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogImShareTest {

    /** The messages on the IM server in the conversation (other tests may have sent there before). */
    private static int count(String conversation) {
        List<?> stored = ImServer.getInstance().state(null).messages.get(conversation);
        return stored == null ? 0 : stored.size();
    }

    /** The user writes each friend, and the IM link drops and returns (the app syncs the user's sessions). */
    private static void conversationsWith(String... friends) throws InterruptedException {
        MessagePlugin messages = PluginManager.get(MessagePlugin.class);
        List<String> sent = new CopyOnWriteArrayList<>();
        for (String friend : friends) {
            messages.sendPlainText(0, friend, "hi", new MessageCallbackAdapter() {
                @Override
                public void onAdded(ChatMessage message) {
                    sent.add(message.getTarget());
                }
            });
        }
        waitFor(() -> sent.size() == friends.length);
        linkDropsAndReturns();
    }

    /** The rows of the panel that the page's mock feed share with these params opens. */
    private static List<SharePanelData> panel(ActivityController<KwaiWebViewActivity> page, String params) throws InterruptedException {
        Dialog before = ShadowDialog.getLatestDialog();
        LinkedPages.webView(page).getJavascriptBridge().invoke("post", "mockFeedShare", params, "onShare");
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        RecyclerView rows = (RecyclerView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        return ((BundleAdapter) rows.getAdapter()).bundles;
    }

    private static List<String> names(List<ShareOperation> row) {
        List<String> names = new ArrayList<>();
        for (ShareOperation target : row) {
            names.add(target.getElement().mDisplayName);
        }
        return names;
    }

    @After
    public void logout() {
        QCurrentUser.me().logout();
    }

    @Test
    public void postedWorksShareByLinkAndToAConversation() throws Exception {
        PhoneLogin.logIn();
        ShareDialogPluginTest.posted("imWork1", "first im work");
        ShareDialogPluginTest.posted("imWork2", "second im work");
        int before7301 = count("0/7301");
        int before7302 = count("0/7302");
        conversationsWith("7301", "7302");
        ActivityController<KwaiWebViewActivity> page = LinkedPages.open("https://shop.example.com/friends");
        ClipboardManager clipboard = (ClipboardManager) page.get().getSystemService(Context.CLIPBOARD_SERVICE);
        List<ShareOperation> imRow = null;
        for (String[] work : new String[][] {{"imWork1", "first im work"}, {"imWork2", "second im work"}}) {
            List<SharePanelData> panel = panel(page, "{\"photoId\":\"" + work[0] + "\"}");
            panel.get(1).getItems().get(0).execute();
            waitFor(() -> clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith(work[1]));
            String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
            assertTrue(link, link.matches(work[1] + " " + ApiServer.baseUrl("API") + "s/[0-9]+"));
            imRow = panel.get(0).getItems();
        }
        List<ShareOperation> targets = imRow;
        waitFor(() -> targets.size() == 3);
        List<String> names = names(targets);
        assertEquals(page.get().getString(com.kuaishou.llcrm.R.string.more), names.get(2));
        assertEquals(Set.of("7301", "7302"), new HashSet<>(names.subList(0, 2)));
        targets.get(names.indexOf("7301")).execute();
        waitFor(() -> count("0/7301") == before7301 + 2);
        assertEquals(before7301 + 2, count("0/7301"));
        assertEquals(before7302 + 1, count("0/7302"));
    }

    /**
     * A user with two conversations shares, logs out, and a user with four opens a panel that shows the IM row only
     * from four targets on: the row is there from the start and lists the second user's four, never the first's.
     */
    @Test
    public void theNextUserListsOnlyItsOwnConversations() throws Exception {
        PhoneLogin.logIn();
        ShareDialogPluginTest.posted("imWorkA", "first user's work");
        conversationsWith("7311", "7312");
        List<ShareOperation> firstRow = panel(LinkedPages.open("https://shop.example.com/friends"), "{\"photoId\":\"imWorkA\"}").get(0).getItems();
        waitFor(() -> firstRow.size() == 3);
        assertEquals(Set.of("7311", "7312"), new HashSet<>(names(firstRow).subList(0, 2)));
        QCurrentUser.me().logout();

        PhoneLogin.logIn();
        ShareDialogPluginTest.posted("imWorkB", "second user's work");
        conversationsWith("7321", "7322", "7323", "7324");
        assertNull(PluginManager.get(ImPlugin.class).loadCachedTargets());
        ActivityController<KwaiWebViewActivity> page = LinkedPages.open("https://shop.example.com/friends");
        List<ShareOperation> row = panel(page, "{\"photoId\":\"imWorkB\",\"panelType\":\"PROFILE\"}").get(0).getItems();
        waitFor(() -> row.size() == 5);
        List<String> names = names(row);
        assertEquals(page.get().getString(com.kuaishou.llcrm.R.string.more), names.get(4));
        assertEquals(Set.of("7321", "7322", "7323", "7324"), new HashSet<>(names.subList(0, 4)));
    }

    /** The server's message config, with its switch on, turns messaging on or off for the user at the next heartbeat. */
    private static void messaging(boolean on) throws InterruptedException {
        ApiServer.get().heartbeatServer.put(QCurrentUser.me().getId(), "enableMessageConfig", new JsonPrimitive(true));
        ApiServer.get().heartbeatServer.put(QCurrentUser.me().getId(), "messageConfig", JsonParser.parseString("{\"enableMessage\":" + on + "}"));
        HeartbeatManager.getInstance().requestHeartbeat(RequestTiming.DEFAULT);
        waitFor(() -> MessageSwitch.isConfigEnabled() && MessageConfigs.currentConfig() != null && MessageConfigs.currentConfig().mEnableMessage == on);
    }

    /** With messaging switched off by the server, a user with conversations gets a panel without the IM row; switched on, the row lists them. */
    @Test
    public void messagingSwitchedOffLeavesNoImRow() throws Exception {
        PhoneLogin.logIn();
        ShareDialogPluginTest.posted("imWorkOff", "work shared while messaging is off");
        conversationsWith("7331", "7332");
        messaging(false);
        ActivityController<KwaiWebViewActivity> page = LinkedPages.open("https://shop.example.com/friends");
        List<SharePanelData> panel = panel(page, "{\"photoId\":\"imWorkOff\"}");
        assertEquals(1, panel.size());
        assertEquals("copy_link", panel.get(0).getItems().get(0).getElement().mId);

        messaging(true);
        List<ShareOperation> row = panel(page, "{\"photoId\":\"imWorkOff\"}").get(0).getItems();
        waitFor(() -> row.size() == 3);
        assertEquals(Set.of("7331", "7332"), new HashSet<>(names(row).subList(0, 2)));
    }
}
