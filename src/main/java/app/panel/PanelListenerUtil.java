/*
 * Static attach entry point for a PanelGroupListener; its body is empty, so calling it has no
 * effect.
 */
package app.panel;

public final class PanelListenerUtil {
    public static void attach(PanelGroupListener listener) {
    }

}
