package lookup;

import java.util.Map;

/** An object that hands out the helpers registered for it under a tag (such as "provider"). */
public interface PluginLoaderContext {
    Map<Class, Object> getObjectsByTag(String tag);

    Object getObjectByTag(String tag);
}
