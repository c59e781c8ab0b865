/*
 * Error consumer that casts its item to Throwable and logs it at error level under YodaCodeCache.
 * Its body matches CacheErrorConsumer; only the class passed to PatchProxy differs.
 */
package app.codecache;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;
import logging.Logger2;

public final class InitErrorConsumer<T> implements Consumer {
    public static final InitErrorConsumer INSTANCE = new InitErrorConsumer<>();

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        if (!PatchProxy.applyVoidOneRefs(throwable, this, InitErrorConsumer.class, "1")) {
            Logger2.e("YodaCodeCache", throwable);
        }
    }
}
