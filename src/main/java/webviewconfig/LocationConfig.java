package webviewconfig;

/** Which location values web pages may read. */
public class LocationConfig {
    public boolean llAllEnable;
    public boolean latLonAllEnable;
}
