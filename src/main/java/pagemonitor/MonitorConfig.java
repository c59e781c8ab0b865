package pagemonitor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import page.PageItem;

/** Settings of the page monitor. */
public class MonitorConfig {
    /** How long (ms) after the first frame a page is checked as drawn; null for the default. */
    public Function0<Long> finishDrawCheckProvider;

    /** Pages (objects) whose jump-out is dropped when they were never shown; null for none. */
    public Function1<Object, Boolean> pageIgnoreFilter;

    /** Milliseconds after its first frame a page must show text; null for 3000. */
    public Function0<Long> textCheckDelayProvider;

    /** Milliseconds a fragment may take to its first frame; null for 5000. */
    public Function0<Long> firstFrameTimeoutProvider;

    /** True for a page shown lazily (as a tab): it counts only once really shown. */
    public Function1<Object, Boolean> lazyPageCheck;

    /** Take the stage broadcasts of H5 and React Native dialogs and custom pages. */
    public boolean enableStageBroadcast = true;

    /** The configured pages the stage broadcasts are matched with. */
    public List<PageItem> pageItems = new ArrayList<>();

    /** Pages (objects) tracked as pages of their own; a fragment among them inside a tracked parent is not. Null for none. */
    public Function1<Object, Boolean> pageFilter;

    /** Pages (objects) that show H5 content; null for none. */
    public Function1<Object, Boolean> h5PageFilter;

    /** A hybrid page must have reported its thread stages when it finishes drawing, else its event is dropped. */
    public boolean checkThreadStages;

    /** The hybrid entries configured per page code: H5 URL patterns, KwApp ids, KRN bundles. */
    public final Map<String, List<String>> h5Configs = new ConcurrentHashMap<>();
    public final Map<String, List<String>> kwAppConfigs = new ConcurrentHashMap<>();
    public final Map<String, List<String>> krnConfigs = new ConcurrentHashMap<>();

    /**
     * Names of the hybrid pages whose load goes on after their request ends (request end or data
     * load tracked), and of those that finish drawing with it (fully drawn tracked).
     */
    public final Set<String> requestEndPages = new CopyOnWriteArraySet<>();
    public final Set<String> dataLoadPages = new CopyOnWriteArraySet<>();
    public final Set<String> fullyDrawPages = new CopyOnWriteArraySet<>();
}
