package component;

/**
 * The component module of a list item (held by the list bindings).
 */
public class ComponentData {
}
