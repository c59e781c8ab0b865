package uimanager;

/**
 * The node maps of a sync-render list: primary holds the trees of the current data, secondary the
 * trees of the data before, looked up first when a recycled cell is updated in place.
 */
public class NodeWrapperRegistry {
    public final NodeWrapperMap primary;
    public final NodeWrapperMap secondary;

    public NodeWrapperRegistry(NodeWrapperMap primary, NodeWrapperMap secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
