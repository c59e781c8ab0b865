package app.runtime.model;

import p2sp.endpoint.P2spEndpoint;

/** One music URL to play: its CDN host, the URL, and the P2SP endpoint it goes through (null for direct). */
public class MusicUrlItem {
    public final String host;
    public final String url;
    public final P2spEndpoint endpoint;
    public final boolean calveLioCdn;
    public final String feature;

    public MusicUrlItem(String host, String url, P2spEndpoint endpoint, boolean calveLioCdn, String feature) {
        this.host = host;
        this.url = url;
        this.endpoint = endpoint;
        this.calveLioCdn = calveLioCdn;
        this.feature = feature;
    }
}
