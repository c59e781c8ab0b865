package bridge.context;

import android.content.Context;

import c10.PermissionResult;

import java.util.List;
import java.util.Map;

import service.BridgeService;
import app.bridge3.BridgeMethod;
import request.RequestInfo;

/**
 * A scope for bridge calls that resolves methods, services and tags, and can fall back to a parent
 * context.
 */
public interface BridgeContext {
    String getBizId();

    Context getContext();

    /**
     * Takes the namespace first and the method name second; returns null when nothing in the chain
     * matches.
     */
    BridgeMethod<?> findMethod(String str, String str2);

    Map<String, List<String>> getAllMethods();

    <T extends BridgeService> T getService(Class<T> cls);

    RequestInfo getRequestInfo();

    String getTraceId();

    <T> T getTag(String str);

    BridgeContext getParent();

    void setParent(BridgeContext bridgeContext);

    <T extends BridgeService> void registerService(Class<T> cls, T t);

    void putTag(String str, Object obj);

    /** The context's invoker chain (getRequestInfo); none allows every call through this context. */
    default PermissionRule getPermissionRule() {
        return getRequestInfo();
    }

    /** Decides whether a bridge method may be called through a context. */
    interface PermissionRule {
        PermissionResult check(BridgeContext bridgeContext, String nameSpace, String methodName);
    }
}
