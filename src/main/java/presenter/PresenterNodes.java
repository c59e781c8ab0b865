/*
 * Collapses presenter trees into single nodes whose four sets hold the keys of a node and all its
 * descendants, and merges such a node with a list of others. flatten recurses depth-first;
 * mergeNodes flattens its inputs, folds the list into one node, and then combines that node with
 * the flattened one. Results are childless nodes built from copied sets, and a ConfiguredNode
 * input keeps its priority, maxDepth and config.
 */
package presenter;

import utility.CollectionUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

public class PresenterNodes {
    // Returns a copy of the node whose sets also contain those of all its children, recursively.
    public static PresenterNode flatten(PresenterNode presenterNode) {
        PresenterSet attachSet;
        PresenterSet unbindSet;
        PresenterSet destroySet;
        Object applyOneRefs = PatchProxy.applyOneRefs(presenterNode, null, PresenterNodes.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return (PresenterNode) applyOneRefs;
        }
        // A null node, or one whose children CollectionUtils counts as empty, is returned as is
        // rather than copied, so adding to its sets would change the caller's node.
        if (presenterNode == null || CollectionUtils.isEmpty(presenterNode.children)) {
            return presenterNode;
        }
        // Missing sets become new empty ones; present ones are copied through the getters so the
        // input node is left unchanged.
        PresenterSet bindSet = presenterNode.bindSet == null ? new PresenterSet() : presenterNode.getBindSet();
        if (presenterNode.attachSet == null) {
            attachSet = new PresenterSet();
        } else {
            attachSet = presenterNode.getAttachSet();
        }
        if (presenterNode.unbindSet == null) {
            unbindSet = new PresenterSet();
        } else {
            unbindSet = presenterNode.getUnbindSet();
        }
        if (presenterNode.destroySet == null) {
            destroySet = new PresenterSet();
        } else {
            destroySet = presenterNode.getDestroySet();
        }
        for (PresenterNode child : presenterNode.children) {
            // Each child is flattened first, so keys from grandchildren arrive too; for example,
            // bind {A} with a child {B} whose own child is {C} gives {A, B, C} in that order.
            PresenterNode flatChild = flatten(child);
            PresenterSet childBindSet = flatChild.bindSet;
            if (childBindSet != null) {
                // addAll keeps the first key for a presenter class, because PresenterKey equality
                // checks only the class; a later key with another entry is dropped.
                bindSet.addAll(childBindSet);
            }
            PresenterSet childAttachSet = flatChild.attachSet;
            if (childAttachSet != null) {
                attachSet.addAll(childAttachSet);
            }
            PresenterSet childUnbindSet = flatChild.unbindSet;
            if (childUnbindSet != null) {
                unbindSet.addAll(childUnbindSet);
            }
            PresenterSet childDestroySet = flatChild.destroySet;
            if (childDestroySet != null) {
                destroySet.addAll(childDestroySet);
            }
        }
        if (presenterNode instanceof ConfiguredNode) {
            ConfiguredNode configuredNode = (ConfiguredNode) presenterNode;
            return new ConfiguredNode(configuredNode.priority, configuredNode.maxDepth, configuredNode.config, bindSet, attachSet, unbindSet, destroySet, null);
        }
        return new PresenterNode(bindSet, attachSet, unbindSet, destroySet);
    }

    // Flattens the node and adds the sets of every flattened node in the list to it.
    public static PresenterNode mergeNodes(PresenterNode presenterNode, List<PresenterNode> list) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(presenterNode, list, null, PresenterNodes.class, "2");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (PresenterNode) applyTwoRefs;
        }
        // Flattened before the list is handled; this may be the caller's own node when it has no
        // children.
        PresenterNode flatNode = flatten(presenterNode);
        // A separate patch hook may replace just the step that folds the list into one node.
        Object applyOneRefs = PatchProxy.applyOneRefs(list, null, PresenterNodes.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            presenterNode = (PresenterNode) applyOneRefs;
        } else {
            PresenterSet listBindSet = new PresenterSet();
            PresenterSet listAttachSet = new PresenterSet();
            PresenterSet listUnbindSet = new PresenterSet();
            PresenterSet listDestroySet = new PresenterSet();
            // Null entries are skipped; each entry is flattened, and its non-empty sets are
            // appended in list order.
            for (PresenterNode node : list) {
                if (node != null) {
                    PresenterNode flatItem = flatten(node);
                    if (!CollectionUtils.isEmpty(flatItem.bindSet)) {
                        listBindSet.addAll(flatItem.bindSet);
                    }
                    if (!CollectionUtils.isEmpty(flatItem.attachSet)) {
                        listAttachSet.addAll(flatItem.attachSet);
                    }
                    if (!CollectionUtils.isEmpty(flatItem.unbindSet)) {
                        listUnbindSet.addAll(flatItem.unbindSet);
                    }
                    if (!CollectionUtils.isEmpty(flatItem.destroySet)) {
                        listDestroySet.addAll(flatItem.destroySet);
                    }
                }
            }
            // From here, presenterNode holds the folded list, not the argument.
            presenterNode = new PresenterNode(listBindSet, listAttachSet, listUnbindSet, listDestroySet);
        }
        Object applyTwoRefs2 = PatchProxy.applyTwoRefs(flatNode, presenterNode, null, PresenterNodes.class, "5");
        if (applyTwoRefs2 != PatchProxyResult.class) {
            return (PresenterNode) applyTwoRefs2;
        }
        // A null input node is treated as empty, so the result holds only the list's keys; for
        // example, a null node and list entries with bind sets {A} and {B} give bind {A, B}.
        if (flatNode == null) {
            flatNode = new PresenterNode();
        }
        // The copy goes through the getter because flatNode may be the caller's own node; the
        // node's keys come first, then any list keys not already present.
        PresenterSet bindSet = flatNode.bindSet == null ? new PresenterSet() : flatNode.getBindSet();
        PresenterSet otherBindSet = presenterNode.bindSet;
        if (otherBindSet != null) {
            bindSet.addAll(otherBindSet);
        }
        PresenterSet attachSet = flatNode.attachSet == null ? new PresenterSet() : flatNode.getAttachSet();
        PresenterSet otherAttachSet = presenterNode.attachSet;
        if (otherAttachSet != null) {
            attachSet.addAll(otherAttachSet);
        }
        PresenterSet unbindSet = flatNode.unbindSet == null ? new PresenterSet() : flatNode.getUnbindSet();
        PresenterSet otherUnbindSet = presenterNode.unbindSet;
        if (otherUnbindSet != null) {
            unbindSet.addAll(otherUnbindSet);
        }
        PresenterSet destroySet = flatNode.destroySet == null ? new PresenterSet() : flatNode.getDestroySet();
        PresenterSet otherDestroySet = presenterNode.destroySet;
        if (otherDestroySet != null) {
            destroySet.addAll(otherDestroySet);
        }
        // The type and settings follow the flattened input node; list entries that are
        // ConfiguredNodes lose their priority and config here.
        if (flatNode instanceof ConfiguredNode) {
            ConfiguredNode configuredNode = (ConfiguredNode) flatNode;
            return new ConfiguredNode(configuredNode.priority, configuredNode.maxDepth, configuredNode.config, bindSet, attachSet, unbindSet, destroySet, null);
        }
        return new PresenterNode(bindSet, attachSet, unbindSet, destroySet);
    }
}
