package gt1;

import api.ManualTrackApi;

import dt1.RequestFinishInterceptor;

/**
 * The page monitor's side of hybrid (H5, KRN, KwApp) pages: the hybrid container reports its
 * page's request end or failure and its drawing by page key or page URL pattern, and pages report
 * by hand (ManualTrackApi).
 */
public interface HybridPageHandler extends ManualTrackApi {
    void registerNativePageEventListener(NativePageEventListener nativePageEventListener);

    void registerRequestFinishInterceptor(String pageKey, RequestFinishInterceptor requestFinishInterceptor);

    boolean interceptPageRequestEnd(String pageKey, String url);

    void trackRequestFinishFromHybridPage(String pageKey);

    void trackRequestFailFromHybridPage(String pageKey, String krnReason);

    void trackFinishDrawFromHybridPage(String pageKey);

    void stopTrack(String pageKey);

    void trackFinishDrawFromH5(String patternUrl);

    void trackCancelFromH5(String patternUrl, String reason);

    void trackFailFromH5(String patternUrl, String reason);

    void stopTrackFromH5(String patternUrl);
}
