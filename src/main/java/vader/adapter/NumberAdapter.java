/*
 * Wraps any Number, such as Integer, Long or Double, in a NumberNode and returns null otherwise,
 * letting AdapterRegistry try the next adapter. A patch result comes first.
 */
package vader.adapter;

import com.kuaishou.android.vader.type.NumberNode;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

public class NumberAdapter implements ObjectAdapter<NumberNode> {

    @Override
    public NumberNode accept(@NonNull Object object) {
        Object result = PatchProxy.applyOneRefs(object, this, NumberAdapter.class, "1");
        if (result != PatchProxyResult.class) {
            return (NumberNode) result;
        }
        if (object instanceof Number) {
            return new NumberNode((Number) object);
        }
        return null;
    }

}
