package app.chat.db;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwai.framework.model.user.QCurrentUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.db.DatabaseManager;
import app.group.GroupManager;
import imserver.ImServer;
import testing.AppLogin;

/** The app's group calls answer a signed-out user with 1000 and pass the IM server's own error code on. */
@RunWith(RobolectricTestRunner.class)
public class GroupClientRequestTest {

    @After
    public void signOut() {
        QCurrentUser.ME.logout();
        DatabaseManager.SESSIONS.clear();
    }

    private static String rename(String groupId) throws InterruptedException {
        AtomicReference<String> answer = new AtomicReference<>();
        GroupManager.getInstance("gcr-test").renameGroup(groupId, "renamed", new SuccessCallback() {
            @Override
            public void onSuccess() {
                answer.set("ok");
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                answer.set(errorCode + " " + errorMsg);
            }
        });
        for (int i = 0; i < 500 && answer.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return answer.get();
    }

    @Test
    public void groupCallsAnswerSignedOutUsersAndServerErrors() throws Exception {
        assertEquals("1000 user not login", rename("1"));

        long me = Long.parseLong(AppLogin.newUser());
        String groupId = ImServer.getInstance().createGroup("gcr-test", "team", me).groupId;
        assertEquals("ok", rename(groupId));
        assertEquals(ImServer.ERR_NO_GROUP + " no group 404404", rename("404404"));
    }
}
