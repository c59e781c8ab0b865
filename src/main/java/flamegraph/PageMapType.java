/*
 * Gson type token for a string-keyed map, used to parse the config's mParams JSON.
 */
package flamegraph;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class PageMapType extends TypeToken<Map<String, ? extends Object>> {

}
