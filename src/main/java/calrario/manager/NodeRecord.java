package calrario.manager;

import androidx.fragment.app.Fragment;

import calrario.context.TabContext;

/** One fragment of a container and the tab node it shows. */
public final class NodeRecord {
    public final Fragment fragment;
    public final TabContext tabContext;

    public NodeRecord(Fragment fragment, TabContext tabContext) {
        this.fragment = fragment;
        this.tabContext = tabContext;
    }

    public TabContext getTabContext() {
        return tabContext;
    }
}
