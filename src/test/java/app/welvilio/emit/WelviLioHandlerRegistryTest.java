package app.welvilio.emit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.kuaishou.llcrm.R;
import com.kwai.component.welvilio.WelviLioSourceType;
import com.kwai.component.welvilio.chat.LiveWelviLioChatCreateDialogFragment;
import com.kwai.component.welvilio.web.dialog.WelviLioDialogFragment;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.activity.GifshowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.emitdata.WelviLioEmitData;
import app.welvilio.pay.WelviLioParams;
import com.kwai.imsdk.internal.util.EventData;
import groupproto.GroupProtos;
import imserver.ImServer;

/** Web page events go to their handler by dimension: a half web page opens as a dialog, a chat group is created from the name dialog. */
@RunWith(RobolectricTestRunner.class)
public class WelviLioHandlerRegistryTest {
    // A 1x1 PNG, the author's avatar.
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    public static class PageActivity extends GifshowActivity {
    }

    @After
    public void logout() {
        QCurrentUser.me().logout();
    }

    private static WelviLioParams params(GifshowActivity activity, User author) {
        WelviLioParams params = new WelviLioParams();
        params.setActivity(activity);
        params.setAuthorUser(author);
        params.setSource(WelviLioSourceType.PROFILE);
        return params;
    }

    @Test
    public void openHalfWebviewShowsTheUrlInADialog() throws Exception {
        PageActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        WelviLioEmitData emitData = new WelviLioEmitData();
        emitData.mDimension = "open_half_webview";
        emitData.mOpenUrlInfo = new WelviLioEmitData.OpenUrlInfo();
        emitData.mOpenUrlInfo.mUrl = "https://example.com/fans/rule";
        emitData.mOpenUrlInfo.mHeightPercent = 0.5f;

        WelviLioDialogFragment panel = new WelviLioDialogFragment();
        panel.showDialog(activity.getSupportFragmentManager(), "panel");
        shadowOf(Looper.getMainLooper()).idle();

        WelviLioHandlerRegistry.handlers.get(emitData.mDimension).emitWithParams(emitData, params(activity, new User("77", "a", null, null, null)), panel);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("https://example.com/fans/rule") instanceof WelviLioDialogFragment);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("panel"));
    }

    @Test
    public void createChatGroupMakesTheGroupWithTheUploadedAvatar() throws Exception {
        QCurrentUser.me().login("4242", "me", "token");
        PageActivity activity = Robolectric.buildActivity(PageActivity.class).setup().get();
        File avatar = new File(activity.getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(avatar)) {
            out.write(Base64.getDecoder().decode(PNG));
        }
        WelviLioEmitData emitData = new WelviLioEmitData();
        emitData.mDimension = "create_chat_group";
        User author = new User("4242", "me", null, Uri.fromFile(avatar).toString(), null);
        int before = ImServer.getInstance().state(null).groups.size();
        int uploads = EventData.successCount.get();

        WelviLioHandlerRegistry.handlers.get(emitData.mDimension).emitWithParams(emitData, params(activity, author), null);
        shadowOf(Looper.getMainLooper()).idle();
        LiveWelviLioChatCreateDialogFragment dialog = (LiveWelviLioChatCreateDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("WelviLioCreate");
        assertNotNull(dialog);
        dialog.getDialog().findViewById(R.id.popup_create).performClick();

        for (int i = 0; i < 100 && ImServer.getInstance().state(null).groups.size() == before; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(before + 1, ImServer.getInstance().state(null).groups.size());
        GroupProtos.Group group = null;
        for (GroupProtos.Group g : ImServer.getInstance().state(null).groups.values()) {
            group = g;
        }
        assertEquals(4242L, group.masterUid);
        assertEquals("Fans group chat", group.groupName);
        assertEquals(uploads + 1, EventData.successCount.get());
    }
}
