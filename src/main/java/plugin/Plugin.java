package plugin;

/** Marker of a feature interface that a plugin implements and the plugin manager hands out. */
public interface Plugin {

    /** Whether the plugin can be used; built-in implementations always can. */
    default boolean isAvailable() {
        return true;
    }

    /** Whether the plugin's implementation can be used; built-in implementations always can. */
    default boolean isPluginAvailable() {
        return true;
    }

    /** Hands the plugin the loaded implementation; implementations that are their own ignore it. */
    default void setImpl(Plugin impl) {
    }
}
