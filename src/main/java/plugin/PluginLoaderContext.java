package plugin;

import java.util.List;

/** The data source of a page's list: its current items, in list order. */
public interface PluginLoaderContext<T> {
    List<T> getItems();
}
