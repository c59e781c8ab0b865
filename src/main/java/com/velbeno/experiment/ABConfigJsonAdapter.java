package com.velbeno.experiment;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;


/** Reads an experiment config field by field. */
public class ABConfigJsonAdapter implements JsonDeserializer<ABConfig> {

    @Override
    public ABConfig deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // A plain Gson reads the fields, so this deserializer is not asked again for the same type.
        return new Gson().fromJson(json, ABConfig.class);
    }
}
