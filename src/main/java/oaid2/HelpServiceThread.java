/*
 * Worker thread started when a bound OAID service connects. It reads the OAID from the service
 * binder away from the binding callback, reports the outcome to the connection's callback and then
 * unbinds.
 */
package oaid2;

import android.os.IBinder;
import android.text.TextUtils;

import com.kwai.robust.PatchProxy;

import logging.DebugLog2;

public class HelpServiceThread extends Thread {

    public final OaidServiceConnection connection;
    public final IBinder binder;

    public HelpServiceThread(OaidServiceConnection connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public void run() {
        if (PatchProxy.applyVoid(null, this, HelpServiceThread.class, "1")) {
            return;
        }
        super.run();
        try {
            // romIdInlet parses the binder. An empty result and a thrown error both end in
            // onFailure.
            String oaid = connection.romIdInlet.readOaid(binder);
            if (TextUtils.isEmpty(oaid)) {
                DebugLog2.debug("HelpService get empty!");
                OaidServiceConnection.getCallback(connection).onFailure("empty!!!");
            } else {
                DebugLog2.debug("HelpService get success: " + oaid);
                OaidServiceConnection.getCallback(connection).onSuccess(oaid);
            }
        } catch (Throwable th) {
            OaidServiceConnection.getCallback(connection).onFailure(th.getMessage());
        } finally {
            // Unbinding sits in finally so the binding is released after every outcome; errors
            // from unbinding are ignored.
            try {
                OaidServiceConnection.getContext(connection).unbindService(connection);
            } catch (Throwable th2) {
            }
        }
    }

}
