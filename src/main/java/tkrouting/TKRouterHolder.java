package tkrouting;

import routerbridge.RouterAdapterWrapper;

/** The router the script engine uses. */
public final class TKRouterHolder {
    public static RouterAdapterWrapper adapter;

    private TKRouterHolder() {
    }
}
