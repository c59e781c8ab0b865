package live.welvilio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.protobuf.nano.MessageNano;
import com.kuaishou.livestream.message.nano.LiveFansGroupMessages;
import com.kwai.framework.model.user.QCurrentUser;

import fansdata.ShareTokenInfo;
import fansgrouptoast.WelviLioToastEntry;
import fansgrouptoast.WelviLioToastRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import response.ApiResponse;
import service.ServiceLocator;

/** Fans-group API calls through the live route, and push toasts kept for a waiting scene. */
@RunWith(RobolectricTestRunner.class)
public class WelviLioTest {

    @Test
    public void praiseRewardAndShareToken() {
        WelviLioApi api = WelviLioApiHolder.instance.getApi();
        assertEquals(1L, api.praise("42", "live").blockingFirst().body().intimacy);
        assertEquals(21L, api.reward("42", 2, "live").blockingFirst().body().intimacy);
        assertEquals(1, api.updatePublicStatus("42", 1).blockingFirst().body().status);

        String panel = String.valueOf(api.getSharePanel("s_9").blockingFirst().getRawJson());
        String token = com.google.gson.JsonParser.parseString(panel).getAsJsonObject().get("shareToken").getAsString();
        ApiResponse<ShareTokenInfo> parsed = api.parseShareToken(token).blockingFirst();
        assertEquals("s_9", parsed.body().liveStreamId);
    }

    @Test
    public void pushToastWaitsInItsSceneEntryForTheCurrentUserOnly() {
        QCurrentUser.ME.startEdit().setId("1001").setName("fan").commitChanges();
        WelviLioToastRegistry registry = ServiceLocator.get(1649984675);
        WelviLioToastEntry entry = new WelviLioToastEntry(0L);
        registry.entries.put(3, entry);
        LiveFansGroupMessages.WelviLioToastProto toast = new LiveFansGroupMessages.WelviLioToastProto();
        toast.scene = 3;
        toast.content = "You joined the fans group";
        byte[] push = MessageNano.toByteArray(new LiveFansGroupMessages.WelviLioPush().setToast(toast));
        WelviLioPushListener listener = new WelviLioPushListener(ServiceLocator.get(-726552878));

        listener.onSignal("2002", "fans_group", push);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(entry.text);

        listener.onSignal("1001", "fans_group", push);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("You joined the fans group", entry.text);
    }
}
