/*
 * Gson type token for Map<String, ? extends Boolean>, used to serialize prerequest hit info.
 */
package syvora.ui;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StatusMapType extends TypeToken<Map<String, ? extends Boolean>> {
}
