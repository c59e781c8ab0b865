/*
 * Turns an ApiResponse back into a single JSON object. A String body is parsed as JSON text, other
 * bodies go through Gson, and result and error_msg are written onto that object.
 */
package com.velbeno.retrofit.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import response.ApiResponse;

/**
 * Writes an API answer in the form ResponseDeserializer reads: the body's own members with
 * "result" and "error_msg" beside them.
 */
public class ResponseSerializer implements JsonSerializer<ApiResponse<?>> {

    @Override
    public JsonElement serialize(ApiResponse<?> src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject object = new JsonObject();
        JsonElement body = src.body() == null ? null
                : src.body() instanceof String ? new JsonParser().parse((String) src.body())
                : context.serialize(src.body());
        // A body that is not a JSON object, such as an array or a primitive, is dropped, leaving
        // only result and error_msg; a body member named result is overwritten.
        if (body != null && body.isJsonObject()) {
            object = body.getAsJsonObject();
        }
        object.addProperty("result", src.getResult());
        if (src.getErrorMessage() != null) {
            object.addProperty("error_msg", src.getErrorMessage());
        }
        return object;
    }
}
