package mapcore;

/**
 * The device location data the map shows.
 */
public interface LocationDataApi {

    /** Builds location data. */
    interface MyLocationDataBuilderApi {
    }
}
