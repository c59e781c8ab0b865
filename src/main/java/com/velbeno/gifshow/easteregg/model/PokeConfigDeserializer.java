/*
 * Turns a JSON object into a PokeConfig. "id" and "type" default to 0 and an empty string when
 * absent, and the Gson context reads the group only when "pokeConfig" is an object and the type is
 * "firework" or "newYearFeed".
 */
package com.velbeno.gifshow.easteregg.model;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import app.easteregg.PokeConfig;
import app.easteregg.PokeGroup;
import app.easteregg.PokeGroupFirework;
import app.easteregg.PokeGroupNewYearFeed;

/**
 * Reads a poke config: its "type" picks the group class that "pokeConfig" is read into; an unknown
 * type or a missing group gives the empty group.
 */
public final class PokeConfigDeserializer implements JsonDeserializer<PokeConfig> {

    @Override
    public PokeConfig deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // A top-level value that is not a JSON object makes Gson throw IllegalStateException here.
        JsonObject object = json.getAsJsonObject();
        int id = object.has("id") ? object.get("id").getAsInt() : 0;
        String type = object.has("type") ? object.get("type").getAsString() : "";
        JsonElement group = object.get("pokeConfig");
        // The unknown-type and missing-group paths both keep this default.
        PokeGroup pokeGroup = PokeGroup.EmptyGroup.EMPTY;
        // A null, primitive or array "pokeConfig" skips deserialization.
        if (group != null && group.isJsonObject()) {
            if ("firework".equals(type)) {
                pokeGroup = context.deserialize(group, PokeGroupFirework.class);
            } else if ("newYearFeed".equals(type)) {
                pokeGroup = context.deserialize(group, PokeGroupNewYearFeed.class);
            }
        }
        return new PokeConfig(id, type, pokeGroup);
    }
}
