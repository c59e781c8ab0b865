/*
 * Holds one level of a chain of bridge contexts: its own services, tags and registered modules,
 * plus an optional parent to fall back on. getService, getTag and findMethod answer from this
 * level first and ask the parent only on a miss. getAllMethods merges this level's method names
 * with whatever the parent chain reports. Each method except getParent first calls PatchProxy, and
 * whenever the result is not the PatchProxyResult.class sentinel, that value is returned in place
 * of the normal body.
 */
package bridge.context;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import com.kwai.bridge.BridgeCenter;
import app.bridge3.BridgeMethod;
import app.bridge3.BridgeModule;
import app.bridge3.BridgeModuleRegistry;
import app.bridge3.BridgeModuleSpec;
import app.bridge2.BridgeRegistryImpl;
import bridge.core.BridgeResolver;
import app.settings4.PlayerOptions;
import request.RequestInfo;
import service.BridgeService;
import util.MapMerger;

public abstract class BaseBridgeContext implements BridgeContext {

    /**
     * Next context searched on a miss; null ends the chain. setParent never stores a
     * DelegatingContext here.
     */
    public BridgeContext parent;

    public final BridgeModuleRegistry moduleRegistry = new BridgeModuleRegistry();
    public final BridgeRegistryImpl eventChain = new BridgeRegistryImpl();
    /**
     * Resolves against this instance's own registry and event chain, so findMethod and
     * getAllMethods see this level's registrations before deferring to the parent.
     */
    public final BridgeResolver methodRouter = new BridgeResolver(eventChain, moduleRegistry);

    /**
     * Both maps are built on first access by the factory singletons, so a context that never
     * touches services or tags allocates neither map.
     */
    public final Lazy services$delegate = LazyKt.lazy(ServiceMapFactory.INSTANCE);
    public final Lazy tags$delegate = LazyKt.lazy(TagMapFactory.INSTANCE);

    public final HashMap<Class<? extends BridgeService>, BridgeService> getServices() {
        Object apply = PatchProxy.apply((Object) null, this, BaseBridgeContext.class, "1");
        return apply != PatchProxyResult.class ? (HashMap) apply : (HashMap) this.services$delegate.getValue();
    }

    public final HashMap<String, Object> getTags() {
        Object apply = PatchProxy.apply((Object) null, this, BaseBridgeContext.class, "2");
        return apply != PatchProxyResult.class ? (HashMap) apply : (HashMap) this.tags$delegate.getValue();
    }

    @Override
    public BridgeContext getParent() {
        return this.parent;
    }

    @Override
    public void setParent(BridgeContext bridgeContext) {
        if (PatchProxy.applyVoidOneRefs(bridgeContext, this, BaseBridgeContext.class, "3")) {
            return;
        }
        // A delegating wrapper is never kept as parent; its innermost context is used instead.
        if (bridgeContext instanceof DelegatingContext) {
            this.parent = ((DelegatingContext) bridgeContext).getInnermost();
        } else {
            this.parent = bridgeContext;
        }
    }

    @Override
    public <T extends BridgeService> void registerService(Class<T> clazz, T service) {
        if (PatchProxy.applyVoidTwoRefs(clazz, service, this, BaseBridgeContext.class, "4")) {
            return;
        }
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(service, "service");
        // A second registration for the same class replaces the first, and it shadows a service of
        // that class in any parent.
        getServices().put(clazz, service);
    }

