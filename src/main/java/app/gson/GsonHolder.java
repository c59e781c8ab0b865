/*
 * Builds one shared Gson instance at class load, with custom adapters for VideoContext and for
 * Intent, which travels as a Base64 string.
 */
package app.gson;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.kwai.gifshow.post.api.core.camerasdk.model.VideoContext;

public class GsonHolder {
    public static final Gson GSON;

    static {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(VideoContext.class, new VideoContext.VideoContextTypeAdapter());
        // Gson pairs the separately registered Intent serializer and deserializer, so both
        // directions use the custom form.
        builder.registerTypeAdapter(Intent.class, IntentSerializer.INSTANCE);
        builder.registerTypeAdapter(Intent.class, IntentDeserializer.INSTANCE);
        // Without this, serializing a NaN or infinite float or double throws.
        builder.serializeSpecialFloatingPointValues();
        GSON = builder.create();
    }
}
