/*
 * Mutable holder for one ContainerTab; toString delegates to the held node, so it throws
 * NullPointerException while node is unset unless PatchProxy supplies a result.
 */
package calrario.tree;

import app.tabs.ContainerTab;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public final class NodeHolder {
    public ContainerTab node;

    @Override
    public String toString() {
        Object result = PatchProxy.apply(null, this, NodeHolder.class, "24");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        return node.toString();
    }
}
