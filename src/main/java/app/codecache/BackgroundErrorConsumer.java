package app.codecache;

import com.kwai.robust.PatchProxy;

import de3.g_2;
import logging.Logger2;

public final class BackgroundErrorConsumer<T> implements g_2 {

    public static final BackgroundErrorConsumer INSTANCE = new BackgroundErrorConsumer<>();

    @Override
    public void accept(Object o) {
        Throwable e = (Throwable) o;
        // Errors from the background check are logged at debug level only.
        if (!PatchProxy.applyVoidOneRefs(e, this, BackgroundErrorConsumer.class, "1")) {
            Logger2.d("YodaCodeCache", "onBackground() error " + e);
        }
    }
}
