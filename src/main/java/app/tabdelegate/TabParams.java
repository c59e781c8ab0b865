package app.tabdelegate;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import calrario.tree.ContainerId;

/**
 * Settings of one tab or tab container: its id, whether its fragment is kept, how many pages the
 * pager keeps off screen (0 or less: the tree depth), nested scrolling and the pager adapter's
 * fragment behaviour.
 */
public final class TabParams {
    public final ContainerId containerId;
    public final boolean cacheEnabled;
    public final int offscreenCount;
    public final boolean nestScrollEnabled;
    public final int adapterBehavior;
    /** The params the tab was configured with (getParamInfo). */
    public final Map<String, Object> params = new ConcurrentHashMap<>();
    /** Values set on the tab while it lives (getParam / setParam / removeParam). */
    public final Map<String, Object> values = new ConcurrentHashMap<>();

    public TabParams(ContainerId containerId, boolean cacheEnabled, int offscreenCount,
            boolean nestScrollEnabled, int adapterBehavior) {
        this.containerId = containerId;
        this.cacheEnabled = cacheEnabled;
        this.offscreenCount = offscreenCount;
        this.nestScrollEnabled = nestScrollEnabled;
        this.adapterBehavior = adapterBehavior;
    }

    public ContainerId getContainerId() {
        return containerId;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public int getOffscreenCount() {
        return offscreenCount;
    }
}
