package com.kwai.framework.initmodule;

import android.util.Log;
import com.kwai.framework.init.InitModule;
import io.reactivex.plugins.RxJavaPlugins;

/** Catches errors that RxJava cannot deliver (a disposed stream failing) so they are logged instead of crashing the app; flags counts them. */
public class RxJavaErrorHandlerInitModule extends InitModule {
    public static volatile int flags;

    @Override
    public void execute() {
        RxJavaPlugins.setErrorHandler(throwable -> {
            synchronized (RxJavaErrorHandlerInitModule.class) {
                flags++;
            }
            Log.e("RxJava", "undeliverable error", throwable);
        });
    }
}
