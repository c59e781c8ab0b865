/*
 * Empty marker interface, with no methods of its own, that the other panel interfaces here extend.
 */
package app.danmaku.panel;

public interface PanelCallback {
}
