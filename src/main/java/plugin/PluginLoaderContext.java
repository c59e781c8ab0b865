package plugin;

import com.kwai.page.component.Component;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A component list's loader context: its data source's current items, in list order, and the
 * components it has created for its view holders and not yet torn down.
 */
public class PluginLoaderContext<T> {
    public final Set<Component> components = new LinkedHashSet<>();
    public final List<T> items = new ArrayList<>();

    public List<T> getItems() {
        return items;
    }
}
