/*
 * Logs that the KRN feature preload succeeded; KrnInitModule.preloadKrnFeatures passes the shared
 * INSTANCE as the success callback.
 */
package com.kwai.kds.krn.api.init;

import com.kwai.robust.PatchProxy;

import io.reactivex.functions.Consumer;
import krnenv.KrnTags;
import app.krn2.KrnApiModule;

public final class PreloadSuccessConsumer<T> implements Consumer {

    public static final PreloadSuccessConsumer INSTANCE = new PreloadSuccessConsumer<>();

    @Override
    public void accept(Object isSuccess) {
        // The value is only cast to Boolean for PatchProxy; the log line below does not depend on
        // it.
        if (PatchProxy.applyVoidOneRefs((Boolean) isSuccess, this, PreloadSuccessConsumer.class, "1")) {
            return;
        }
        KrnApiModule.INSTANCE.info(KrnTags.TAG, "preload krn feature success");
    }
}
