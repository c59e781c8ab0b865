package route;

/** A page to open by route: its route path and the query it is opened with. */
public class RouteTarget {
    public final String path;
    public final String query;

    public RouteTarget(String path, String query) {
        this.path = path;
        this.query = query;
    }
}
