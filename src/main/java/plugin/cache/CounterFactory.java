/*
 * Kotlin Function0 singleton that serves as the lazy initializer for the plugin cache's retry
 * counter. Each invoke returns a new AtomicInteger at 0 unless the patch proxy supplies one.
 */
package plugin.cache;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CounterFactory extends Lambda<AtomicInteger> implements Function0<AtomicInteger> {

    public static final CounterFactory INSTANCE = new CounterFactory();


    public CounterFactory() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    public final AtomicInteger invoke() {

        Object result = PatchProxy.apply(null, this, CounterFactory.class, "1");
        if (result != PatchProxyResult.class) {
            return (AtomicInteger) result;
        }

        return new AtomicInteger(0);
    }
}
