/*
 * Mutable latitude and longitude pair that exposes its coordinates as EventData.
 */
package location;

public class GeoPoint implements EventData {
  public double latitude;
  public double longitude;

  public GeoPoint(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  public double getLatitude() {
    return latitude;
  }

  @Override
  public double getLongitude() {
    return longitude;
  }

}