    @Override
    public <T extends BridgeService> T getService(Class<T> clazz) {
        Object applyOneRefs = PatchProxy.applyOneRefs(clazz, this, BaseBridgeContext.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return (T) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        // Example: a page context whose parent is a global context. A class registered only
        // globally misses this map, falls to the parent and yields the global instance; a class
        // registered nowhere yields null.
        Object t = getServices().get(clazz);
        if (!(t instanceof BridgeService)) {
            t = null;
        }
        BridgeService t2 = (BridgeService) t;
        if (t2 != null) {
            return (T) t2;
        }
        BridgeContext bridgeContext = this.parent;
        return bridgeContext != null ? bridgeContext.getService(clazz) : null;
    }

    @Override
    public void putTag(String str, Object obj) {
        if (PatchProxy.applyVoidTwoRefs(str, obj, this, BaseBridgeContext.class, "6")) {
            return;
        }
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(obj, "tag");
        // The same key overwrites, and the value shadows any parent tag with that key.
        getTags().put(str, obj);
    }

    @Override
    public <T> T getTag(String str) {
        Object applyOneRefs = PatchProxy.applyOneRefs(str, this, BaseBridgeContext.class, "7");
        if (applyOneRefs != PatchProxyResult.class) {
            return (T) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(str, "key");
        Object t = getTags().get(str);
        if (!(t instanceof Object)) {
            t = null;
        }
        // The cast to T is unchecked, so asking for the wrong type fails only where the caller
        // uses the result.
        if (t != null) {
            return (T) t;
        }
        BridgeContext bridgeContext = this.parent;
        return bridgeContext != null ? bridgeContext.<T>getTag(str) : null;
    }

    @Override
    public Map<String, List<String>> getAllMethods() {
        Object apply = PatchProxy.apply((Object) null, this, BaseBridgeContext.class, "8");
        if (apply != PatchProxyResult.class) {
            return (Map) apply;
        }
        BridgeCenter.ensureInit();
        HashMap hashMap = new HashMap();
        // This level's method names go into a fresh map first, and the parent's full result is
        // merged into the same map, so the result covers the whole chain above this context.
        MapMerger.INSTANCE.merge(hashMap, this.methodRouter.collectMethodNames((BridgeContext) null));
        if (this.parent != null) {
            MapMerger mapMerger = MapMerger.INSTANCE;
            BridgeContext bridgeContext = this.parent;
            if (bridgeContext == null) {
                Intrinsics.throwNpe();
            }
            mapMerger.merge(hashMap, bridgeContext.getAllMethods());
        }
        return hashMap;
    }

    @Override
    public BridgeMethod<?> findMethod(String str, String str2) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(str, str2, this, BaseBridgeContext.class, "14");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (BridgeMethod) applyTwoRefs;
        }
        Intrinsics.checkNotNullParameter(str, "nameSpace");
        Intrinsics.checkNotNullParameter(str2, "methodName");
        BridgeCenter.ensureInit();
        // The local resolver wins: a method registered here under the same namespace and name
        // hides the parent's, which is consulted only when this returns null.
        BridgeMethod resolveBridge = this.methodRouter.resolveBridge(null, str, str2);
        if (resolveBridge != null) {
            return resolveBridge;
        }
        BridgeContext bridgeContext = this.parent;
        if (bridgeContext != null) {
            return bridgeContext.findMethod(str, str2);
        }
        return null;
    }

    @Override
    public RequestInfo getRequestInfo() {
        Object apply = PatchProxy.apply((Object) null, this, BaseBridgeContext.class, "16");
        // Without a patch result the base returns null. BridgeContext.getPermissionRule returns
        // this value, so such a context has no permission rule.
        return apply != PatchProxyResult.class ? (RequestInfo) apply : null;
    }

    @Override
    public String getTraceId() {
        Object apply = PatchProxy.apply((Object) null, this, BaseBridgeContext.class, "15");
        return apply != PatchProxyResult.class ? (String) apply : null;
    }

    public <T extends BridgeModule> void registerModule(Class<T> clazz, T t) {
        if (PatchProxy.applyVoidTwoRefs(clazz, t, this, BaseBridgeContext.class, "10")) {
            return;
        }
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(t, "bridgeModule");
        BridgeCenter.ensureInit();
        // The spec pairs the module's class with its instance and always goes into moduleRegistry,
        // whatever the lazy setting.
        BridgeModuleSpec bridgeModuleSpec = new BridgeModuleSpec<>(clazz, t);
        this.moduleRegistry.register(bridgeModuleSpec);
        BridgeCenter bridgeCenter = BridgeCenter.INSTANCE;
        // A null config throws a NullPointerException after the module is already in
        // moduleRegistry.
        PlayerOptions bridgeConfig = bridgeCenter.getBridgeConfig();
        if (bridgeConfig == null) {
            Intrinsics.throwNpe();
        }
        // With lazy registration the resolver is not fed the module up front.
        if (!bridgeConfig.getLazyRegister()) {
            this.methodRouter.registerBridgeModule(bridgeModuleSpec);
        }
    }
}
