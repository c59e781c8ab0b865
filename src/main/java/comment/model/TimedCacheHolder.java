/*
 * Extends CacheHolder with public cached and expired flags and a long timestamp.
 */
package comment.model;

public class TimedCacheHolder extends CacheHolder {
    public boolean cached;
    public boolean expired;
    public long timestamp;
}
