/*
 * Runs one fetch of the loading animation resource. The file downloads on the io pool into the
 * cache's loading_resource folder and moves into a folder named by the trace id. It is then
 * decoded with the config, and the success or failure consumer receives this manager.
 */
package com.velbeno.gifshow.util.cdnresource;

import java.io.File;

import app.resource2.FileMoveFunction;
import app.resource2.LoadingErrorConsumer;
import app.resource2.LoadingSuccessConsumer;
import app.resource2.ResourceDecodeFunction;
import appenv.AppEnv;
import io.reactivex.schedulers.Schedulers;
import loading.LoadingResourceConfig;
import loading.LoadingResourceState;

/** Fetches the loading animation resource a config names, one fetch at a time. */
public class LoadingResourceManager {
    public final LoadingResourceState loadingState = new LoadingResourceState();
    public CdnResource resource;

    public void load(LoadingResourceConfig config) {
        // A config without a url or trace id is ignored. So is any call made while loadingState
        // reports a fetch in progress.
        if (config == null || config.mUrl == null || config.mTraceId == null || loadingState.isLoading()) {
            return;
        }
        loadingState.setLoading(true);
        File cacheDir = new File(AppEnv.getContext().getCacheDir(), "loading_resource");
        new CdnResourceDownloader().download(config.mUrl, new File(cacheDir, config.mTraceId + ".res"))
                .subscribeOn(Schedulers.io())
                .map(new FileMoveFunction(new File(cacheDir, config.mTraceId)))
                .map(new ResourceDecodeFunction(config))
                .subscribe(new LoadingSuccessConsumer(this), new LoadingErrorConsumer(this));
    }
}
