package plugin;

/**
 * Marker of the interfaces that a plugin implements and the plugin manager hands out.
 */
public interface Plugin2 {
}
