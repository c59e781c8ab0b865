package plugin;

/** Marker of a feature that a plugin provides. */
public interface Plugin2 {
}
