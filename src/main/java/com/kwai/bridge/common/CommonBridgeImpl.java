package com.kwai.bridge.common;

import android.app.Activity;
import android.os.Bundle;

import com.kwai.feature.api.platform.bridge.beans.JsDownloadParams;
import com.velbeno.download.DownloadListener;
import com.velbeno.download.DownloadManager;
import com.velbeno.download.DownloadTask;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.bridge3.BridgeCallback;
import bridge.context.BridgeContext;
import bridgeapi.CommonBridge;
import logging.EventLogger;
import bridgebeans.DownloadThirdPartyParams;

/**
 * The common bridge implementation that owns the shake listener and the download consumers; its
 * members are written as their callers come into the build. Registered as the CommonBridge module.
 */
public class CommonBridgeImpl implements CommonBridge {

    @Override
    public String getModuleName() {
        return "common";
    }

    /** Reports a page's client log event (its JSON) to the app's event log. */
    @Override
    public void setClientLog(BridgeContext session, Activity activity, String uelString) {
        EventLogger.logCustomEvent("h5_client_log", uelString);
    }

    /** Downloads the page's file through the app's downloader into the app's download folder. */
    public void startDownload(BridgeContext bridgeContext, Activity activity, JsDownloadParams params, BridgeCallback callback) {
        download(activity, params.mUrl, params.mFileName, callback);
    }

    /** Downloads the third-party app the page names, like startDownload. */
    public void startDownload(BridgeContext bridgeContext, Activity activity, DownloadThirdPartyParams params, BridgeCallback callback) {
        download(activity, params.mUrl, params.mFileName, callback);
    }

    /** Answers the page that its download failed: code -1, the message, and the url it asked for. */
    public void notifyDownloadFailed(BridgeCallback callback, JsDownloadParams params, String message) {
        failed(callback, params != null ? params.mUrl : null, message);
    }

    public void notifyDownloadFailed(BridgeCallback callback, DownloadThirdPartyParams params, String message) {
        failed(callback, params != null ? params.mUrl : null, message);
    }

    private void failed(BridgeCallback callback, String url, String message) {
        if (callback == null) {
            return;
        }
        Bundle data = new Bundle();
        data.putString("url", url);
        callback.onError(-1, message, data);
    }

    private void download(Activity activity, String url, String fileName, BridgeCallback callback) {
        if (url == null || url.isEmpty()) {
            failed(callback, url, "url is empty");
            return;
        }
        DownloadTask.DownloadRequest request = new DownloadTask.DownloadRequest(url);
        File file = downloadedFile(activity, url, fileName);
        request.destinationDir = file.getParent();
        request.destinationFileName = file.getName();
        DownloadManager.getInstance().start(request, new DownloadListener() {
            @Override
            public void completed(DownloadTask task) {
                if (callback != null) {
                    Map<String, Object> result = new HashMap<>();
                    result.put("result", 1);
                    result.put("url", url);
                    result.put("filePath", task.getTargetFilePath());
                    callback.onSuccess(result);
                }
            }

            @Override
            public void error(DownloadTask task, Throwable throwable) {
                failed(callback, url, throwable.getMessage());
            }

            @Override
            public void canceled(DownloadTask task) {
                failed(callback, url, "canceled");
            }
        });
    }

    /** Where the page's download of url (saved as fileName, else the url's last segment) is kept. */
    public static File downloadedFile(android.content.Context context, String url, String fileName) {
        File dir = context.getExternalFilesDir("download");
        String name = plainName(fileName);
        if (name == null) {
            name = plainName(lastSegment(url));
        }
        if (name == null) {
            name = String.valueOf(url.hashCode());
        }
        return new File(dir != null ? dir : new File(context.getFilesDir(), "download"), name);
    }

    /** The name's final component, or null when it names no file inside the folder. */
    private static String plainName(String name) {
        if (name == null) {
            return null;
        }
        String base = new File(name).getName();
        return base.isEmpty() || base.equals(".") || base.equals("..") ? null : base;
    }

    /** The last path segment of a URL, without its query; the URL's hash when it has none. */
    private static String lastSegment(String url) {
        String path = android.net.Uri.parse(url).getLastPathSegment();
        return path != null && !path.isEmpty() ? path : String.valueOf(url.hashCode());
    }
}
