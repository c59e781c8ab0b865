/*
 * Supplies the lazy initializer for BaseBridgeContext's service map. invoke returns a new empty
 * HashMap keyed by service class unless PatchProxy yields a replacement, and the shared INSTANCE
 * is what LazyKt.lazy receives.
 */
package bridge.context;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import service.BridgeService;

public final class ServiceMapFactory extends Lambda<HashMap<Class<? extends BridgeService>, BridgeService>>
        implements Function0<HashMap<Class<? extends BridgeService>, BridgeService>> {
    public static final ServiceMapFactory INSTANCE = new ServiceMapFactory();

    public ServiceMapFactory() {
        // Zero is the arity, since invoke takes no arguments.
        super(0);
    }

    @Override
    public final HashMap<Class<? extends BridgeService>, BridgeService> invoke() {
        Object apply = PatchProxy.apply((Object) null, this, ServiceMapFactory.class, "1");
        return apply != PatchProxyResult.class ? (HashMap) apply : new HashMap<>();
    }
}
