package mapcore;

/**
 * A map view.
 */
public interface MapViewApi {
}
