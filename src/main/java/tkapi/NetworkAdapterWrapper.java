package tkapi;

import com.kuaishou.tachikoma.api.TachikomaApi;

import tknetwork.TKNetworkAdapter;

/** The engine's network adapter: script requests go through the app's adapter. */
public final class NetworkAdapterWrapper {
    public final TachikomaApi api;
    public final TKNetworkAdapter adapter;

    public NetworkAdapterWrapper(TachikomaApi api, TKNetworkAdapter adapter) {
        this.api = api;
        this.adapter = adapter;
    }
}
