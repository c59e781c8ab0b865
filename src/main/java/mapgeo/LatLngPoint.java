package mapgeo;

/**
 * A geographic point: latitude and longitude.
 */
public class LatLngPoint {
}
