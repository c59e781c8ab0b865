/*
 * Keeps one waterline entry per dot type in a map made on the first put. A later put for the same
 * type replaces its entry, and get or remove before any put finds nothing.
 */
package dotsupport;

import java.util.HashMap;
import java.util.Map;

import dotmodel.DotEntry;

/** Seen counts per dot type; entries is null while nothing is kept. */
public class DotInfoCache {
    public Map<Integer, DotEntry> entries;
    public int clearCount;

    public void put(int type, long waterline) {
        if (entries == null) {
            entries = new HashMap<>();
        }
        entries.put(type, new DotEntry(type, waterline));
    }

    public DotEntry get(int type) {
        return entries == null ? null : entries.get(type);
    }

    public void remove(int type) {
        if (entries != null) {
            entries.remove(type);
        }
    }

    public void onEntriesCleared() {
        // Only counts calls; the entries are left as they are.
        clearCount++;
    }
}
