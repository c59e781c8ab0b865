package com.velbeno.retrofit.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import response.ApiResponse;

/**
 * Reads an API answer: "result" and "error_msg" (or "msg") go to the ApiResponse fields, and the whole answer is
 * read again as the body type named by ApiResponse's type argument.
 */
public class ResponseDeserializer implements JsonDeserializer<ApiResponse<?>> {

    @Override
    public ApiResponse<?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject object = json.getAsJsonObject();
        int result = object.has("result") ? object.get("result").getAsInt() : 0;
        String message = string(object, "error_msg");
        if (message == null) {
            message = string(object, "msg");
        }
        Object body = null;
        if (typeOfT instanceof ParameterizedType) {
            Type bodyType = ((ParameterizedType) typeOfT).getActualTypeArguments()[0];
            // A String body is the answer's JSON text.
            body = bodyType == String.class ? json.toString() : context.deserialize(json, bodyType);
        }
        ApiResponse<?> response = new ApiResponse<>(body, result, message, string(object, "error_url"), 0L, 0L);
        response.setRawJson(json);
        return response;
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
