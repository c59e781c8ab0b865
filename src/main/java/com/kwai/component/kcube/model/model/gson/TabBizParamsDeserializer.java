/*
 * Turns a tab's business-parameter JSON into a MapMarker that keeps the object itself, without
 * copying its fields.
 */
package com.kwai.component.kcube.model.model.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import app.tab.MapMarker;

/** Reads a tab's business parameters: the JSON object as it stands. */
public class TabBizParamsDeserializer implements JsonDeserializer<MapMarker> {

    @Override
    public MapMarker deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        MapMarker params = new MapMarker();
        // An array, primitive or null element is not an error; the MapMarker comes back with
        // mParams left unset.
        if (json != null && json.isJsonObject()) {
            params.mParams = json.getAsJsonObject();
        }
        return params;
    }
}
