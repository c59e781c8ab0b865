/*
 * Generic lazy bridge provider for the "social" module. Each instance serves one type, fixed at
 * construction, and register binds it under that type in BridgeCenter. loadModule resolves the
 * type from the plugin's ServiceFactory. If nothing resolves, it loads the plugin asynchronously;
 * on success SocialResultConsumer calls getCachedValue again, and failures go to ImFailureHandler.
 */
package im.bridge;

import app.bridge3.BridgeModule;
import app.bridge3.LazyBridgeModule;

import com.kwai.bridge.BridgeCenter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.internal.functions.Functions;

import java.lang.reflect.InvocationTargetException;

import syvora.api.SyvoRaView;

import dynamicplugin.PluginLoader;

import plugin.PluginManager;

import social.DialogCallback;
import social.DialogInstaller;
import social.EventData;
import social.MapMarker;
import social.RuntimeConfig;

public class SocialModule {

    public static class SocialProvider<T extends BridgeModule> extends LazyBridgeModule<T> {

        /**
         * The service interface this provider resolves; getCachedValue compares it by identity
         * against five known classes.
         */
        public final Class<T> type;


        /**
         * Binds this provider under its type, unless PatchProxy reports the call as handled.
         */
        public void register() {
            if (PatchProxy.applyVoid(null, this, SocialModule.SocialProvider.class, "1")) {
                return;
            }
            BridgeCenter.registerModuleProvider(type, this);
        }

        public final T getCachedValue() {
            // Any PatchProxy result other than the PatchProxyResult.class sentinel replaces the
            // normal lookup.
            Object result = PatchProxy.apply(null, this, SocialModule.SocialProvider.class, "2");
            if (result != PatchProxyResult.class) {
                return (T) result;
            }
            // Cast to SyvoRaView. A different object fails with ClassCastException.
            final ServiceFactory factory = ((SyvoRaView) PluginManager.get(-141700944)).getCardPresenter();
            // A null factory, or a type that matches none of the five branches, falls through to
            // null. Example: SocialProvider(MapMarker.class) returns getConversationService().
            if (factory != null) {
                if (type == MapMarker.class) {
                    return (T) factory.getConversationService();
                }
                if (type == DialogCallback.class) {
                    return (T) factory.getUserService();
                }
                if (type == RuntimeConfig.class) {
                    return (T) factory.getMessageService();
                }
                if (type == DialogInstaller.class) {
                    return (T) factory.getContactService();
                }
                if (type == EventData.class) {
                    return (T) factory.getGroupService();
                }
            }
            return null;
        }

        public SocialProvider(Class<T> type) {
            this.type = type;
        }

        @androidx.annotation.NonNull
        @Override
        public String getModuleName() {
            return "social";
        }

        @Override
        public void loadModule(@androidx.annotation.NonNull ModuleLoadCallback<T> cb) throws IllegalAccessException, InvocationTargetException {
            if (PatchProxy.applyVoidOneRefs(cb, this, SocialModule.SocialProvider.class, "3")) {
                return;
            }
            // Null here means either no factory or an unsupported type, and both cases take the
            // async path.
            T value = getCachedValue();
            if (value != null) {
                cb.onLoaded(value);
            } else {
                // After a successful load, getCachedValue runs again, so an unsupported type still
                // reaches onLoaded with null.
                PluginLoader
                        .loadAsync(SyvoRaView.class)
                        .doOnSuccess(new SocialResultConsumer(this, cb))
                        .doOnError(new ImFailureHandler(cb))
                        .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
            }
        }
    }

}
