/*
 * Turns a JSON object into a DataResponse. It reads the result code directly and hands the data
 * member back to Gson, typed as the response's declared type argument.
 */
package com.kwai.framework.network.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.network.DataResponse;

/** Reads "result" and, as the type argument of DataResponse, the "data" member. */
public class DataResponseDeserializer implements JsonDeserializer<DataResponse<?>> {

    @Override
    public DataResponse<?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject object = json.getAsJsonObject();
        DataResponse<Object> response = new DataResponse<>();
        JsonElement result = object.get("result");
        // A missing or JSON-null result reads as 0.
        response.mResult = result == null || result.isJsonNull() ? 0 : result.getAsInt();
        JsonElement data = object.get("data");
        // A raw DataResponse type has no type argument, so data stays unset. For
        // DataResponse<String>, data is read as a String through the context.
        if (data != null && !data.isJsonNull() && typeOfT instanceof ParameterizedType) {
            response.mData = context.deserialize(data, ((ParameterizedType) typeOfT).getActualTypeArguments()[0]);
        }
        return response;
    }
}
