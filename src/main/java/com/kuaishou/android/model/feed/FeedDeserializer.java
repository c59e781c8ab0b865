/*
 * Rebuilds a feed item from the JSON that FeedSerializer writes. It first makes an empty instance
 * of the requested class, then reads each "models" entry as the class its key names, each "extras"
 * entry as generic JSON values, and, for a live stream, the "user" field as a User. register hooks
 * the same logic up for both BaseFeed and LiveStreamFeed targets.
 */
package com.kuaishou.android.model.feed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.User;

import java.lang.reflect.Type;
import java.util.Map;

import app.gson2.GsonRegistry;

/**
 * Reads a feed item written by FeedSerializer: each model as the class its key names, each extra
 * as plain JSON values, a live stream's user as a User. The item is of the requested feed class
 * (BaseFeed or a subclass).
 */
public class FeedDeserializer implements JsonDeserializer<BaseFeed> {

    public static void register() {
        GsonRegistry.registerTypeAdapter(BaseFeed.class, new FeedDeserializer());
        GsonRegistry.registerTypeAdapter(LiveStreamFeed.class, new FeedDeserializer());
    }

    @Override
    public BaseFeed deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        BaseFeed feed;
        try {
            // The raw class of typeOfT must be a BaseFeed with an accessible no-argument
            // constructor; asking for LiveStreamFeed yields a LiveStreamFeed, which the instanceof
            // check below relies on.
            feed = (BaseFeed) TypeToken.get(typeOfT).getRawType().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new JsonParseException("cannot create " + typeOfT, e);
        }
        // A non-object element makes getAsJsonObject throw; a missing "models" or "extras" key
        // simply leaves that map as the constructor left it.
        JsonObject object = json.getAsJsonObject();
        JsonObject models = object.getAsJsonObject("models");
        if (models != null) {
            for (Map.Entry<String, JsonElement> entry : models.entrySet()) {
                Class<?> type;
                try {
                    // Keys are full class names as the serializer writes them, so an unknown name
                    // fails the whole read rather than dropping one model.
                    type = Class.forName(entry.getKey());
                } catch (ClassNotFoundException e) {
                    throw new JsonParseException("unknown feed model " + entry.getKey(), e);
                }
                // Storing under the Class object lets getModel(VideoMeta.class) find the model
                // again.
                feed.models.put(type, context.deserialize(entry.getValue(), type));
            }
        }
        JsonObject extras = object.getAsJsonObject("extras");
        if (extras != null) {
            for (Map.Entry<String, JsonElement> entry : extras.entrySet()) {
                // Extras are read as Object, so Gson gives generic values (numbers as Double,
                // objects as maps) and their original types are not restored.
                feed.extras.put(entry.getKey(), context.deserialize(entry.getValue(), Object.class));
            }
        }
        if (feed instanceof LiveStreamFeed) {
            ((LiveStreamFeed) feed).mUser = context.deserialize(object.get("user"), User.class);
        }
        return feed;
    }
}
