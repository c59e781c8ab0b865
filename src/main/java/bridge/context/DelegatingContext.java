/*
 * Combines an optional primary context with a required secondary one. Reads and lookups go to
 * primary when it is set and to secondary otherwise, while the parent link is always read and
 * written through secondary. The constructor makes secondary the parent of primary, so primary's
 * own misses fall through to secondary. registerService and putTag store nothing and only report a
 * RuntimeException. unwrap and getInnermost peel nested wrappers down to a context that wraps
 * nothing.
 */
package bridge.context;

import android.content.Context;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.bridge3.BridgeMethod;
import request.RequestInfo;
import service.BridgeService;
import report.ErrorReporter;

public class DelegatingContext implements BridgeContext, Unwrappable {
    /**
     * May be null; when set, it answers every delegated read.
     */
    public final BridgeContext primary;
    /**
     * Never null, as the constructor checks; it is used whenever primary is null and owns the
     * parent link.
     */
    public final BridgeContext secondary;

    public final BridgeContext getPrimary() {
        return this.primary;
    }

    @Override
    public BridgeContext getParent() {
        Object apply = PatchProxy.apply((Object) null, this, DelegatingContext.class, "12");
        // Primary is ignored: the parent reported is secondary's, matching setParent, which writes
        // only to secondary.
        return apply != PatchProxyResult.class ? (BridgeContext) apply : this.secondary.getParent();
    }

    @Override
    public BridgeContext unwrap() {
        Object apply = PatchProxy.apply((Object) null, this, DelegatingContext.class, "13");
        if (apply != PatchProxyResult.class) {
            return (BridgeContext) apply;
        }
        // Example: with a primary P that is not Unwrappable, the result is P. With primary null,
        // unwrapChain gives null and secondary is unwrapped instead; if that is also null, a
        // NullPointerException is thrown.
        BridgeContext unwrapChain = unwrapChain(this.primary);
        if (unwrapChain == null) {
            unwrapChain = unwrapChain(this.secondary);
            if (unwrapChain == null) {
                Intrinsics.throwNpe();
            }
        }
        return unwrapChain;
    }

    @Override
    public Map<String, List<String>> getAllMethods() {
        Object apply = PatchProxy.apply((Object) null, this, DelegatingContext.class, "6");
        if (apply != PatchProxyResult.class) {
            return (Map) apply;
        }
        BridgeContext bridgeContext = this.primary;
        // Only one context answers and the two sets are not merged here. If primary merges its
        // parent's methods, as BaseBridgeContext does, secondary's set arrives through the parent
        // link the constructor made.
        return bridgeContext != null ? bridgeContext.getAllMethods() : this.secondary.getAllMethods();
    }

    @Override
    public String getTraceId() {
        Object apply = PatchProxy.apply((Object) null, this, DelegatingContext.class, "3");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        BridgeContext bridgeContext = this.primary;
        return bridgeContext != null ? bridgeContext.getTraceId() : this.secondary.getTraceId();
    }

