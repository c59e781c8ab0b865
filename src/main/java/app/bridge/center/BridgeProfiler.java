/*
 * Logs each step of a bridge call and may report a stat event when the call ends. onBridgeEnd
 * picks an upload ratio from a per-biz table, samples by it, and sends a BridgeCenterEvent with
 * costs, outcome, exception text and extra info. The table is read once from the switch config. It
 * is shared state, guarded by double-checked locking on the volatile ratiosLoaded flag.
 */
package app.bridge.center;

import android.util.Log;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

import app.gson2.GsonRegistry;
import service.ServiceLocator;
import app.util.SamplingUtil;
import bridge.context.BridgeCallContext;
import bridge.context.BridgeContext;
import bridge.extra.BridgeExtraInfo;
import profiler.ProfilerListener;
import util.StringUtils;
import com.kwai.sdk.switchconfig.SwitchConfig;
import com.velbeno.gifshow.log.EventLogger;

public class BridgeProfiler implements ProfilerListener {
    /**
     * Set to true only after uploadRatios has been filled inside the lock. Because the flag is
     * volatile, a thread that reads true also sees the filled map.
     */
    public volatile boolean ratiosLoaded;
    public Map<String, Float> uploadRatios;

    @Override
    public void onBridgeFind(BridgeCallContext context) {
        if (PatchProxy.applyVoidOneRefs(context, this, BridgeProfiler.class, "1")) {
            return;
        }
        CommonBridgeLogger.getInstance().log("BridgeCenter-Profiler", "onBridgeFindCost : " + context.getNameSpace() + "." + context.getMethodName() + " " + context.getStartTime());
    }

    @Override
    public void onBridgeInvoke(BridgeCallContext context) {
        if (PatchProxy.applyVoidOneRefs(context, this, BridgeProfiler.class, "2")) {
            return;
        }
        CommonBridgeLogger.getInstance().log("BridgeCenter-Profiler", "onBridgeInvokeCost : " + context.getNameSpace() + "." + context.getMethodName() + " " + context.getStartTime());
    }

