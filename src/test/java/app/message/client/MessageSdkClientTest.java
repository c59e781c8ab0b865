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

/** When sending becomes available the client refreshes the master session server address from the link. */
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
        QCurrentUser.ME.login("4216", "me", "token");
        LinkServer.getInstance().masterSessionServerAddress = "10.0.0.8:6000";

        MessageSdkClient.sSendAvailableListener.onSendAvailableStateChanged(true);
        // an IM request of the app's start may have made sending available before: wait for this change's address
        for (int i = 0; i < 500 && !"10.0.0.8:6000".equals(MasterAddressHolder.masterSessionServerAddress); i++) {
            Thread.sleep(10);
        }

        assertEquals("10.0.0.8:6000", MasterAddressHolder.masterSessionServerAddress);
    }
}
