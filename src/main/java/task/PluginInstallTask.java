package task;

import app.work.PluginTask;

/** The plugin install task that a loading dialog follows. */
public class PluginInstallTask<T> {

    public final PluginTask<T> task;

    public PluginInstallTask(PluginTask<T> task) {
        this.task = task;
    }
}
