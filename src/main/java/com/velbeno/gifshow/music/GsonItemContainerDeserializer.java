package com.velbeno.gifshow.music;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import app.music.ItemContainer;

/** Reads a music item container field by field. */
public class GsonItemContainerDeserializer implements JsonDeserializer<ItemContainer> {

    @Override
    public ItemContainer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // A plain Gson reads the fields, so this deserializer is not asked again for the same type.
        return new Gson().fromJson(json, ItemContainer.class);
    }
}
