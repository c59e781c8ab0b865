/*
 * Stateless Kotlin single-argument function that maps a KrnReactInstance to its getState() value
 * as a Comparable key, usable wherever a selector of that shape is expected.
 */
package app.react.pool;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import krn.KrnReactInstance;

public final class ValueSelector extends Lambda<Comparable<?>> implements Function1<KrnReactInstance, Comparable<?>> {
    public static final ValueSelector INSTANCE = new ValueSelector();

    public ValueSelector() {
        // Passes arity 1 to Kotlin's Lambda base, matching Function1.
        super(1);
    }

    @Override
    public final Comparable<?> invoke(KrnReactInstance reactInstance) {
        Object result = PatchProxy.applyOneRefs(reactInstance, this, ValueSelector.class, "1");
        if (result != PatchProxyResult.class) {
            // A PatchProxy result replaces the state lookup.
            return (Comparable) result;
        }
        return reactInstance.getState();
    }
}
