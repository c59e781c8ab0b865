/*
 * Carries an arbitrary parameter map as a "photo" event and renders it to JSON on demand through
 * the shared Gson instance. markCurrent records the last marked event in a static field shared by
 * all instances.
 */
package app.event2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

import rv0.ParamsEvent;

import app.gson2.GsonRegistry;

public final class PhotoEvent extends ParamsEvent {

    @Override
    public String getParamsJson() {

        Object apply = PatchProxy.apply(null, this, PhotoEvent.class, "1");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        Map<String, Object> map = this.params;
        boolean hasParams = true;
        // Null or empty params, as in EMPTY, give an empty string; a Gson failure is swallowed and
        // also yields an empty string.
        if (map == null || map.isEmpty()) {
            hasParams = false;
        }
        String str = "";
        if (hasParams) {
            try {
                String json = GsonRegistry.gson.toJson(this.params);
                str = json;
            } catch (Throwable unused) {
            }
        }
        return str;
    }
    public final Map<String, Object> params;
    public static PhotoEvent current;
    public static final Companion COMPANION = new Companion(null);


    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
    @Override
    public void markCurrent() {
        // Each call overwrites the previous one, so current holds whichever instance was marked
        // last.
        current = this;
    }

    public PhotoEvent(Map<String, ? extends Object> map) {
        super("photo");
        this.params = (Map<String, Object>) map;
    }

    public static final PhotoEvent EMPTY = new PhotoEvent(null);
}
