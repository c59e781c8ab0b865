package routingmodel;

/** One host a route may use, and whether it takes https. */
public class RouteHost {

    public final String mHost;
    public final boolean mIsHttps;

    public RouteHost(String host, boolean isHttps) {
        mHost = host;
        mIsHttps = isHttps;
    }
}
