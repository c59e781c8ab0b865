/*
 * Runnable that sends one download report for a plugin. It first checks whether the report
 * endpoint is degraded, then asks the PluginInstallManager in logger for a pair of report values
 * and passes both to its reportApi. Any Throwable along the way is caught and dropped.
 */
package plugin.install;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import degrade.DegradeChecker;

import kotlin.Pair;

/**
 * 上报插件下载信息的任务
 *
 * 接口未被降级且上报参数均非空时，发起上报请求。
 */
public final class DownloadReportTask implements Runnable {
    public final PluginInstallManager logger;
    public final String pluginName;

    public DownloadReportTask(PluginInstallManager logger, String pluginName) {
        this.logger = logger;
        this.pluginName = pluginName;
    }

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(null, this, DownloadReportTask.class, "1")) {
            return;
        }
        try {
            Object apply = PatchProxy.apply(null, null, DegradeChecker.class, "3");
            // PatchProxy may supply the degrade answer; PatchProxyResult.class means it did not,
            // so DegradeChecker.shouldDegrade decides for the download-report path.
            if (apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue()
                    : DegradeChecker.shouldDegrade("/rest/zt/appsupport/plugin/report/download", RequestTiming.DEFAULT)) {
                return;
            }
            Pair<String, String> params = this.logger.buildReportParams(this.pluginName);
            if (!(((CharSequence) params.getFirst()).length() == 0) && !(((CharSequence) params.getSecond()).length() == 0)) {
                // blockingAwait holds the thread running this task until the request finishes; a
                // failed request throws and is swallowed by the catch.
                this.logger.reportApi.get().downloadReport(params.getFirst(), params.getSecond()).blockingAwait();
            }
        } catch (Throwable e) {
        }
    }
}
