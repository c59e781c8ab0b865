/*
 * Declares the hooks a CDN loader calls as a load starts, resolves, retries, fails and is
 * measured, plus a check on whether reporting is enabled.
 */
package app.download.listener;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;

/**
 * Callback for reporting CDN loading progress and stats.
 */
public interface CdnLoadReporter {
    void onUrlReady(String src, String url);

    void onRetry(String url);

    void onTrafficStat(long size, float rate);

    void reportLoadStat(ClientStat.CdnResourceLoadStatEvent stat);

    boolean isCdnEnabled();

    void onLoadFailed(Throwable throwable, String url, String reason);

    void onStart(String url);
}
