// Stand-in for the request-factory hook of an outside React Native fetch library (an npm package,
// no Maven artifact): the host registers the factory that builds each JS fetch's native request.
package app.sharebridge;

import fetchblob.FetchRequestFactory;

public final class NetworkRegistry {
    public static volatile FetchRequestFactory factory;

    private NetworkRegistry() {
    }

    public static void register(FetchRequestFactory requestFactory) {
        factory = requestFactory;
    }
}
