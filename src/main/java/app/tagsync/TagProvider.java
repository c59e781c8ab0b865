/*
 * Supplies a TagRequest's current tags; a null or empty result means no tags.
 */
package app.tagsync;

import java.util.Set;

/**
 * 标签采集提供器
 */
public interface TagProvider {
    Set<String> getTags();
}
