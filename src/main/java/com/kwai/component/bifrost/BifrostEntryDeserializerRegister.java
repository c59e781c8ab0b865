package com.kwai.component.bifrost;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.kwai.component.bifrost.res.BifrostCommonResourceEntry;

import java.lang.reflect.Type;

/** The deserializers of the bifrost config entries, registered with the app's Gson. */
public class BifrostEntryDeserializerRegister {

    /** Reads an activity entry field by field. */
    public static class BifrostActivityEntryDeserializer implements JsonDeserializer<BifrostActivityEntry> {
        @Override
        public BifrostActivityEntry deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            return new Gson().fromJson(json, BifrostActivityEntry.class);
        }
    }

    /** Reads a resource entry field by field. */
    public static class BifrostCommonResourceEntryDeserializer implements JsonDeserializer<BifrostCommonResourceEntry> {
        @Override
        public BifrostCommonResourceEntry deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            return new Gson().fromJson(json, BifrostCommonResourceEntry.class);
        }
    }
}
