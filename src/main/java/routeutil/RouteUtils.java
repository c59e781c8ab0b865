package routeutil;

/** Route helpers; route requests parse their url under this class's patch key. */
public final class RouteUtils {

    private RouteUtils() {
    }
}
