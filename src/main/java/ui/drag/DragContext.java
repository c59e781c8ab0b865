package ui.drag;

/**
 * The drag in progress that interceptors and listeners are told about.
 */
public class DragContext {
    /** Set by the KRN host at start: drag handling is not supported in this install. */
    public static volatile boolean unsupported;
}
