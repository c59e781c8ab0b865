package marker;

/** Marker of the plugin API types. */
public interface MapMarker {
}
