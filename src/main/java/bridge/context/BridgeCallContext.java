/*
 * Describes one bridge call: the target namespace, method name and raw params, plus mutable timing
 * fields, error, source and detail that callers fill in as the call proceeds. As a
 * DelegatingContext, its first context is the call's own and its second is the global context.
 * Tag, service and method lookups therefore go to the call's context when present and to the
 * global one otherwise.
 */
package bridge.context;

import com.kwai.bridge.finder.BridgeSource;
import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.settings4.SwitchFlags;

public final class BridgeCallContext extends DelegatingContext {
    /**
     * Timing fields start at zero and are written only by callers; nothing here derives totalTime
     * from the others.
     */
    public long callbackTime;
    public long executeTime;
    public long startTime;
    public long finishTime;
    public long prepareTime;
    public long totalTime;
    public Throwable error;
    public final String nameSpace;
    public final String methodName;
    public final String params;
    public final SwitchFlags response;
    /**
     * Stays UN_KNOW until setSource records where the call came from.
     */
    public BridgeSource source = BridgeSource.UN_KNOW;
    public String detail = "";

    public final long getStartTime() {
        return this.startTime;
    }

    public final String getMethodName() {
        return this.methodName;
    }

    public final String getNameSpace() {
        return this.nameSpace;
    }

    public final Throwable getError() {
        return this.error;
    }

    /** The call's own context (null for a call made without one). */
    public final BridgeContext getBridgeContext() {
        return this.primary;
    }

    /** The page the call came from, as its context tagged it under "pageSource"; null if untagged. */
    public final String getPageSource() {
        // The tag is read from the call's context when there is one, else from the global context,
        // and any object found is turned into text with toString.
        Object source = getTag("pageSource");
        return source != null ? source.toString() : null;
    }

    public final void setError(Throwable th) {
        this.error = th;
    }

    public final void setSource(BridgeSource bridgeSource) {
        if (!PatchProxy.applyVoidOneRefs(bridgeSource, this, BridgeCallContext.class, "1")) {
            Intrinsics.checkNotNullParameter(bridgeSource, "<set-?>");
            this.source = bridgeSource;
        }
    }

    public BridgeCallContext(BridgeContext bridgeContext, BridgeContext bridgeContext2, String str, String str2, String str3, SwitchFlags switchFlags) {
        // The super constructor runs first, so the call's context already has the global context
        // as its parent before the checks below.
        super(bridgeContext, bridgeContext2);
        Intrinsics.checkNotNullParameter(bridgeContext2, "globalContext");
        Intrinsics.checkNotNullParameter(str, "nameSpace");
        Intrinsics.checkNotNullParameter(str2, "methodName");
        Intrinsics.checkNotNullParameter(str3, "params");
        this.nameSpace = str;
        this.methodName = str2;
        this.params = str3;
        this.response = switchFlags;
    }

    // Default-arguments constructor; the response is always left null.
    public BridgeCallContext(BridgeContext bridgeContext, BridgeContext bridgeContext2, String str, String str2, String str3, SwitchFlags switchFlags, int mask, DefaultConstructorMarker marker) {
        this(bridgeContext, bridgeContext2, str, str2, str3, null);
    }
}
