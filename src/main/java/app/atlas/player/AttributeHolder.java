/*
 * Holds a mutable, string-keyed map of arbitrary objects in a public field.
 */
package app.atlas.player;

import java.util.HashMap;
import java.util.Map;

public class AttributeHolder {
    public final Map<String, Object> params = new HashMap<>();
}
