/*
 * Startup module, priority 15, that initializes the POI SDK holder once from the PoiSdkInitCfg
 * switch config, subscribes to the event hub, and registers an API route stored in
 * RouteHolder.api. Its Rx subscriptions are held so that onActivityDestroy can release them.
 */
package com.kwai.framework.poi.manager;

import android.app.Activity;
import android.app.Application;

import com.kwai.framework.init.TTIInitModule;
import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.sdk.switchconfig.SwitchConfig;
import com.velbeno.utility.SystemUtil;

import appenv.AppEnv;
import io.reactivex.disposables.CompositeDisposable;
import eventhub.RxEventHub;
import misc.SharedHolder;
import poicache.PoiCacheHolder;
import poiconfig.PoiSdkConfig;
import belvefen.BelveFen;
import poiroute.RouteHolder;
import poisdk.PoiSdkHolder;
import route.RouteRegistry;
import service.ServiceLocator;
import threads.Schedulers;

public final class PoiPluginInitModule extends TTIInitModule {
    /**
     * Holds the event hub subscription made in init. It is cleared rather than disposed, so it can
     * still accept new subscriptions.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getPriority() {
        return 15;
    }

    @Override
    public void init(SharedHolder holder) {
        if (PatchProxy.applyVoidOneRefs(holder, this, PoiPluginInitModule.class, "1")) {
            return;
        }
        Application application = AppEnv.getApplication();
        if (!PatchProxy.applyVoidOneRefs(application, null, PoiSdkHolder.class, "9")) {
            // The initialized flag is set before the config is loaded, so later init calls skip
            // this block even if no config was found.
            if (!PoiSdkHolder.initialized) {
                PoiSdkHolder.initialized = true;
                PoiSdkHolder.application = SystemUtil.getApplication(application);
                PoiSdkHolder sdkHolder = PoiSdkHolder.INSTANCE;
                if (!PatchProxy.applyVoid(null, sdkHolder, PoiSdkHolder.class, "10")) {
                    PoiSdkConfig config = SwitchConfig.getInstance().getValue("PoiSdkInitCfg", PoiSdkConfig.class, null);
                    // Only a non-null config enables the SDK and sets the cache config. With no
                    // config, enabled keeps its previous value and the log below reports it.
                    if (config != null) {
                        BelveFen.log("PoiSdk config is" + config);
                        PoiSdkHolder.config = config;
                        PoiSdkHolder.enabled = true;
                        PoiCacheHolder.cacheConfig = config.poiCacheConfigModel;
                    }
                    BelveFen.log("PoiSDK is init\uff1a" + PoiSdkHolder.enabled);
                }
            }
        }
        disposables.add(RxEventHub.hub.observe().subscribe(enabled -> {
        }, error -> {
        }));
        RouteHolder.api = ((RouteRegistry) ServiceLocator.get(-1961311520)).register(RouteType.API, Schedulers.io);
    }

    @Override
    public void onActivityDestroy(Activity activity) {
        if (PatchProxy.applyVoidOneRefs(activity, this, PoiPluginInitModule.class, "2")) {
            return;
        }
        // Each call clears the subscription made in init, so that subscription ends at the first
        // call of this method.
        disposables.clear();
        if (!PatchProxy.applyVoid(null, null, PoiSdkHolder.class, "12")) {
            // Unlike clear, dispose leaves the holder's composite disposed, so anything added to
            // it later is disposed at once.
            PoiSdkHolder.disposables.dispose();
        }
    }
}
