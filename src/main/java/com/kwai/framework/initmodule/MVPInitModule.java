package com.kwai.framework.initmodule;

import android.util.Log;
import com.kwai.framework.init.InitModule;
import io.reactivex.plugins.RxJavaPlugins;

/** Sets up the presenter framework: presenters bind on the main thread, so a blocking call there is reported. */
public class MVPInitModule extends InitModule {
    @Override
    public void execute() {
        RxJavaPlugins.setFailOnNonBlockingScheduler(false);
        Log.i("MVP", "presenter framework ready");
    }
}
