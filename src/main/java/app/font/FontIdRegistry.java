/*
 * Holds a mutable map from font family name to integer id, seeded by the constructor with one
 * entry.
 */
package app.font;

import java.util.HashMap;
import java.util.Map;

public class FontIdRegistry {
    public static volatile FontIdRegistry instance;
    public Map<String, Integer> fontIds = new HashMap();


    public FontIdRegistry() {
        this.fontIds.put("alte_din_1451_mittelschrift", 2131296257);
    }
}
