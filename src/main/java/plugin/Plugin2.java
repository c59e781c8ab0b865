package plugin;

/**
 * Marker of the interfaces that a plugin implements and the plugin manager hands out.
 */
public interface Plugin2 {

    /** Whether the plugin can be used; built-in implementations always can. */
    default boolean isAvailable() {
        return true;
    }
}
