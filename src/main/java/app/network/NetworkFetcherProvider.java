package app.network;

import com.kwai.kxb.PlatformType;
import kxb.remote.RemoteUpdater;

/** Creates the network fetcher of a platform, over the remote update service. */
public final class NetworkFetcherProvider {
    public static final NetworkFetcherProvider instance = new NetworkFetcherProvider();

    private NetworkFetcherProvider() {
    }

    public NetworkFetcher create(PlatformType platformType) {
        return new NetworkFetcher(new RemoteUpdater(platformType));
    }
}
