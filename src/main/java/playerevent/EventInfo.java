package playerevent;

import java.util.HashMap;
import java.util.Map;

/** The details of one player event: its code and named values. */
public class EventInfo {
    public int code;
    public final Map<String, Object> values = new HashMap<>();
}
