/*
 * Parses the raw params string into a JSONObject on demand, for the Lazy created in
 * BridgeMethodInvoker.invoke. An empty string yields null, so named parameters there fall back to
 * their defaults. Malformed JSON lets JSONException escape invoke unchecked.
 */
package app.bridge3;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;
import org.json.JSONObject;

public final class ParamsJsonLazy extends Lambda<JSONObject> implements kotlin.jvm.functions.Function0<JSONObject> {

    public final String paramsStr;

    @Override
    public final JSONObject invoke() {
        Object result = PatchProxy.apply(null, this, ParamsJsonLazy.class, "1");
        if (result != PatchProxyResult.class) {
            return (JSONObject) result;
        } else if(!Intrinsics.areEqual(paramsStr, "")){
            try {
                return new JSONObject(paramsStr);
            } catch (JSONException e) {
                // Propagate the parse error unchanged without declaring it
                throw ParamsJsonLazy.<RuntimeException>sneakyThrow(e);
            }
        }else {
            return null;
        }
    }

    public ParamsJsonLazy(String paramsStr) {
        super(0);
        this.paramsStr = paramsStr;
    }

    /**
     * The cast to E is unchecked and erased, so a checked exception is thrown without being
     * declared; the RuntimeException return type lets callers write throw.
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

}
