/*
 * Samples and sends remote log events for bridge commands: one event type for each call (page
 * view) and one for each result. Both report methods read a per-command sampling rate from the pay
 * config, skip work when it is effectively zero, build a shared JSON payload in buildParams and
 * send it only when the rate exceeds sampleRateBase. sampleRateBase is drawn once per instance, so
 * with the singleton one process either keeps or drops a given command's events consistently. Each
 * method first offers its arguments to PatchProxy and returns that result instead whenever it is
 * not the PatchProxyResult class marker.
 */
package pay.monitor;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gateway.pay.api.PayManager;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

import paykit.Logger2;
import paykit.UrlParser;

import paylog.PayLogger;

import utility.CollectionUtils;
import util.StringUtils;

import com.google.gson.JsonObject;

public class BridgeMonitor {
    /**
     * Uniform random value in [0, 1) fixed for the life of this instance; a rate of 0.3 sends
     * events when the draw is 0.25 and drops all of them when it is 0.5.
     */
    public final double sampleRateBase = new Random().nextDouble();

    /**
     * The nested Holder class creates the instance on first access through normal class
     * initialization, unless the patch proxy supplies another object.
     */
    public static BridgeMonitor getInstance() {
        Object proxyResult = PatchProxy.apply(null, null, BridgeMonitor.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (BridgeMonitor) proxyResult;
        }
        return Holder.INSTANCE;
    }

    public static class Holder {
        public static final BridgeMonitor INSTANCE = new BridgeMonitor();
    }

    public BridgeMonitor() {
        Logger2.d("PayBridgeMonitor sampleRateBaseValue=" + sampleRateBase);
    }

    /**
     * The bizId written to the payload is the normalized onlineSource, while source is passed
     * through as the url argument of buildParams.
     */
    public void reportPv(String namespace, String bridgeCommand, String source, String onlineSource) {
        if (PatchProxy.applyVoidFourRefs(namespace, bridgeCommand, source, onlineSource, this, BridgeMonitor.class, "2")) {
            return;
        }
        float sampleRate = getSamplingRate(namespace, bridgeCommand);
        // Rates whose absolute value is below 1e-6, including the 0 returned when no config
        // exists, stop the call before any payload is built or logged.
        if (Math.abs(sampleRate) < 1.0E-6f) {
            Logger2.d("PayBridgeMonitor sampleRate is 0, shut down report result! bridgeCommand=" + bridgeCommand);
            return;
        }
        JsonObject jsonObject = buildParams(namespace, bridgeCommand, source, sampleRate, normalizeSource(onlineSource));
        Logger2.d("PayBridgeMonitor reportPv: " + jsonObject);
        if (sampleRate > sampleRateBase) {
            PayLogger.logRemote("kspayBridgePv", jsonObject.toString());
        }
    }

    /**
     * Uses the same sampling gate as reportPv but adds a "result" property and sends under a
     * separate event name.
     */
    public void reportResult(String namespace, String bridgeCommand, String source, int resultCode, String onlineSource) {
        if (PatchProxy.isSupport(BridgeMonitor.class) && PatchProxy.applyVoid(new Object[]{namespace, bridgeCommand, source, Integer.valueOf(resultCode), onlineSource}, this, BridgeMonitor.class, "3")) {
            return;
        }
        float sampleRate = getSamplingRate(namespace, bridgeCommand);
        if (Math.abs(sampleRate) < 1.0E-6f) {
            Logger2.d("PayBridgeMonitor sampleRate is 0, shut down report result! bridgeCommand=" + bridgeCommand);
            return;
        }
        String normalizedSource = normalizeSource(onlineSource);
        // results other than 1 are always reported
        if (resultCode != 1) {
            // Because sampleRateBase is always below 1.0, this rate always passes the check
            // further down, and the payload's sampling_rate field also records 1.0 rather than the
            // configured value.
            sampleRate = 1.0f;
        }
        JsonObject jsonObject = buildParams(namespace, bridgeCommand, source, sampleRate, normalizedSource);
        jsonObject.addProperty("result", resultCode);
        Logger2.d("PayBridgeMonitor reportResult: " + jsonObject);
        if (sampleRate > sampleRateBase) {
            PayLogger.logRemote("kspayBridgeResult", jsonObject.toString());
        }
    }

    /**
     * For bizId "h5" the url is reduced to authority and path and then grouped by matchSource, and
     * the full url is kept as its own field; for any other bizId the url argument is stored
     * unchanged as source.
     */
    public final JsonObject buildParams(String namespace, String bridgeCommand, String url, float samplingRate, String bizId) {
        if (PatchProxy.isSupport(BridgeMonitor.class)) {
            Object proxyResult = PatchProxy.apply(new Object[]{namespace, bridgeCommand, url, Float.valueOf(samplingRate), bizId}, this, BridgeMonitor.class, "5");
            if (proxyResult != PatchProxyResult.class) {
                return (JsonObject) proxyResult;
            }
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("namespace", namespace);
        jsonObject.addProperty("bridge", bridgeCommand);
        if ("h5".equals(bizId)) {
            String source = UrlParser.getAuthorityAndPathFromUrl(url);
            jsonObject.addProperty("source", matchSource(source));
            jsonObject.addProperty("url", url);
        } else {
            jsonObject.addProperty("source", url);
        }
        jsonObject.addProperty("bizId", bizId);
        jsonObject.addProperty("sampling_rate", samplingRate);
        return jsonObject;
    }

    /**
     * Returns the source unchanged when there is no config, the aggregate list is empty, the
     * source is empty, or no entry is a prefix; for a list ["host/pay", "host"] and source
     * "host/pay/order" the result is "host/pay".
     */
    private String matchSource(String originalSource) {
        Object proxyResult = PatchProxy.applyOneRefs(originalSource, this, BridgeMonitor.class, "7");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        if (PayManager.getInstance().getKwaiPayConfig() == null) {
            return originalSource;
        }
        List<String> aggregateSources = PayManager.getInstance().getKwaiPayConfig().getAggregateSourceList();
        if (CollectionUtils.isEmpty(aggregateSources)) {
            return originalSource;
        }
        // the first configured prefix of the source replaces it
        Iterator<String> it = aggregateSources.iterator();
        while (it.hasNext()) {
            String aggregate = it.next();
            if (!StringUtils.isEmpty(originalSource) && originalSource.startsWith(aggregate)) {
                return aggregate;
            }
        }
        return originalSource;
    }

    /**
     * A null pay config yields 0, which both report methods treat as reporting switched off.
     */
    public final float getSamplingRate(String namespace, String bridgeCommand) {
        Object proxyResult = PatchProxy.applyTwoRefs(namespace, bridgeCommand, this, BridgeMonitor.class, "4");
        if (proxyResult != PatchProxyResult.class) {
            return ((Number) proxyResult).floatValue();
        }
        if (PayManager.getInstance().getKwaiPayConfig() == null) {
            return 0.0f;
        }
        return PayManager.getInstance().getKwaiPayConfig().getBridgeSamplingRate(namespace, bridgeCommand);
    }

    /**
     * Only the exact value "kds" is rewritten to "rn"; null and every other value pass through
     * unchanged.
     */
    public final String normalizeSource(String onlineSource) {
        Object proxyResult = PatchProxy.applyOneRefs(onlineSource, this, BridgeMonitor.class, "6");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        return "kds".equals(onlineSource) ? "rn" : onlineSource;
    }
}
