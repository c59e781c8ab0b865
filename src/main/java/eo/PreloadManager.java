package eo;

import com.kwai.kds.krn.api.init.PreloadFailureConsumer;
import com.kwai.kds.krn.api.init.PreloadSuccessConsumer;

import krnpreload.KrnPreloadHolder;

/** The KRN feature preload step: runs the KRN feature preloader once one is set; the outcome is logged. */
public final class PreloadManager {

    private static final PreloadManager INSTANCE = new PreloadManager();

    private PreloadManager() {
    }

    public static PreloadManager getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public void preload() {
        KrnPreloadHolder.Preloader preloader = KrnPreloadHolder.INSTANCE.getPreloader();
        if (preloader != null) {
            preloader.preload(PreloadSuccessConsumer.INSTANCE, PreloadFailureConsumer.INSTANCE);
        }
    }
}
