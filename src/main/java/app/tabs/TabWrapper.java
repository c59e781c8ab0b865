/*
 * Presents a ContainerTab as a FragmentHost: the fragment and the showing and selected states are
 * read live from the container, while the id and params come from the TabParams fixed at
 * construction. The remaining members forward to FragmentHost.DefaultImpls, the interface's
 * default bodies, passing this wrapper.
 */
package app.tabs;

import androidx.fragment.app.Fragment;

import app.tabdelegate.TabParams;
import calrario.tree.ContainerId;
import calrario.tree.FragmentHost;
import calrario.tree.TabNodeTree;

/** The tab object of a container: its params, and the container fragment that shows it. */
public final class TabWrapper implements FragmentHost {
    public final ContainerTab tabContext;
    public final TabParams tabParams;

    public TabWrapper(ContainerTab tabContext, TabParams tabParams) {
        this.tabContext = tabContext;
        this.tabParams = tabParams;
    }

    public TabParams getTabParams() {
        return tabParams;
    }

    @Override
    public Fragment getFragment() {
        // Read on each call, so it follows whatever fragment the container currently has.
        return tabContext.getFragment();
    }

    @Override
    public ContainerId getConfig() {
        // Both getConfig and getTabParam read the TabParams given at construction; this id is also
        // what toString prints.
        return tabParams.getContainerId();
    }

    @Override
    public TabParams getTabParam() {
        return tabParams;
    }

    @Override
    public boolean isShowing() {
        return tabContext.isShowing();
    }

    @Override
    public boolean isSelected() {
        return tabContext.isSelected();
    }

    @Override
    public boolean isHidden() {
        // Each forward passes this wrapper, so the default bodies work on its own config and
        // params.
        return FragmentHost.DefaultImpls.isHidden(this);
    }

    @Override
    public boolean canBeSelected() {
        return FragmentHost.DefaultImpls.canBeSelected(this);
    }

    @Override
    public FragmentHost getParentTab() {
        return FragmentHost.DefaultImpls.getParentTab(this);
    }

    @Override
    public TabNodeTree getTabRoot() {
        return FragmentHost.DefaultImpls.getTabRoot(this);
    }

    @Override
    public <T> T getParam(String key) {
        return FragmentHost.DefaultImpls.getParam(this, key);
    }

    @Override
    public <T> T getParamInfo(String key) {
        return FragmentHost.DefaultImpls.getParamInfo(this, key);
    }

    @Override
    public void setParam(String key, Object value) {
        FragmentHost.DefaultImpls.setParam(this, key, value);
    }

    @Override
    public void removeParam(String key) {
        FragmentHost.DefaultImpls.removeParam(this, key);
    }

    @Override
    public String toString() {
        return "TabWrapper{ id = " + getConfig() + " }";
    }
}
