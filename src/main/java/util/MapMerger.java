package util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Merges method-name lists by namespace. */
public final class MapMerger {
    public static final MapMerger INSTANCE = new MapMerger();

    /** Appends each list of source to the list of target under the same key. */
    public void merge(Map<String, List<String>> target, Map<String, List<String>> source) {
        if (source == null) {
            return;
        }
        for (Map.Entry<String, List<String>> entry : source.entrySet()) {
            List<String> names = new ArrayList<>();
            List<String> existing = target.get(entry.getKey());
            if (existing != null) {
                names.addAll(existing);
            }
            if (entry.getValue() != null) {
                names.addAll(entry.getValue());
            }
            target.put(entry.getKey(), names);
        }
    }
}
