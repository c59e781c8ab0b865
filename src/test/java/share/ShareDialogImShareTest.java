package share;

import static org.junit.Assert.assertEquals;
import static testing.ImBridgeCalls.linkDropsAndReturns;
import static testing.ImBridgeCalls.waitFor;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.bridge3.BridgeCallback;
import app.chat.db.MessageCallbackAdapter;
import app.groupshare.MessagePlugin;
import app.panel2.BundleAdapter;
import app.photo.post.PhotoPostPresenter;

import com.google.gson.JsonObject;
import com.kuaishou.android.model.mix.CommonMeta;
import com.kwai.bridge.BridgeCenter;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.imsdk.msg.ChatMessage;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.postwork.PostStatus;

import imserver.ImServer;
import implugin.ImPlugin;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import mockfeed.MockFeedPlugin;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import plugin.PluginManager;
import server.ApiServer;
import testing.AppLogin;
import testing.LinkedPages;

/** The share panel's IM row shares a posted work to two of the user's conversations: both reach the IM server. */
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
    public void imRowSharesToTwoConversations() throws Exception {
        AppLogin.newUser();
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
        ImPlugin im = PluginManager.get(ImPlugin.class);
        waitFor(() -> im.loadShareTargets().blockingFirst().size() == 2);
        LinkedPages.open("https://shop.example.com/friends");
        JsonObject published = new JsonObject();
        published.addProperty("caption", "im work");
        ApiServer.get().photos.publish("imWork", published);
        CommonMeta meta = new CommonMeta();
        meta.mId = "imWork";
        BaseFeed feed = new BaseFeed();
        feed.models.put(CommonMeta.class, meta);
        QPhoto photo = new QPhoto();
        photo.mPhotoId = "imWork";
        photo.mEntity = feed;
        photo.mFeedStatus = PostStatus.UPLOAD_COMPLETE;
        PhotoPostPresenter works = ((MockFeedPlugin) PluginManager.getPlugin(-447917650)).getPhotoPostPresenter();
        works.addPhoto(photo);
        try {
            BridgeCenter.callBridge(null, "post", "mockFeedShare", "{\"photoId\":\"imWork\"}", new BridgeCallback<Object>() {
                @Override
                public void onSuccess(Object data) {
                }

                @Override
                public void onError(int code, String message, Bundle data) {
                }
            });
            waitFor(() -> ShadowDialog.getLatestDialog() != null);
            RecyclerView rows = (RecyclerView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
            List<ShareOperation> imRow = ((BundleAdapter) rows.getAdapter()).bundles.get(0).getItems();
            assertEquals(3, imRow.size());
            imRow.get(0).execute();
            imRow.get(1).execute();
            waitFor(() -> count("0/7301") == before7301 + 2 && count("0/7302") == before7302 + 2);
            assertEquals(before7301 + 2, count("0/7301"));
            assertEquals(before7302 + 2, count("0/7302"));
        } finally {
            works.clear();
        }
    }
}
