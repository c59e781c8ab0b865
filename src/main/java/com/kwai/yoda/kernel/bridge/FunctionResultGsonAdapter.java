package com.kwai.yoda.kernel.bridge;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import app.router3.BridgeResult;

/**
 * Writes a bridge result the way pages read it: {"result": code, "error_msg": message (when
 * there is one), "data": the data}; data already in JSON text is embedded as JSON, not as a string.
 */
public class FunctionResultGsonAdapter implements JsonSerializer<BridgeResult> {
    @Override
    public JsonElement serialize(BridgeResult src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        json.addProperty("result", src.result);
        if (src.errorMsg != null && !src.errorMsg.isEmpty()) {
            json.addProperty("error_msg", src.errorMsg);
        }
        if (src.data instanceof String) {
            String text = ((String) src.data).trim();
            if (text.startsWith("{") || text.startsWith("[")) {
                try {
                    json.add("data", com.google.gson.JsonParser.parseString(text));
                    return json;
                } catch (RuntimeException notJson) {
                    // falls through: kept as a string
                }
            }
        }
        if (src.data != null) {
            json.add("data", context.serialize(src.data));
        }
        return json;
    }
}
