/*
 * Bridge contract for setting a client log. Its single call is marked to run as the background
 * task setClientLogAsync.
 */
package app.zalnedex.bridge;

import android.app.Activity;

import annotations.BackgroundTask;
import annotations.Tag;

import app.bridge3.BridgeCallback;
import app.bridge3.BridgeModule;

public interface ClientLogModule extends BridgeModule {

    @BackgroundTask("setClientLogAsync")
    void setClientLog(ZalnedexContext context, Activity activity, @Tag String tag, BridgeCallback<Object>callback);

    @Override
    String getModuleName();
}
