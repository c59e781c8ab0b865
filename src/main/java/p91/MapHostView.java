package p91;

import java.util.ArrayList;
import java.util.List;

/** The effect views alive in the process, in the order they were created. */
public final class MapHostView {
    private static final MapHostView INSTANCE = new MapHostView();

    private final List<PluginLoaderContext> views = new ArrayList<>();

    private MapHostView() {
    }

    public static MapHostView getInstance() {
        return INSTANCE;
    }

    public synchronized void addView(PluginLoaderContext view) {
        if (!views.contains(view)) {
            views.add(view);
        }
    }

    public synchronized void removeView(PluginLoaderContext view) {
        views.remove(view);
    }
}
