/*
 * For each Long item, it logs and runs YodaCodeCache.checkCache only while the shared
 * YodaCodeCache.checkState is 0, so any other state skips the check. BackgroundConsumer calls
 * checkCache without this guard.
 */
package app.codecache;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;
import logging.Logger2;

public final class ImportantCheckConsumer<T> implements Consumer {

    public static final ImportantCheckConsumer INSTANCE = new ImportantCheckConsumer<>();

    @Override
    public void accept(Object o) {
        if (!PatchProxy.applyVoidOneRefs((Long) o, this, ImportantCheckConsumer.class, "1")) {
            Logger2.d("YodaCodeCache", "checkImportant() start to work");
            if (YodaCodeCache.checkState == 0) {
                YodaCodeCache.INSTANCE.checkCache();
            }
        }
    }
}
