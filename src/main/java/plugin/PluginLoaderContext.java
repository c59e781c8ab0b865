package plugin;

import com.kwai.page.component.Component;

import java.util.LinkedHashSet;
import java.util.Set;

/** The components a component list has created for its view holders and not yet torn down. */
public class PluginLoaderContext {
    public final Set<Component> components = new LinkedHashSet<>();
}
