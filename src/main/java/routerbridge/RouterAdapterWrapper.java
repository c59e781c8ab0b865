package routerbridge;

import tkrouter.TKRouterAdapter;

/** The engine's router: script routes go to the app's router adapter. */
public final class RouterAdapterWrapper {
    public final TKRouterAdapter adapter;

    public RouterAdapterWrapper(TKRouterAdapter adapter) {
        this.adapter = adapter;
    }
}
