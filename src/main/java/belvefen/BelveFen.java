/*
 * Routes debug text to one shared PoiLogger: the static log call goes through INSTANCE.getLogger,
 * which returns a patch-supplied logger if one is given and otherwise the lazy delegate's value,
 * built once by LoggerInitializer.
 */
package belvefen;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmStatic;

public final class BelveFen {

    public static final BelveFen INSTANCE = new BelveFen();


    @JvmStatic
    public static final void log(String info) {
        if (PatchProxy.applyVoidOneRefs(info, null, BelveFen.class, "2")) {
            return;
        }
        // Every message goes out under the fixed "PoiDebugLog" tag.
        BelveFen.INSTANCE.getLogger().log("PoiDebugLog", info);
    }

    public static final Lazy logger$delegate = LazyKt.lazy(LoggerInitializer.INSTANCE);


    private BelveFen() {
    }

    private final PoiLogger getLogger() {
        Object result = PatchProxy.apply(null, this, BelveFen.class, "1");
        return (PoiLogger) (result == PatchProxyResult.class ? logger$delegate.getValue() : result);
    }
}
