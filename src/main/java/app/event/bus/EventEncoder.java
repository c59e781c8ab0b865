/*
 * Base for converters that turn a Gson JSON object into a pair of a String and an arbitrary value.
 */
package app.event.bus;

import kotlin.Pair;

public abstract class EventEncoder {
    public abstract Pair<String, Object> encode(com.google.gson.JsonObject param);
}
