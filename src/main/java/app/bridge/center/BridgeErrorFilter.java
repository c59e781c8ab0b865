/*
 * Retry policy that never retries unless a patch supplies the answer. Without one, shouldRetry
 * returns false for every context, attempt and exception.
 */
package app.bridge.center;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import bridge.context.BridgeCallContext;
import bridge.retry.BridgeRetryPolicy;

public class BridgeErrorFilter implements BridgeRetryPolicy {
    @Override
    public boolean shouldRetry(BridgeCallContext context, int currTry, Exception e) {
        if (PatchProxy.isSupport(BridgeErrorFilter.class)) {
            // The attempt count is boxed so it can be passed to the patch as an object reference.
            Object ret = PatchProxy.applyThreeRefs(context, Integer.valueOf(currTry), e, this, BridgeErrorFilter.class, "1");
            if (ret != PatchProxyResult.class) {
                return ((Boolean)ret).booleanValue();
            }
        }
        return false;
    }
}
