package pagemonitor;

import java.util.ArrayList;
import java.util.List;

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
}
