/*
 * Process-wide last update time. It starts at -1 until code assigns it.
 */
package app.state;

public class CacheTimestamp {

  public static long lastUpdateTime = -1;
}
