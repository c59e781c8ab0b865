package app.tabs;

import app.function.ActionConsumer;
import app.nav.TabStyleHelper;
import app.tabdelegate.ContainerDelegate;
import app.tabdelegate.TabParams;
import app.tabevent.ScrollListener;
import calrario.context.TabContext;
import calrario.tree.ContainerHost;
import ui.tabs.AtomicTab;
import ui.tabs.TabDelegate;

/**
 * A leaf tab of a container. Once its host turns it non-interactive (setInteractive(false, action)) it
 * counts as ready-to-load ("ready"): a container will not switch to it and hands the switch to
 * pendingAction instead, to be replayed once the tab is interactive again. Its tab object is a
 * ui.tabs.TabDelegate over an AtomicTab.
 */
public final class PlaceholderTab extends TabContext {
    public final TabParams tabParams;
    public final ContainerDelegate delegate;
    public final TabStyleHelper styleHelper;
    public final TabDelegate host;
    /** Gets the switches asked for while the tab is ready (not interactive); may be null. */
    public ActionConsumer<Runnable> pendingAction;
    private boolean ready;
    /** Told of the tab strip scrolling while this leaf is on the selected path; none until its content sets one. */
    public ScrollListener scrollListener = (tab, offset, position) -> {
    };

    public PlaceholderTab(TabParams tabParams, ContainerDelegate delegate, boolean interactive) {
        super(interactive);
        this.tabParams = tabParams;
        this.delegate = delegate;
        this.styleHelper = new TabStyleHelper(this);
        this.stateLookup = styleHelper;
        this.host = new TabDelegate(new AtomicTab(tabParams, this), this);
    }

    @Override
    public TabDelegate getContext() {
        return host;
    }

    @Override
    public ContainerDelegate getTabDelegate() {
        return delegate;
    }

    public ContainerHost getContainerHost() {
        return host;
    }

    public boolean isReady() {
        return ready;
    }

    public ScrollListener getScrollListener() {
        return scrollListener;
    }

    @Override
    public void setInteractive(boolean interactive, ActionConsumer<Runnable> action) {
        super.setInteractive(interactive, action);
        this.ready = !interactive;
        this.pendingAction = action;
    }

    @Override
    public String toString() {
        return "PlaceholderTab{id = " + getId() + "}";
    }
}
