package app.lottieload;

import app.lottie.LottieManager;
import krnlog.KrnLog;

/**
 * Logs each Lottie animation json load of a KRN page: its url, whether it loaded and how long it
 * took.
 */
public class LottieJsonListener implements LottieManager.JsonLoadListener {

    @Override
    public void onJsonLoaded(String url, boolean success, long costMs) {
        KrnLog.log("lottie json load url=" + url + " success=" + success + " cost=" + costMs);
    }
}
