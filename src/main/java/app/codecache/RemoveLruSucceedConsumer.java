/*
 * Rx consumer that logs at info level that removeLruCache succeeded when it receives the Unit that
 * RemoveLruCacheFunction returns; PatchProxy may take over the call.
 */
package app.codecache;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;
import logging.Logger2;
import kotlin.Unit;

public final class RemoveLruSucceedConsumer<T> implements Consumer {

    public static final RemoveLruSucceedConsumer INSTANCE = new RemoveLruSucceedConsumer<>();

    @Override
    public void accept(Object o) {
        if (!PatchProxy.applyVoidOneRefs((Unit) o, this, RemoveLruSucceedConsumer.class, "1")) {
            Logger2.i("YodaCodeCache", "init: removeLruCache succeed");
        }
    }
}
