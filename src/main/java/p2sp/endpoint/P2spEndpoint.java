package p2sp.endpoint;

/** A P2SP edge that serves the files of one CDN host: its own host name. */
public class P2spEndpoint {
    public final String host;

    public P2spEndpoint(String host) {
        this.host = host;
    }
}
