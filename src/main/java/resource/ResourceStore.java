package resource;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The resolved download urls of uploaded IM resources of one business, keyed by resource id. */
public class ResourceStore {
    public final String bizKey;
    public final Map<String, List<String>> urls = new ConcurrentHashMap<>();

    public ResourceStore(String bizKey) {
        this.bizKey = bizKey;
    }

    public List<String> get(String resourceId) {
        return urls.get(resourceId);
    }

    public void put(String resourceId, List<String> resourceUrls) {
        urls.put(resourceId, resourceUrls);
    }
}
