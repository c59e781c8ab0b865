package app.network;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.kwai.chat.kwailink.adapter.KlinkAdapter;
import com.kwai.chat.kwailink.service.KwaiLinkServiceBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import connection.ConnectionManager;

/** A connectivity broadcast makes the connection manager and the long link reconnect; other broadcasts do nothing. */
@RunWith(RobolectricTestRunner.class)
public class NetworkChangeTaskTest {

    @Test
    public void connectivityChangeNotifiesBothLayersOnly() {
        KlinkAdapter.LinkClient link = KwaiLinkServiceBinder.getInstance().getKlinkAdapter().linkClient;
        int links = link.getReconnectCount();
        int connections = ConnectionManager.getReconnectCount();

        new NetworkChangeTask(new Intent("android.intent.action.SCREEN_ON")).run();
        assertEquals(links, link.getReconnectCount());
        assertEquals(connections, ConnectionManager.getReconnectCount());

        new NetworkChangeTask(new Intent("android.net.conn.CONNECTIVITY_CHANGE")).run();
        assertEquals(links + 1, link.getReconnectCount());
        assertEquals(connections + 1, ConnectionManager.getReconnectCount());
    }
}
