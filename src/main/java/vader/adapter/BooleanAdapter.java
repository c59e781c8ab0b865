/*
 * Wraps a Boolean in a BooleanNode and returns null for anything else, so AdapterRegistry tries
 * the next adapter. A patch result other than PatchProxyResult.class is returned first.
 */
package vader.adapter;

import com.kuaishou.android.vader.type.BooleanNode;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

public class BooleanAdapter implements ObjectAdapter<BooleanNode> {

    @Override
    public BooleanNode accept(@NonNull Object object) {
        Object result = PatchProxy.applyOneRefs(object, this, BooleanAdapter.class, "1");
        if (result != PatchProxyResult.class) {
            return (BooleanNode) result;
        }
        if (object instanceof Boolean) {
            return new BooleanNode((Boolean) object);
        }
        return null;
    }
}
