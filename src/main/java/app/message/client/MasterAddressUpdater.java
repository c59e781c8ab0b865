/*
 * Runnable with one shared instance that refreshes the static
 * MasterAddressHolder.masterSessionServerAddress from the signal manager's link client.
 */
package app.message.client;

import app.address.MasterAddressHolder;
import app.chat.db.ConnectionListener;
import com.kwai.chat.kwailink.client.LinkClient;
import com.kwai.chat.kwailink.client.StringResultConverter;
import com.kwai.chat.sdk.signal.SignalManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.CopyOnWriteArraySet;

public final class MasterAddressUpdater implements Runnable {
    public static final MasterAddressUpdater INSTANCE = new MasterAddressUpdater();

    @Override
    public final void run() {
        CopyOnWriteArraySet<ConnectionListener> listeners = MessageSdkClient.sListeners;
        LinkClient linkClient = SignalManager.getInstance().getLinkClient();
        // a hot patch may supply the result; otherwise the address is queried remotely
        Object patched = PatchProxy.apply(null, linkClient, LinkClient.class, "62");
        // A return of PatchProxyResult.class is the marker for no patched value. In that case the
        // remote method getMasterSessionServerAddress is called and its reply is converted to a
        // String by StringResultConverter.
        MasterAddressHolder.masterSessionServerAddress = (String) (patched == PatchProxyResult.class
                ? LinkClient.callRemote("getMasterSessionServerAddress", null, StringResultConverter.INSTANCE)
                : patched);
    }
}
