package pagemonitor;

import android.app.Application;

import com.kwai.performance.fluency.page.monitor.PageMonitor;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import model.PageConfig;
import page.PageItem;
import pageevent.PageDialog;
import pageevent.PageEvent;
import pagekey.PageKeyUtil;
import pagetracker.TrackerManager;
import util.FeatureFlags;

/**
 * The page monitor's state: the page events of the monitored pages that are open (by page key),
 * the configured pages with their page codes, the ignored pages, and the page listeners.
 */
public final class PageMonitor2 {
    public static final PageMonitor2 INSTANCE = new PageMonitor2();

    /** How many times each page (by name) was created since the process started. */
    public static final Map<String, Integer> pageStartCount = new ConcurrentHashMap<>();

    /** The configured pages; "default" stands for pages without a config of their own. */
    public static final List<PageConfig> pageConfigs = new CopyOnWriteArrayList<>();

    private final Map<String, PageEvent> pageEvents = new ConcurrentHashMap<>();
    private final List<PageListener> pageListeners = new CopyOnWriteArrayList<>();
    private final Map<String, PageListener> pageListenerMap = new ConcurrentHashMap<>();
    private final Set<String> ignoredPages = ConcurrentHashMap.newKeySet();
    private final List<PageItem> pageItems = new CopyOnWriteArrayList<>();
    private final JsonStorage storage = new JsonStorage();
    private final List<PageDialog> dialogs = new CopyOnWriteArrayList<>();
    private final Map<String, Long> pendingInitTimes = new ConcurrentHashMap<>();
    private final Set<String> skippedPages = ConcurrentHashMap.newKeySet();
    private volatile String source;
    private volatile MonitorConfig config;

    /** Whether the page last initialised is a monitored hybrid page. */
    public static volatile boolean isHybrid;

    /** The page objects being monitored, by page key (weakly held). */
    private final Map<String, java.lang.ref.WeakReference<Object>> pageWeakReferences = new ConcurrentHashMap<>();
    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    private PageMonitor2() {
    }

    public Map<String, java.lang.ref.WeakReference<Object>> getPageWeakReferences() {
        return pageWeakReferences;
    }

    public com.google.gson.Gson getGson() {
        return gson;
    }

    /** Whether the debug logs of page loads are kept (a PageMonitorConfig asking for them). */
    public boolean isDebugEnabled() {
        MonitorConfig current = config;
        return current instanceof PageMonitorConfig && ((PageMonitorConfig) current).debugLogEnabled;
    }

    public boolean isPageEnabled(String pageNameOrKey) {
        return pageNameOrKey != null && isTracked(pageNameOrKey);
    }

    /** Whether the debug log files of the page are uploaded with its report. */
    public boolean isFileLogEnabled(String pageName) {
        MonitorConfig current = config;
        return isDebugEnabled() && pageName != null
                && ((PageMonitorConfig) current).fileLogPages.contains(PageKeyUtil.nameOfKey(pageName));
    }

    /** The stage config of the page (by name or key), null when it has none. */
    public PageConfig stageConfig(String pageKey) {
        return pageKey == null ? null : configOf(PageKeyUtil.nameOfKey(pageKey));
    }

    /** Gives the trackers their config and follows the application's activities. */
    public void init(Application application, MonitorConfig config) {
        this.config = config;
        pageItems.addAll(config.pageItems);
        FeatureFlags.enabled = config.enableStageBroadcast;
        TrackerManager.INSTANCE.init(new com.kwai.performance.fluency.startup.monitor.StartupMonitor.CommonConfig(application), config);
        application.registerActivityLifecycleCallbacks(TrackerManager.INSTANCE.activityCallbacks);
        TrackerManager.INSTANCE.onApplicationPostCreate();
    }

    public Map<String, PageEvent> getPages() {
        return pageEvents;
    }

    public Map<String, PageEvent> getPageEvents() {
        return pageEvents;
    }

    public List<PageListener> getPageListeners() {
        return pageListeners;
    }

    public Map<String, PageListener> getPageListenerMap() {
        return pageListenerMap;
    }

    /** The configured pages, for matching stage broadcasts. */
    public List<PageItem> pageItems() {
        return pageItems;
    }

    /** The dialogs known to the monitor; a popup that is one of their elements makes its page dynamic. */
    public List<PageDialog> getDialogs() {
        return dialogs;
    }

    public JsonStorage getStorage() {
        return storage;
    }

    public Set<String> getIgnoredPages() {
        return ignoredPages;
    }

    /**
     * Whether a page (by name or key) is monitored: configured here, or registered with the page
     * monitor with a predicate that holds.
     */
    public boolean isTracked(String pageNameOrKey) {
        String pageName = PageKeyUtil.nameOfKey(pageNameOrKey);
        if (configOf(pageName) != null) {
            return true;
        }
        Function0<Boolean> enabled = PageMonitor.INSTANCE.pages.get(pageName);
        return enabled != null && Boolean.TRUE.equals(enabled.invoke());
    }

    public boolean isPageIgnored(String pageName) {
        return pageName != null && ignoredPages.contains(PageKeyUtil.nameOfKey(pageName));
    }

