package plugin;

/** Marker of a feature plugin interface. */
public interface FeaturePlugin extends Plugin {
}
