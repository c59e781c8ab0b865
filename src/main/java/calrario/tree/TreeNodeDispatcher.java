/*
 * Fans a change out to registered TreeObservers, all children first and the parent last, with the
 * dispatching flag raised while the fan-out runs.
 */
package calrario.tree;

import com.kwai.robust.PatchProxy;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TreeNodeDispatcher {
    public TreeObserver parent;

    public boolean dispatching;

    /**
     * Copy-on-write list, so observers can be added or removed during notifyChildren without a
     * ConcurrentModificationException; the loop walks the snapshot taken when it began.
     */
    public final List<TreeObserver> children = new CopyOnWriteArrayList<>();

    // 先通知所有子节点, 再通知 parent
    public final void notifyChildren() {
        if (PatchProxy.applyVoid(null, this, TreeNodeDispatcher.class, "5")) {
            return;
        }
        dispatching = true;
        for (TreeObserver child : children) {
            child.onChanged();
        }
        TreeObserver parent = this.parent;
        if (parent != null) {
            parent.onChanged();
        }
        dispatching = false;
    }
}
