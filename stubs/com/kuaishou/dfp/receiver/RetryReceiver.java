/* Stand-in for the device-fingerprint (DFP) SDK's retry receiver: a connectivity change retries the did request. */
package com.kuaishou.dfp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.did.DidManager;

public class RetryReceiver extends BroadcastReceiver {
    /** The retry source the did manager is told of. */
    public static final int TYPE_NETWORK = 6;

    @Override
    public void onReceive(Context context, Intent intent) {
        DidManager.getInstance(context.getApplicationContext()).tryReSendRequest(TYPE_NETWORK);
    }
}
