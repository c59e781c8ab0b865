/*
 * A Runnable that reports usage of one plugin name through PluginDownloadExtension, so a caller
 * can move that work onto a thread pool.
 */
package plugin.download;

import com.kwai.robust.PatchProxy;

public final class ReportPluginUsageTask implements Runnable {
    public final String pluginName;

    public ReportPluginUsageTask(String str) {
        this.pluginName = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (PatchProxy.applyVoid(null, this, ReportPluginUsageTask.class, "1")) {
            return;
        }
        PluginDownloadExtension.INSTANCE.reportUsage(this.pluginName);
    }
}
