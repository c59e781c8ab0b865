package colors;

import java.util.HashMap;
import java.util.Map;

/**
 * Colours of the default loading view by loading type name.
 */
public final class LoadingColors {
    public static final ColorTable INSTANCE = new ColorTable();

    private LoadingColors() {
    }

    /** Type name to colour string (as Color.parseColor reads it). */
    public static final class ColorTable {
        public final Map<String, String> colors = new HashMap<>();

        ColorTable() {
            colors.put("light", "#FFFFFF");
            colors.put("dark", "#222222");
        }

        public boolean contains(String type) {
            return colors.containsKey(type);
        }

        public String get(String type) {
            return colors.get(type);
        }
    }
}
