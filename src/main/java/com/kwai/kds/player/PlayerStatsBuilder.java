/*
 * Assembles PlayerStatsEvent objects for reporting, filling page and bundle fields from a shared
 * BundleInfo. buildFirstFrameEvent runs the chain in order: buildStatsExtra copies bundle data and
 * stamps the time, buildClickStats wraps that extra with the first-frame cost, buildDetail pairs
 * it with the qos string, and buildEvent adds the key and page identity. bundleInfo is read at
 * each build rather than copied at construction. A null bundleInfo is tolerated and leaves page
 * fields empty. Each build method first lets PatchProxy supply a result, and any value other than
 * the PatchProxyResult.class sentinel is returned as is.
 */
package com.kwai.kds.player;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class PlayerStatsBuilder {

    /**
     * Pairs the action and SDK name that buildEvent copies onto the event.
     */
    public static class StatsKey {
        public final String action;
        public final String sdkName;

        public StatsKey(String action, String sdkName) {
            this.action = action;
            this.sdkName = sdkName;
        }

    }

    /**
     * Public and reassignable, so changes made after construction show up in later builds; may be
     * null.
     */
    public PlayerStatsEvent.StatsDetail.BundleInfo bundleInfo;

    public PlayerStatsBuilder(PlayerStatsEvent.StatsDetail.BundleInfo bundleInfo){
        this.bundleInfo = bundleInfo;
    }

    public PlayerStatsEvent buildFirstFrameEvent(String qos, long cost){
        if (PatchProxy.isSupport(PlayerStatsBuilder.class)) {
            Object patchRes = PatchProxy.applyTwoRefs(qos, cost, this, PlayerStatsBuilder.class, "1");
            if (patchRes != PatchProxyResult.class){
                return (PlayerStatsEvent) patchRes;
            }
        }
        PlayerStatsEvent.StatsDetail.StatsExtra extra = buildStatsExtra();
        PlayerStatsEvent.StatsDetail.ClickStats stats = buildClickStats(extra, cost);
        PlayerStatsEvent.StatsDetail detail = buildDetail(qos, stats);

        // PatchProxy may supply the key. Otherwise the first-frame event is tagged with action
        // VP_PLAYFINISHED and SDK name KSVodPlayerKit.
        Object keyPatchRes = PatchProxy.apply(null, null, StatsKey.class, "1");
        StatsKey key = keyPatchRes != PatchProxyResult.class
                ? (StatsKey) keyPatchRes
                : new StatsKey("VP_PLAYFINISHED", "KSVodPlayerKit");
        return buildEvent(key, detail);
    }

    /**
     * The key must not be null, since its fields are read directly. Page fields fall back to empty
     * strings when bundleInfo or a field is null. params holds the HashMap's toString, for example
     * {from=feed}, or is empty when absent.
     */
    public final PlayerStatsEvent buildEvent(StatsKey key, PlayerStatsEvent.StatsDetail detail) {
        Object patchRes = PatchProxy.applyTwoRefs(key, detail, this, PlayerStatsBuilder.class, "3");
        if (patchRes != PatchProxyResult.class){
            return (PlayerStatsEvent) patchRes;
        }
        String identity = "";
        String path = "";
        String params = "";
        if (bundleInfo != null) {
            identity = nullToEmpty(bundleInfo.pageURL);
            path = nullToEmpty(bundleInfo.pagePath);
            if (bundleInfo.pageParams != null) {
                params = bundleInfo.pageParams.toString();
            }
        }

        PlayerStatsEvent event = new PlayerStatsEvent();
        event.sdkName = key.sdkName;
        event.action = key.action;
        // subBiz, container and type are constants for every event built here.
        event.subBiz = "ks_krn_player_stats";
        event.container = "REACT_NATIVE";
        event.identity = identity;
        event.path = path;
        event.type = "KRN";
        event.params = params;
        event.detail = detail;
        return event;
    }

    public final PlayerStatsEvent.StatsDetail buildDetail(String qos, PlayerStatsEvent.StatsDetail.StatsProvider stats) {
        Object patchRes = PatchProxy.applyTwoRefs(qos, stats, this, PlayerStatsBuilder.class, "4");
        if (patchRes != PatchProxyResult.class){
            return (PlayerStatsEvent.StatsDetail) patchRes;
        }
        PlayerStatsEvent.StatsDetail detail = new PlayerStatsEvent.StatsDetail();
        detail.qos = qos;
        detail.stats = stats;

        return detail;
    }

    /**
     * With no bundleInfo, only sessionUUID is set (to an empty string) and the timestamp is
     * stamped; other strings stay null and ints stay 0. With bundleInfo, strings go through
     * nullToEmpty and ints are copied as is.
     */
    public final PlayerStatsEvent.StatsDetail.StatsExtra buildStatsExtra(){
        Object patchRes = PatchProxy.apply(null, this, PlayerStatsBuilder.class, "5");
        if (patchRes != PatchProxyResult.class){
            return (PlayerStatsEvent.StatsDetail.StatsExtra) patchRes;
        }
        PlayerStatsEvent.StatsDetail.StatsExtra statsExtra = new PlayerStatsEvent.StatsDetail.StatsExtra();
        if (bundleInfo != null) {
            statsExtra.sessionUUID = nullToEmpty(bundleInfo.sessionUUID);
            statsExtra.bundleId = nullToEmpty(bundleInfo.bundleId);
            statsExtra.bundleVersion = nullToEmpty(bundleInfo.bundleVersion);
            statsExtra.bundleVersionCode = bundleInfo.bundleVersionCode;
            statsExtra.moduleName = nullToEmpty(bundleInfo.moduleName);
            statsExtra.productName = nullToEmpty(bundleInfo.productName);
            statsExtra.rnVersion = nullToEmpty(bundleInfo.rnVersion);
            statsExtra.sdkVersion = nullToEmpty(bundleInfo.sdkVersion);
            statsExtra.frameworkVersion = nullToEmpty("2.1.16");
            statsExtra.taskId = bundleInfo.taskId;
            statsExtra.bundleType = bundleInfo.bundleType;
            statsExtra.jsRuntimeStarted = bundleInfo.jsRuntimeStarted;
            statsExtra.bundlePreloaded = bundleInfo.bundlePreloaded;
            statsExtra.jsExecutor = nullToEmpty(bundleInfo.jsExecutor);
        } else {
            statsExtra.sessionUUID = "";
        }
        // Wall-clock milliseconds at build time, set in both branches.
        statsExtra.clientTimestamp = System.currentTimeMillis();
        return statsExtra;
    }

    private PlayerStatsEvent.StatsDetail.ClickStats buildClickStats(PlayerStatsEvent.StatsDetail.StatsExtra extra, long clickToFirstFrame) {
        if (PatchProxy.isSupport(PlayerStatsBuilder.class)) {
            Object patchRes = PatchProxy.applyTwoRefs(extra, clickToFirstFrame, this, PlayerStatsBuilder.class, "7");
            if (patchRes != PatchProxyResult.class){
                return (PlayerStatsEvent.StatsDetail.ClickStats) patchRes;
            }
        }
        PlayerStatsEvent.StatsDetail.ClickStats stats = new PlayerStatsEvent.StatsDetail.ClickStats();

        // Every stats object built here reports enterAction click. clickToFirstFrame is the cost
        // passed to buildFirstFrameEvent, in whatever unit that caller used.
        stats.enterAction = "click";
        stats.clickToFirstFrame = clickToFirstFrame;
        stats.statsExtra = extra;
        return stats;
    }

    public static String nullToEmpty(String value) {
        if (value == null) {
            return "";
        }
        return value;
    }
}
