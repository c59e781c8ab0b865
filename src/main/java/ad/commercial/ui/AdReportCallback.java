package ad.commercial.ui;

import java.util.Map;

import plugin.Plugin2;

public interface AdReportCallback extends Plugin2 {
    /**
     * Reports an event with an int type and an extra map; only the event name carries the d0.a_2
     * marker.
     */
    void reportAdEvent(@d0.a_2 String event, int type, Map<String, String> map);

    void reportAdMap(@d0.a_2 String event, Map<String, String> map);
}
