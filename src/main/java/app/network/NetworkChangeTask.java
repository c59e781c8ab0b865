/*
 * Forwards a connectivity-change Intent to the network layers that NetworkState says want it, and
 * ignores every other action. ConnectionManager and the link client are checked independently, so
 * either, both or neither may be told. The link path goes from the KwaiLinkServiceBinder singleton
 * to its KlinkAdapter and then to that adapter's linkClient.
 */
package app.network;

import android.content.Intent;

import com.kwai.chat.kwailink.adapter.KlinkAdapter;
import com.kwai.chat.kwailink.log.KwaiLinkLog;
import com.kwai.chat.kwailink.net.NetworkChangeReceiver;
import com.kwai.chat.kwailink.service.KwaiLinkServiceBinder;
import com.kwai.robust.PatchProxy;

import connection.ConnectionManager;

import netstate.NetworkState;

public final class NetworkChangeTask
        implements Runnable {
    public final Intent intent;

    @Override
    public final void run() {
        Intent intent = this.intent;
        NetworkChangeReceiver receiver = NetworkChangeReceiver.instance;
        // intent must be non-null; because the constant is on the left of equals, an Intent with a
        // null action is skipped.
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
            if (NetworkState.shouldNotifyConnectionManager()) {
                ConnectionManager.onNetworkChanged();
            }
            if (NetworkState.shouldNotifyLinkService()) {
                KwaiLinkServiceBinder binder = KwaiLinkServiceBinder.getInstance();
                // A true result from applyVoid means PatchProxy handled the step, so the log and
                // the adapter notification are skipped; the adapter's own check below works the
                // same way.
                if (!PatchProxy.applyVoid(null, binder, KwaiLinkServiceBinder.class, "31")) {
                    KwaiLinkLog.e("KwaiLinkServiceBinder", "notifyNetworkChanged");
                    KlinkAdapter adapter = binder.getKlinkAdapter();
                    if (!PatchProxy.applyVoid(null, adapter, KlinkAdapter.class, "13")) {
                        adapter.linkClient.notifyNetworkChanged();
                    }
                }
            }
        }
    }

    public NetworkChangeTask(Intent intent) {
        this.intent = intent;
    }
}
