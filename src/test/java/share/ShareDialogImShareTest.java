package share;

import static org.junit.Assert.assertEquals;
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

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.imsdk.msg.ChatMessage;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import imserver.ImServer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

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
        MessagePlugin messages = PluginManager.get(MessagePlugin.class);
        List<String> sent = new CopyOnWriteArrayList<>();
        for (String friend : new String[]{"7301", "7302"}) {
            messages.sendPlainText(0, friend, "hi", new MessageCallbackAdapter() {
                @Override
                public void onAdded(ChatMessage message) {
                    sent.add(message.getTarget());
                }
            });
        }
        waitFor(() -> sent.size() == 2);
        linkDropsAndReturns();
        ActivityController<KwaiWebViewActivity> page = LinkedPages.open("https://shop.example.com/friends");
        YodaBaseWebView webView = LinkedPages.webView(page);
        ClipboardManager clipboard = (ClipboardManager) page.get().getSystemService(Context.CLIPBOARD_SERVICE);
        List<ShareOperation> imRow = null;
        for (String[] work : new String[][] {{"imWork1", "first im work"}, {"imWork2", "second im work"}}) {
            Dialog before = ShadowDialog.getLatestDialog();
            webView.getJavascriptBridge().invoke("post", "mockFeedShare", "{\"photoId\":\"" + work[0] + "\"}", "onShare");
            waitFor(() -> ShadowDialog.getLatestDialog() != before);
            RecyclerView rows = (RecyclerView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
            List<SharePanelData> panel = ((BundleAdapter) rows.getAdapter()).bundles;
            panel.get(1).getItems().get(0).execute();
            waitFor(() -> clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith(work[1]));
            String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
            assertTrue(link, link.matches(work[1] + " " + ApiServer.baseUrl("API") + "s/[0-9]+"));
            imRow = panel.get(0).getItems();
        }
        List<ShareOperation> targets = imRow;
        waitFor(() -> targets.size() == 3);
        List<String> names = new ArrayList<>();
        ShareOperation to7301 = null;
        for (ShareOperation target : targets) {
            names.add(target.getElement().mDisplayName);
            to7301 = "7301".equals(target.getElement().mDisplayName) ? target : to7301;
        }
        assertEquals(page.get().getString(com.kuaishou.llcrm.R.string.more), names.get(2));
        assertEquals(Set.of("7301", "7302"), new HashSet<>(names.subList(0, 2)));
        to7301.execute();
        waitFor(() -> count("0/7301") == before7301 + 2);
        assertEquals(before7301 + 2, count("0/7301"));
        assertEquals(before7302 + 1, count("0/7302"));
    }
}
