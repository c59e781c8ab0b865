/*
 * Node of presenter keys grouped into four sets for bind, attach, unbind and destroy, with an
 * optional ordered set of child nodes. The set references are final, while children can be
 * reassigned. Getters return shallow clones, which PresenterNodes relies on to build merged sets
 * without changing a source node. The no-arg constructor leaves every field null.
 */
package presenter;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.LinkedHashSet;

import util.Equality;

public class PresenterNode {
    public final PresenterSet attachSet;
    public final PresenterSet bindSet;
    public LinkedHashSet<PresenterNode> children;
    public final PresenterSet destroySet;
    public final PresenterSet unbindSet;

    public PresenterNode() {
        this.bindSet = null;
        this.attachSet = null;
        this.unbindSet = null;
        this.destroySet = null;
        this.children = null;
    }

    // The getters return copies so callers can add to them freely.
    public final PresenterSet getBindSet() {
        // A patch hook may return its own result in place of the copy; each getter below follows
        // the same pattern with its own hook id.
        Object apply = PatchProxy.apply(null, this, PresenterNode.class, "1");
        if (apply != PatchProxyResult.class) {
            return (PresenterSet) apply;
        }
        PresenterSet set = this.bindSet;
        // A null set stays null rather than becoming empty, so callers check the field before
        // using the copy.
        return set != null ? set.clone() : null;
    }

    public final PresenterSet getAttachSet() {
        Object apply = PatchProxy.apply(null, this, PresenterNode.class, "2");
        if (apply != PatchProxyResult.class) {
            return (PresenterSet) apply;
        }
        PresenterSet set = this.attachSet;
        return set != null ? set.clone() : null;
    }

    public final PresenterSet getDestroySet() {
        Object apply = PatchProxy.apply(null, this, PresenterNode.class, "4");
        if (apply != PatchProxyResult.class) {
            return (PresenterSet) apply;
        }
        PresenterSet set = this.destroySet;
        return set != null ? set.clone() : null;
    }

    public final PresenterSet getUnbindSet() {
        Object apply = PatchProxy.apply(null, this, PresenterNode.class, "3");
        if (apply != PatchProxyResult.class) {
            return (PresenterSet) apply;
        }
        PresenterSet set = this.unbindSet;
        return set != null ? set.clone() : null;
    }

    public static boolean hasSameBindSet(PresenterNode first, PresenterNode second) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(first, second, null, PresenterNode.class, "6");
        if (applyTwoRefs != PatchProxyResult.class) {
            return ((Boolean) applyTwoRefs).booleanValue();
        }
        // A null node counts as having a null bind set; only bind sets are compared, not the other
        // sets or the children.
        return Equality.equal(first == null ? null : first.bindSet, second == null ? null : second.bindSet);
    }

    /**
     * Leaves children null, so the node has no subtree.
     */
    public PresenterNode(PresenterSet bindSet, PresenterSet attachSet, PresenterSet unbindSet, PresenterSet destroySet) {
        this.bindSet = bindSet;
        this.attachSet = attachSet;
        this.unbindSet = unbindSet;
        this.destroySet = destroySet;
    }

    public PresenterNode(PresenterSet bindSet, PresenterSet attachSet, PresenterSet unbindSet, PresenterSet destroySet, LinkedHashSet<PresenterNode> children) {
        this.bindSet = bindSet;
        this.attachSet = attachSet;
        this.unbindSet = unbindSet;
        this.destroySet = destroySet;
        this.children = children;
    }
}
