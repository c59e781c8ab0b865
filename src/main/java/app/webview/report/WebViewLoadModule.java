package app.webview.report;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The load timeline of one web-view session: the time of each milestone ("<event>_time"), the
 * milestones in the order they came (checked against orderedEvents), and the costs
 * ("webview_<event>") measured from the user's click or from the web view's creation.
 */
public class WebViewLoadModule {
    /** The expected order of the traced milestones. */
    public static final List<String> orderedEvents = Arrays.asList(
            "user_click", "page_start", "created", "start_load", "did_start_load", "did_end_load");
    /** The milestones a trace may start with. */
    public static final List<String> firstEvents = Arrays.asList("user_click", "page_start", "created");
    /** Milestones whose cost runs from the user's click. */
    public static final List<String> userClickCostEvents = Arrays.asList("page_start", "created");
    /** Milestones whose cost runs from the web view's creation. */
    public static final List<String> createdCostEvents = Arrays.asList(
            "start_load", "did_start_load", "did_end_load", "load_error");

    public final Map<String, Long> timeMap = new ConcurrentHashMap<>();
    public final Map<String, Long> costMap = new ConcurrentHashMap<>();
    public final List<String> tracedEvents = new ArrayList<>();
    public Long userClickTime;
    public Long createdTime;

    /** Event times by "event_time" key. */
    public Map<String, Long> getTimeStampMap() {
        return timeMap;
    }

    /** The costs ("webview_event" from the user click or creation) reported beside the times. */
    public Map<String, Long> getExtraValueMap() {
        return costMap;
    }
}
