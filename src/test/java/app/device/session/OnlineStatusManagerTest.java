package app.device.session;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwai.framework.model.user.QCurrentUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.chat.db.SuccessCallback;
import app.chat.db.UserStatus;
import app.chat.db.ValueCallback2;
import imserver.ImServer;
import testing.AppLogin;
import testing.ImBridgeCalls;

/** The user's logged-in devices come from the IM server; a kicked device leaves the list. */
@RunWith(RobolectricTestRunner.class)
public class OnlineStatusManagerTest {

    @After
    public void signOut() {
        QCurrentUser.ME.logout();
    }

    static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        for (int i = 0; i < 500 && ref.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return ref.get();
    }

    static List<DeviceInfo> devices(OnlineStatusManager manager) throws InterruptedException {
        AtomicReference<List<DeviceInfo>> list = new AtomicReference<>();
        manager.fetchDeviceList(new ValueCallback2<List<DeviceInfo>>() {
            @Override
            public void onValue(List<DeviceInfo> value) {
                list.set(value);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
        return await(list);
    }

    @Test
    public void listsAndKicksDevices() throws Exception {
        QCurrentUser.ME.login("4215", "me", "token");
        ImServer.getInstance().state(null).devices.clear();
        ImServer.getInstance().addDevice(null, "phone-1", "Pixel");
        ImServer.getInstance().addDevice(null, "pad-2", "Tab");
        OnlineStatusManager manager = OnlineStatusManager.getInstance("os-test");

        assertEquals(2, devices(manager).size());
        AtomicReference<String> kicked = new AtomicReference<>();
        manager.kickDevice("phone-1", new SuccessCallback() {
            @Override
            public void onSuccess() {
                kicked.set("ok");
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                kicked.set("error " + errorCode);
            }
        });
        assertEquals("ok", await(kicked));
        List<DeviceInfo> left = devices(manager);
        assertEquals(1, left.size());
        assertEquals("pad-2", left.get(0).getDeviceId());
    }

    @Test
    public void onlineStatusOfTwoUsersAndARefusedQuery() throws Exception {
        OnlineStatusManager manager = OnlineStatusManager.getInstance("os-online-test");
        QCurrentUser.ME.login("4301", "first", "token");
        devices(manager);
        QCurrentUser.ME.login("4302", "second", "token");

        AtomicReference<Object> answer = new AtomicReference<>();
        ValueCallback2<Map<String, UserStatus>> callback = new ValueCallback2<Map<String, UserStatus>>() {
            @Override
            public void onValue(Map<String, UserStatus> value) {
                answer.set(value);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                answer.set(errorCode);
            }
        };
        manager.updateOnlineStatus(Arrays.asList("4301", "4302"), false, callback);
        Map<String, UserStatus> statuses = (Map<String, UserStatus>) await(answer);
        assertEquals(2, statuses.get("4301").getStatus());
        assertEquals(1, statuses.get("4302").getStatus());

        answer.set(null);
        manager.updateOnlineStatus(Arrays.asList("not-a-uid"), false, callback);
        assertEquals(1004, await(answer));
    }

    /** A page asks for the online status of users that are no user ids: the manager's own refusal code reaches it. */
    @Test
    public void refusedQueryAnswersItsCode() throws Exception {
        AppLogin.newUser();
        assertEquals("error 1004 request failed", ImBridgeCalls.call("fetchUsersOnlineStatus", "{\"uids\":[\"abc\",\"x\"]}"));
    }
}
