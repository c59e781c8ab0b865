package app.tabdelegate;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The description of one tab from the tab config: type and id, its params (for example
 * "KEY_DYNAMIC_TAB_CONFIG"), its child builders when it is a container, and the container's delegate.
 */
public final class TabBuilder {
    private final String type;
    private final String id;
    private final Map<String, Object> params = new LinkedHashMap<>();
    private final List<TabBuilder> childBuilders;
    private final TabDelegate delegate;

    public TabBuilder(String type, String id, List<TabBuilder> childBuilders, TabDelegate delegate) {
        this.type = type;
        this.id = id;
        this.childBuilders = childBuilders;
        this.delegate = delegate;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    /** Null for a leaf tab. */
    public List<TabBuilder> getChildBuilders() {
        return childBuilders;
    }

    public TabDelegate getDelegate() {
        return delegate;
    }
}
