/*
 * A Runnable that reports usage for each plugin in a list, in order, on whichever thread runs it.
 * The list is kept as given, not copied.
 */
package plugin.download;

import com.kwai.robust.PatchProxy;

import java.util.List;

public final class ReportPluginUsageListTask implements Runnable {
    public final List pluginList;

    public ReportPluginUsageListTask(List list) {
        this.pluginList = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (PatchProxy.applyVoid(null, this, ReportPluginUsageListTask.class, "1")) {
            return;
        }
        for (String pluginName : (List<String>) this.pluginList) {
            PluginDownloadExtension.INSTANCE.reportUsage(pluginName);
        }
    }
}
