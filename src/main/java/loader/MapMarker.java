package loader;

/** How a component slot is loaded: the source that switches it, or null when none does. */
public interface MapMarker {
    Object loadSource();
}
