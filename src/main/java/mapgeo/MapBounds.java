package mapgeo;

/**
 * A rectangle of the map in geographic coordinates.
 */
public interface MapBounds {
    LatLngPoint getNortheast();

    LatLngPoint getSouthwest();

    boolean contains(LatLngPoint point);

    /** Builds bounds from the points they must contain. */
    interface RouteBuilder {
        RouteBuilder include(LatLngPoint point);

        MapBounds build();
    }
}
