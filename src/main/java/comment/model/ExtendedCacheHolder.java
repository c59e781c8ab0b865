/*
 * Subclass of CacheHolder that adds nothing and inherits the cache map and maxSize.
 */
package comment.model;

public class ExtendedCacheHolder extends CacheHolder {
}
