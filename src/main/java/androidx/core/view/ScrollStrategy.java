package androidx.core.view;

import calrario.tree.Tab;

/** How a ViewPagerTabHost scrolls its tab strip (setScrollStrategy); the app's own type under this package. */
public interface ScrollStrategy {
    /** Moves the strip's indicator of one tab towards tab by offset (0..1); direction 1 is to the right. */
    void scrollTo(Tab tab, float offset, int direction);
}
