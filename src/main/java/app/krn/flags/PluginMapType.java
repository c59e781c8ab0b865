/*
 * Gson TypeToken subclass capturing Map<String, ? extends String> for PluginMapProvider.
 */
package app.krn.flags;

import java.util.Map;

public final class PluginMapType extends com.google.gson.reflect.TypeToken<Map<String, ? extends String>> {
}
