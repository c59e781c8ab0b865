package com.velbeno.gifshow.reminder.data.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/** Writes a reminder moment field by field. */
public class ReminderMomentSerializer implements JsonSerializer<ReminderMoment> {

    @Override
    public JsonElement serialize(ReminderMoment src, Type typeOfSrc, JsonSerializationContext context) {
        // A plain Gson writes the fields, so this serializer is not asked again for the same type.
        return new Gson().toJsonTree(src, ReminderMoment.class);
    }
}
