/*
 * Turns a PlayerStatsEvent into a VpStatEvent protobuf and a MetricPoint, then hands both, wrapped
 * in a ContentViewProvider, to the Azeroth metric dispatcher. The protobuf gets the page path,
 * identity and params as a URL package, plus the action and the whole detail as JSON. If encoding
 * or dispatch throws, a fallback provider carrying the detail's toString text is sent and the
 * error is logged.
 */
package com.kwai.kds.player;

import com.google.protobuf.nano.MessageNano;
import com.kuaishou.protobuf.log.event.custom.nano.VpStatEventProto;
import com.kuaishou.protobuf.log.event.nano.ClientEvent;
import com.kwai.robust.PatchProxy;

import azeroth.Azeroth;
import json.JsonUtils;
import app.metric.ContentViewProvider;
import metrics.MetricPoint;
import logging.Logger2;

public class PlayerStatsReporter {

    /**
     * A null event is replaced by an empty one; a missing detail, stats or stats extra leaves
     * the session id and the metric extra at their empty values.
     */
    public static void reportStatEvent(PlayerStatsEvent event) {
        if (PatchProxy.applyVoidOneRefs(event, null, PlayerStatsReporter.class, "3")) {
            return;
        }
        if (event == null) {
            event = new PlayerStatsEvent();
        }
        ClientEvent.UrlPackage urlPackage = new ClientEvent.UrlPackage();
        urlPackage.page = nullToEmpty(event.path);
        urlPackage.identity = nullToEmpty(event.identity);
        urlPackage.params = nullToEmpty(event.params);
        VpStatEventProto.VpStatEvent stateEvent = new VpStatEventProto.VpStatEvent();
        // Read only when detail, stats and the stats extra are all set.
        boolean hasStatsExtra = event.detail != null && event.detail.stats != null
                && event.detail.stats.getStatsExtra() != null;
        // Without a stats extra, the session id keeps the value the new proto was created with.
        stateEvent.sessionId = hasStatsExtra
                ? event.detail.stats.getStatsExtra().sessionUUID : stateEvent.sessionId;
        stateEvent.elementAction = event.action;
        // The whole detail, qos and stats together, becomes JSON text here.
        stateEvent.contentPackage = JsonUtils.toJson(event.detail);
        stateEvent.urlPackage = urlPackage;
        // Replaces the raw action set above, so a null action ends up as an empty string.
        stateEvent.elementAction = nullToEmpty(event.action);

        // subBiz and sdkName pass through unchanged, while container goes through nullToEmpty and
        // extra is empty when there is no stats extra.
        MetricPoint metric = MetricPoint.builder()
                .container(nullToEmpty(event.container))
                .subBiz(event.subBiz)
                .extra(hasStatsExtra ? JsonUtils.toJson(event.detail.stats.getStatsExtra()) : "")
                .sdkName(event.sdkName)
                .realtime(true)
                .build();

        try {
            byte[] eventBytes = MessageNano.toByteArray(stateEvent);
            ContentViewProvider.Builder builder = ContentViewProvider.builder();
            builder.type("vp_stat_event");
            builder.payload(eventBytes);
            builder.metricPoint(metric);
            ContentViewProvider provider = builder.build();

            Azeroth.get().getMetricDispatcher().dispatch(provider);

        } catch (Exception e) {
            ContentViewProvider.Builder builder = ContentViewProvider.builder();
            builder.type("vp_stat_exception_event");
            // String.valueOf turns a null detail into the text null. Otherwise
            // StatsDetail.toString supplies the payload, encoded with the platform default
            // charset.
            builder.payload(String.valueOf(event.detail).getBytes());
            builder.metricPoint(metric);
            ContentViewProvider provider = builder.build();
            Azeroth.get().getMetricDispatcher().dispatch(provider);
            Logger2.log("KRNPlayer", String.valueOf(event.detail));
            Logger2.log("KRNPlayer", e.toString());
        }
    }

    public static String nullToEmpty(String value) {
        if (value == null) {
            return "";
        }
        return value;
    }
}