    @Override
    public String getBizId() {
        Object apply = PatchProxy.apply((Object) null, this, DelegatingContext.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        BridgeContext bridgeContext = this.primary;
        return bridgeContext != null ? bridgeContext.getBizId() : this.secondary.getBizId();
    }

    @Override
    public Context getContext() {
        Object apply = PatchProxy.apply((Object) null, this, DelegatingContext.class, "11");
        if (apply != PatchProxyResult.class) {
            return (Context) apply;
        }
        BridgeContext bridgeContext = this.primary;
        return bridgeContext != null ? bridgeContext.getContext() : this.secondary.getContext();
    }

    @Override
    public RequestInfo getRequestInfo() {
        Object apply = PatchProxy.apply((Object) null, this, DelegatingContext.class, "5");
        if (apply != PatchProxyResult.class) {
            return (RequestInfo) apply;
        }
        BridgeContext bridgeContext = this.primary;
        return bridgeContext != null ? bridgeContext.getRequestInfo() : this.secondary.getRequestInfo();
    }

    // Follows nested delegating contexts down to the first non-delegating one.
    public final BridgeContext getInnermost() {
        Object apply = PatchProxy.apply((Object) null, this, DelegatingContext.class, "15");
        if (apply != PatchProxyResult.class) {
            return (BridgeContext) apply;
        }
        // Starts from primary, or from secondary when primary is null. A non-delegating start is
        // returned at once.
        BridgeContext bridgeContext = this.primary;
        if (bridgeContext == null) {
            bridgeContext = this.secondary;
        }
        while (true) {
            BridgeContext bridgeContext2 = bridgeContext;
            if (!(bridgeContext2 instanceof DelegatingContext)) {
                return bridgeContext2;
            }
            // Recurses into the nested wrapper's getInnermost, whose result is never a
            // DelegatingContext, so the loop ends on its next check.
            bridgeContext = ((DelegatingContext) bridgeContext2).getInnermost();
        }
    }

    @Override
    public <T extends BridgeService> T getService(Class<T> cls) {
        Object applyOneRefs = PatchProxy.applyOneRefs(cls, this, DelegatingContext.class, "8");
        if (applyOneRefs != PatchProxyResult.class) {
            return (T) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(cls, "clazz");
        BridgeContext bridgeContext = this.primary;
        return bridgeContext != null ? bridgeContext.getService(cls) : this.secondary.getService(cls);
    }

    @Override
    public <T extends BridgeService> void registerService(Class<T> cls, T t) {
        if (!PatchProxy.applyVoidTwoRefs(cls, t, this, DelegatingContext.class, "7")) {
            Intrinsics.checkNotNullParameter(cls, "clazz");
            Intrinsics.checkNotNullParameter(t, "service");
            // The service is not passed to either context.
            ErrorReporter.INSTANCE.report(new RuntimeException("InnerContext not support registerService"));
        }
    }

    @Override
    public void putTag(String str, Object obj) {
        if (!PatchProxy.applyVoidTwoRefs(str, obj, this, DelegatingContext.class, "9")) {
            Intrinsics.checkNotNullParameter(str, "key");
            Intrinsics.checkNotNullParameter(obj, "tag");
            // The tag is not stored anywhere, so a later getTag will not find it through this
            // wrapper.
            ErrorReporter.INSTANCE.report(new RuntimeException("InnerContext not support putTag"));
        }
    }

    @Override
    public <T> T getTag(String str) {
        Object applyOneRefs = PatchProxy.applyOneRefs(str, this, DelegatingContext.class, "10");
        if (applyOneRefs != PatchProxyResult.class) {
            return (T) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(str, "key");
        BridgeContext bridgeContext = this.primary;
        return bridgeContext != null ? bridgeContext.<T>getTag(str) : this.secondary.<T>getTag(str);
    }

    public final BridgeContext unwrapChain(BridgeContext bridgeContext) {
        Object applyOneRefs = PatchProxy.applyOneRefs(bridgeContext, this, DelegatingContext.class, "14");
        if (applyOneRefs != PatchProxyResult.class) {
            return (BridgeContext) applyOneRefs;
        }
        if (bridgeContext == null) {
            return null;
        }
        // Each Unwrappable layer is peeled in turn. A DelegatingContext is itself Unwrappable, so
        // a nested one is replaced by its own unwrap result.
        while (bridgeContext instanceof Unwrappable) {
            bridgeContext = ((Unwrappable) bridgeContext).unwrap();
        }
        return bridgeContext;
    }

    public DelegatingContext(BridgeContext bridgeContext, BridgeContext bridgeContext2) {
        Intrinsics.checkNotNullParameter(bridgeContext2, "second");
        this.primary = bridgeContext;
        this.secondary = bridgeContext2;
        // This link lets a BaseBridgeContext primary fall back to secondary's services, tags and
        // methods. If secondary is itself a DelegatingContext, BaseBridgeContext.setParent stores
        // its innermost context instead.
        BridgeContext bridgeContext3 = this.primary;
        if (bridgeContext3 != null) {
            bridgeContext3.setParent(this.secondary);
        }
    }

    @Override
    public BridgeMethod<?> findMethod(String str, String str2) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(str, str2, this, DelegatingContext.class, "4");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (BridgeMethod) applyTwoRefs;
        }
        Intrinsics.checkNotNullParameter(str, "nameSpace");
        Intrinsics.checkNotNullParameter(str2, "methodName");
        BridgeContext bridgeContext = this.primary;
        return bridgeContext != null ? bridgeContext.findMethod(str, str2) : this.secondary.findMethod(str, str2);
    }

    @Override
    public void setParent(BridgeContext bridgeContext) {
        if (!PatchProxy.applyVoidOneRefs(bridgeContext, this, DelegatingContext.class, "1")) {
            // The new parent is attached beneath secondary, so lookups that fall from primary
            // through to secondary continue on to it.
            this.secondary.setParent(bridgeContext);
        }
    }
}
