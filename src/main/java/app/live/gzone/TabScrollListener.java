/*
 * Listener told when scrolling is enabled or disabled, and when a scroll reports changed and
 * consumed amounts.
 */
package app.live.gzone;

public interface TabScrollListener {
    void onScrollEnabledChanged(boolean enabled);
    void onScrolled(int changed, int consumed);
}
