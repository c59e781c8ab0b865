package params;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stream state values of an RTC session by key, and the source id of its director. */
public class RtcParamMap {
    public final Map<String, String> values = new ConcurrentHashMap<>();
    public Object sourceId = "";
}
