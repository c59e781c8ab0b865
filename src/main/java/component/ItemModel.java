package component;

/**
 * The module context of the current list item (held by the list bindings).
 */
public class ItemModel {
}
