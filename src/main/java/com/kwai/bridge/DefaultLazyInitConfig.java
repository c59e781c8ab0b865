package com.kwai.bridge;

import com.google.gson.Gson;

import app.settings4.JsonHelper;
import app.settings4.PlayerOptions;
import bridge.context.BaseBridgeContext;

/**
 * The init the bridge center runs when none was configured: a bridge config with the app's global
 * context (BridgeCenterContext), its biz id as the global namespace alias, and Gson for params;
 * registering adds the app's bridge modules.
 */
public class DefaultLazyInitConfig extends BridgeCenter.LazyInitConfig {

    public DefaultLazyInitConfig() {
        super(DefaultLazyInitConfig::initConfig, DefaultLazyInitConfig::registerModules, null, true);
    }

    static void initConfig() {
        if (BridgeCenter.INSTANCE.getBridgeConfig() != null) {
            return;
        }
        Gson gson = new Gson();
        JsonHelper jsonHelper = new JsonHelper() {
            @Override
            public String serialize(Object obj) {
                return gson.toJson(obj);
            }

            @Override
            public <T> T deserialize(String json, Class<T> type) {
                return gson.fromJson(json, type);
            }
        };
        BaseBridgeContext globalContext = new app.bridge.center.BridgeCenterContext();
        // Calls under the global context's biz id ("Kwai", the legacy web bridge's name) reach every module's methods.
        BridgeCenter.INSTANCE.setBridgeConfig(new PlayerOptions(false, jsonHelper, globalContext, null, null, new app.bridge.center.BridgeProfiler(),
                true, false, false, new app.bridge.center.BridgeErrorReporter(), null, globalContext.getBizId(), null, null, true, null));
    }

    /** Registers the app's web bridge modules (clipboard, device, notice, date picker, platform, event, ui, tool, common, system, post, im, social). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void registerModules() {
        for (app.bridge3.BridgeModuleSpec spec : new app.bridge.BridgeModuleRegistry(
                (android.app.Application) appenv.AppEnv.getAppContext()).getSpecs()) {
            BridgeCenter.registerModule(spec.getType(), spec.getModule());
        }
        BridgeCenter.registerModule(app.jsbridge2.PlatformBridge.class, new app.bridge.center.BridgeHandlerImpl());
        BridgeCenter.registerModule(app.jsbridge2.EventBridge.class, new app.bridge.center.BridgeEventDispatcher());
        BridgeCenter.registerModule(app.jsbridge2.UiBridge.class, new com.kwai.bridge.common.PopupDialogBridge());
        BridgeCenter.registerModule(app.jsbridge2.ToolBridge.class, new app.bridge.center.ToolBridgeImpl());
        BridgeCenter.registerModule(bridgeapi.CommonBridge.class, new com.kwai.bridge.common.CommonBridgeImpl());
        BridgeCenter.registerModule(app.jsbridge2.SystemBridge.class, new app.bridge.center.SystemBridgeImpl());
        BridgeCenter.registerModule(bridgeapi.PostBridgeModule.class, new app.post.bridge.PostBridgeModuleImpl());
        BridgeCenter.registerModule(social.bridge.SocialApi.class, new social.bridge.SocialApiImpl());
        BridgeCenter.registerModuleProvider(im.bridge.ImService.class, new im.bridge.ImServiceProvider());
        for (Class type : new Class[]{social.MapMarker.class, social.DialogCallback.class, social.RuntimeConfig.class,
                social.DialogInstaller.class, social.EventData.class}) {
            new im.bridge.SocialModule.SocialProvider<>(type).register();
        }
    }
}
