/*
 * Contract for a tab node's children: lookup by ContainerId, name or tag, index queries, removal,
 * positional access, and links to the parent node, tree depth and owning FragmentHost.
 * DefaultImpls is empty, so implementers supply every method.
 */
package calrario.tree;

import java.util.List;

public interface TabNodeTree extends Tab {
    /**
     * 父 TabNode
     */
    Tab getParentNode();

    int getTreeDepth();

    Tab findChildOf(ContainerId childId);

    int lastIndexOfNode(ContainerId childId);

    int indexOfNode(ContainerId childId);

    Tab getNextNode(ContainerId elementId);

    boolean containsNode(ContainerId nodeId);

    Tab findNode(ContainerId nodeId);

    boolean containsName(String name);

    Tab findNodeByName(String name);

    boolean containsTag(String tagKey);

    boolean removeNode(ContainerId elementId);

    List<Tab> getChildNodes();

    int getChildCount();

    Tab getNodeAt(int index);

    FragmentHost getFragmentHost();

    final class DefaultImpls {
    }
}
