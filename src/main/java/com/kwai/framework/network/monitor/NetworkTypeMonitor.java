package com.kwai.framework.network.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * Watches the network type (registered for the connectivity broadcasts); its changes are posted on
 * the default event bus as the events below.
 */
public class NetworkTypeMonitor extends BroadcastReceiver {
    private String lastType;

    /** The connected network changed its type. */
    public static class TypeChangedEvent {
        public final String type;

        public TypeChangedEvent(String type) {
            this.type = type;
        }
    }

    /** The device lost its network. */
    public static class DisconnectedEvent {
    }

    /** The device got a network. */
    public static class ConnectedEvent {
        public final String type;

        public ConnectedEvent(String type) {
            this.type = type;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        String type = info == null || !info.isConnected() ? null
                : info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
        String previous = lastType;
        lastType = type;
        if (type == null) {
            if (previous != null) {
                EventBus.getDefault().post(new DisconnectedEvent());
            }
        } else if (previous == null) {
            EventBus.getDefault().post(new ConnectedEvent(type));
        } else if (!previous.equals(type)) {
            EventBus.getDefault().post(new TypeChangedEvent(type));
        }
    }
}