    /** Monitors the page of that name (or key) with its name as its one page code. */
    public void registerPage(String pageNameOrKey) {
        String pageName = PageKeyUtil.nameOfKey(pageNameOrKey);
        if (configOf(pageName) == null) {
            pageConfigs.add(new PageConfig(pageName, Collections.singletonList(pageName), Integer.MAX_VALUE, false));
        }
    }

    /** Monitors the page of that name with the given page codes. */
    public void registerPage(String pageName, List<String> pageCodes) {
        PageConfig old = configOf(pageName);
        if (old != null) {
            pageConfigs.remove(old);
        }
        pageConfigs.add(new PageConfig(pageName, pageCodes, Integer.MAX_VALUE, false));
    }

    /** The page codes configured for the page; a page tracked without codes has its name. */
    public List<String> getConfigPageCodes(String pageName) {
        PageConfig config = configOf(pageName);
        if (config != null) {
            return config.getPageCodes();
        }
        return isTracked(pageName) ? Collections.singletonList(pageName) : Collections.emptyList();
    }

    /** A page shown inside another one: its jump-out result waits for its finished drawing. */
    public boolean isNestedPage(String pageName) {
        PageConfig config = configOf(pageName);
        return config != null && config.isNested();
    }

    /** Where the pages now opened were entered from, as the app last set it. */
    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    private static PageConfig configOf(String pageName) {
        for (PageConfig config : pageConfigs) {
            if (config.getPageName().equals(pageName)) {
                return config;
            }
        }
        return null;
    }

    public boolean isIgnored(String pageName) {
        return isPageIgnored(pageName);
    }

    /** Whether the page object is monitored: its page is tracked, not ignored, and not left out by the config's filter. */
    public boolean shouldMonitor(Object page, String pageName) {
        if (!isTracked(pageName) || isPageIgnored(pageName)) {
            return false;
        }
        MonitorConfig config = this.config;
        Function1<Object, Boolean> filter = config == null ? null : config.pageIgnoreFilter;
        return filter == null || !Boolean.TRUE.equals(filter.invoke(page));
    }

    /** Pages whose first frame and text are not checked. */
    public Set<String> getSkippedPages() {
        return skippedPages;
    }

    public boolean isSkippedPage(String pageName) {
        return pageName != null && skippedPages.contains(PageKeyUtil.nameOfKey(pageName));
    }

    /** A page view that cannot host the first-frame probe: none, or not a view group. */
    public boolean isUnusableView(android.view.View view) {
        return !(view instanceof android.view.ViewGroup);
    }

    public void remove(String pageKey) {
        removePage(pageKey);
    }

    public boolean isPageTracked(String pageKey) {
        return isTracked(pageKey);
    }

    public Map<String, PageEvent> pageEvents() {
        return pageEvents;
    }

    /** Init times reported by pages before their event existed, by page key. */
    public Map<String, Long> pendingInitTimes() {
        return pendingInitTimes;
    }

    /** The page codes configured for the page of that key. */
    public List<String> pageCodes(String pageKey) {
        return getConfigPageCodes(PageKeyUtil.nameOfKey(pageKey));
    }

    /** Stops monitoring the page of that key: its event is dropped unreported. */
    public void dropPageEvent(String pageKey) {
        pageEvents.remove(pageKey);
        pageWeakReferences.remove(pageKey);
        pendingInitTimes.remove(pageKey);
    }

    public void removePage(String pageKey) {
        pageEvents.remove(pageKey);
        pageWeakReferences.remove(pageKey);
    }

    /** The page events and the page objects of the monitored pages, by page key. */
    public Map<String, PageEvent> pageRecords() {
        return pageEvents;
    }

    public Map<String, java.lang.ref.WeakReference<Object>> pageRefs() {
        return pageWeakReferences;
    }

    /** The hybrid entries configured for the page code (empty for none). */
    public List<String> h5Config(String pageCode) {
        MonitorConfig current = config;
        return hybridConfig(current == null ? null : current.h5Configs, pageCode);
    }

    public List<String> kwAppConfig(String pageCode) {
        MonitorConfig current = config;
        return hybridConfig(current == null ? null : current.kwAppConfigs, pageCode);
    }

    public List<String> krnConfig(String pageCode) {
        MonitorConfig current = config;
        return hybridConfig(current == null ? null : current.krnConfigs, pageCode);
    }

    private static List<String> hybridConfig(Map<String, List<String>> configs, String pageCode) {
        List<String> entries = configs == null || pageCode == null ? null : configs.get(pageCode);
        return entries != null ? entries : Collections.emptyList();
    }

    /** The monitored page (key and event) whose H5 config holds that URL pattern; null when none. */
    public Map.Entry<String, PageEvent> findByPattern(String patternUrl) {
        for (Map.Entry<String, PageEvent> entry : pageEvents.entrySet()) {
            if (h5Config(entry.getValue().pageCode).contains(patternUrl)) {
                return entry;
            }
        }
        return null;
    }

    public boolean isRequestEndTracked(String pageName) {
        MonitorConfig current = config;
        return current != null && pageName != null && current.requestEndPages.contains(pageName);
    }

    public boolean isDataLoadTracked(String pageName) {
        MonitorConfig current = config;
        return current != null && pageName != null && current.dataLoadPages.contains(pageName);
    }

    public boolean isFullyDrawTracked(String pageName) {
        MonitorConfig current = config;
        return current != null && pageName != null && current.fullyDrawPages.contains(pageName);
    }
}
