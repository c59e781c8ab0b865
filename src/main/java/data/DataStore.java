package data;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The in-memory data of one IM instance (values kept for the instance's lifetime). */
public class DataStore {
    public final String instanceKey;
    public final Map<String, Object> values = new ConcurrentHashMap<>();

    public DataStore(String instanceKey) {
        this.instanceKey = instanceKey;
    }

    public static DataStore create(String instanceKey) {
        return new DataStore(instanceKey);
    }
}
