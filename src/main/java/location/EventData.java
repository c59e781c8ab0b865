package location;

/** A point on the map. */
public interface EventData {
    double getLatitude();

    double getLongitude();
}
