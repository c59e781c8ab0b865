/*
 * Static CDN reporting helpers that ignore their reporter: the enabled check returns false and
 * both report methods do nothing.
 */
package app.download.listener;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;

public final class DownloadStatUtils {
    public static boolean isCdnReportEnabled(CdnLoadReporter reporter) {
        return false;
    }

    public static void reportCdnError(CdnLoadReporter reporter, String errorCode) {
    }

    public static void reportCdnLoadStat(CdnLoadReporter reporter, ClientStat.CdnResourceLoadStatEvent stat) {
    }
}
