/*
 * Static entry point that takes a PanelListener; attach has an empty body, so calling it has no
 * effect.
 */
package app.panel;

public final class PanelHelper {
    public static void attach(PanelListener listener) {
    }
}
