/*
 * Holds one shared string-to-string map, parsed by Gson from JSON when the class loads.
 */
package app.config6;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import java.util.Map;

public class ConfigStrings {
    /**
     * The anonymous TypeToken keeps the generic Map type, which Map.class alone would erase.
     */
    public static final Map<String,String> values = new Gson().fromJson(
            "",
            new TypeToken<Map<String, String>>() {}.getType()
    );
}
