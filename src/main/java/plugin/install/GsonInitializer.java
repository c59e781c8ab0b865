/*
 * Kotlin Function0 behind PluginEventTracker.gsonLazy: invoke returns a new default Gson, or the
 * object PatchProxy supplies, and the lazy keeps that instance for serializing install records.
 */
package plugin.install;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GsonInitializer extends Lambda<Gson> implements Function0<Gson> {
    public static final GsonInitializer INSTANCE = new GsonInitializer();

    public GsonInitializer() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Gson invoke() {
        Object apply = PatchProxy.apply(null, this, GsonInitializer.class, "1");
        return apply != PatchProxyResult.class ? (Gson) apply : new Gson();
    }
}
