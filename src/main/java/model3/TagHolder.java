/*
 * Gives each instance its own map of tags, marked transient so Java serialization skips it.
 */
package model3;

import java.util.HashMap;
import java.util.Map;

import tags.TransientTagsOwner;

/**
 * tag 持有者
 */
public class TagHolder implements TransientTagsOwner {
    public final transient Map<String, Object> tags = new HashMap<>();
    @Override
    public Map<String, Object> getTransientTags() {
        // Returns the live map, so callers' edits change this holder.
        return tags;
    }
}
