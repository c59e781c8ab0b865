/*
 * Single-method contract that turns any object into a string-keyed map.
 */
package bridge2;

import java.util.Map;

public interface MapSerializer {
  Map<String, Object> serialize(Object obj);
}
