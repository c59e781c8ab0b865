package com.velbeno.gifshow.easteregg.model;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import app.easteregg.KeywordsAndTimeCondition;
import app.easteregg.PokeCondition;
import app.easteregg.TriggerConditionConfig;

/**
 * Reads a trigger condition: "id" and "type" by their own keys (the class's annotations give both
 * the key "id"), and "pokeConditionConfig" as keywords and a time window when the type is
 * "keywordsAndTime"; any other type gives the empty condition.
 */
public final class TriggerConditionConfigDeserializer implements JsonDeserializer<TriggerConditionConfig> {

    @Override
    public TriggerConditionConfig deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject object = json.getAsJsonObject();
        int id = object.has("id") ? object.get("id").getAsInt() : 0;
        String type = object.has("type") ? object.get("type").getAsString() : "";
        JsonElement condition = object.get("pokeConditionConfig");
        PokeCondition config = PokeCondition.EmptyCondition.EMPTY;
        if ("keywordsAndTime".equals(type) && condition != null && condition.isJsonObject()) {
            config = context.deserialize(condition, KeywordsAndTimeCondition.class);
        }
        return new TriggerConditionConfig(id, type, config);
    }
}
