package plugin;

/** Marker of a feature interface that a plugin implements. */
public interface Plugin {
}
