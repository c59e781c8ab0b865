package tags;

import java.util.Map;

/**
 * Holds tags that travel with an object in memory and are never serialized.
 */
public interface TransientTagsOwner {
    Map<String, Object> getTransientTags();
}
