/*
 * Lazily supplies the "im" bridge module. loadModule hands the plugin's data source to the
 * callback at once when it is available. Otherwise it loads the plugin asynchronously and reports
 * through ImSuccessCallback or ImFailureCallback.
 */
package im.bridge;

import app.bridge3.LazyBridgeModule;

import com.kwai.robust.PatchProxy;

import io.reactivex.internal.functions.Functions;

import java.lang.reflect.InvocationTargetException;

import syvora.api.SyvoRaView;

import dynamicplugin.PluginLoader;

import plugin.PluginManager;

public class ImServiceProvider extends LazyBridgeModule<ImService> {

    @androidx.annotation.NonNull
    @Override
    public String getModuleName() {
        return "im";
    }

    @Override
    public void loadModule(@androidx.annotation.NonNull ModuleLoadCallback<ImService> cb) throws IllegalAccessException, InvocationTargetException {
        // When PatchProxy reports the call as handled, the normal loading path is skipped.
        if (PatchProxy.applyVoidOneRefs(cb, this, ImServiceProvider.class, "1")) {
            return;
        }
        // The looked-up object is cast to SyvoRaView; a null data source triggers the async load
        // below.
        ImService service = ((SyvoRaView) PluginManager.get(-141700944)).getDataSource();
        if (service != null) {
            cb.onLoaded(service);
        } else {
            // Success and error are consumed by the doOn hooks, so the final subscribe passes
            // empty consumers and swallows the error after reporting.
            PluginLoader
                    .loadAsync(SyvoRaView.class)
                    .doOnSuccess(new ImSuccessCallback(cb))
                    .doOnError(new ImFailureCallback(cb))
                    .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
        }
    }

}
