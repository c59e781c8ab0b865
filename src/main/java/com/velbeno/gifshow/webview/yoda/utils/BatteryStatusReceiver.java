/*
 * Answers a broadcast by checking whether the device is in power save mode, and sends that flag to
 * web pages as a batteryStatusChanged event carrying a JSON BatteryStatusResult. It keeps no
 * state, so each broadcast is answered from a new PowerManager query.
 */
package com.velbeno.gifshow.webview.yoda.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import bridgeresult.BatteryStatusResult;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.event.WebEventDispatcher;

import json.JsonUtils;

public class BatteryStatusReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // When PatchProxy reports that it handled the call, the rest of the method is skipped.
        if (PatchProxy.applyVoidTwoRefs(context, intent, this, BatteryStatusReceiver.class, "1")) {
            return;
        }
        if (intent == null) {
            return;
        }
        // Below SDK level 23 the broadcast is dropped and no event is sent.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (powerManager == null) {
                return;
            }
            boolean isLowPower = powerManager.isPowerSaveMode();
            BatteryStatusResult result = new BatteryStatusResult(isLowPower);
            WebEventDispatcher.getInstance().dispatch(null, "batteryStatusChanged", JsonUtils.toJson(result));
        }
    }
}
