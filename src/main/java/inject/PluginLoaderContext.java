package inject;

import java.util.Map;

/**
 * An object that hands out helpers by tag (for example its "injector"), one or one per class.
 */
public interface PluginLoaderContext {
    Object getObjectByTag(String tag);

    Map<Class, Object> getObjectsByTag(String tag);
}
