/*
 * Turns any object into a JSON string through one lazily built, shared Gson that GsonProvider
 * configures. The static toJson forwards to Companion.toJson. That method returns an empty string
 * for null input, for a null Gson result and when serialization throws; in the last case it also
 * logs the exception under the GsonHelper tag.
 */
package app.yoda.json;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.log.AppLogger;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GsonHelper {

    @JvmStatic
    public static final String toJson(Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, (Object) null, GsonHelper.class, "4");
        // A PatchProxy result other than the PatchProxyResult.class marker is cast to String and
        // returned without reaching the companion.
        return applyOneRefs != PatchProxyResult.class ? (String) applyOneRefs : Companion.toJson(obj);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        @JvmStatic
        public final String toJson(Object src) {
            Object applyOneRefs = PatchProxy.applyOneRefs(src, this, Companion.class, "5");
            if (applyOneRefs != PatchProxyResult.class) {
                return (String) applyOneRefs;
            }
            String fallback = "";
            if (src == null) {
                return "";
            }
            try {
                // Patched getter for the shared Gson instance
                Object apply = PatchProxy.apply((Object) null, this, Companion.class, "1");
                Gson gson;
                if (apply != PatchProxyResult.class) {
                    gson = (Gson) apply;
                } else {
                    // The first getValue runs GsonProvider.invoke, and later calls reuse that
                    // instance. Kotlin's default lazy mode synchronizes the first build.
                    gson = GsonHelper.gsonLazy.getValue();
                }
                String json = gson.toJson(src);
                return json != null ? json : fallback;
            } catch (Exception error) {
                AppLogger.INSTANCE.logException("GsonHelper", error.toString());
                return "";
            }
        }
    }

    /**
     * Built on first use rather than at class load, so the builder setup costs nothing until JSON
     * is needed.
     */
    public static final Lazy<Gson> gsonLazy = LazyKt.lazy(GsonProvider.INSTANCE);
    public static final Companion Companion = new Companion(null);
}
