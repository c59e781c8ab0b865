package ad.commercial.ui;

import java.util.Map;

import plugin.Plugin;

public interface AdReportCallback extends Plugin {
    /**
     * Reports an event with an int type and an extra map; only the event name carries the androidx.annotation.NonNull
     * marker.
     */
    void reportAdEvent(@androidx.annotation.NonNull String event, int type, Map<String, String> map);

    void reportAdMap(@androidx.annotation.NonNull String event, Map<String, String> map);
}
