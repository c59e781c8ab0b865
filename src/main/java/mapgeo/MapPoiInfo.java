package mapgeo;

/**
 * A place of interest the user tapped on the map.
 */
public class MapPoiInfo {
    public final String name;
    public final LatLngPoint position;
    public final String uid;

    public MapPoiInfo(String name, LatLngPoint position, String uid) {
        this.name = name;
        this.position = position;
        this.uid = uid;
    }
}
