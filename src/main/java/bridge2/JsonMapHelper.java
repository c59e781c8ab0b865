/*
 * toMap ignores both its arguments and returns null as written.
 */
package bridge2;

import java.util.Map;

public final class JsonMapHelper {
  public static <T> Map<String, Object> toMap(MapSerializer mapSerializer, T obj) {
    return null;
  }

}
