/*
 * Supplies the lazy initializer for BaseBridgeContext's tag map. Each invoke returns a new empty
 * string-keyed HashMap unless PatchProxy yields a replacement.
 */
package bridge.context;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TagMapFactory extends Lambda<HashMap<String, Object>> implements Function0<HashMap<String, Object>> {
    public static final TagMapFactory INSTANCE = new TagMapFactory();

    public TagMapFactory() {
        // Arity zero, matching Function0.
        super(0);
    }

    @Override
    public final HashMap<String, Object> invoke() {
        Object apply = PatchProxy.apply((Object) null, this, TagMapFactory.class, "1");
        return apply != PatchProxyResult.class ? (HashMap) apply : new HashMap<>();
    }
}
