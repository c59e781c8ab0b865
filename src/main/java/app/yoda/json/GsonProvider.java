/*
 * Builds the Gson that GsonHelper shares. The singleton is a Function0 that the lazy delegate
 * invokes; it starts from the app-wide CommonGsonBuilder settings and adds a BridgeResult adapter.
 */
package app.yoda.json;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.kernel.bridge.FunctionResultGsonAdapter;

import app.gson.GsonConfig;
import app.gson.builder.CommonGsonBuilder;
import app.router3.BridgeResult;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GsonProvider extends Lambda<Gson> implements Function0<Gson> {

    public static final GsonProvider INSTANCE = new GsonProvider();

    @Override
    public final Gson invoke() {
        Object apply = PatchProxy.apply((Object) null, this, GsonProvider.class, "1");
        if (apply != PatchProxyResult.class) {
            return (Gson) apply;
        }
        CommonGsonBuilder builder = GsonConfig.Companion.getInstance().newGsonBuilder();
        // Registered before create, so every BridgeResult serialized by this Gson is written by
        // FunctionResultGsonAdapter.
        builder.registerTypeAdapter(BridgeResult.class, new FunctionResultGsonAdapter());
        return builder.create();
    }

    public GsonProvider() {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
    }
}
