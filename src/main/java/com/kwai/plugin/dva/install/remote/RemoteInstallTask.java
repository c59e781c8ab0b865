/*
 * Runs a full install in three steps on the task's executor thread. It downloads the package to
 * the packageFile path, then asks the plugin install manager for the install task and blocks until
 * that finishes, then reports. A download or install failure is reported before it is rethrown. An
 * interrupt during the wait skips the report.
 */
package com.kwai.plugin.dva.install.remote;

import android.content.Context;

import app.config2.ConfigEntry;
import app.config2.ConfigListener;
import app.download2.Downloader;
import app.work.PluginTask;
import com.kwai.plugin.dva.Dva;
import com.kwai.plugin.dva.install.error.PluginInstallException;

import plugin.install.impl.InstallProgressRelay;

import java.util.concurrent.CountDownLatch;

/**
 * Installs a plugin version: fetches its package (the first 90% of the progress), installs it with the plugin
 * framework, and reports the result (code, message, time, first install) to the install reporter.
 */
public class RemoteInstallTask extends RemoteTask<String> {
    public final Context context;
    public final String pluginName;
    public final int version;
    public final String downloadUrl;
    public final String downloadDigest;
    public final Downloader downloader;
    public final ConfigListener installReporter;

    public RemoteInstallTask(Context context, String pluginName, int version, String downloadUrl, String downloadDigest,
            Downloader downloader, ConfigListener installReporter) {
        this.context = context;
        this.pluginName = pluginName;
        this.version = version;
        this.downloadUrl = downloadUrl;
        this.downloadDigest = downloadDigest;
        this.downloader = downloader;
        this.installReporter = installReporter;
    }

    @Override
    protected String run() throws PluginInstallException, InterruptedException {
        long start = System.currentTimeMillis();
        Dva.PluginInstallManager installManager = Dva.instance().getPluginInstallManager();
        // Read before installing, because the install step marks the plugin loaded; a plugin
        // already loaded counts as a repeat install.
        boolean firstInstall = !installManager.isInstalled(pluginName);
        try {
            try {
                downloader.download(pluginName, version, downloadUrl, packageFile(context, pluginName, version).getAbsolutePath(),
                        downloadDigest, new InstallProgressRelay(this));
            } catch (RuntimeException e) {
                throw new PluginInstallException(PluginInstallException.CODE_DOWNLOAD, "download of " + pluginName + " failed", e);
            }
            // The one-slot array lets the listener callback hand its exception back. Counting down
            // the latch makes that write visible to the thread returning from await.
            Exception[] failure = new Exception[1];
            CountDownLatch installed = new CountDownLatch(1);
            installManager.install(pluginName).listen(new PluginTask.TaskListener<String>() {
                @Override
                public void onSucceed(String result) {
                    installed.countDown();
                }

                @Override
                public void onFailed(Exception e) {
                    failure[0] = e;
                    installed.countDown();
                }
            });
            // Blocks the worker thread, with no timeout, until either callback counts down; an
            // interrupt throws InterruptedException and bypasses the report.
            installed.await();
            if (failure[0] != null) {
                throw new PluginInstallException(PluginInstallException.CODE_INSTALL, "install of " + pluginName + " failed", failure[0]);
            }
            progress(100);
            report(0, "", start, firstInstall);
            return pluginName;
        } catch (PluginInstallException e) {
            report(e.getCode(), e.getMessage(), start, firstInstall);
            throw e;
        }
    }

    private void report(int code, String message, long start, boolean firstInstall) {
        if (installReporter == null) {
            return;
        }
        ConfigEntry entry = new ConfigEntry();
        entry.pluginName = pluginName;
        // an install the process runs for a caller shows no UI of its own
        entry.enabled = true;
        // retryCount carries the result code (0 on success, 10001 for a download failure), label
        // the message, timeoutMillis the elapsed time, and visible whether this was a first
        // install.
        entry.retryCount = code;
        entry.label = message;
        entry.timeoutMillis = System.currentTimeMillis() - start;
        entry.visible = firstInstall;
        installReporter.onConfigChanged(entry);
    }
}
