package mapcore;

/**
 * An image that the map draws (marker icons, location icon).
 */
public interface BitmapDescriptor {
}
