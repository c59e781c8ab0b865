/*
 * Supplies the album's Gson by returning the shared instance in GsonRegistry.gson rather than
 * creating one; a PatchProxy result is returned instead when present, and a null registry field
 * makes the call throw.
 */
package app.albumpreview;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

import app.album.config.JsonFactory;
import app.gson2.GsonRegistry;

public final class GsonProvider extends JsonFactory {
    @Override
    public Gson createGson() {
        Object apply = PatchProxy.apply(null, this, GsonProvider.class, "1");
        if (apply != PatchProxyResult.class) {
            return (Gson) apply;
        }
        Gson gson = GsonRegistry.gson;
        Intrinsics.checkNotNullExpressionValue(gson, "Gsons.KWAI_GSON");
        return gson;
    }
}
