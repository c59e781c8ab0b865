/*
 * Holds groups of dialog options under a config key, each group mapping dialog ids to options; put
 * replaces any group already stored under that key.
 */
package dialogcache;

import com.velbeno.gifshow.widget.popup.KwaiDialogOption;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Dialog options by dialog id, per config key. */
public class DialogCache {

    public final Map<String, Map<String, KwaiDialogOption>> options = new ConcurrentHashMap<>();

    public boolean contains(String key) {
        return options.containsKey(key);
    }

    public void put(Map<String, KwaiDialogOption> map, String key) {
        // ConcurrentHashMap rejects nulls, so a null key or map throws NullPointerException.
        options.put(key, map);
    }
}
