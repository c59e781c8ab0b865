/*
 * Runs WebView core maintenance jobs on the IntentService worker thread and reports the result of
 * the optimize job back by broadcast. onHandleIntent reads a command extra and hands off to
 * optimizeAndInstall or deleteOldVersion. optimizeAndInstall can compile a dex file first, then
 * runs the optimize step, moves the new config file into place and broadcasts a result action. The
 * receiver set up by registerResultCallback passes that broadcast to the one stored callback, so
 * registration has to happen before the broadcast arrives. The static lock guards both the
 * callback and the receiver.
 */
package com.kuaishou.webkit.process;

import android.app.IntentService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.kuaishou.webkit.internal.FileUtils;
import com.kuaishou.webkit.internal.KsWebViewUtils;
import com.kuaishou.webkit.internal.loader.OatCompiler;
import com.kwai.performance.component.manager.receiver.UniversalReceiver;

import common.OptResult;
import common.Logger2;
import common.StatReporter;
import common.ConfigStream;

import install.DirUtils;
import install.RuntimeConfig;
import install.DownloadDispatcher2;
import install.ConfigPaths;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public class UtilsProcessService extends IntentService {
    /**
     * Guards callback and receiver, which are touched both by the registering thread and by the
     * receiver's onReceive.
     */
    public static Object lock = new Object();
    public static BroadcastReceiver receiver;
    /**
     * Only one callback is pending at a time: a new registration replaces the old one, and
     * delivery clears it, so each registration fires at most once.
     */
    public static ResultCallback callback;
    /**
     * Set by the optimize callback and polled by the wait loop in optimizeAndInstall; it is reset
     * to false before each run.
     */
    public boolean optimizeDone;

    public interface ResultCallback {
        void onResult(boolean success, String error);
    }
    public UtilsProcessService() {
        super("SERVICE_NAME");
    }
    /**
     * The name argument is only logged; the worker thread name passed to super is fixed.
     */
    public UtilsProcessService(String name) {
        super("kwv_utils_process");
        Logger2.debug("UtilsProcessService", "UtilsProcessService name=" + name);
    }
    @Override
    public void onDestroy() {
        Logger2.info("UtilsProcessService", "onDestroy!");
        super.onDestroy();
    }
    /**
     * Only the first call creates and registers the receiver; later calls just swap the stored
     * callback.
     */
    public static void registerResultCallback(Context context, ResultCallback resultCallback) {
        synchronized(lock) {
            callback = resultCallback;
            if (receiver == null) {
                receiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        try {
                            boolean succeed = intent.getBooleanExtra("succeed", false);
                            String error = null;
                            // The error extra is read only on failure, and a missing or empty one
                            // becomes fixed text, so a failure never reaches the callback with an
                            // empty error while a success passes null.
                            if (!succeed) {
                                error = intent.getStringExtra("error");
                                if (TextUtils.isEmpty(error)) {
                                    error = "utilsProcess unknown";
                                }
                            }
                            Logger2.info("UtilsProcessService", "onReceive optimize succeed=" + succeed);
                            // The callback is read and cleared under the same lock used for
                            // registration, so it cannot fire twice, and a registration made
                            // meanwhile is not overwritten by a stale delivery.
                            synchronized(UtilsProcessService.lock) {
                                if (UtilsProcessService.callback != null) {
                                    UtilsProcessService.callback.onResult(succeed, error);
                                    UtilsProcessService.callback = null;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                IntentFilter filter = new IntentFilter();
                filter.addAction("com.kuaishou.webkit.action.optimize.result");
                UniversalReceiver.registerReceiver(context, receiver, filter);
            }
        }
    }
    @Override
    public void onHandleIntent(Intent intent) {
        Logger2.info("UtilsProcessService", "onHandleIntent! intent=" + intent);
        if (intent != null) {
            String cmd = intent.getStringExtra("kw_utils_cmd_key");
            if (TextUtils.isEmpty(cmd)) {
                Logger2.info("UtilsProcessService", "doTask empty cmd!");
            } else {
                Logger2.debug("UtilsProcessService", "doTask(" + cmd + ")");
                try {
                    if (cmd.equals("cmd_optimize_and_install")) {
                        this.optimizeAndInstall(intent);
                    } else if (cmd.equals("cmd_del_old_version")) {
                        this.deleteOldVersion(intent);
                    }
                } catch (Exception e) {
                    Logger2.info("UtilsProcessService", "doTask exception:" + e.toString());
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Returns at once when install_dir is missing, and then sends no events or broadcast at all.
     */
    public final void optimizeAndInstall(Intent intent) {
        String installDir = intent.getStringExtra("install_dir");
        if (TextUtils.isEmpty(installDir)) {
            return;
        }
        try {
            StatReporter.onEvent("core_optimize_begin", (JSONObject) null);
            final File installDirFile = new File(installDir);
            DirUtils.prepareInstallDir(installDirFile);
            if (intent.getBooleanExtra("trigger_dex_opt", false)) {
                this.compileDex(intent.getStringExtra("dex_file"));
            }
            // startTime is taken after compileDex, so the time in core_optimize_succeed leaves out
            // dex compilation.
            final long startTime = System.currentTimeMillis();
            this.optimizeDone = false;
            RuntimeConfig.runOptimize(true, new RuntimeConfig.Callback() {
                @Override
                public void onOptimized(OptResult result) {
                    // A successful optimize only counts once the new config is installed; each
                    // failure below replaces result with a failure carrying its own message.
                    if (result.isSuccess()) {
                        RuntimeConfig.cleanOldVersions(installDirFile);
                        // back up the current config before replacing it
                        File currentConfig = ConfigPaths.getConfigFile(installDirFile);
                        if (currentConfig.exists() && !FileUtils.copyFile(currentConfig, ConfigPaths.getBackupFile(installDirFile), true)) {
                            KsWebViewUtils.addException("backup old libksconfig.so fail ");
                        }
                        // A missing new config file turns an optimize success into a failure.
                        if (!ConfigPaths.getNewConfigFile(installDirFile).exists()) {
                            result = OptResult.failure("new_config not exists.");
                        } else {
                            ConfigStream config = null;
                            boolean installed = false;
                            try {
                                File newConfigFile = ConfigPaths.getNewConfigFile(installDirFile);
                                File configFile = ConfigPaths.getConfigFile(installDirFile);
                                // The stream stays open while the file is moved and is closed in
                                // the finally block whether or not the move succeeds.
                                config = ConfigPaths.openConfig(installDirFile, 8);
                                if (config != null && newConfigFile.exists() && newConfigFile.isFile()) {
                                    File parentFile = configFile.getParentFile();
                                    // move the new config into place, copying if rename fails
                                    if ((parentFile == null || parentFile.exists() || parentFile.mkdirs())
                                            && (newConfigFile.renameTo(configFile) || FileUtils.copyFile(newConfigFile, configFile, true))
                                            && configFile.exists()) {
                                        newConfigFile.delete();
                                        installed = true;
                                    }
                                }
                            } finally {
                                if (config != null) {
                                    config.close();
                                }
                            }
                            if (!installed) {
                                // The loader step is appended when one is known, making the
                                // message "install libksconfig.so fail. step:" plus that step.
                                String step = KsWebViewUtils.getLoaderStep();
                                result = OptResult.failure(!TextUtils.isEmpty(step)
                                        ? "install libksconfig.so fail. step:" + step
                                        : "install libksconfig.so fail. step:");
                            } else {
                                result = OptResult.success();
                            }
                        }
                    }
                    // The optimize directory is removed only on success; on failure it is left on
                    // disk.
                    if (result.isSuccess()) {
                        try {
                            FileUtils.deleteRecursive(DirUtils.getOptimizeDir(installDirFile));
                        } catch (Exception e) {
                            // cleanup failure does not affect the result
                        }
                        StatReporter.onEvent("core_optimize_succeed", "time", String.valueOf(System.currentTimeMillis() - startTime));
                    } else {
                        StatReporter.onEvent("core_optimize_failed", "error", result.getError());
                    }
                    Intent resultIntent = new Intent();
                    resultIntent.setAction("com.kuaishou.webkit.action.optimize.result");
                    resultIntent.putExtra("succeed", result.isSuccess());
                    // The error extra is omitted when empty; the receiver then supplies its
                    // default text.
                    if (!TextUtils.isEmpty(result.getError())) {
                        resultIntent.putExtra("error", result.getError());
                    }
                    KsWebViewUtils.getApplicationContext().sendBroadcast(resultIntent);
                    // Set last, after the broadcast, so the wait loop only ends once the result
                    // has been sent.
                    optimizeDone = true;
                }
            });
            // wait at most 15 seconds for the optimize callback
            long waitStart = System.currentTimeMillis();
            // Polls every 50 ms and gives up after more than 15000 ms, about 300 polls, keeping
            // onHandleIntent and so the service running while the callback works; after a timeout
            // the callback may still broadcast later.
            while (!this.optimizeDone) {
                try {
                    Thread.sleep(50L);
                    if (System.currentTimeMillis() - waitStart > 15000L) {
                        break;
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            // This path sends no result broadcast of its own, so the registered callback hears
            // nothing from it.
            StatReporter.onEvent("core_optimize_failed", "error", e.toString());
            e.printStackTrace();
        }
        Logger2.debug("UtilsProcessService", "onAsyncDexOptimize finish.");
    }
    public final void compileDex(String dexFile) {
        // Below API level 29 no compilation is attempted and no events are sent.
        if (Build.VERSION.SDK_INT<29){
            return;
        }

        // Each listener event reports the time elapsed since this start.
        long startTime= System.currentTimeMillis();
        OatCompiler.compile(KsWebViewUtils.getApplicationContext(),dexFile,new OatCompiler.Listener() {
            @Override
            public void onOdexGenerated(String dexPath, String odexPath) {
                StatReporter.onEvent("core_oat_odex_gen", "odexPath", odexPath, "time", String.valueOf(System.currentTimeMillis() - startTime));
            }
            @Override
            public void onVdexGenerated(String dexPath, String vDexPath) {
                StatReporter.onEvent("core_oat_vdex_gen", "vDexPath", vDexPath, "time", String.valueOf(System.currentTimeMillis() - startTime));
            }

            @Override
            public void onSucceed(String dexPath, String oatPath) {
                StatReporter.onEvent("core_oat_succeed", "oatPath", oatPath, "time", String.valueOf(System.currentTimeMillis() - startTime));
            }
            @Override
            public void onStart(String dexPath) {
                StatReporter.onEvent("core_oat_start", "dexPath", dexPath);
            }
            @Override
            public void onFailed(String dexPath, Exception e) {
                JSONObject object = null;
                try {
                    long cost = System.currentTimeMillis() - startTime;
                    object = new JSONObject();
                    object.put("dexPath", dexPath);
                    object.put("time", String.valueOf(cost));
                    object.put("exp", e.toString());
                } catch (Exception jsonError) {
                    return;
                } finally {
                    StatReporter.onEvent("core_oat_failed", object);

                }

            }
            @Override
            public void onSkipped(String dexPath, String reason) {
                StatReporter.onEvent("core_oat_skip", "dexPath", dexPath, "reason", reason);
            }

        });

    }
    /**
     * Does nothing when install_dir is empty; otherwise it cleans old versions, reports the
     * outcome and then looks for leftover entries.
     */
    public final void deleteOldVersion(Intent intent) {
        String installDir = intent.getStringExtra("install_dir");
        if (!TextUtils.isEmpty(installDir)) {
            StatReporter.onEvent("core_delete_begin", (JSONObject)null);
            File installDirFile = new File(installDir);
            OptResult result = RuntimeConfig.cleanOldVersions(installDirFile);
            if (result.isSuccess()) {
                StatReporter.onEvent("core_delete_succeed", (JSONObject)null);
            } else {
                String files = null;
                try {
                    // The directory listing is gathered for the failure event only: names joined
                    // by ":", the text "null" when list returns null, and null if listing throws.
                    String[] names = installDirFile.list();
                    if (names != null) {
                        files = TextUtils.join(":", names);
                    } else {
                        files = "null";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                StatReporter.onEvent("core_delete_failed", "error", result.getError(), "files", files);
            }
            if (installDirFile.exists()) {
                // Only children accepted by the DownloadDispatcher2 filter are checked for
                // residue.
                String[] children = installDirFile.list(new DownloadDispatcher2());
                if (children != null) {
                    String activeName = ConfigPaths.getActiveEntry(installDirFile).name;
                    String pendingName = ConfigPaths.getPendingEntry(installDirFile).name;
                    String backupName = ConfigPaths.getBackupEntry(installDirFile).name;
                    ArrayList residueFiles = new ArrayList();
                    for (String child : children) {
                        // A child is residue when it matches none of the active, pending or backup
                        // names; an empty name matches nothing. With children v1, v2, v3, active
                        // v2, pending empty and backup v1, only v3 is residue.
                        if ((TextUtils.isEmpty(activeName) || !TextUtils.equals(child, activeName)) && (TextUtils.isEmpty(pendingName) || !TextUtils.equals(child, pendingName)) && (TextUtils.isEmpty(backupName) || !TextUtils.equals(child, backupName))) {
                            residueFiles.add(child);
                        }
                    }

                    if (!residueFiles.isEmpty()) {
                        JSONObject report = null;

                        try {
                            report = RuntimeConfig.getVersionReport(installDirFile);
                            String residue = "";

                            String name;
                            // The update clause tries to delete each residue entry and appends the
                            // outcome, building for example "v3:clear;v4:locked;".
                            for(Iterator iterator = residueFiles.iterator(); iterator.hasNext(); residue = residue + name + (RuntimeConfig.deleteVersion(new File(installDirFile, name)).isSuccess() ? ":clear;" : ":locked;")) {
                                name = (String)iterator.next();
                            }

                            report.put("residue", residue);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Sent even when building the report threw, carrying whatever report holds
                        // at that point, possibly null.
                        StatReporter.onEvent("core_version_residue", report);
                    }
                }

            }
        }
    }
}
