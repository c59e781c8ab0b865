/*
 * Both the outer map and its key lookups are concurrent; each inner map is stored as passed.
 */
package bubblecache;

import com.velbeno.gifshow.widget.popup.KwaiBubbleOption;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Bubble options by bubble id, per config key. */
public class BubbleCache {

    public final Map<String, Map<String, KwaiBubbleOption>> options = new ConcurrentHashMap<>();

    public boolean contains(String key) {
        return options.containsKey(key);
    }

    /**
     * A second put under the same key replaces the earlier map.
     */
    public void put(Map<String, KwaiBubbleOption> map, String key) {
        options.put(key, map);
    }
}
