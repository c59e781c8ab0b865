package location;

/**
 * One location fix as the providers hand it on: where, how exact, from which provider and SDK, the
 * address parts the SDK knows, and whether it came from the SDK's cache.
 */
public class PluginLoaderContext implements EventData {
    public final double latitude;
    public final double longitude;
    public final float accuracy;
    public final String provider;
    public final long time;
    public String country = "";
    public String province = "";
    public String city = "";
    public String district = "";
    public boolean fromCache;

    public PluginLoaderContext(double latitude, double longitude, float accuracy, String provider, long time) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.provider = provider;
        this.time = time;
    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    public PluginLoaderContext setAddress(String country, String province, String city, String district) {
        this.country = country == null ? "" : country;
        this.province = province == null ? "" : province;
        this.city = city == null ? "" : city;
        this.district = district == null ? "" : district;
        return this;
    }
}
