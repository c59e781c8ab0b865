package com.kwai.framework.initmodule;

import android.util.Log;
import azeroth.Azeroth;
import com.kwai.framework.init.InitModule;

/** Sets up the middleware (Azeroth) that other SDKs read the app's state and common params from. */
public class AzerothInitModule extends InitModule {
    public static volatile Azeroth azeroth;

    @Override
    public void execute() {
        azeroth = Azeroth.get();
        Log.i("Azeroth", "middleware ready, debug=" + azeroth.isDebugMode());
    }
}
