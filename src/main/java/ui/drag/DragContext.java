package ui.drag;

/**
 * The drag in progress that interceptors and listeners are told about.
 */
public class DragContext {
}
