package component;

import presenter.ConfiguredNode;

/**
 * The module context of the current list item (held by the list bindings).
 */
public class ItemModel {
    /** The item's model, bound into its card. */
    public Object model;
    /** The presenter node configured for the item, if any. */
    public ConfiguredNode node;
    /** The presenter showing the item and the listener attached with it (see util.ListenerHelper). */
    public Object presenter;
    public Object listener;

    public ItemModel() {
    }

    public ItemModel(Object model, ConfiguredNode node) {
        this.model = model;
        this.node = node;
    }

    public ConfiguredNode getNode() {
        return node;
    }
}
