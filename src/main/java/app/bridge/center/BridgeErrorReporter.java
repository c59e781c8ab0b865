/*
 * Samples failed bridge calls and logs them as a custom JSON event. dispatchEvent finds an upload
 * ratio for the call's namespace and method in a nested switch config map and samples by it. On a
 * hit it fills an ErrorEvent from the call context and serializes it with the shared Gson. Results
 * are never reported.
 */
package app.bridge.center;

import android.os.Bundle;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.Map;

import app.gson2.GsonRegistry;
import service.ServiceLocator;
import app.task.DelayedTasks;
import bridge.context.BridgeCallContext;
import bridge.extra.BridgeExtraInfo;
import app.bridge5.BridgeHandler;
import com.kwai.sdk.switchconfig.SwitchConfig;
import com.velbeno.gifshow.log.EventLogger;

/**
 * Report BridgeCallback.error to logger
 */
public class BridgeErrorReporter implements BridgeHandler {

    /**
     * Serializable payload whose SerializedName values become the keys of the logged JSON.
     * extraInfo holds whatever the extra-info lookup returns.
     */
    public static class ErrorEvent implements Serializable {
        @com.google.gson.annotations.SerializedName("namespace")
        public String nameSpace;
        @com.google.gson.annotations.SerializedName("bridge")
        public String bridge;
        @com.google.gson.annotations.SerializedName("biz")
        public String biz;
        @com.google.gson.annotations.SerializedName("errorCode")
        public int errorCode;
        @com.google.gson.annotations.SerializedName("errorMsg")
        public String errorMsg;
        @com.google.gson.annotations.SerializedName("ratio")
        public float ratio;
        @com.google.gson.annotations.SerializedName("extraInfo")
        public Object extraInfo;

    }

    // Config "bridge_center_biz_error_upload_ratio": namespace -> bridge -> upload ratio
    @Override
    public void dispatchEvent(BridgeCallContext context, int code, String msg, Bundle result) {
        // A patch that handles the call returns true, and the whole report is skipped.
        if (PatchProxy.isSupport(BridgeErrorReporter.class) && PatchProxy.applyVoidFourRefs(context, code, msg, result, this, BridgeErrorReporter.class, "1")) {
            return;
        }
        String namespace = context.getNameSpace();
        String bridge = context.getMethodName();
        // 上报比例
        float ratio = 0;
        Object ret = PatchProxy.applyTwoRefs(namespace, bridge, this, BridgeErrorReporter.class, "2");
        if (ret != PatchProxyResult.class) {
            ratio = ((Number)ret).floatValue();
        } else {
            // A missing config, namespace entry or bridge entry leaves the ratio at 0, and no
            // event is sent. Larger values are capped, so a configured 2.5 becomes 1.0.
            Map<String, Map<String, Double>> config = SwitchConfig.getInstance().getValue("bridge_center_biz_error_upload_ratio", Map.class, null);
            if (config != null) {
                Map<String, Double> nameSpaceConfig = config.get(namespace);
                if (nameSpaceConfig != null && !nameSpaceConfig.isEmpty()) {
                    Double bridgeConfig = nameSpaceConfig.get(bridge);
                    if (bridgeConfig != null) {
                        ratio = Math.min(bridgeConfig.floatValue(), 1.0F);
                    }
                }
            }
        }
        // A ratio of 0 returns before any sampling. Any other ratio goes to
        // DelayedTasks.sampleByRatio, which decides whether this call is logged.
        if (ratio != 0 && DelayedTasks.sampleByRatio(ratio)) {
            ErrorEvent errorEvent = new ErrorEvent();
            errorEvent.nameSpace = context.getNameSpace();
            errorEvent.bridge = context.getMethodName();
            errorEvent.biz = context.getBizId();
            errorEvent.errorCode = code;
            errorEvent.errorMsg = msg;
            errorEvent.ratio = ratio;
            Object ret2 = PatchProxy.applyOneRefs(context, null, BridgeExtraInfo.class, "3");
            // The extra info comes from the context's primary object unless a patch on
            // BridgeExtraInfo supplies it.
            errorEvent.extraInfo = ret2 == PatchProxyResult.class ? BridgeExtraInfo.getExtraInfo(context.getPrimary()) : ret2;
            // The logger is fetched from the service locator by a numeric key, and the event is
            // sent to it as a JSON string.
            EventLogger eventLogger = (EventLogger) ServiceLocator.get(1261527171);
            eventLogger.logCustomEvent("BRIDGE_CENTER_BIZ_ERROR", GsonRegistry.gson.toJson(errorEvent));
        }
    }

    @Override
    public void dispatchResult(BridgeCallContext context, Object result) {
    }
}
