/*
 * Callbacks for page selection, scroll deltas and the start of a scroll.
 */
package app.atlas.player;

public interface ScrollListener {
    void onPageSelected(int position);

    void onScrolled(int dx, int dy);

    void onScrollStart();
}
