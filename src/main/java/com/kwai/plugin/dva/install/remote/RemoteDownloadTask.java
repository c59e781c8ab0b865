/*
 * Wraps one downloader pre-download call as a RemoteTask. run works out the package path for the
 * plugin version and lets the downloader write there while forwarding its progress. It turns any
 * runtime failure into an install exception that carries the download code.
 */
package com.kwai.plugin.dva.install.remote;

import android.content.Context;

import app.download2.Downloader;
import com.kwai.plugin.dva.install.error.PluginInstallException;

import plugin.install.impl.DownloadProgressForwarder;

/** Fetches a plugin version's package ahead of need; its result is the package's path. */
public class RemoteDownloadTask extends RemoteTask<String> {
    public final Context context;
    public final String pluginName;
    public final int version;
    public final String downloadUrl;
    public final String downloadDigest;
    public final Downloader downloader;

    public RemoteDownloadTask(Context context, String pluginName, int version, String downloadUrl, String downloadDigest,
            Downloader downloader) {
        this.context = context;
        this.pluginName = pluginName;
        this.version = version;
        this.downloadUrl = downloadUrl;
        this.downloadDigest = downloadDigest;
        this.downloader = downloader;
    }

    @Override
    protected String run() throws PluginInstallException {
        // The path follows packageFile: plugin "x" at version 3 lands in the app's private plugins
        // directory as x/3/x.apk, where the install and check tasks look for it.
        String dist = packageFile(context, pluginName, version).getAbsolutePath();
        try {
            downloader.preDownload(pluginName, version, downloadUrl, dist, downloadDigest, new DownloadProgressForwarder(this));
        } catch (RuntimeException e) {
            // The wrapper keeps the cause and gives callers CODE_DOWNLOAD, so they can tell a
            // failed fetch from a failed install.
            throw new PluginInstallException(PluginInstallException.CODE_DOWNLOAD, "download of " + pluginName + " failed", e);
        }
        // Progress reaches 100 only after preDownload returns without throwing.
        progress(100);
        return dist;
    }
}
