package admodel;

/** A cached splash ad. */
public class AdCacheEntry {
}
