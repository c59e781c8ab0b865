package feedevent;

/** The feed whose items changed. */
public class PluginLoaderContext {
}
