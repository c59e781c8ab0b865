/*
 * Binds to an OAID provider service and connects its lifecycle to an OaidCallback. bindService
 * builds a connection and binds through the application context; a refused bind or a thrown error
 * goes straight to onFailure. Once the service connects, a HelpServiceThread reads the binder and
 * then unbinds. A disconnect is only logged.
 */
package oaid2;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.kuaishou.romid.inlet.BinderOaidParser;
import com.kwai.robust.PatchProxy;

import logging.DebugLog2;

public class OaidServiceConnection implements ServiceConnection {

    public final OaidCallback callback;
    public final BinderOaidParser romIdInlet;
    public final Context context;

    public OaidServiceConnection(Context context, OaidCallback callback, BinderOaidParser romIdInlet) {
        // Keeps an application context so the binding does not depend on a shorter-lived activity
        // or service context.
        if (context instanceof Application) {
            this.context = context;
        } else {
            this.context = context.getApplicationContext();
        }
        this.callback = callback;
        this.romIdInlet = romIdInlet;
    }

    /**
     * Static accessors used by HelpServiceThread to reach the callback and the context it unbinds
     * with.
     */
    public static OaidCallback getCallback(OaidServiceConnection connection) {
        return connection.callback;
    }

    public static Context getContext(OaidServiceConnection connection) {
        return connection.context;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (PatchProxy.applyVoidTwoRefs(name, service, this, OaidServiceConnection.class, "3")) {
            return;
        }
        // The binder is read on a separate named thread instead of the callback thread, which for
        // ServiceConnection is the main thread.
        Thread thread = new HelpServiceThread(this, service);
        thread.setName("OaidHelpService_thread");
        thread.start();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        if (PatchProxy.applyVoidOneRefs(name, this, OaidServiceConnection.class, "4")) {
            return;
        }
        DebugLog2.warn("Service has been disconnected: " + name.getClassName());
    }

    public static void bindService(Context context, Intent serviceIntent, OaidCallback oaidCallback, BinderOaidParser romIdInlet) {
        if (PatchProxy.applyVoidFourRefs(context, serviceIntent, oaidCallback, romIdInlet, null, OaidServiceConnection.class, "1")) {
            return;
        }
        OaidServiceConnection oaidServiceConnection = new OaidServiceConnection(context, oaidCallback, romIdInlet);
        // This second PatchProxy check receives the new connection, so a patch can take over the
        // bind step.
        if (PatchProxy.applyVoidOneRefs(serviceIntent, oaidServiceConnection, OaidServiceConnection.class, "2")) {
            return;
        }
        try {
            // Flag 1 is Context.BIND_AUTO_CREATE, which creates the service if needed; a false
            // return means no service could be bound.
            if (!oaidServiceConnection.context.bindService(serviceIntent, oaidServiceConnection, 1)) {
                oaidServiceConnection.callback.onFailure("not support!");
            }
        } catch (Throwable th) {
            oaidServiceConnection.callback.onFailure(th.getMessage());
        }
    }
}
