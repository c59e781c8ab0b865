package app.timing;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** Records what arrived for each kind of timed event, in arrival order. */
public final class TimingRecord {

    private static final TimingRecord INSTANCE = new TimingRecord();

    public final Map<Integer, List<String>> records = new ConcurrentHashMap<>();

    public static TimingRecord getInstance() {
        return INSTANCE;
    }

    public void add(int key, String value) {
        records.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>()).add(value);
    }
}
