package app.tabs2;

import calrario.context.TabContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable holder for the current and previous tab plus a tab list; nothing here keeps current or
 * previous in step with the list.
 */
public final class TabSelection {
    public TabContext current;
    public TabContext previous;
    public final List<TabContext> tabs = new ArrayList<>();

    public TabSelection() {
    }
}
