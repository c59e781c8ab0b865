package com.kwai.component.kcube.model.model.gson;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import app.tab.MapMarker;

/** Writes a tab's business parameters back as the JSON object they were read from. */
public class TabBizParamsSerializer implements JsonSerializer<MapMarker> {

    @Override
    public JsonElement serialize(MapMarker src, Type typeOfSrc, JsonSerializationContext context) {
        return src.mParams == null ? new JsonObject() : src.mParams.deepCopy();
    }
}
