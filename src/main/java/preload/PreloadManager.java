/*
 * A singleton that holds three shared maps, all keyed by RequestId: in-flight callbacks, finished
 * responses waiting for a consumer, and listeners waiting for a result. They are plain HashMaps,
 * so callers synchronize on INSTANCE before touching them. headersToJson turns response headers
 * into a JSON object for PreloadResult.
 */
package preload;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.gson2.GsonRegistry;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Response;

public final class PreloadManager {
    public static final PreloadManager INSTANCE = new PreloadManager();

    public static final HashMap<RequestId, Callback> callbacks = new HashMap<>();

    public static final HashMap<RequestId, Response> responses = new HashMap<>();

    public static final HashMap<RequestId, PreloadListener> listeners = new HashMap<>();

    /**
     * Each header name maps to a single headers.get value, so repeated headers collapse to one
     * entry; null headers or any failure during serialization yields an empty string.
     */
    public final String headersToJson(Headers headers) {
        Object applyOneRefs = PatchProxy.applyOneRefs(headers, this, PreloadManager.class, "6");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        if (headers == null) {
            return "";
        }
        try {
            Set<String> names = headers.names();
            HashMap hashMap = new HashMap();
            for (String name : names) {
                Intrinsics.checkNotNullExpressionValue(name, "name");
                hashMap.put(name, headers.get(name));
            }
            String p = GsonRegistry.gson.toJson(hashMap);
            Intrinsics.checkNotNullExpressionValue(p, "Gsons.KWAI_GSON.toJson(headerMap)");
            return p;
        } catch (Exception unused) {
            return "";
        }
    }

    /**
     * The argument is ignored, and both accessors return the static map.
     */
    public static final HashMap getListeners(PreloadManager preloadManager) {
        return listeners;
    }

    public static final HashMap getCallbacks(PreloadManager preloadManager) {
        return callbacks;
    }
}
