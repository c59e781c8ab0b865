package app.nav;

import app.tabs.ContainerTab;

/** The navigation handle of a container (ContainerTab.getNavigator()). */
public final class Navigator {
    public final ContainerTab container;

    public Navigator(ContainerTab container) {
        this.container = container;
    }
}