    @Override
    public void onBridgeEnd(BridgeCallContext context) {
        if (PatchProxy.applyVoidOneRefs(context, this, BridgeProfiler.class, "3")) {
            return;
        }
        Throwable error = context.getError();
        String exception;
        Object apply = PatchProxy.applyOneRefs(error, this, BridgeProfiler.class, "6");
        if (apply != PatchProxyResult.class) {
            exception = (String) apply;
        } else {
            // A successful call has a null error, so its exception text is empty rather than a
            // stack trace.
            exception = error == null ? "" : Log.getStackTraceString(error);
        }
        CommonBridgeLogger.getInstance().log("BridgeCenter-Profiler", "onBridgeEnd : " + context.getNameSpace() + "." + context.getMethodName() + " " + exception);
        boolean success = context.getError() == null;
        String idInUser = context.getBizId();
        float uploadRatio;
        Object apply2;
        if (PatchProxy.isSupport(BridgeProfiler.class)
                && (apply2 = PatchProxy.applyTwoRefs(idInUser, success, this, BridgeProfiler.class, "4")) != PatchProxyResult.class) {
            uploadRatio = ((Number) apply2).floatValue();
        } else {
            // Lazily parse "biz=ratio,biz=ratio" from the switch config once
            if (!PatchProxy.applyVoid(null, this, BridgeProfiler.class, "5") && !this.ratiosLoaded) {
                synchronized (this) {
                    if (!this.ratiosLoaded) {
                        // An empty config splits into one empty entry, which fails the two-part
                        // check. The map then stays empty and every biz uses the defaults. For
                        // example, "a=0.5,b=0" gives a→0.5 and b→0.
                        String[] ratios = SwitchConfig.getInstance().getStringValue("bridgesUploadRatio", "").split(",");
                        this.uploadRatios = new HashMap<>();
                        for (String rat : ratios) {
                            // An entry without exactly one "=" is ignored. A value that is not a
                            // number throws, and the exception is swallowed. The key is trimmed
                            // here, and parseFloat trims the value itself.
                            String[] prs = rat.split("=");
                            if (prs.length == 2) {
                                try {
                                    this.uploadRatios.put(prs[0].trim(), Float.parseFloat(prs[1]));
                                } catch (Exception ignored) {
                                }
                            }
                        }
                        this.ratiosLoaded = true;
                    }
                }
            }
            // An empty biz id is looked up as "unknown", so a config entry keyed "unknown"
            // controls calls that have no biz.
            if (StringUtils.isEmpty(idInUser)) {
                idInUser = "unknown";
            }
            Map<String, Float> map = this.uploadRatios;
            // For a listed biz, a ratio of 0 turns reporting off for both outcomes. Otherwise
            // successes use the listed ratio and failures use 1.0. For an unlisted biz, successes
            // sample at 0.01 and failures at 1.0.
            if (map != null && map.containsKey(idInUser)) {
                Float ratio = this.uploadRatios.get(idInUser);
                if (ratio == null || ratio.floatValue() == 0.0f) {
                    uploadRatio = 0.0f;
                } else if (success) {
                    uploadRatio = ratio;
                } else {
                    uploadRatio = 1.0f;
                }
            } else if (success) {
                uploadRatio = 0.01f;
            } else {
                uploadRatio = 1.0f;
            }
        }
        // Ratios of 1 or more are sent without sampling. Only ratios below 1 reach
        // SamplingUtil.shouldSample, such as 0.01 for an unlisted successful call.
        if (uploadRatio != 0.0f && (!(uploadRatio < 1.0f) || SamplingUtil.shouldSample(uploadRatio))) {
            ClientStat.BridgeCenterEvent bridgeCenterEvent = new ClientStat.BridgeCenterEvent();
            bridgeCenterEvent.biz = StringUtils.emptyIfNull(context.getBizId());
            bridgeCenterEvent.namespace = context.getNameSpace();
            bridgeCenterEvent.bridge = context.getMethodName();
            // Costs are narrowed to int; fields here are filled from the method lookup time and the
            // total time.
            bridgeCenterEvent.findCost = (int) context.prepareTime;
            bridgeCenterEvent.invokeCost = (int) context.totalTime;
            bridgeCenterEvent.findFrom = context.source.getKey();
            bridgeCenterEvent.exception = StringUtils.emptyIfNull(exception);
            bridgeCenterEvent.success = success;
            bridgeCenterEvent.ratio = uploadRatio;
            bridgeCenterEvent.pageSource = StringUtils.emptyIfNull(context.getPageSource());
            String extraInfo;
            // Extra info is taken from a patch on the call context, then from a patch on the
            // bridge context, then from the bridge context's extra info serialized with Gson. A
            // null object or a serialization failure leaves it null, and it is stored as an empty
            // string.
            Object apply3 = PatchProxy.applyOneRefs(context, null, BridgeExtraInfo.class, "1");
            if (apply3 != PatchProxyResult.class) {
                extraInfo = (String) apply3;
            } else {
                BridgeContext bridgeContext = context.getBridgeContext();
                Object apply4 = PatchProxy.applyOneRefs(bridgeContext, null, BridgeExtraInfo.class, "2");
                if (apply4 != PatchProxyResult.class) {
                    extraInfo = (String) apply4;
                } else {
                    Object info = BridgeExtraInfo.getExtraInfo(bridgeContext);
                    if (info != null) {
                        try {
                            extraInfo = GsonRegistry.gson.toJson(info);
                        } catch (Exception e) {
                            extraInfo = null;
                        }
                    } else {
                        extraInfo = null;
                    }
                }
            }
            bridgeCenterEvent.extraInfo = StringUtils.emptyIfNull(extraInfo);
            ClientStat.StatPackage statPackage = new ClientStat.StatPackage();
            statPackage.bridgeCenterStatEvent = bridgeCenterEvent;
            // Uses the same numeric service-locator key as the error reporter, but sends a stat
            // package instead of a custom event.
            EventLogger eventLogger = (EventLogger) ServiceLocator.get(1261527171);
            eventLogger.logStat(statPackage);
        }
    }

    @Override
    public void onBridgeStart(BridgeCallContext context) {
        if (PatchProxy.applyVoidOneRefs(context, this, BridgeProfiler.class, "7")) {
            return;
        }
        CommonBridgeLogger.getInstance().log("BridgeCenter-Profiler", "onBridgeStart: " + context.getNameSpace() + "." + context.getMethodName() + " " + context.params);
    }

    /**
     * Results and cancellations are not profiled.
     */
    @Override
    public void onBridgeResult(BridgeCallContext context) {
    }

    @Override
    public void onBridgeCancel(BridgeCallContext context) {
    }
}
