/*
 * Acts as the no-argument factory that BelveFen's lazy logger delegate runs on first access,
 * returning a patch result when present and otherwise a new PoiLogger.
 */
package belvefen;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoggerInitializer extends Lambda<PoiLogger> implements Function0<PoiLogger> {

    public static final LoggerInitializer INSTANCE = new LoggerInitializer();

    public LoggerInitializer() {
        // Arity zero matches Function0.
        super(0);
    }

    @Override
    public final PoiLogger invoke() {
        Object result = PatchProxy.apply(null, this, LoggerInitializer.class, "1");
        if (result != PatchProxyResult.class) {
            return (PoiLogger) result;
        }
        return new PoiLogger("ks.poi.log", false);
    }
}
