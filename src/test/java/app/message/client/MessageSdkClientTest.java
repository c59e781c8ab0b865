package app.message.client;

import static org.junit.Assert.assertEquals;

import com.kwai.framework.model.user.QCurrentUser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.address.MasterAddressHolder;
import app.db.DatabaseManager;
import kwailink.LinkServer;
import testing.AppLogin;

/** When sending becomes available (a user logs in) the client refreshes the master session server address from the link. */
@RunWith(RobolectricTestRunner.class)
public class MessageSdkClientTest {

    @After
    public void reset() {
        QCurrentUser.ME.logout();
        DatabaseManager.SESSIONS.clear();
        MasterAddressHolder.masterSessionServerAddress = null;
        LinkServer.getInstance().masterSessionServerAddress = "127.0.0.1:443";
    }

    @Test
    public void refreshesMasterAddressWhenSendAvailable() throws Exception {
        LinkServer.getInstance().masterSessionServerAddress = "10.0.0.8:6000";

        // the login of a new user makes sending available for that user
        AppLogin.newUser();
        for (int i = 0; i < 500 && !"10.0.0.8:6000".equals(MasterAddressHolder.masterSessionServerAddress); i++) {
            Thread.sleep(10);
        }

        assertEquals("10.0.0.8:6000", MasterAddressHolder.masterSessionServerAddress);
    }
}
