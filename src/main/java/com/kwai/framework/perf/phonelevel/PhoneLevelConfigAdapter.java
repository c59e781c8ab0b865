package com.kwai.framework.perf.phonelevel;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import app.perf.LormeVoConfig;

/** Reads the phone-level config field by field. */
public class PhoneLevelConfigAdapter implements JsonDeserializer<LormeVoConfig> {

    @Override
    public LormeVoConfig deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // A plain Gson reads the fields, so this deserializer is not asked again for the same type.
        return new Gson().fromJson(json, LormeVoConfig.class);
    }
}
