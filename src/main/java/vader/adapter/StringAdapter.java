/*
 * Wraps a String in a StringNode and returns null for other objects, so AdapterRegistry moves on.
 * A non-PatchProxyResult.class patch result is returned first.
 */
package vader.adapter;

import com.kuaishou.android.vader.type.StringNode;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

public class StringAdapter implements ObjectAdapter<StringNode> {

    @Override
    public StringNode accept(@NonNull Object object) {
        Object result = PatchProxy.applyOneRefs(object, this, StringAdapter.class, "1");
        if (result != PatchProxyResult.class) {
            return (StringNode) result;
        }
        if (object instanceof String) {
            return new StringNode((String) object);
        }
        return null;
    }
}
