/*
 * Rx error consumer that casts its item to Throwable and logs it at error level under the
 * YodaCodeCache tag, passing the throwable itself rather than a message.
 */
package app.codecache;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;
import logging.Logger2;

public final class CacheErrorConsumer<T> implements Consumer {

    public static final CacheErrorConsumer INSTANCE = new CacheErrorConsumer<>();

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        if (!PatchProxy.applyVoidOneRefs(throwable, this, CacheErrorConsumer.class, "1")) {
            Logger2.e("YodaCodeCache", throwable);
        }
    }
}
