/*
 * Turns a feed item into {"models": {class name: model}, "extras": {name: value}}, adding "user"
 * for a live stream, in the layout FeedDeserializer reads back. register attaches it to both
 * BaseFeed and LiveStreamFeed.
 */
package com.kuaishou.android.model.feed;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.kwai.framework.model.feed.BaseFeed;

import java.lang.reflect.Type;
import java.util.Map;

import app.gson2.GsonRegistry;

/**
 * Writes a feed item as {"models": {class name: model}, "extras": {name: value}}, with a live
 * stream's "user" beside them, the form FeedDeserializer reads.
 */
public class FeedSerializer implements JsonSerializer<BaseFeed> {

    public static void register() {
        GsonRegistry.registerTypeAdapter(BaseFeed.class, new FeedSerializer());
        GsonRegistry.registerTypeAdapter(LiveStreamFeed.class, new FeedSerializer());
    }

    @Override
    public JsonElement serialize(BaseFeed src, Type typeOfSrc, JsonSerializationContext context) {
        // A null item becomes JSON null, which the deserializer turns back into null.
        if (src == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject models = new JsonObject();
        for (Map.Entry<Class<?>, Object> entry : src.models.entrySet()) {
            // Each model is written with its key class as the declared type, so that class's
            // fields are written and the class name can be resolved on reading.
            models.add(entry.getKey().getName(), context.serialize(entry.getValue(), entry.getKey()));
        }
        JsonObject extras = new JsonObject();
        for (Map.Entry<String, Object> entry : src.extras.entrySet()) {
            // Extras are written by runtime type only, with no class recorded, so they come back
            // as generic values.
            extras.add(entry.getKey(), context.serialize(entry.getValue()));
        }
        JsonObject feed = new JsonObject();
        feed.add("models", models);
        feed.add("extras", extras);
        if (src instanceof LiveStreamFeed) {
            feed.add("user", context.serialize(((LiveStreamFeed) src).mUser));
        }
        return feed;
    }
}
