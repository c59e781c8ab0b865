/* Stand-in for the device-fingerprint (DFP) SDK's connectivity receiver: when the network is back, the id fetch
   is retried (the environment-check mode only logs). */
package com.kuaishou.dfp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import common.DebugLog2;
import dfp.retry.DfpRetryManager;

public class NetworkChangeReceiver extends BroadcastReceiver {
    private boolean envMode;

    public void setEnvMode(boolean envMode) {
        this.envMode = envMode;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return;
        }
        if (envMode) {
            DebugLog2.info("env net back");
        } else {
            DfpRetryManager.getInstance(context).handleRetry(2);
        }
    }
}
