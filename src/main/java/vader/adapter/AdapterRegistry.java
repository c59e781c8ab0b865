/*
 * Turns an object into a ValueNode by asking each adapter in list order and returning the first
 * non-null node, so order sets priority. An object that no adapter accepts raises
 * IllegalStateException. A PatchProxy.applyOneRefs result other than PatchProxyResult.class is
 * returned instead of running the search.
 */
package vader.adapter;

import com.kuaishou.android.vader.type.ValueNode;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

public class AdapterRegistry {

    /**
     * Adapters appended later are tried only after the five built-ins.
     */
    public List<ObjectAdapter<?>> adapters = new ArrayList<>();

    public AdapterRegistry() {
        adapters.add(new MessageNanoAdapter());
        adapters.add(new StringAdapter());
        adapters.add(new NumberAdapter());
        adapters.add(new BooleanAdapter());
        adapters.add(new NullAdapter());
    }

    public ValueNode adapt(@NonNull Object object) {
        Object result = PatchProxy.applyOneRefs(object, this, AdapterRegistry.class, "1");
        if (result != PatchProxyResult.class) {
            return (ValueNode) result;
        }
        for (ObjectAdapter<?> adapter : adapters) {
            ValueNode node = adapter.accept(object);
            if (node != null) {
                return node;
            }
        }
        throw new IllegalStateException("Missing adapter for object: " + object);
    }
}
