package com.kwai.plugin.dva.install.remote;

import android.content.Context;

import app.work.PluginTask;

import java.io.File;
import java.util.concurrent.Executor;

/** A plugin work of the install process, run once on an executor; its task tells the outcome and progress. */
public abstract class RemoteTask<T> {
    private volatile PluginTask<T> task;

    /** Starts the work on executor; the task holds initData until the work's result replaces it. */
    public PluginTask<T> submit(Executor executor, T initData) {
        PluginTask<T> created = PluginTask.newInit(initData);
        task = created;
        executor.execute(() -> {
            try {
                created.onSuccess(run());
            } catch (Exception e) {
                created.onFailure(e);
            }
        });
        return created;
    }

    /** The work's progress, 0 to 100. */
    public void progress(int percent) {
        PluginTask<T> current = task;
        if (current != null) {
            current.progress(percent);
        }
    }

    protected abstract T run() throws Exception;

    /** Where the package of a plugin version is kept. */
    public static File packageFile(Context context, String pluginName, int version) {
        return new File(context.getDir("plugins", Context.MODE_PRIVATE), pluginName + "/" + version + "/" + pluginName + ".apk");
    }
}
