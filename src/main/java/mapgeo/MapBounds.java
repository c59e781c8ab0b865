package mapgeo;

/**
 * A rectangle of the map in geographic coordinates.
 */
public class MapBounds {

    /** Builds bounds from the points they must contain. */
    public static class RouteBuilder {
    }
}
