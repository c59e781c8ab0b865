/*
 * Plain holder that pairs a public cache map, which starts null, with a fixed maxSize of 2.
 */
package comment.model;

import java.util.Map;

public class CacheHolder {
    public final int maxSize = 2;

    public Map<Object, Object> cache;
}
