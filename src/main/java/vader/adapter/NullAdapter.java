/*
 * Maps null to the shared NullNode.INSTANCE and rejects every non-null object by returning null.
 */
package vader.adapter;

import com.kuaishou.android.vader.type.NullNode;

public class NullAdapter implements ObjectAdapter<NullNode> {
    @Override
    public NullNode accept(Object object) {
        return object == null ? NullNode.INSTANCE : null;
    }
}
