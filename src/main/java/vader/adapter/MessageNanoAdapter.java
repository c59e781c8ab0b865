/*
 * Wraps any MessageNano in a MessageNode and returns null for other objects, so AdapterRegistry
 * moves to the next adapter. A PatchProxy result other than PatchProxyResult.class takes
 * precedence.
 */
package vader.adapter;

import com.google.protobuf.nano.MessageNano;
import com.kuaishou.android.vader.type.MessageNode;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

public class MessageNanoAdapter implements ObjectAdapter<MessageNode> {

    @Override
    public MessageNode accept(@NonNull Object object) {
        Object result = PatchProxy.applyOneRefs(object, this, MessageNanoAdapter.class, "1");
        if (result != PatchProxyResult.class) {
            return (MessageNode) result;
        }
        if (object instanceof MessageNano) {
            return new MessageNode((MessageNano) object);
        }
        return null;
    }
}
