package app.codecache;

import com.kwai.robust.PatchProxy;

import de3.g_2;
import logging.Logger2;
import me3.s1_2;

public final class CacheClearedConsumer<T> implements g_2 {

    public static final CacheClearedConsumer INSTANCE = new CacheClearedConsumer<>();

    @Override
    public void accept(Object o) {
        // Logs at info level once clearing the code cache has completed.
        if (!PatchProxy.applyVoidOneRefs((s1_2) o, this, CacheClearedConsumer.class, "1")) {
            Logger2.i("YodaCodeCache", "Code cache cleared.");
        }
    }
}
