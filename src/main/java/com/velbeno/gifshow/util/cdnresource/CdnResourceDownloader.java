package com.velbeno.gifshow.util.cdnresource;

import android.content.Context;

import com.google.gson.Gson;
import com.velbeno.download.DownloadManager;
import com.velbeno.gifshow.util.resource.ResourceConfigManager;

import java.io.File;

import app.resource2.ResourceDownloader;
import appenv.AppEnv;
import cdnconfig.ResponseData;
import io.reactivex.Observable;

/**
 * Downloads one CDN resource file at a time (trying backup hosts from the CDN resource config),
 * keeping the id of the running download task so it can be cancelled.
 */
public class CdnResourceDownloader {
    private static final String PREFS = "cdn_resource";
    private static final String KEY_CDN_CONFIG = "cdn_config";

    public volatile int downloadTaskId;

    /** The CDN resource config JSON last saved, or null. */
    public static String getCdnConfigJson() {
        return prefs().getString(KEY_CDN_CONFIG, null);
    }

    /** Keeps a new CDN resource config, parsed for use and as JSON for later starts. */
    public static void saveCdnConfig(String json) {
        ResourceConfigManager.cdnConfig = json == null ? null : new Gson().fromJson(json, ResponseData.class);
        prefs().edit().putString(KEY_CDN_CONFIG, json).apply();
    }

    private static android.content.SharedPreferences prefs() {
        return AppEnv.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Emits the downloaded file (cacheFile's name plus ".temp"); blocks its subscribing thread. */
    public Observable<File> download(String url, File cacheFile) {
        return Observable.create(new ResourceDownloader(this, url, cacheFile));
    }

    public void cancel() {
        int taskId = downloadTaskId;
        if (taskId != 0) {
            DownloadManager.getInstance().cancel(taskId);
        }
    }
}
