/*
 * Captures the generic type Map<String, Object> for adapter registration.
 */
package app.gson2;

import java.util.Map;

public class StringObjectMapToken extends com.google.gson.reflect.TypeToken<Map<String, Object>> {
}
