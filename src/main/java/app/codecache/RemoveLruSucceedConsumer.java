package app.codecache;

import com.kwai.robust.PatchProxy;

import de3.g_2;
import logging.Logger2;
import me3.s1_2;

public final class RemoveLruSucceedConsumer<T> implements g_2 {

    public static final RemoveLruSucceedConsumer INSTANCE = new RemoveLruSucceedConsumer<>();

    @Override
    public void accept(Object o) {
        // Logs at info level that the LRU trim started during init has finished.
        if (!PatchProxy.applyVoidOneRefs((s1_2) o, this, RemoveLruSucceedConsumer.class, "1")) {
            Logger2.i("YodaCodeCache", "init: removeLruCache succeed");
        }
    }
}
