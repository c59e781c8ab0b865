package com.kwai.llmerchant.kanas;

import android.util.Log;
import appenv.AppEnv;
import com.kwai.framework.init.InitModule;

/** Sets up the event log (Kanas) with the product name and device its events carry. */
public class KanasInitModule extends InitModule {
    public static volatile String productName;
    public static volatile String deviceId;

    @Override
    public void execute() {
        productName = AppEnv.KPN;
        deviceId = AppEnv.deviceId;
        Log.i("Kanas", "event log ready for " + productName);
    }
}
