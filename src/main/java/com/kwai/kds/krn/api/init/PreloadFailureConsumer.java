/*
 * Logs a failed KRN feature preload as a warning with its Throwable;
 * KrnInitModule.preloadKrnFeatures passes the shared INSTANCE as the error callback.
 */
package com.kwai.kds.krn.api.init;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;
import krnenv.KrnTags;
import app.krn2.KrnApiModule;

public final class PreloadFailureConsumer<T> implements Consumer {

    public static final PreloadFailureConsumer INSTANCE = new PreloadFailureConsumer<>();

    @Override
    public void accept(Object o) {
        // The argument must be a Throwable; any other type fails this cast before logging.
        Throwable it = (Throwable) o;
        if (PatchProxy.applyVoidOneRefs(it, this, PreloadFailureConsumer.class, "1")) {
            return;
        }
        KrnApiModule.INSTANCE.warning(KrnTags.TAG, "preload krn feature failed", it);
    }
}
