package p2sp.endpoint;

import java.util.List;

/** Finds the P2SP endpoints that serve a CDN host (service key 443836362). */
public interface P2spResolver {

    /** The endpoints for the host, in preference order; empty when it has none. */
    List<P2spEndpoint> resolve(String host);
}
