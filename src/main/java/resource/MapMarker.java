package resource;

/** Marks the hot-patch slot of the forward animation look-up. */
public class MapMarker {
}
