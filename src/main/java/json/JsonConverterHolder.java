package json;

import com.google.gson.Gson;

import album.AlbumSdk;
import app.album.config.JsonFactory;

/**
 * The Gson the album converts its options with: the host's JSON factory once the album is set
 * up, a plain one before.
 */
public final class JsonConverterHolder {
    private JsonConverterHolder() {
    }

    public static Gson get() {
        JsonFactory factory = AlbumSdk.mConfiguration != null ? AlbumSdk.mConfiguration.jsonFactory : null;
        return (factory != null ? factory : new JsonFactory()).createGson();
    }
}
