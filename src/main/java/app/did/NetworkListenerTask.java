/*
 * Registers a single connectivity-change receiver for a DidManager; locking on the manager and
 * checking its receiver field keeps repeated runs from registering a second one.
 */
package app.did;

import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.kuaishou.dfp.receiver.RetryReceiver;
import com.kwai.performance.component.manager.receiver.UniversalReceiver;

/** Retries the did request on each connectivity change, until the did manager is released. */
public final class NetworkListenerTask implements Runnable {
    private final DidManager manager;

    public NetworkListenerTask(DidManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        synchronized (manager) {
            // The field is set only after registration, so a non-null value means a receiver is
            // already in place.
            if (manager.receiver == null) {
                RetryReceiver receiver = new RetryReceiver();
                UniversalReceiver.registerReceiver(manager.context, receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
                manager.receiver = receiver;
            }
        }
    }
}
