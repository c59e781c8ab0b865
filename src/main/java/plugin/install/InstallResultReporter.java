/*
 * Runnable that serializes an install outcome to JSON and reports it, in one of two modes fixed by
 * the constructor used. With a PluginInstallRecord, run fills in context from PluginEventTracker
 * and RuntimeFlags, then reports under plugin_install_result_v2. Without one, it builds a
 * PluginInstallManager.InstallReport from the plain fields and reports under
 * plugin_install_result. In both modes successes go to PluginLog.logSampled and everything else to
 * EventReporter, and any Throwable is dropped.
 */
package plugin.install;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.metrics2.EventReporter;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import runtime.RuntimeFlags;

public final class InstallResultReporter implements Runnable {
    public final PluginInstallRecord record;
    // The fields of a plain install result (plugin, code, progress, message), reported as plugin_install_result.
    public final String message;
    public final PluginInstallManager manager;
    public final String pluginName;
    public final int progress;
    public final int resultCode;
    public final long startTime;

    /**
     * Record mode: the plain fields stay null or zero and are never read, because run branches on
     * record alone.
     */
    public InstallResultReporter(PluginInstallRecord record) {
        this.record = record;
        this.manager = null;
        this.startTime = 0;
        this.pluginName = null;
        this.resultCode = 0;
        this.progress = 0;
        this.message = null;
    }

    /**
     * Plain mode: record is null, which sends run to reportInstallResult; a null manager makes
     * getSerializer throw there, and nothing is reported.
     */
    public InstallResultReporter(PluginInstallManager manager, long startTime, String pluginName, int resultCode, int progress, String message) {
        this.record = null;
        this.manager = manager;
        this.startTime = startTime;
        this.pluginName = pluginName;
        this.resultCode = resultCode;
        this.progress = progress;
        this.message = message;
    }

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(null, this, InstallResultReporter.class, "1")) {
            return;
        }
        if (this.record == null) {
            reportInstallResult();
            return;
        }
        try {
            PluginEventTracker pluginEventTracker = PluginEventTracker.INSTANCE;
            Objects.requireNonNull(pluginEventTracker);
            Object newUser = PatchProxy.apply(null, pluginEventTracker, PluginEventTracker.class, "1");
            // Both flags come from PluginEventTracker lazies, so they are computed once per
            // process and reused for every record; PatchProxy may supply either value instead.
            this.record.isNewUser = (Boolean) (newUser == PatchProxyResult.class ? PluginEventTracker.isNewUserLazy.getValue() : newUser);
            Objects.requireNonNull(pluginEventTracker);
            Object mainProcess = PatchProxy.apply(null, pluginEventTracker, PluginEventTracker.class, "2");
            this.record.isMainProcess = (Boolean) (mainProcess == PatchProxyResult.class ? PluginEventTracker.isMainProcessLazy.getValue() : mainProcess);
            // Launch timestamps are copied at report time, so appLaunchFinishTimestamp is still -1
            // if nothing has assigned it yet.
            this.record.appLaunchTimestamp = RuntimeFlags.launchTimestamp;
            PluginInstallRecord pluginInstallRecord = this.record;
            Objects.requireNonNull(pluginEventTracker);
            pluginInstallRecord.appLaunchFinishTimestamp = PluginEventTracker.appLaunchFinishTimestamp;
            Objects.requireNonNull(pluginEventTracker);
            Object gson = PatchProxy.apply(null, pluginEventTracker, PluginEventTracker.class, "5");
            String data = (gson != PatchProxyResult.class ? (Gson) gson : (Gson) PluginEventTracker.gsonLazy.getValue()).toJson(this.record);
            // The record's isSuccess flag picks the sink: successes go to PluginLog.logSampled,
            // failures to EventReporter.report, both under the same event name.
            if (this.record.isSuccess) {
                Intrinsics.checkNotNullExpressionValue(data, "data");
                PluginLog.logSampled("plugin_install_result_v2", data);
            } else {
                EventReporter.report("plugin_install_result_v2", data);
            }
        } catch (Throwable e) {
        }
    }

    private void reportInstallResult() {
        try {
            PluginInstallManager.InstallReport installReport = new PluginInstallManager.InstallReport(this.startTime, this.pluginName, this.resultCode, this.progress, this.message);
            String data = this.manager.getSerializer().toJson(installReport);
            // Only result code 10200 goes to PluginLog.logSampled; any other code, for example
            // 10201, is sent through EventReporter.logEvent.
            if (this.resultCode == 10200) {
                Intrinsics.checkNotNullExpressionValue(data, "data");
                PluginLog.logSampled("plugin_install_result", data);
            } else {
                EventReporter.logEvent("plugin_install_result", data);
            }
            String tag = this.manager.tag;
        } catch (Throwable ignored) {
        }
    }
}
