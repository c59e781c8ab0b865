/*
 * Rx error consumer for the background check. It casts the item to Throwable and logs it at debug
 * level with an "onBackground() error" prefix, unless PatchProxy handles the call.
 */
package app.codecache;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;
import logging.Logger2;

public final class BackgroundErrorConsumer<T> implements Consumer {

    public static final BackgroundErrorConsumer INSTANCE = new BackgroundErrorConsumer<>();

    @Override
    public void accept(Object o) {
        Throwable e = (Throwable) o;
        if (!PatchProxy.applyVoidOneRefs(e, this, BackgroundErrorConsumer.class, "1")) {
            Logger2.d("YodaCodeCache", "onBackground() error " + e);
        }
    }
}
