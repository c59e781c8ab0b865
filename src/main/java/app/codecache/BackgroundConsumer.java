/*
 * Rx consumer that, for each Long item, logs and runs YodaCodeCache.checkCache unless PatchProxy
 * handles the call. The Long's value is cast but otherwise unused.
 */
package app.codecache;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;
import logging.Logger2;

public final class BackgroundConsumer<T> implements Consumer {

    public static final BackgroundConsumer INSTANCE = new BackgroundConsumer<>();

    @Override
    public void accept(Object o) {
        if (!PatchProxy.applyVoidOneRefs((Long) o, this, BackgroundConsumer.class, "1")) {
            Logger2.d("YodaCodeCache", "onBackground() start to work");
            YodaCodeCache.INSTANCE.checkCache();
        }
    }
}
