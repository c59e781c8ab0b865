package plugin.install;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.metrics2.EventReporter;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import runtime.RuntimeFlags;

/**
 * Adds process and launch context to a finished record and sends it as plugin_install_result_v2.
 */
public final class InstallResultReporter implements Runnable {
    public final PluginInstallRecord record;

    public InstallResultReporter(PluginInstallRecord record) {
        this.record = record;
    }

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(null, this, InstallResultReporter.class, "1")) {
            return;
        }
        try {
            PluginEventTracker pluginEventTracker = PluginEventTracker.INSTANCE;
            Objects.requireNonNull(pluginEventTracker);
            // Patch slots "1", "2" and "5" mirror the tracker's getters, so a patch can override
            // each value before the lazy is read.
            Object newUser = PatchProxy.apply(null, pluginEventTracker, PluginEventTracker.class, "1");
            this.record.isNewUser = (Boolean) (newUser == PatchProxyResult.class ? PluginEventTracker.isNewUserLazy.getValue() : newUser);
            Objects.requireNonNull(pluginEventTracker);
            Object mainProcess = PatchProxy.apply(null, pluginEventTracker, PluginEventTracker.class, "2");
            this.record.isMainProcess = (Boolean) (mainProcess == PatchProxyResult.class ? PluginEventTracker.isMainProcessLazy.getValue() : mainProcess);
            this.record.appLaunchTimestamp = RuntimeFlags.launchTimestamp;
            PluginInstallRecord pluginInstallRecord = this.record;
            Objects.requireNonNull(pluginEventTracker);
            // This may still be -1 if launch has not been marked yet.
            pluginInstallRecord.appLaunchFinishTimestamp = PluginEventTracker.appLaunchFinishTimestamp;
            Objects.requireNonNull(pluginEventTracker);
            Object gson = PatchProxy.apply(null, pluginEventTracker, PluginEventTracker.class, "5");
            String data = (gson != PatchProxyResult.class ? (Gson) gson : (Gson) PluginEventTracker.gsonLazy.getValue()).toJson(this.record);
            // Successes and failures use the same event name but go through different senders.
            if (this.record.isSuccess) {
                Intrinsics.checkNotNullExpressionValue(data, "data");
                PluginLog.logSampled("plugin_install_result_v2", data);
            } else {
                EventReporter.report("plugin_install_result_v2", data);
            }
        } catch (Throwable e) {
        }
    }
}
