/*
 * Runnable that reports a "featureRollback" event for one feature, of the given type, through the
 * manager's feature event service. It skips the report when PluginEnv says reporting is disabled.
 */
package plugin.install;

import com.kwai.robust.PatchProxy;

import pluginenv.PluginEnv;

public final class PluginRollbackTask implements Runnable {
    public final String featureName;
    public final PluginInstallManager manager;
    public final int type;

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(null, this, PluginRollbackTask.class, "1")) {
            return;
        }
        // Any failure while getting the service, building the event or sending it is swallowed, so
        // it never reaches the thread running this task.
        try {
            if (PluginEnv.isReportDisabled()) {
                return;
            }
            this.manager.featureEventService.get().buildEvent(this.type, this.featureName, "featureRollback").send();
        } catch (Throwable ignored) {
        }
    }

    public PluginRollbackTask(PluginInstallManager manager, int type, String featureName) {
        this.manager = manager;
        this.type = type;
        this.featureName = featureName;
    }
}
