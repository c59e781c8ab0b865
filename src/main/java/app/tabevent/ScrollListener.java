package app.tabevent;

import calrario.tree.Tab;

/** Told how far the pager of a container scrolls (offset within the page at position). */
public interface ScrollListener {
    void onScroll(Tab interactiveTab, float offset, int position);
}
