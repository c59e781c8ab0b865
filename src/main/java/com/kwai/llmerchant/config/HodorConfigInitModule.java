/*
 * Init module, run at stage 17, that installs the shared library loader into the cache SDK config
 * and then initialises that SDK with the application context.
 */
package com.kwai.llmerchant.config;

import android.app.Application;

import com.kwai.framework.init.BaseInitModule;
import com.kwai.robust.PatchProxy;
import com.kwai.video.cache.AwesomeCacheInitConfig;

import appenv.AppEnv;

public class HodorConfigInitModule extends BaseInitModule {

    @Override
    public void init() {
        if (PatchProxy.applyVoid(null, this, HodorConfigInitModule.class, "1")) {
            return;
        }
        Application application = AppEnv.getApplication();
        // A second patch hook, keyed on the application, can skip both calls; setSoLoader runs
        // before init so the loader is already set when init starts.
        if (!PatchProxy.applyVoidOneRefs(application, this, HodorConfigInitModule.class, "2")) {
            AwesomeCacheInitConfig.setSoLoader(AwesomeCacheLibraryLoader.INSTANCE);
            AwesomeCacheInitConfig.init(application.getApplicationContext());
        }
    }

    @Override
    public int getStage() {
        return 17;
    }
}
