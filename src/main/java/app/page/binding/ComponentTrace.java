/*
 * Global flag; when true, CREATE tags each widget view with its component.
 */
package app.page.binding;

public class ComponentTrace {
    public static boolean traceEnabled = false;
}
