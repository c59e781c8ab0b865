package calrario.context;

import androidx.core.view.ScrollStrategy;
import androidx.fragment.app.Fragment;

import com.kwai.kcube.CalraRioContainerFragment;

import app.action.dispatch.ActionObserver;
import app.action.dispatch.ActionObserverImpl;
import app.function.ActionConsumer;
import app.state3.StateLookup;
import app.state3.StateStorage;
import app.tabdelegate.TabDelegate;
import app.tabs.ContainerTab;
import app.tabs.PlaceholderTab;
import app.tabs2.TabSwitchReason;
import calrario.nodestate.TreeState;
import calrario.tree.ContainerHost;
import calrario.tree.ContainerId;
import calrario.tree.FragmentHost;
import kotlin.jvm.internal.Intrinsics;

/**
 * A node of the tab tree: a container of tabs (ContainerTab) or a leaf tab (PlaceholderTab). It keeps
 * the parent link, the root fragment of the tree once attached, the fragment that shows the node,
 * the node's action observers and its tab-strip scroller.
 */
public abstract class TabContext {
    public boolean interactive;
    public ContainerTab parent;
    public Fragment rootFragment;
    public Fragment fragment;
    /** The leaf's state lookup (set by PlaceholderTab; ui.tabs.TabDelegate reads it). */
    public StateLookup stateLookup;
    /** This tab's own tab-strip scroller; without one the host's scroll strategy is used. */
    public ScrollStrategy scroller;
    public final ActionObserver actionObserver = new ActionObserverImpl();

    protected TabContext(boolean interactive) {
        this.interactive = interactive;
    }

    /** The tab object of this node (TabWrapper for a container, ui.tabs.TabDelegate for a leaf). */
    public abstract FragmentHost getContext();

    public abstract TabDelegate getTabDelegate();

    public ContainerId getId() {
        return getContext().getConfig();
    }

    /** Same as getId(). */
    public final ContainerId getIdentifier() {
        return getId();
    }

    /** Same as getContext(). */
    public final FragmentHost getTab() {
        return getContext();
    }

    public void attachToParent(ContainerTab parent) {
        this.parent = parent;
    }

    public final boolean isAttached() {
        return rootFragment != null;
    }

    public void bindRootFragment(Fragment rootFragment) {
        Intrinsics.checkNotNullParameter(rootFragment, "rootFragment");
        this.rootFragment = rootFragment;
    }

    public void onAttachFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public Fragment getFragment() {
        return fragment;
    }

    /** Lets go of the fragment that shows this node. */
    public void release() {
        fragment = null;
    }

    /** Forgets the tree this node was bound to. */
    public void clearState() {
        rootFragment = null;
    }

    /** Called when the node leaves its container. */
    public void destroy() {
        release();
        clearState();
        parent = null;
    }

    /** A leaf has nothing below it to forward a switch to. */
    public void onTabSwitched(boolean isFrom, TabContext triggerContainer, TabContext fromTab, TabContext toTab,
            TabSwitchReason extParams) {
    }

    public final TabContext getSelfTab() {
        return this;
    }

    public final boolean isContainer() {
        return this instanceof ContainerTab;
    }

    public final ContainerTab asContainer() {
        return (ContainerTab) this;
    }

    public final boolean isPlaceholder() {
        return this instanceof PlaceholderTab;
    }

    public final PlaceholderTab getPlaceholder() {
        return (PlaceholderTab) this;
    }

    /** Selected in its container (the root counts as selected). */
    public boolean isSelected() {
        return parent == null || Intrinsics.areEqual(parent.getSelectedTabId(), getId());
    }

    /** On the selected path from the root. */
    public boolean isVisible() {
        return parent == null || (isSelected() && parent.isVisible());
    }

    /** Visible and its fragment resumed. */
    public boolean isShowing() {
        return isVisible() && fragment != null && fragment.isResumed();
    }

    /** The leaf at the end of this node's selected path (the node itself for a leaf). */
    public TabContext getNode() {
        return isContainer() ? asContainer().getSelectedTab().getNode() : this;
    }

    /** The container host of a leaf (null for a container). */
    public ContainerHost getHost() {
        return isPlaceholder() ? getPlaceholder().getContainerHost() : null;
    }

    public final boolean isEnabled() {
        return scroller != null;
    }

    public final ScrollStrategy getScroller() {
        return scroller;
    }

    public ActionObserver createPresenter() {
        return actionObserver;
    }

    public ActionObserver getNodeFactory() {
        return actionObserver;
    }

    public final TabFactory getTabFactory() {
        return TabFactory.INSTANCE;
    }

    /**
     * Sets whether the tab takes part in switching; a leaf also keeps the consumer that is handed
     * switches asked for while it is not interactive.
     */
    public void setInteractive(boolean interactive, ActionConsumer<Runnable> action) {
        this.interactive = interactive;
    }

    /** The tree state of the container fragment at the root of the tree. */
    public TreeState getTreeState() {
        if (rootFragment instanceof CalraRioContainerFragment) {
            return ((CalraRioContainerFragment) rootFragment).getLazyNavigator().getValue();
        }
        return null;
    }

    public StateStorage getRouter() {
        return isContainer() ? asContainer().styleHelper : getPlaceholder().styleHelper;
    }
}
