/*
 * Error consumer for the important-check path. It casts its item to Throwable and logs it at debug
 * level with a "checkImportant() error" prefix, unless PatchProxy handles the call.
 */
package app.codecache;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;
import logging.Logger2;

public final class ImportantErrorConsumer<T> implements Consumer {

    public static final ImportantErrorConsumer INSTANCE = new ImportantErrorConsumer<>();

    @Override
    public void accept(Object o) {
        Throwable e = (Throwable) o;
        if (!PatchProxy.applyVoidOneRefs(e, this, ImportantErrorConsumer.class, "1")) {
            Logger2.d("YodaCodeCache", "checkImportant() error " + e);
        }
    }
}
