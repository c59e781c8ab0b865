package go;

/** A KRN page's UI tree shape: average and deepest depth, node count, most children of a node. */
public class UiViewInfo {
    public final int depth;
    public final int nodeCount;
    public final int maxDepth;
    public final int childCount;

    public UiViewInfo(int depth, int nodeCount, int maxDepth, int childCount) {
        this.depth = depth;
        this.nodeCount = nodeCount;
        this.maxDepth = maxDepth;
        this.childCount = childCount;
    }
}
