/*
 * Converter from an object to a ValueNode; a null output means the object is not handled.
 */
package vader.adapter;

import com.kuaishou.android.vader.type.ValueNode;

public interface ObjectAdapter<Output extends ValueNode> {
    Output accept(Object object);
}
