/*
 * Rx consumer that logs at info level that the code cache was cleared when it receives a Unit
 * item, the type that ClearCacheCallable returns. PatchProxy can take over the call.
 */
package app.codecache;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;
import logging.Logger2;
import kotlin.Unit;

public final class CacheClearedConsumer<T> implements Consumer {

    public static final CacheClearedConsumer INSTANCE = new CacheClearedConsumer<>();

    @Override
    public void accept(Object o) {
        if (!PatchProxy.applyVoidOneRefs((Unit) o, this, CacheClearedConsumer.class, "1")) {
            Logger2.i("YodaCodeCache", "Code cache cleared.");
        }
    }
}
