/*
 * The device position shown by the map's location layer, read back as latitude and longitude; the
 * nested builder produces instances, which MapApi.setMyLocationData takes.
 */
package mapcore;

/**
 * The device location data the map shows.
 */
public interface LocationDataApi {
    double getLatitude();

    double getLongitude();

    /** Builds location data. */
    interface MyLocationDataBuilderApi {
        LocationDataApi build();

        MyLocationDataBuilderApi setAccuracy(float accuracy);

        MyLocationDataBuilderApi setSpeed(float speed);

        MyLocationDataBuilderApi setLongitude(double longitude);

        MyLocationDataBuilderApi setLatitude(double latitude);

        MyLocationDataBuilderApi setDirection(float direction);
    }
}
